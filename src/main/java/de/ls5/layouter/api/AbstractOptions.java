package de.ls5.layouter.api;

/**
 * This class should be used to initialize an algorithm.
 */
public abstract class AbstractOptions {

	/**
	 * Values returned by getType() that tell the option kinds apart. Each constant must stay
	 * distinct, or callers could not tell one option kind from another.
	 */
	public static final int SUGIYAMAOPTIONS = 1;
	public static final int FRUCHTERMANOPTIONS = 2;
	public static final int GEMOPTIONS = 3;
	
	 /** Returns the algorithm options type. **/
	public abstract int getType();
		
	 /** Returns whether the algorithm should randomize the graph before
	  *  starting the layout process. **/
	public abstract boolean userRandomization();
	
	 /** Set randomization **/
	public abstract void setRandomization(boolean randomization);
	
	 /** Returns whether edges should be drawn as splines. **/
	public boolean isAutomaticallySplineEdgesSelected() {
		return spline;
	}
	
	 /** Set edges drawn as splines. **/
	public void setAutomaticallySplineEdgesSelected(boolean b) {
		spline = b;
	}

	/** whether to draw the edges as splines **/
	private boolean spline = false;
	
}
