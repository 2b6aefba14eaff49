package de.ls5.layouter.api.model.constraints;

/**
 * This abstract class represents possible constraints given to the layout.
 * 
 */
public abstract class AConstraint {

	/**
	 * Declares Constraintname.
	 */
	public static final Integer NODETOTOP = 1;

	/**
	 * Declares Constraintname.
	 */
	public static final Integer EDGEDIRECTION = 2;

	/**
	 * Declares Constraintname.
	 */
	public static final Integer EDGELENGTH = 3;

	/**
	 * Returns one of the type codes above; each subclass returns one fixed code.
	 */
	public abstract Integer getConstraintType();
}
