package org.cyberix.polly.model.answer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An interface for access to answers in the form of an option list.
 */
public interface MultiOptionAnswer extends Answer {
    /**
     * Expands an {@link Answer} to a list of {@link OptionAnswer} of all options.
     *
     * @return List of answers to options.
     */
    @NotNull List<OptionAnswer> expand();
}
