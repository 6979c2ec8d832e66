/*
 * Data holder for one poll's statistics: poll id, count polled, per-question statistics and an
 * actualSince instant; the Lombok constructor rejects null lists or instants.
 */
package org.cyberix.polly.model.statistics;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NonNull;

@Data
@AllArgsConstructor
public class PollStatistics {
    private final int pollId;
    private final int totalPolled;

    @NonNull
    private final List<QuestionStatistics> questions;

    @NonNull
    private final Instant actualSince;
}
