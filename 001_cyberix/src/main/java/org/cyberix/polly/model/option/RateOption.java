/*
 * Holds one bound of a rate scale: an id, an integer value and an optional text label. Jackson
 * builds it through the annotated constructor, and no field changes after creation.
 */
package org.cyberix.polly.model.option;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jetbrains.annotations.Nullable;

/**
 * A bound of a RATE question: its value, with an optional text alias.
 */
public class RateOption implements Option {
    private final int id;

    private final int value;

    @Nullable
    private final String text;

    @JsonCreator
    public RateOption(int id, int value, @Nullable String text) {
        this.id = id;
        this.value = value;
        this.text = text;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
