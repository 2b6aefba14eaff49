package de.ls5.layouter.api;

import de.ls5.layouter.api.model.Graph;

/** 
 * The GraphMapping provides two mapping functions. The mapping function from 
 * the user graph model to the {@link Graph} model and back from the {@link Graph} 
 * model to the user graph model.
 */
public interface GraphMapping<T> {

	 /** Transforms a user graph into an internal layout graph.**/
	public Graph transformToLayoutGraph(T userGraph);
	
	 /** Transforms an internal layout graph into a user graph.**/
	public T transformFromLayoutGraph(Graph graph, T userGraph, 
			AbstractOptions options);
}
