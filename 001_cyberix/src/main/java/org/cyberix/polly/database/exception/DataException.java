package org.cyberix.polly.database.exception;

/**
 * Base of the storage errors. Unchecked, so it passes out of transaction lambdas.
 */
public class DataException extends RuntimeException {
    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Exception cause) {
        super(message, cause);
    }
}
