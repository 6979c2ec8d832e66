package org.cyberix.polly.session;

import com.auth0.jwt.JWT;

import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.service.JwtService;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Append JWT token to redirect URL
 */
@Component
public class JwtRedirectDecorator implements RedirectDecorator {

    private JwtService jwtService;

    public JwtRedirectDecorator(JwtService jwtService) {
        this.jwtService = jwtService;
    }

    @Override
    public String decorate(PollSession session) {
        String redirectUrl = session.getRedirectUrl();
        // The token carries no claims; it only proves that this service produced the redirect.
        String token = jwtService.sign(JWT.create());
        // fromHttpUrl throws IllegalArgumentException for a URL that is not http(s). Existing
        // query parameters are kept, and "token" is added.
        return UriComponentsBuilder.fromHttpUrl(redirectUrl).queryParam("token", token).toUriString();
    }

}
