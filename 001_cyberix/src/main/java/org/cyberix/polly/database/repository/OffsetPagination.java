/*
 * Offset-based paging parameters, checked on construction so that the offset is zero or more and
 * the amount is at least one.
 */
package org.cyberix.polly.database.repository;

import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
public class OffsetPagination {
    /**
     * Starts at zero and takes up to Integer.MAX_VALUE rows, passing both checks, so it stands for
     * no paging.
     */
    public static final OffsetPagination NONE = new OffsetPagination(0, Integer.MAX_VALUE);

    int offset;
    int amount;

    public OffsetPagination(int offset, int amount) {
        // Invalid values throw IllegalArgumentException from Precondition before any field is set.
        Precondition.notNegative(offset, "Offset");
        Precondition.positive(amount, "Amount");

        this.offset = offset;
        this.amount = amount;
    }
}
