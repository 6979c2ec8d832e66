/*
 * Holds one timestamp and the answers keyed by integer id, each a list of strings.
 */
package org.cyberix.polly.model.statistics;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class SessionStatistics {
    private final Instant timestamp;
    private final Map<Integer, List<String>> answers;
}
