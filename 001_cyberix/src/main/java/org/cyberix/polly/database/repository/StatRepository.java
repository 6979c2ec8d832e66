/*
 * Saves a session's answers and reads back poll results: a whole-poll summary, an iterator of
 * per-session statistics, and text answers for one question, which can be paged by offset or by
 * seek. reset and getPollSummary take only a poll id, while hasPolled checks a session.
 */
package org.cyberix.polly.database.repository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.answer.Answer;
import org.cyberix.polly.model.statistics.PollStatistics;
import org.cyberix.polly.model.statistics.SessionStatistics;
import org.jetbrains.annotations.NotNull;

public interface StatRepository {
    void save(@NotNull Collection<Answer> answers, @NotNull PollSession session);

    void reset(int pollId);

    @NotNull
    PollStatistics getPollSummary(int pollId);

    @NotNull
    Iterator<SessionStatistics> getSessionSummary(int pollId, @NotNull Poll poll);

    @NotNull
    List<String> getText(int pollId, int questionId, @NotNull OffsetPagination pagination);

    /**
     * Unlike the offset variant, each text comes paired with an Integer.
     */
    @NotNull
    List<Pair<Integer, String>> getText(int pollId, int questionId, @NotNull SeekPagination pagination);

    /**
     * Passes OffsetPagination.NONE (offset 0, up to Integer.MAX_VALUE entries), so in effect every
     * text for the question is requested.
     */
    default @NotNull List<String> getText(int pollId, int questionId) {
        return getText(pollId, questionId, OffsetPagination.NONE);
    }

    boolean hasPolled(@NotNull PollSession session);
}
