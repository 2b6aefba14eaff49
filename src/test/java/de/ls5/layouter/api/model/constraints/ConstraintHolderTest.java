/*
 * Checks NODETOTOP bookkeeping in ConstraintHolder: setting, removing and clearing, ignoring other
 * constraint types, and an ID set twice surviving one removal.
 */
package de.ls5.layouter.api.model.constraints;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ConstraintHolderTest {

	private final ConstraintHolder holder = ConstraintHolder.getInstance();

	/**
	 * The holder comes from getInstance and may keep constraints from other tests, so it is
	 * cleared before each test.
	 */
	@Before
	public void clear() {
		holder.killAllConstraints();
	}

	@Test
	public void nodeToTopIsSetRemovedAndCleared() {
		holder.setConstraint(AConstraint.NODETOTOP, "a");
		assertTrue(holder.hasConstraint("a", AConstraint.NODETOTOP));
		assertFalse(holder.hasConstraint("b", AConstraint.NODETOTOP));

		holder.removeConstraint(AConstraint.NODETOTOP, "a");
		assertFalse(holder.hasConstraint("a", AConstraint.NODETOTOP));

		holder.setConstraint(AConstraint.NODETOTOP, "a");
		holder.killAllConstraints();
		assertFalse(holder.hasConstraint("a", AConstraint.NODETOTOP));
	}

	@Test
	public void otherConstraintTypesAreNotStored() {
		// EDGEDIRECTION set for a is reported neither for its own type nor as NODETOTOP.
		holder.setConstraint(AConstraint.EDGEDIRECTION, "a");
		assertFalse(holder.hasConstraint("a", AConstraint.EDGEDIRECTION));
		assertFalse(holder.hasConstraint("a", AConstraint.NODETOTOP));
	}

	@Test
	public void idSetTwiceStaysAfterOneRemoval() {
		// Two sets followed by one removal leave the constraint in place, so each set is held
		// separately.
		holder.setConstraint(AConstraint.NODETOTOP, "a");
		holder.setConstraint(AConstraint.NODETOTOP, "a");
		holder.removeConstraint(AConstraint.NODETOTOP, "a");
		assertTrue(holder.hasConstraint("a", AConstraint.NODETOTOP));
	}
}
