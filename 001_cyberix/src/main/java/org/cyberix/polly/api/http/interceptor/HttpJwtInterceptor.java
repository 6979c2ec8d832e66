/*
 * Runs before each handler this interceptor is registered for. It takes a JWT from the "token"
 * query parameter, decodes it through JwtService, and passes the result and the request's HTTP
 * session to ProxyConfigurer. A request either continues with its session configured or stops with
 * an exception.
 */
package org.cyberix.polly.api.http.interceptor;

import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.cyberix.polly.exception.QueryParameterException;
import org.cyberix.polly.service.JwtService;
import org.cyberix.polly.session.ProxyConfigurer;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Component
public class HttpJwtInterceptor implements HandlerInterceptor {

	private final JwtService jwtService;

	private final ProxyConfigurer proxyConfigurer;

	public HttpJwtInterceptor(JwtService jwtService, ProxyConfigurer proxyConfigurer) {
		this.jwtService = jwtService;
		this.proxyConfigurer = proxyConfigurer;
	}

	@Override
	public boolean preHandle(
			HttpServletRequest request,
			HttpServletResponse response,
			Object handler) {

		// The token is verified before the session is touched, so the proxy is configured only for
		// a token that decoded. getSession() creates a session if the request has none.
		final DecodedJWT token = verifyToken(request);
		proxyConfigurer.configureProxy(token, request.getSession());

		// The return value is always true, so a request is rejected only by an exception from
		// verifyToken.
		return true;
	}

	private DecodedJWT verifyToken(HttpServletRequest request) {
		final String token = request.getParameter("token");
		// isEmpty covers both a missing parameter (null) and an empty value such as "?token=".
		if (StringUtils.isEmpty(token)) {
			throw new QueryParameterException("Access token is missing in request parameters");
		}

		try {
			return jwtService.decode(token);

		} catch (JWTVerificationException e) {
			// The library's verification failures are rethrown with the INVALID_TOKEN code, and
			// the library's message is kept.
			throw new PollStateException(e.getMessage(), ErrorCode.INVALID_TOKEN);
		}
	}

}
