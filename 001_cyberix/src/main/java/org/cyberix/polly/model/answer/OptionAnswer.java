package org.cyberix.polly.model.answer;

import org.jetbrains.annotations.Nullable;

/**
 * An interface for access to answers in the form of a single option.
 */
public interface OptionAnswer extends Answer {
    /**
     * Gets the ID of the selected option, or {@code null} if none was selected.
     *
     * @return The ID of the selected option or {@code null} if no option was selected.
     */
    @Nullable Integer getOptionId();
}
