package org.cyberix.polly.model;

public enum CompletionStatus {

    SUCCESS,
    COMPLETED,
    RETRY;

    /**
     * For example, RETRY gives "retry".
     */
    public String getStatus() {
        return name().toLowerCase();
    }

}
