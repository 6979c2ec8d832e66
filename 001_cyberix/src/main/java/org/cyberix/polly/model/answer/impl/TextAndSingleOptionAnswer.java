package org.cyberix.polly.model.answer.impl;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.model.answer.TextAnswer;
import org.jetbrains.annotations.Nullable;

/**
 * An answer in the form of a single option, or a custom text, or both.
 */
public class TextAndSingleOptionAnswer extends SingleOptionAnswer implements TextAnswer {
    /**
     * Bound from the JSON "text" property; an empty text is kept as null.
     */
    private final String text;
    
    /**
     * A full-featured constructor that initializes all fields.
     *
     * @param id       The ID of the question to which the answer refers.
     * @param optionId The ID of the selected option, or {@code null} if no option is selected.
     * @param text     The custom text, or {@code null} if none.
     */
    @JsonCreator
    public TextAndSingleOptionAnswer(int id, @JsonProperty("value") @Nullable Integer optionId,
                                     @Nullable String text) {
        super(id, optionId);
        this.text = StringUtils.defaultIfEmpty(text, null);
    }
    
    @Override
    public @Nullable String getText() {
        return text;
    }
    
    @Override
    public boolean hasValue() {
        return super.hasValue() || text != null;
    }
}
