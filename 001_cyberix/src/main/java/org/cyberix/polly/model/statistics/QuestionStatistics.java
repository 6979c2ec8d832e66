/*
 * Per-question tallies: counts of total and text answers, plus per-option answer counts. The
 * generated constructor omits the initialised map, which always starts empty.
 */
package org.cyberix.polly.model.statistics;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Data
@AllArgsConstructor
public class QuestionStatistics {
    private final int questionId;
    private final int totalAnswered;

    @Nullable
    private final Integer textAnswers;

    @NotNull
    private final Map<Integer, Integer> optionAnswers = new HashMap<>();

    /**
     * Adds countAnswers to optionId's running total, starting from 0 when absent: calling (3, 2)
     * then (3, 5) leaves 7 for option 3.
     */
    public void appendAnswers(int optionId, int countAnswers) {
        optionAnswers.compute(
                optionId,
                (id, answers) -> Optional.ofNullable(answers).orElse(0) + countAnswers
        );
    }
}
