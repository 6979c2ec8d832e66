package org.cyberix.polly.model.answer;

import org.jetbrains.annotations.Nullable;

/**
 * An interface for access to answers in the form of a text field.
 */
public interface TextAnswer extends Answer {
    /**
     * Gets the user-entered text in the answer text field , or {@code null} if it is empty.
     *
     * @return User-entered text, or {@code null} if it was empty.
     */
    @Nullable String getText();
}
