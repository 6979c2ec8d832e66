/*
 * Base for poll lookup errors: subclasses either pass a plain message or have one formatted that
 * identifies a poll by its name, domain and language.
 */
package org.cyberix.polly.database.exception;

import org.jetbrains.annotations.NotNull;

public class PollDataAccessException extends DataException {
    protected PollDataAccessException(String message) {
        super(message);
    }

    protected PollDataAccessException(@NotNull String message, @NotNull String name,
                                      @NotNull String domain, @NotNull String language) {
        // For example, message Poll not found with name x, domain y and language z yields: Poll
        // not found with name = "x", domain = "y", language = "z".
        super(String.format("%s with name = \"%s\", domain = \"%s\", language = \"%s\"",
                message, name, domain, language));
    }
}
