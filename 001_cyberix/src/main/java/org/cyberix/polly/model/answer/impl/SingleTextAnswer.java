package org.cyberix.polly.model.answer.impl;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.model.answer.TextAnswer;
import org.jetbrains.annotations.Nullable;

/**
 * A simple answer in the form of a text field.
 */
public class SingleTextAnswer implements TextAnswer {
    private final int id;
    
    /**
     * Bound from the JSON "text" property; an empty text is kept as null.
     */
    private final String text;
    
    /**
     * A full-featured constructor that initializes all fields.
     *
     * @param id   The ID of the question to which the answer refers.
     * @param text User-entered text, or {@code null} if none.
     */
    @JsonCreator
    public SingleTextAnswer(int id, @Nullable String text) {
        this.id = id;
        this.text = StringUtils.defaultIfEmpty(text, null);
    }
    
    @Override
    public int getId() {
        return id;
    }
    
    @Override
    public @Nullable String getText() {
        return text;
    }
    
    @Override
    public boolean hasValue() {
        return text != null;
    }
}
