/*
 * Runs GraphExample.main on a three-node cycle with console output captured. It checks the
 * duplicate-ID message, the top flag, and that reversing the last edge breaks the cycle.
 */
package de.ls5.layouter.example;

import static org.junit.Assert.assertTrue;

import de.ls5.layouter.api.model.constraints.ConstraintHolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GraphExampleTest {

	@Test
	public void reversingLastEdgeOfCycleMakesGraphAcyclic() {
		// Clears the shared constraints so that only ^a marks a node as top.
		ConstraintHolder.getInstance().killAllConstraints();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			GraphExample.main(new String[] { "a", "b", "c", "a", "^a", "a>b", "b>c", "c>a" });
		} finally {
			// Restoring System.out in finally keeps the console intact even if main throws.
			System.setOut(console);
		}
		String text = out.toString();
		assertTrue(text, text.startsWith("ID a already known!"));
		assertTrue(text, text.contains("0: a top"));
		assertTrue(text, text.contains("acyclic: false"));
		// c>a is the last edge given, and reversed it prints as a -> c with correct dir false.
		assertTrue(text, text.contains("a -> c correct dir: false"));
		assertTrue(text, text.indexOf("acyclic: true") > text.indexOf("acyclic: false"));
	}
}
