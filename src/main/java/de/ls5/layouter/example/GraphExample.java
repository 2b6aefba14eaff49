package de.ls5.layouter.example;

import de.ls5.layouter.api.exceptions.NodeIDMustBeUniqueException;
import de.ls5.layouter.api.model.Edge;
import de.ls5.layouter.api.model.Graph;
import de.ls5.layouter.api.model.Node;
import de.ls5.layouter.api.model.constraints.AConstraint;
import de.ls5.layouter.api.model.constraints.ConstraintHolder;
import de.ls5.layouter.api.model.graphalgorithms.CycleCheck;

import java.awt.geom.Rectangle2D;

/**
 * Builds a graph from its arguments: ID adds a node, SRC>TGT adds an edge and ^ID
 * sets a nodeToTop-constraint. Prints the nodes, the edges and whether the graph is
 * acyclic, then reverses the last edge given and prints the edges and the check again.
 */
public class GraphExample {

	public static void main(String[] args) {
		Graph graph = new Graph();
		ConstraintHolder constraints = ConstraintHolder.getInstance();
		Edge last = null;
		for (String arg : args) {
			int split = arg.indexOf('>');
			if (arg.startsWith("^")) {
				constraints.setConstraint(AConstraint.NODETOTOP, arg.substring(1));
			} else if (split >= 0) {
				last = graph.addEdge(graph.getNodeForID(arg.substring(0, split)),
						graph.getNodeForID(arg.substring(split + 1)));
			} else {
				try {
					graph.addNode(new Node(arg, new Rectangle2D.Double(0, 0, 10, 10)));
				} catch (NodeIDMustBeUniqueException e) {
					System.out.println(e.getMessage());
				}
			}
		}

		for (Node node : graph.getNodesAsArray()) {
			System.out.println(node.getIndex() + ": " + node.getID()
					+ (constraints.hasConstraint(node.getID(), AConstraint.NODETOTOP) ? " top" : ""));
		}
		printEdges(graph);
		if (last != null) {
			graph.switchDirection(last);
			printEdges(graph);
		}
	}

	/**
	 * Prints each edge of the graph and whether the graph is acyclic.
	 */
	private static void printEdges(Graph graph) {
		for (Edge edge : graph.getEdgesAsArray()) {
			System.out.println(edge);
		}
		System.out.println("acyclic: " + new CycleCheck(graph.getNodesAsArray()).isAcyclic());
	}
}
