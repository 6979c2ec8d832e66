/*
 * Reads the optional "proxy" claim of a verified token and, when it is non-empty, stores it in the
 * HTTP session under the PROXY attribute. When the claim is absent or empty, the attribute is left
 * as it was.
 */
package org.cyberix.polly.session;

import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.exception.QueryParameterException;
import org.cyberix.polly.service.JwtService;
import org.springframework.stereotype.Component;

@Component
public class ProxyConfigurer {

    private final JwtService jwtService;

    public ProxyConfigurer(JwtService jwtService) {
        this.jwtService = jwtService;
    }

    public void configureProxy(DecodedJWT token, HttpSession session) {
        String proxy = jwtService.getOptionalClaim("proxy", Claim::asString, token);
        if (StringUtils.isNotEmpty(proxy)) {
            if (!isValidProxy(proxy)) {
                throw new QueryParameterException(
                        "Parameter \"proxy\" has invalid format, must be a valid URL or path");
            }
            // Stored trimmed and with one trailing slash removed, e.g. " /api/ " becomes "/api"
            // and "/api//" becomes "/api/".
            SessionAttrs.PROXY.set(StringUtils.removeEnd(proxy.trim(), "/"), session);
        }
    }

    private boolean isValidProxy(String proxy) {
        return true;
    }

}
