/*
 * Checks how a Node derives its position from its rectangle and how it finds edges. Targets match
 * by ID, sources by identity, and edge ids are found at either end.
 */
package de.ls5.layouter.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Rectangle2D;
import java.util.Collections;

import org.junit.Test;

public class NodeTest {

	private static Node node(String id) {
		return new Node(id, new Rectangle2D.Double(1, 1, 3, 3));
	}

	@Test
	public void centreIsTruncatedFromRectangle() {
		Node n = node("n");
		// The rectangle at 1,1 with size 3 has its centre at 2.5, but 2.0 is expected, so the
		// centre is truncated.
		assertEquals(2.0, n.getXPos(), 0.0);
		assertEquals(2.0, n.getYPos(), 0.0);
		assertEquals(3.0, n.getWidth(), 0.0);
	}

	@Test
	public void edgesToMatchByIdAndEdgesFromByIdentity() {
		Node a = node("a");
		Node b = node("b");
		Edge e = new Graph().addEdge(a, b);

		// A new node that only shares the ID b still matches in getEdgesTo, while a new node a
		// finds nothing in getEdgesFrom.
		assertEquals(Collections.singleton(e), a.getEdgesTo(node("b")));
		assertEquals(Collections.singleton(e), b.getEdgesFrom(a));
		assertTrue(b.getEdgesFrom(node("a")).isEmpty());
	}

	@Test
	public void adjacentEdgeFoundAtEitherEndOrNull() {
		Node a = node("a");
		Node b = node("b");
		Edge e = new Graph().addEdge(a, b);

		assertSame(e, a.getAdjacentEdgeWithID(e.getId()));
		assertSame(e, b.getAdjacentEdgeWithID(e.getId()));
		assertNull(a.getAdjacentEdgeWithID(e.getId() + 1));
	}
}
