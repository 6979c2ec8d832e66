/*
 * Runs before each handled request and decides which poll session the HTTP session holds. It reads
 * the "token" request parameter, verifies it through JwtService, builds a PollSession from its
 * claims, and lets ProxyConfigurer store a proxy claim. Only after that does it store the new
 * session and clear any recorded error. When the token yields no new session, a session already in
 * the HTTP session is kept. Without one, the request fails with the stored error code or with a
 * SessionResolveException.
 */
package org.cyberix.polly.session;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.exception.QueryParameterException;
import org.cyberix.polly.exception.SessionResolveException;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.service.JwtService;
import org.cyberix.polly.util.Utils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Construct and assign session for poll
 *
 * @see SessionAttrs#POLL_SESSION
 */
@Component
public class PollSessionInterceptor implements HandlerInterceptor {

    private static final Logger log = LoggerFactory.getLogger(PollSessionInterceptor.class);

    private final JwtService jwtService;

    private final ProxyConfigurer proxyConfigurer;

    public PollSessionInterceptor(JwtService jwtService, ProxyConfigurer proxyConfigurer) {
        this.jwtService = jwtService;
        this.proxyConfigurer = proxyConfigurer;
    }

    @Override
    public boolean preHandle(@NotNull final HttpServletRequest request,
                             @NotNull HttpServletResponse response,
                             @NotNull Object handler) {

        HttpSession httpSession = request.getSession();
        PollSession currentSession = SessionAttrs.POLL_SESSION.getNullable(httpSession);
        // Demo mode is switched off on every request that reaches this method, before any token
        // handling, so it stays off even when the request then fails.
        SessionAttrs.DEMO_MODE.set(false, httpSession);

        try {
            DecodedJWT token = getToken(request);
            PollSession newSession = resolveSession(token);
            if (newSession != null) {
                //noinspection ConstantConditions
                log.debug("Poll session resolved from token: " + newSession);
                // The proxy is configured before the session is stored, so if configureProxy
                // throws, the previous poll session stays in place.
                proxyConfigurer.configureProxy(token, httpSession);
                SessionAttrs.POLL_SESSION.set(newSession, httpSession);
                //clear a previously stored error
                SessionAttrs.ERROR.remove(httpSession);
            } else if (currentSession == null) {
                ErrorCode currentError = SessionAttrs.ERROR.getNullable(httpSession);
                if (currentError != null) {
                    // An error recorded earlier in the HTTP session takes precedence over the
                    // generic resolve failure.
                    throw new PollStateException(currentError);
                } else {
                    throw new SessionResolveException();
                }
            }
        } catch (SessionResolveException e) {
            // Only SessionResolveException is caught here. It is swallowed when an earlier poll
            // session exists, and any other exception leaves preHandle.
            if (currentSession == null) {
                throw e;
            } else {
                log.debug("Poll session restored from the HTTP session");
            }
        }
        // Returning true lets the request go on to its handler in every case that reaches this
        // line.
        return true;
    }

    /**
     * Resolve poll session
     *
     * @param token JWT token
     * @return poll session
     */
    @Nullable
    public PollSession resolveSession(final DecodedJWT token) throws SessionResolveException {
        // All three claims are required; a missing one raises PollStateException with
        // INVALID_TOKEN through getRequiredClaim.
        int id = jwtService.getRequiredClaim("id", Claim::asInt, token);
        String user = jwtService.getRequiredClaim("user", Claim::asString, token);
        String redirect = jwtService.getRequiredClaim("redirect", Claim::asString, token);

        if (!Utils.isValidUrl(redirect)) {
            throw new QueryParameterException("Parameter \"redirect\" has invalid format, must be a valid URL");
        }

        return PollSession.builder()
                .pollId(id)
                .user(user)
                .redirectUrl(redirect)
                .build();
    }

    @NotNull
    private DecodedJWT getToken(@NotNull HttpServletRequest request) {
        String token = request.getParameter("token");
        if (token == null) {
            throw new QueryParameterException("Parameter \"token\" is missing in request");
        }

        try {
            return jwtService.decode(token);
        } catch (JWTVerificationException e) {
            // Any verification failure, such as a bad signature or an expired token, is reported
            // as INVALID_TOKEN instead of the library exception.
            throw new PollStateException(ErrorCode.INVALID_TOKEN);
        }
    }

}
