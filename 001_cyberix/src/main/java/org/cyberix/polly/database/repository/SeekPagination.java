/*
 * Keyset paging parameters: a starting id, a row count and a boolean direction, validated like
 * OffsetPagination.
 */
package org.cyberix.polly.database.repository;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class SeekPagination {
    /**
     * Starts at id zero with no practical limit and direction true.
     */
    public static final SeekPagination NONE = new SeekPagination(0, Integer.MAX_VALUE, true);

    int startId;
    int amount;
    boolean direction;

    public SeekPagination(int startId, int amount, boolean direction) {
        // startId is checked under the label Offset, so a negative value reports "Offset must not
        // be negative".
        Precondition.notNegative(startId, "Offset");
        Precondition.positive(amount, "Amount");

        this.startId = startId;
        this.amount = amount;
        this.direction = direction;
    }
}
