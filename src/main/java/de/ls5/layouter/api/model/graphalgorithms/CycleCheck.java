package de.ls5.layouter.api.model.graphalgorithms;

import de.ls5.layouter.api.model.Edge;
import de.ls5.layouter.api.model.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a graph for cycles by classifying its edges in a depth-first search;
 * the graph is acyclic if no back edges are found.
 */
public class CycleCheck {

	private Node[] nodes;

	private List<Edge> B = new ArrayList<Edge>();
	private List<Edge> F = new ArrayList<Edge>();
	private ArrayList<Edge> C = new ArrayList<Edge>();
	private ArrayList<Edge> T = new ArrayList<Edge>();
	private int[] num;
	private int[] alpha;
	private int i = 0;

	public CycleCheck(Node[] nodes) {
		this.nodes = nodes;
	}

	public final boolean isAcyclic() {

		num = new int[nodes.length];
		alpha = new int[nodes.length];

		for (int j = 0; j <= nodes.length - 1; j++) {
			num[j] = 0;
			alpha[j] = 1;
			// dfs uses node indices as array positions, so they are reset here.
			nodes[j].setIndex(j);
		}

		for (int nodeindex = 0; nodeindex <= nodes.length - 1; nodeindex++) {
			// Restarting from each unvisited node covers parts unreachable from node 0.
			if (num[nodeindex] == 0) {
				dfs(nodeindex);
			}
		}

		if (B.size() == 0) {
			return true;
		} else {
			return false;
		}
	}

	private void dfs(int nodeindex) {
		i++;
		num[nodeindex] = i;
		for (Edge e : nodes[nodeindex].getOutgoingEdges()) {
			int w = e.getTarget().getIndex();
			if (num[w] == 0) {
				T.add(e); // Tree Edge
				dfs(w);
			} else if (num[w] > num[nodeindex]) {
				F.add(e); // Forward Edge
			} else if (alpha[w] == 1) {
				B.add(e); // Back Edge
			} else {
				C.add(e); // Cross Edge
			}
		}
		// Finished; later edges reaching this node count as cross edges.
		alpha[nodeindex] = 2;
	}
}
