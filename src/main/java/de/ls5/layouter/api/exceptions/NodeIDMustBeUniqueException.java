/*
 * Thrown by Graph.addNode when a node's ID is already registered.
 */
package de.ls5.layouter.api.exceptions;

public class NodeIDMustBeUniqueException extends LayoutException {
	
    public NodeIDMustBeUniqueException(String message) {
        super(message);
    }
    
}
