package org.cyberix.polly.model.option;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * An option shown as text, for RADIO, SELECT and CHECK questions.
 */
public class TextOption implements Option {
    private final int id;

    private final String text;

    @JsonCreator
    public TextOption(int id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
