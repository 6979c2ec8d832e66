package org.cyberix.polly.model;

import java.time.Instant;
import java.util.List;

import lombok.Getter;
import org.jetbrains.annotations.NotNull;

/**
 * A poll: its key (name, domain, language and category), questions and greeting. Jackson writes
 * it through the getters as the page's poll JSON.
 */
@Getter
public class Poll {

    /**
     * Zero until the poll is stored.
     */
    private int id;

    private final String name;

    private final String domain;

    private final Language language;

    private final PollCategory category;

    private final List<Question> questions;

    private final String greeting;

    @NotNull
    private final Instant updated;

    /**
     * A new poll, not yet stored, updated now.
     */
    public Poll(String name, String domain, Language language, PollCategory category,
                List<Question> questions, String greeting) {
        this(0, name, domain, language, category, questions, greeting, Instant.now());
    }

    /**
     * A stored poll.
     */
    public Poll(int id, String name, String domain, Language language, PollCategory category,
                List<Question> questions, String greeting, @NotNull Instant updated) {
        this.id = id;
        this.name = name;
        this.domain = domain;
        this.language = language;
        this.category = category;
        this.questions = questions;
        this.greeting = greeting;
        this.updated = updated;
    }

    public void setId(int id) {
        this.id = id;
    }
}
