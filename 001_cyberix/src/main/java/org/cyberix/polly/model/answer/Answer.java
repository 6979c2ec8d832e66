package org.cyberix.polly.model.answer;

/**
 * A common interface that fits all the answer types.
 */
public interface Answer {
    /**
     * Gets the ID of the question to which the answer refers.
     *
     * @return The ID of the question to which the answer refers.
     */
    int getId();

    /**
     * Checks if the answer contains a non-empty value.
     *
     * @return {@code true} if the answer contains a non-empty value, {@code false} otherwise.
     */
    boolean hasValue();
}
