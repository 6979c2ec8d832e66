package org.cyberix.polly.session;

import org.cyberix.polly.model.PollSession;

/**
 * Decorate redirect url with some additional info
 */
public interface RedirectDecorator {

    /**
     * Returns the URL the client is sent to after the poll session.
     */
    String decorate(PollSession session);

}
