/*
 * Completion outcomes; getStatus gives the lowercase name, such as "retry".
 */
package org.cyberix.polly.model;

import java.util.Locale;

public enum CompletionStatus {

    SUCCESS,
    COMPLETED,
    RETRY;

    public String getStatus() {
        return name().toLowerCase(Locale.ROOT);
    }

}
