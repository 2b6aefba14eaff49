package de.ls5.layouter.api;

import de.ls5.layouter.api.model.Graph;

/**
 * Abstract base Object for all layout algorithms.
 * 
 */
public interface ILayoutAlgorithm {

	/** This method is used to apply a layout to the {@link Graph}.**/
	public void layout(Graph graph);
	
	/** This method returns whether the layout uses edge bends.**/
	public boolean supportsEdgesWithBends();
	
	/** This method should be used to cancel an executed layout process. **/
	public void abortLayout();
	
	/** Return the algorithm's options. **/
	public AbstractOptions getOptions();

	/** Returns the algorithm's unique identifier **/
	public String getIdentifier();
}
