/*
 * Unchecked exception carrying a message; the base type Graph.addNode can throw.
 */
package de.ls5.layouter.api.exceptions;

public class LayoutException extends RuntimeException {
	
    public LayoutException(String message) {
    	super(message);
    }
    
}
