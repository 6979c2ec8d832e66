package org.cyberix.polly.model.answer.impl;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.model.answer.TextAnswer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An answer in the form of a list of options, or a custom text, or both.
 */
public class TextAndMultiOptionAnswer extends MultiOptionAnswerImpl implements TextAnswer {
    /**
     * Bound from the JSON "text" property; an empty text is kept as null.
     */
    private final String text;
    
    /**
     * A full-featured constructor that initializes all fields.
     *
     * @param id        The ID of the question to which the answer refers.
     * @param optionIds List of options.
     * @param text      The custom text, or {@code null} if none.
     */
    @JsonCreator
    public TextAndMultiOptionAnswer(int id, @JsonProperty("value") @NotNull List<Integer> optionIds,
                                    @Nullable String text) {
        super(id, optionIds);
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
