package de.ls5.layouter.api.model;

import de.ls5.layouter.api.exceptions.LayoutException;
import de.ls5.layouter.api.exceptions.NodeIDMustBeUniqueException;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class Graph {

	private static final Logger logger = Logger.getLogger(Graph.class);
	
	/**
	 * Constructor of the Graph.
	 */
	public Graph() {
		nodes = new HashMap<String, Node>();
		userObjects = new HashMap<String, Object>();
	}

	/**
	 * Shares the node map, node array and user objects with g, so node changes through either
	 * graph show in both. Only the edge counter and the dirty flag are copied by value.
	 */
	public Graph(Graph g) {
		this();
		this.nodearray = g.nodearray;
		this.nodes = g.nodes;
		this.edgeId = g.edgeId;
		this.isDirty = g.isDirty;
		this.userObjects = g.userObjects;		
	}
	
	
	/**
	 * Adds a node object to the graph.
	 * @param node Node The node to be added.
	 * @throws LayoutException 
	 * @throws NodeIDMustBeUniqueException 
	 */
	public void addNode(Node node) throws LayoutException {
		// The check uses the ID, not the object, so two distinct nodes with equal IDs are
		// rejected.
		if (nodes.get(node.getID()) != null) {
			throw new NodeIDMustBeUniqueException("ID " + node.getID() + " already known!");
		}
		nodes.put(node.getID(), node);
		isDirty = true;
	}

	/**
	 * Adds an edge between the two nodes.
	 * @param n1 Node Sourcenode
	 * @param n2 Node Targetnode
	 * @return Edge
	 */
	public Edge addEdge(Node n1, Node n2) {
		// A null endpoint is replaced by a new 1x1 node with a generated Deadnode ID, and that
		// node is registered in the graph.
		if (n2 == null) {
			n2 = new Node(Node.getUniqueDEADNodeId(), new  Rectangle2D.Double(1,1,1,1));
			addNode(n2);
		}
		if (n1 == null) {
			n1 = new Node(Node.getUniqueDEADNodeId(), new  Rectangle2D.Double(1,1,1,1));
			addNode(n1);
		}
		// The graph keeps no edge list. Edges exist only in the endpoints' lists, and adding one
		// does not mark the array dirty.
		Edge edge = new Edge(edgeId++, n1, n2);
		n1.addOutgoingEdge(edge);
		n2.addIncomingEdge(edge);
		return edge;
	}
		
    /**
     * The edge is replaced, not mutated. The new edge gets a fresh ID, the inverted direction
     * flag, the symmetric flag and only the label user object.
     */
    public final void switchDirection(Edge e)
    {
        Node n1 = e.getSource();
        Node n2 = e.getTarget();
        n1.removeOutgoingEdge(e);
        n2.removeIncomingEdge(e);
        Edge e2 = addEdge(n2,n1);
        e2.setCorrectDirection(!e.isCorrectDirection());
        e2.setSymmetric(e.isSymmetric());
		e2.setUserObject(Edge.EDGE_LABEL, e.getUserObject(Edge.EDGE_LABEL));
    }

	public void removeNode(Node node) {
		// getIncomingEdges returns a copy, so removing edges inside the loop is allowed. Both ends
		// are detached before the node leaves the map.
		for (Edge e : node.getIncomingEdges()) {
			e.getSource().removeOutgoingEdge(e);
			node.removeIncomingEdge(e);
		}
		for (Edge e : node.getOutgoingEdges()) {
			e.getTarget().removeIncomingEdge(e);
			node.removeOutgoingEdge(e);
		}

		nodes.remove(node.getID());
		isDirty = true;
	}

	/**
	 * Gets a Node object by its id.
	 * @param id String
	 * @return Node
	 */
	public Node getNodeForID(String id) {
		return nodes.get(id);
	}

	/**
	 * Returns all Nodes as an array.
	 * @return Node[]
	 */
	public Node[] getNodesAsArray() {
		// The array is rebuilt only after addNode or removeNode. Indices are then reassigned
		// 0..n-1 in map order, so any add or remove can change every node's index.
		if (isDirty) {
			nodearray = nodes.values().toArray(new Node[nodes.values().size()]);

			for (int i = 0; i <= nodearray.length - 1; i++) {
				nodearray[i].setIndex(i);
			}
		}
		isDirty = false;
		// Returns the cached array itself, so writes to it change later results.
		return nodearray;
	}

	/**
	 * Returns all Edges as an array.
	 * @return Edge[]
	 */
	public Edge[] getEdgesAsArray() {
		// Collecting only outgoing lists yields each edge once. Each edge is also logged at info
		// level.
		ArrayList<Edge> edges = new ArrayList<Edge>();
		for (Node n : nodes.values()) {
			for (Edge e : n.getOutgoingEdges()) {
				logger.info("node " + n + " -> " + e);
				edges.add(e);
			}
		}
		return edges.toArray(new Edge[edges.size()]);
	}
	
	public void setUserObject(String key, Object value) {
		userObjects.put(key, value);
	}

	public Object getUserObject(String key) {
		return  userObjects.get(key);
	}
	
	/**
	 * The Nodes.
	 */
	private Map<String, Node> nodes;

	
	/**
	 * Dirty flag.
	 */
	private boolean isDirty = false;

	private int edgeId = 0;
	
	private Node[] nodearray = new Node[0];
	
	private Map<String,Object> userObjects;

}
