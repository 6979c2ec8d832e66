package org.cyberix.polly.database.repository;

import lombok.Value;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.jetbrains.annotations.NotNull;

/**
 * The parts that identify a poll: no two stored polls share all four.
 */
@Value
public class PollKey {
    String name;
    String domain;
    Language language;
    PollCategory category;

    @NotNull
    public static PollKey of(@NotNull Poll poll) {
        return new PollKey(poll.getName(), poll.getDomain(), poll.getLanguage(), poll.getCategory());
    }
}
