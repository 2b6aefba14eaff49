package de.ls5.layouter.api.model;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;

public class Node {

	public final static String NODE_LABEL = "NODE_LABEL";
	
	/**
	 * Constructor of the Node.
	 * @param id String The id of the node.
	 * @param r2d Rectangle2D
	 */
	public Node(String id, Rectangle2D r2d) {
		this.nodeID = id;
		// The centre is truncated to int. For example, a rectangle at (1,1) sized 3x3 has centre
		// 2.5, stored as 2. Width and height stay exact.
		this.xposition = (int) r2d.getCenterX();
		this.yposition = (int) r2d.getCenterY();
		this.width = r2d.getWidth();
		this.height = r2d.getHeight();
		// Kept as passed. setX and setY do not update it.
		rectangle2d = r2d;
		userObjects = new HashMap<String, Object>();
	}

	/**
	 * Places a rectangle at (1,1) sized like the icon. The icon must not be null.
	 */
	public Node(String id, Icon icon) {
		this(id,new  Rectangle2D.Double(1,1,icon.getIconWidth(),icon.getIconHeight())); 
		this.icon = icon;
	}

	/**
	 * Gets the icon of the node.
	 * @return Icon
	 */
	public final Icon getIcon() {
		return icon;
	}

	/**
	 * Gets the id of the node.
	 * @return String
	 */
	public final String getID() {
		return nodeID;
	}
	
	/**
	 * The counter is static and shared by all graphs, so the first call gives "Deadnode1", then
	 * "Deadnode2". A user node already using such an ID makes addEdge throw
	 * NodeIDMustBeUniqueException.
	 */
	public static String getUniqueDEADNodeId() {
		return "Deadnode" + deadnode++;
	}
	
	/**
	 * Gets the Layer of the Node.
	 * @return int
	 */
	public final int getLayer() {
		return this.layer;
	}

	/**
	 * Sets the Layer of the Node.
	 * @param layer int the layer to be set
	 */
	public final void setLayer(int layer) {
		this.layer = layer;
	}
	
	public final Rectangle2D getRectangle2D() {
		return rectangle2d;
	}
    
	/**
	 * Sets the index of the node.
	 * @param index int The index to be set.
	 */
	public final void setIndex(int index) {
		// Set by Graph.getNodesAsArray. It stays -1 until a node has been placed in that array.
		this.index = index;
	}

	/**
	 * Gets the index of the node.
	 * @return int The index of the node.
	 */
	public final int getIndex() {
		return index;
	}
	
	/**
	 * gets x coordinate
	 * @return double The x coordinate .
	 */
	public final double getXPos() {
		return xposition;
	}

	/**
	 * gets y coordinate
	 * @return double The y coordinate.
	 */
	public final double getYPos() {
		return yposition;
	}

	/**
	 * Sets the x position of the node
	 * @param x double the x position in pixel.
	 */
	public final void setX(double x) {
		this.xposition = x;
	}

	/**
	 * Sets the y position of the node
	 * @param y double the y position in pixel.
	 */
	public final void setY(double y) {
		this.yposition = y;
	}
	
	/**
     * Gets the width of the node.
     * @return double
     */
    public final double getWidth() {
        return width;
    }

    /**
     * Gets the height of the node.
     * @return double
     */
    public final double getHeight() {
        return height;
    }

	/**
	 * Gets all source nodes of incoming edges.
	 * @return Node[]
	 */
	public final Node[] getIncomingNodes() {
		// One entry per edge, so parallel edges repeat the same source.
		ArrayList<Node> neighbors = new ArrayList<Node>();

		for(Edge e : incomingEdge) {
			neighbors.add(e.getSource());
		}
	    
		return neighbors.toArray(new Node[neighbors.size()]);
	}

	/**
	 * Gets all incoming edges.
	 * @return Edge[]
	 */
	public final Edge[] getIncomingEdges() {

	    // Returns a copy, so callers may add or remove edges while iterating over it.
	    return incomingEdge.toArray(new Edge[incomingEdge.size()]);
	}

	  /**
	   * Sources are matched with equals, which is identity here, while getEdgesTo matches by ID.
	   */
	  public final Set<Edge> getEdgesFrom(Node src) {
		  Set<Edge> edges = new HashSet<Edge>();
		  for(Edge e: getIncomingEdges()) {
			  if (e.getSource().equals(src))
				  edges.add(e);
		  }
		  return edges;
	  }
	
	  public final Set<Edge> getEdgesTo(Node trg) {
		  Set<Edge> edges = new HashSet<Edge>();
		  for(Edge e: getOutgoingEdges()) {
			  if (e.getTarget().getID().equals(trg.getID()))
				  edges.add(e);
		  }
		  return edges;
	  }
	
	/**
	 * Gets an adjacent Edge with the given id the edge begins or ends with one of this node.
	 * @param id int the edge id,
	 * @return Edge the edge with the given id.
	 */
	public final Edge getAdjacentEdgeWithID(int id) {	    
	    // Incoming edges are searched before outgoing ones. Returns null if neither end of any
	    // adjacent edge carries this ID.
	    for (Edge e : getIncomingEdges()) {
			if (e.getId() == id) {
				return e;
			}
	    }

	    for (Edge e : getOutgoingEdges()) {
			if (e.getId() == id) {
				return e;
			}
	    }
	    
	    return null;
	}
	    
	
	/**
	 * May contain duplicates. A self-loop adds this node twice, once from each list.
	 */
	public final ArrayList<Node> getNeighbors() {
		ArrayList<Node> neighbors = new ArrayList<Node>();
		
		for (Edge e : getIncomingEdges())
			neighbors.add(e.getSource());
		
		for (Edge e : getOutgoingEdges())
			neighbors.add(e.getTarget());
		
		return neighbors;
	}
	
	/**
	 * Gets all outgoing edges.
	 * @return Edge[]
	 */
	public final Edge[] getOutgoingEdges() {

	    return outgoingEdge.toArray(new Edge[outgoingEdge.size()]);
	}
	
	   /**
	    * Gets all outgoing nodes.
	    * @return Node[]
	    */
	   public final Node[] getOutgoingNodes() {
		    ArrayList<Node> neighbors = new ArrayList<Node>();
		    
			for(Edge e : outgoingEdge) {
				neighbors.add(e.getTarget());
			}
		    
			return neighbors.toArray(new Node[neighbors.size()]);
		}
	   
	   
	/**
	 * Adds an outgoing edge.
	 * @param e Edge Outgoing edge.
	 */
	public final void addOutgoingEdge(Edge e) {
	    // No duplicate check, so adding the same edge twice lists it twice.
	    outgoingEdge.add(e);
	}
	
	/**
	 * Adds an incoming edge.
	 * @param e Edge Incoming edge.
	 */
	public final void addIncomingEdge(Edge e) {
	    incomingEdge.add(e);
	}
	
	/**
	 * Removes an outgoing edge
	 * @param e Edge Outgoing edge.
	 */
	public final void removeOutgoingEdge(Edge e) {
	    // Removes only the first occurrence. Removing an edge that is absent does nothing.
	    outgoingEdge.remove(e);
	}
	
	/**
	 * Removes an incoming edge.
	 * @param e Edge Incoming edge.
	 */
	public final void removeIncomingEdge(Edge e) {
	    incomingEdge.remove(e);
	}

	public final boolean isFixed() {
		return isFixed;
	}

	public final void setFixed(boolean isFixed) {
		this.isFixed = isFixed;
	}

	public final boolean isDummy() {
		return isDummy;
	}
	
	public final void setDummy(boolean isDummy) {
		this.isDummy = isDummy;
	}  

	  public void setUserObject(String key, Object value) {
		  userObjects.put(key, value);
	  }
	  
	  public Object getUserObject(String key) {
		  return userObjects.get(key);
	  }
	  
	  public Set<String> getUserObjectKeys() {
		  return userObjects.keySet();
	  }

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(getID());
		if (isDummy()) {
			b.append(" [dummy] ");
		}
		b.append(" xpos ").append(getXPos());
		b.append(" ypos ").append(getYPos());
		return b.toString();
	}
    
	/**
	 * The icon of this node.
	 */
	private Icon icon;
	
	/**
	 * The node id of the node.
	 */
	private String nodeID;

	/**
	 * Index of the node.
	 */
	private int index = -1;

	/**
	 * The x position of this node.
	 */
	private double xposition = -1;

	/**
	 * The y position of this node.
	 */
	private double yposition = -1;

	/**
	 * The layer, where this node is painted.
	 */
	private int layer;

	/**
	 * A dummy flag
	 */
	private boolean isDummy = false;
	
	/**
	 * All edges which point to this node and all edges which start in this node
	 */
	private ArrayList<Edge> incomingEdge = new ArrayList<Edge>();
	private ArrayList<Edge> outgoingEdge = new ArrayList<Edge>();
   
	/**
	 * The width of the node.
	 */
	private double width;

	/**
	 * The height of the node.
	 */
	private double height;
	
	
	/** Should algorithms change the position? **/
	private boolean isFixed = false;
	
	private Rectangle2D rectangle2d;

	/** Counter for generated dead node ids. **/
	private static int deadnode=1;
	
	
	     
	/**
	 * The user objects.
	 */
	private Map<String, Object> userObjects;
}
