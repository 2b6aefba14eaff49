package de.ls5.layouter.api.model.graphalgorithms;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.ls5.layouter.api.model.Graph;
import de.ls5.layouter.api.model.Node;

import java.awt.geom.Rectangle2D;

import org.junit.Test;

public class CycleCheckTest {

	/**
	 * Builds a graph with the nodes a, b, c, d (so a gets index 0) and one edge per
	 * two-letter argument, and checks it.
	 */
	private static boolean isAcyclic(String... edges) {
		Graph graph = new Graph();
		for (String id : new String[] { "a", "b", "c", "d" }) {
			graph.addNode(new Node(id, new Rectangle2D.Double(0, 0, 10, 10)));
		}
		for (String edge : edges) {
			graph.addEdge(graph.getNodeForID(edge.substring(0, 1)), graph.getNodeForID(edge.substring(1)));
		}
		return new CycleCheck(graph.getNodesAsArray()).isAcyclic();
	}

	@Test
	public void dagWithForwardAndCrossEdgesIsAcyclic() {
		assertTrue(isAcyclic("ab", "bc", "ac", "dc"));
	}

	@Test
	public void cyclesAreFound() {
		assertFalse(isAcyclic("ab", "bc", "ca"));
		assertFalse(isAcyclic("bb"));
		assertFalse(isAcyclic("bc", "cd", "db"));
	}
}
