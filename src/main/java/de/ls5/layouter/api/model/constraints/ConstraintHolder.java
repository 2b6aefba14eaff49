package de.ls5.layouter.api.model.constraints;

import java.util.ArrayList;

/**
 * This is a singleton class which holds all constraints.
 * 
 */
public final class ConstraintHolder {

	/**
	 * Created on the first call to getInstance, so all callers share one set of constraints.
	 */
	private static ConstraintHolder instance;
	/**
	 * Stores all nodes constrained to be assigned to the topmost layer.
	 */
	private ArrayList<String> nodeToTopConstraints;

	/**
	 * Private constructor of the singleton.
	 */
	private ConstraintHolder() {
		nodeToTopConstraints = new ArrayList<String>();
	}

	// *******************************************************************************
	// Method-Section
	// *******************************************************************************
	public static ConstraintHolder getInstance() {
		if (instance == null) {
			instance = new ConstraintHolder();
		}
		return instance;
	}

	/**
	 * Adds a constraint to the concrete type.
	 * 
	 * @param constraint
	 *            the type of constraint
	 * @param id
	 *            the id of node/edge
	 */
	public void setConstraint(Integer constraint, String id) {
		// Only NODETOTOP is stored and other types are silently ignored. Adding the same id twice
		// stores it twice.
		if (constraint == AConstraint.NODETOTOP) {
			nodeToTopConstraints.add(id);
		}
	}

	/**
	 * Deletes a constraint from the concrete type.
	 * 
	 * @param constraint
	 *            the type of constraint
	 * @param id
	 *            the id of node/edge
	 */
	public void removeConstraint(Integer constraint, String id) {
		if (constraint == AConstraint.NODETOTOP) {
			// Removes only the first occurrence, so an id added twice still counts as constrained.
			nodeToTopConstraints.remove(id);
		}
	}

	/**
	 * Checks whether there's already a constraint of the concrete type set.
	 * 
	 * @param id
	 *            the id of node/edge
	 * @param constraint
	 *            the type of constraint
	 * @return true if such a constraint is set for the id
	 */
	public boolean hasConstraint(String id, Integer constraint) {
		// Any type other than NODETOTOP yields false. A null id throws when the list is non-empty.
		if (constraint == AConstraint.NODETOTOP) {
			for (String ids : nodeToTopConstraints) {
				if (id.equals(ids)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Removes all stored constraints.
	 * 
	 */
	public void killAllConstraints() {
		nodeToTopConstraints.clear();
	}
}
