package org.cyberix.polly.model.answer.impl;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.cyberix.polly.model.answer.OptionAnswer;
import org.jetbrains.annotations.Nullable;

/**
 * A simple answer in the form of a single option.
 */
public class SingleOptionAnswer implements OptionAnswer {
    private final int id;
    
    /**
     * Bound from the JSON "value" property; null means no option was picked.
     */
    private final Integer optionId;
    
    /**
     * A full-featured constructor that initializes all fields.
     *
     * @param id       The ID of the question to which the answer refers.
     * @param optionId The ID of the selected option, or {@code null} if no option is selected.
     */
    @JsonCreator
    public SingleOptionAnswer(int id, @JsonProperty("value") @Nullable Integer optionId) {
        this.id = id;
        this.optionId = optionId;
    }
    
    /**
     * Gets the ID of the question to which the answer refers.
     *
     * @return The ID of the question to which the answer refers.
     */
    @Override
    public int getId() {
        return id;
    }
    
    /**
     * Gets the ID of the selected option, or {@code null} if none was selected.
     *
     * @return The ID of the selected option, or {@code null} if no option was selected.
     */
    @Override
    public @Nullable Integer getOptionId() {
        return optionId;
    }
    
    @Override
    public boolean hasValue() {
        // A null option means unanswered, and checkOption accepts it rather than rejecting it.
        return optionId != null;
    }
}
