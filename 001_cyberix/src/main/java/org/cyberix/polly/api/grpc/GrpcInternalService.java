/*
 * Answers the gRPC getVersion call with the Version object injected at construction, sending it
 * once and then completing the stream. The request carries nothing and is ignored, so every caller
 * receives the same value.
 */
package org.cyberix.polly.api.grpc;

import io.grpc.stub.StreamObserver;

import org.cyberix.polly.grpc.InternalServiceGrpc;
import org.cyberix.polly.grpc.Version;
import org.lognet.springboot.grpc.GRpcService;

/** Сервис, отдающий версию приложения. */
@GRpcService
public class GrpcInternalService extends InternalServiceGrpc.InternalServiceImplBase {

  private final Version version;

  public GrpcInternalService(Version version) {
    this.version = version;
  }

  @Override
  public void getVersion(org.cyberix.polly.grpc.Void request, StreamObserver<Version> responseObserver) {
    responseObserver.onNext(version);
    responseObserver.onCompleted();
  }
}
