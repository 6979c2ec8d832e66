/*
 * Holds the gRPC Context key under which ServerCallInterceptor stores each authenticated call's
 * decoded JWT.
 */
package org.cyberix.polly.api.grpc.interceptor;

import com.auth0.jwt.interfaces.DecodedJWT;

import io.grpc.Context;

/** Context keys */
public final class ContextKeys {
	/** JWT */
	public static final Context.Key<DecodedJWT> TOKEN = Context.key("token");

	private ContextKeys() {
		throw new UnsupportedOperationException();
	}
}
