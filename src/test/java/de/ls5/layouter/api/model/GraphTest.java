/*
 * Checks the Graph model through its public methods, with nodes added via add as 10x10 rectangles.
 * The tests cover node indexing and edge ids, rejection of a repeated node ID, and the dead nodes
 * created for null edge ends. They also cover removing a node together with its edges, and
 * switchDirection replacing an edge with a reversed copy.
 */
package de.ls5.layouter.api.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.ls5.layouter.api.exceptions.NodeIDMustBeUniqueException;

import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class GraphTest {

	/**
	 * JUnit 4 creates a new instance of the test class for each test method, so every test starts
	 * from an empty graph.
	 */
	private final Graph graph = new Graph();

	private Node add(String id) {
		Node node = new Node(id, new Rectangle2D.Double(0, 0, 10, 10));
		graph.addNode(node);
		return node;
	}

	/**
	 * Passes only if array position equals getIndex for every node, so the indices run from 0 to
	 * n-1 in array order with no gaps.
	 */
	private static void assertIndexed(Node[] nodes) {
		for (int i = 0; i < nodes.length; i++) {
			assertEquals(i, nodes[i].getIndex());
		}
	}

	@Test
	public void buildsGraphWithIndexedNodesAndEachEdgeOnce() {
		Node a = add("a");
		Node b = add("b");
		Node c = add("c");
		Edge ab = graph.addEdge(a, b);
		Edge bc = graph.addEdge(b, c);

		Node[] nodes = graph.getNodesAsArray();
		// Nodes and edges are compared as sets because the tests do not fix the array order.
		assertEquals(new HashSet<Node>(Arrays.asList(a, b, c)), new HashSet<Node>(Arrays.asList(nodes)));
		assertIndexed(nodes);
		Edge[] edges = graph.getEdgesAsArray();
		assertEquals(2, edges.length);
		assertEquals(new HashSet<Edge>(Arrays.asList(ab, bc)), new HashSet<Edge>(Arrays.asList(edges)));
		// Edge ids are expected to count up from 0 in the order addEdge is called.
		assertEquals(0, ab.getId());
		assertEquals(1, bc.getId());
	}

	@Test
	public void newGraphHasEmptyNodeArray() {
		assertEquals(0, graph.getNodesAsArray().length);
	}

	@Test(expected = NodeIDMustBeUniqueException.class)
	public void rejectsRepeatedNodeId() {
		add("a");
		add("a");
	}

	@Test
	public void missingEdgeEndBecomesRegisteredDeadNode() {
		Node a = add("a");
		// A null target produces a node whose ID begins with Deadnode and which getNodeForID
		// returns, so it is registered in the graph.
		Node target = graph.addEdge(a, null).getTarget();
		assertTrue(target.getID().startsWith("Deadnode"));
		assertSame(target, graph.getNodeForID(target.getID()));

		Edge loose = graph.addEdge(null, null);
		assertTrue(loose.getSource().getID().startsWith("Deadnode"));
		assertSame(loose.getSource(), graph.getNodeForID(loose.getSource().getID()));
		assertSame(loose.getTarget(), graph.getNodeForID(loose.getTarget().getID()));
		// The four nodes are a, the dead target, and one dead node for each end of the loose edge.
		assertEquals(4, graph.getNodesAsArray().length);
	}

	@Test
	public void removedNodeLeavesBothEndsOfItsEdges() {
		Node a = add("a");
		Node b = add("b");
		Node c = add("c");
		graph.addEdge(a, b);
		graph.addEdge(b, c);
		// The array is requested once before removal, so the later indexing check runs on a graph
		// that was already indexed with three nodes.
		graph.getNodesAsArray();

		graph.removeNode(b);

		// Removing b must detach a->b from a and b->c from c, and drop both edges from the graph.
		assertEquals(0, a.getOutgoingEdges().length);
		assertEquals(0, c.getIncomingEdges().length);
		assertEquals(0, graph.getEdgesAsArray().length);
		assertNull(graph.getNodeForID("b"));
		Node[] nodes = graph.getNodesAsArray();
		assertEquals(2, nodes.length);
		assertIndexed(nodes);
	}

	@Test
	public void switchDirectionReplacesEdge() {
		Node a = add("a");
		Node b = add("b");
		Edge e = graph.addEdge(a, b);
		e.setSymmetric(true);
		e.setUserObject(Edge.EDGE_LABEL, "label");

		graph.switchDirection(e);

		Edge[] out = b.getOutgoingEdges();
		assertEquals(1, out.length);
		Edge reversed = out[0];
		assertArrayEquals(new Edge[] { reversed }, a.getIncomingEdges());
		assertSame(a, reversed.getTarget());
		// The reversed edge gets a new id, 1, and carries over the symmetry and the label. The old
		// id 0 is no longer adjacent to either node.
		assertEquals(1, reversed.getId());
		assertFalse(reversed.isCorrectDirection());
		assertTrue(reversed.isSymmetric());
		assertEquals("label", reversed.getUserObject(Edge.EDGE_LABEL));
		assertNull(a.getAdjacentEdgeWithID(e.getId()));
		assertNull(b.getAdjacentEdgeWithID(e.getId()));
	}
}
