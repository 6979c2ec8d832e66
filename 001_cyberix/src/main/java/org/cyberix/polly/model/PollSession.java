/*
 * Mutable Lombok bean holding a user's poll progress: poll id, update time, redirect URL,
 * completion status and whether the poll was loaded.
 */
package org.cyberix.polly.model;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PollSession {

    private String user;

    private Integer pollId;

    private Instant updated;

    private String redirectUrl;

    private CompletionStatus completionStatus;

    private boolean pollLoaded;

}
