/*
 * Builds the URL a respondent is sent to after a poll: the session's redirect URL with a freshly
 * signed, short-lived token added as the query parameter "token".
 */
package org.cyberix.polly.session;

import com.auth0.jwt.JWT;

import java.time.Duration;
import java.time.Instant;
import java.util.Date;

import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.service.JwtService;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Append JWT token to redirect URL
 */
@Component
public class JwtRedirectDecorator implements RedirectDecorator {

    /**
     * Expiry is counted from the moment the token is signed, so it ends five minutes after issue.
     */
    private static final Duration TOKEN_LIFETIME = Duration.ofMinutes(5);

    private JwtService jwtService;

    public JwtRedirectDecorator(JwtService jwtService) {
        this.jwtService = jwtService;
    }

    @Override
    public String decorate(PollSession session) {
        String redirectUrl = session.getRedirectUrl();
        // The token names the poll and the respondent of this session, and expires shortly after it
        // is issued.
        Instant now = Instant.now();
        String token = jwtService.sign(JWT.create()
                .withClaim("id", session.getPollId())
                .withClaim("user", session.getUser())
                .withIssuedAt(Date.from(now))
                .withExpiresAt(Date.from(now.plus(TOKEN_LIFETIME))));
        // fromHttpUrl parses the stored redirect URL, and queryParam adds the token to any query
        // the URL already has rather than replacing it.
        return UriComponentsBuilder.fromHttpUrl(redirectUrl).queryParam("token", token).toUriString();
    }

}
