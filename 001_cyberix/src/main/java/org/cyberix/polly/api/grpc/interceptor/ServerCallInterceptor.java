/*
 * Authenticates every incoming gRPC call from its token header and passes the decoded JWT to
 * service code through the gRPC Context. interceptCall has JwtService decode the header and closes
 * the call as UNAUTHENTICATED on any failure. Otherwise it stores the token under
 * ContextKeys.TOKEN, wraps the call to trace responses, attaches the context with
 * Contexts.interceptCall and wraps the resulting listener to trace requests. GRpcGlobalInterceptor
 * registers it for all services.
 */
package org.cyberix.polly.api.grpc.interceptor;

import com.auth0.jwt.interfaces.DecodedJWT;

import io.grpc.Context;
import io.grpc.Contexts;
import io.grpc.ForwardingServerCall;
import io.grpc.ForwardingServerCallListener;
import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;

import org.cyberix.polly.client.HeaderKeys;
import org.cyberix.polly.service.JwtService;
import org.jetbrains.annotations.NotNull;
import org.lognet.springboot.grpc.GRpcGlobalInterceptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Server call interceptor to enrich request context */
@GRpcGlobalInterceptor
public class ServerCallInterceptor implements ServerInterceptor {
	private static final Logger log = LoggerFactory.getLogger(ServerCallInterceptor.class);
	private JwtService jwtService;

	public ServerCallInterceptor(JwtService jwtService) {
		this.jwtService = jwtService;
	}

	@Override
	public <ReqT, RespT> ServerCall.Listener<ReqT> interceptCall(ServerCall<ReqT, RespT> call, Metadata metadata,
			ServerCallHandler<ReqT, RespT> handler) {
		log.trace("Intercept GRPC call\n> Method: {}\n> Headers: {}", call.getMethodDescriptor().getFullMethodName(),
				metadata);

		Context context = Context.current();
		try {
			DecodedJWT token = verifyToken(call, metadata, context);
			log.trace("Decoded JWT: {}", token);
			// withValue returns a new Context, so this reassignment is what carries the token into
			// Contexts.interceptCall.
			context = context
					.withValue(ContextKeys.TOKEN, token);
		} catch (Exception e) {
			log.warn("GRPC API authorization failed", e);
			// A missing header and a decode failure both end here, and the exception message
			// becomes the status description, e.g. "Access token is missing in request".
			call.close(Status.UNAUTHENTICATED.withDescription(e.getMessage()), metadata);
			// This listener ignores every event, because the call is already closed and the
			// handler must not be started.
			return new ServerCall.Listener<ReqT>() {};
		}

		ForwardingServerCall.SimpleForwardingServerCall<ReqT, RespT> delegateCall = new ForwardingServerCall.SimpleForwardingServerCall<ReqT, RespT>(
				call) {
			@Override
			public void sendMessage(RespT message) {
				log.trace("Sending GRPC message response:\n> Method: {}\n> Message: {}",
						call.getMethodDescriptor().getFullMethodName(), formatMessage(message));
				super.sendMessage(message);
			}
		};

		// Runs handler.startCall and each later listener callback with the enriched context
		// attached, so ContextKeys.TOKEN.get() works in service methods.
		ServerCall.Listener<ReqT> contextCall = Contexts.interceptCall(context, delegateCall, metadata, handler);

		return new ForwardingServerCallListener.SimpleForwardingServerCallListener<ReqT>(
				contextCall) {
			@Override
			protected ServerCall.Listener<ReqT> delegate() {
				return contextCall;
			}

			@Override
			public void onMessage(ReqT message) {
				log.trace("Received GRPC message:\n> Method: {}\n> Message: {}",
						call.getMethodDescriptor().getFullMethodName(), formatMessage(message));
				super.onMessage(message);
			}
		};
	}

	private <ReqT, RespT> DecodedJWT verifyToken(ServerCall<ReqT, RespT> call, Metadata metadata, Context context) {
		String token = metadata.get(HeaderKeys.TOKEN);
		log.trace("Extracted JWT: {}", token);
		if (token == null) {
			throw new RuntimeException("Access token is missing in request");
		} else {
			return jwtService.decode(token);
		}
	}

	@NotNull
	private static String formatMessage(Object message) {
		// Void payloads log as "void"; any other message starts on a new line so its multi-line
		// text stays readable.
		return message instanceof org.cyberix.polly.grpc.Void ? "void" : "\n" + message;
	}
}
