/*
 * Signals a problem with a property value, optionally keeping the exception that caused it.
 */
package org.cyberix.polly.database.exception;

public class PropertyValueException extends DataException {
    public PropertyValueException(String message) {
        super(message);
    }

    public PropertyValueException(String message, Exception cause) {
        super(message, cause);
    }
}
