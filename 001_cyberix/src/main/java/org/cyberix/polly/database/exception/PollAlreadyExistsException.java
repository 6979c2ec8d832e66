/*
 * Reports a duplicate poll, identifying it by name, domain and language through the parent's
 * formatting constructor.
 */
package org.cyberix.polly.database.exception;

public class PollAlreadyExistsException extends PollDataAccessException {
    public PollAlreadyExistsException(String name, String domain, String language) {
        super("Poll already exists", name, domain, language);
    }
}
