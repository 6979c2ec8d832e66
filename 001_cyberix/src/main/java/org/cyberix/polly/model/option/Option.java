package org.cyberix.polly.model.option;

/**
 * An answer option of a question. Ids are 1-based positions within their question.
 */
public interface Option {
    /**
     * Gets the ID of the option within its question.
     *
     * @return The ID of the option.
     */
    int getId();
}
