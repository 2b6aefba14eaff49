package de.ls5.layouter.api.model.constraints.edge;

import de.ls5.layouter.api.model.constraints.AConstraint;

/**
 * Represents a direction-constraint on an edge in a graph.
 * 
 */
public class Direction extends AConstraint {

	@Override
	public Integer getConstraintType() {
		// Type code for edge direction; ConstraintHolder stores nothing for this type.
		return AConstraint.EDGEDIRECTION;
	}

}
