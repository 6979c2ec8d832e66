package org.cyberix.polly.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

import lombok.Getter;
import org.cyberix.polly.json.QuestionDeserializer;
import org.cyberix.polly.model.option.Option;

/**
 * A poll question. Stored in polls.questions as JSON written through the getters and read back by
 * {@link QuestionDeserializer}, which picks the option class from the type.
 */
@Getter
@JsonDeserialize(using = QuestionDeserializer.class)
public class Question {

    /**
     * 1-based position in the poll.
     */
    private final int id;

    private final QuestionType type;

    private final String text;

    /**
     * Empty for a type without options.
     */
    private final List<Option> options;

    /**
     * Whether a free-text answer is allowed besides the options (RADIO and CHECK only).
     */
    private final boolean custom;

    private final boolean required;

    public Question(int id, QuestionType type, String text, List<Option> options, boolean custom, boolean required) {
        this.id = id;
        this.type = type;
        this.text = text;
        this.options = options;
        this.custom = custom;
        this.required = required;
    }
}
