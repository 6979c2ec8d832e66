/*
 * Uses one injected Algorithm both to sign and to verify tokens, and reads claims from verified
 * tokens through mappers the caller supplies. getRequiredClaim builds on getOptionalClaim and
 * turns an absent or unmappable claim into a PollStateException with INVALID_TOKEN.
 */
package org.cyberix.polly.service;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTCreator;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.impl.NullClaim;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.function.Function;

import org.cyberix.polly.exception.ErrorCode;
import org.cyberix.polly.exception.PollStateException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class JwtService {

    private static final Logger log = LoggerFactory.getLogger(JwtService.class);

    private final Algorithm algorithm;

    private final JWTVerifier verifier;

    public JwtService(Algorithm algorithm) {
        this.algorithm = algorithm;
        // Built once from the same algorithm that sign uses, so tokens issued here verify here.
        this.verifier = JWT.require(algorithm).build();
    }

    public DecodedJWT decode(String token) {
        // Throws the library's JWTVerificationException when the signature does not match or the
        // token has expired.
        return verifier.verify(token);
    }

    public String sign(JWTCreator.Builder token) {
        return token.sign(algorithm);
    }

    @NotNull
    public <T> T getRequiredClaim(String name, Function<Claim, T> valueMapper, DecodedJWT token) {
        T value = getOptionalClaim(name, valueMapper, token);
        // Null covers both a claim the token lacks and a mapper that yields null for a claim it
        // has.
        if (value == null) {
            log.error("JWT token claim \"" + name + "\" is missing or could not be extracted");
            throw new PollStateException(ErrorCode.INVALID_TOKEN);
        }
        return value;
    }

    @Nullable
    public <T> T getOptionalClaim(String name, Function<Claim, T> valueMapper, DecodedJWT token) {
        Claim claim = token.getClaim(name);
        // The library returns a NullClaim rather than null for a name the token lacks, so absence
        // is detected by type.
        if (claim instanceof NullClaim) {
            return null;
        }
        return valueMapper.apply(claim);
    }

}
