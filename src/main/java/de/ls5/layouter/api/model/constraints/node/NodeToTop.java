package de.ls5.layouter.api.model.constraints.node;

import de.ls5.layouter.api.model.constraints.AConstraint;

/**
 * Represents a nodeToTop-constraint in a graph, which ensures that the given
 * node is assigned to the topmost layer.
 * 
 */
public class NodeToTop extends AConstraint {

	@Override
	public Integer getConstraintType() {
		// The only type code ConstraintHolder actually stores and checks.
		return AConstraint.NODETOTOP;
	}

}
