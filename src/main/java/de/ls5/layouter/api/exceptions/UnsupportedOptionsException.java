/*
 * Checked exception carrying a message, so callers must catch or declare it.
 */
package de.ls5.layouter.api.exceptions;

public class UnsupportedOptionsException extends Exception {

	public UnsupportedOptionsException(String message) {
		super(message);
	}

}
