/*
 * Reports missing polls looked up by one id, by a list of ids, or by name, domain and language.
 */
package org.cyberix.polly.database.exception;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PollNotFoundException extends PollDataAccessException {
    public PollNotFoundException(int id) {
        super("Poll not found by id: " + id);
    }

    public PollNotFoundException(List<Integer> ids) {
        // The list is joined through its toString, so ids 3 and 7 give: Polls not found by ids:
        // [3, 7].
        super("Polls not found by ids: " + ids);
    }

    public PollNotFoundException(@NotNull String name, @NotNull String domain, @NotNull String language) {
        super("Poll not found", name, domain, language);
    }
}
