package de.ls5.layouter.api.model.constraints.edge;

import de.ls5.layouter.api.model.constraints.AConstraint;

/**
 * Represents a spanLength-constraint on the edges of a graph.
 * 
 */
public class SpanLength extends AConstraint {

	@Override
	public Integer getConstraintType() {
		// Type code for edge length; ConstraintHolder stores nothing for this type.
		return AConstraint.EDGELENGTH;
	}
}
