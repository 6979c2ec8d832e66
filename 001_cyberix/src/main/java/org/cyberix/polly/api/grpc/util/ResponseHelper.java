package org.cyberix.polly.api.grpc.util;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import org.cyberix.polly.grpc.StatusResponse;

/** Utility class for response processing */
public final class ResponseHelper {
	/** Complete response from void */
	public static void completeSuccess(StreamObserver<StatusResponse> responseObserver) {
		completeSuccess("OK", responseObserver);
	}

	/** Complete response with custom message */
	public static void completeSuccess(String message, StreamObserver<StatusResponse> responseObserver) {
		responseObserver
				.onNext(StatusResponse.newBuilder()
						.setSuccess(true)
						.setMessage(message)
						.build());
		responseObserver.onCompleted();
	}

	/** Complete response with failed status and exception message */
	public static void completeError(Exception e, StreamObserver<StatusResponse> responseObserver) {
		responseObserver
				.onNext(StatusResponse.newBuilder()
						.setSuccess(false)
						.setMessage(exposeError(e))
						.build());
		responseObserver.onCompleted();
	}

	/** Complete response with error */
	public static void internalError(Exception e, StreamObserver<?> responseObserver) {
		responseObserver.onError(Status.INTERNAL.withDescription(exposeError(e)).asException());
	}

	/** Expose internal exception to user */
	private static String exposeError(Exception e) {
		return e.getMessage();
	}

	private ResponseHelper() {
		throw new UnsupportedOperationException();
	}
}
