/*
 * Unchecked failure for rejected polls; the cause-taking form keeps the underlying exception when
 * PollFactory wraps parse errors.
 */
package org.cyberix.polly.poll;

public class PollValidationException extends RuntimeException {
    public PollValidationException(String message) {
        super(message);
    }

    public PollValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
