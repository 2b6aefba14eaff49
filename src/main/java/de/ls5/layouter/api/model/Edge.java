package de.ls5.layouter.api.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Edge {

	public static final String EDGE_LABEL = "EDGE_LABEL";
	
	/**
	 * Only this package or subclasses can create edges. Graph.addEdge gives each one the next
	 * value of its counter.
	 */
	protected Edge(int id, Node source, Node target) {
		this.id = id;
		this.source = source;
		this.target = target;
		userObjects = new HashMap<String, Object>();
	}
	
	/** Returns the source node of this Edge. **/
	public final Node getSource() {
		return source;
	}

	/** Returns the target node of this Edge. **/
	public final Node getTarget() {
		return target;
	}

	/**
	 * switchDirection sets the opposite of the old edge's flag on the new edge.
	 */
	public final void setCorrectDirection(boolean isCorrectDirection) {
		correctDirection = isCorrectDirection;
	}
	
	public final void setSymmetric(boolean isTwoCycle) {
		isSymmetric = isTwoCycle;
	}
	
	/** is the direction from source to target desired**/
	public final boolean isCorrectDirection() {
		return correctDirection;
	}

	/** is this edge part of a two-cycle**/
	public final boolean isSymmetric() {
		return isSymmetric;
	}
	
	  /** Set user object with a key. **/
	public void setUserObject(String key, Object value) {
		userObjects.put(key, value);
	}
	
     /** Get user object for the given key. **/
	public Object getUserObject(String key) {
		return userObjects.get(key);
	}

	/**
	 * Returns the map's live key view, so removing a key here removes its user object.
	 */
	public Set<String> getUserObjectKeys() {
		return userObjects.keySet();
	}
	
	/** ID of this Edge. **/
	public final int getId() {
		return id;
	}
	
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(source.getID());
		b.append(" -> ");
		b.append(target.getID());
		b.append(" correct dir: ");
		b.append(isCorrectDirection());
		b.append(" symmetric: ");
		b.append(isSymmetric());
		
		// Keys appear in HashMap iteration order, not insertion order.
		for (String key : userObjects.keySet()) {
			b.append("[");
			b.append(key).append("->").append(userObjects.get(key));
			b.append("] ");
		}
		return b.toString();
	}

	// should not change
	private final int id;
	
	// could change if we reverse an edge
	private boolean correctDirection = true;
	private boolean isSymmetric = false;

	private Node source;
	private Node target;

	private Map<String,Object> userObjects;
}
