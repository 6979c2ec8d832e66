/*
 * Client and server bindings for the gRPC service named grpc.StatisticsService, which has five
 * unary calls: getSummary, getTextAnswersOffset, getTextAnswersSeek, hasPolled and reset. Each
 * call has a MethodDescriptor that is built lazily and cached in a volatile static field behind
 * double-checked locking. The async, blocking and future client stubs, the server base class and
 * the service descriptor all share these cached descriptors. On the server side, bindService pairs
 * each descriptor with a MethodHandlers instance keyed by an integer id, which routes each decoded
 * request to the matching overridable method. Schema suppliers tie every descriptor to the
 * protobuf file descriptor from Stat.getDescriptor, so the service and its methods can be looked
 * up by name at runtime.
 */
package org.cyberix.polly.grpc;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Static holder for the descriptors, stub factories and server base of the statistics service; all
 * state lives in static fields guarded by this class's monitor.
 */
public final class StatisticsServiceGrpc {

  /**
   * Private constructor blocks instantiation, since every member is static or a nested type.
   */
  private StatisticsServiceGrpc() {}

  /**
   * Prefix of every full method name, for example "grpc.StatisticsService/getSummary", and the
   * name given to the ServiceDescriptor; client and server must agree on it for calls to be
   * routed.
   */
  public static final String SERVICE_NAME = "grpc.StatisticsService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId,
      org.cyberix.polly.grpc.PollStatisticsProto> getGetSummaryMethod;

  /**
   * Returns the descriptor for getSummary (PollId in, PollStatisticsProto out), building it on
   * first use and returning the same instance afterwards; the annotation repeats the name and
   * types for tooling that reads RpcMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSummary",
      requestType = org.cyberix.polly.grpc.PollId.class,
      responseType = org.cyberix.polly.grpc.PollStatisticsProto.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId,
      org.cyberix.polly.grpc.PollStatisticsProto> getGetSummaryMethod() {
    // Local copy so the volatile field is read only once on the fast path after initialisation.
    io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId, org.cyberix.polly.grpc.PollStatisticsProto> getGetSummaryMethod;
    // First check without the lock; once the field is set, callers never synchronize.
    if ((getGetSummaryMethod = StatisticsServiceGrpc.getGetSummaryMethod) == null) {
      // Locks on the class object, the same monitor used by every descriptor getter and
      // getServiceDescriptor; Java monitors are reentrant, so getServiceDescriptor can call these
      // getters while already holding it.
      synchronized (StatisticsServiceGrpc.class) {
        // Second check under the lock, because another thread may have built and published the
        // descriptor while this one waited.
        if ((getGetSummaryMethod = StatisticsServiceGrpc.getGetSummaryMethod) == null) {
          // Assigns the field and the local together so both hold the built object; the
          // marshallers parse and serialize via the default instances of the request and response
          // messages, and the schema supplier looks up "getSummary" by that exact name, so the
          // string must match the method declared in the proto service.
          StatisticsServiceGrpc.getGetSummaryMethod = getGetSummaryMethod =
              io.grpc.MethodDescriptor.<org.cyberix.polly.grpc.PollId, org.cyberix.polly.grpc.PollStatisticsProto>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getSummary"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.PollId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.PollStatisticsProto.getDefaultInstance()))
              .setSchemaDescriptor(new StatisticsServiceMethodDescriptorSupplier("getSummary"))
              .build();
        }
      }
    }
    // Returns the local rather than rereading the volatile field, which keeps one read on each
    // path.
    return getGetSummaryMethod;
  }

  /**
   * Cache for the getTextAnswersOffset descriptor; null until first requested, then written once
   * under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerOffsetRequest,
      org.cyberix.polly.grpc.TextAnswerResponse> getGetTextAnswersOffsetMethod;

  /**
   * Returns the getTextAnswersOffset descriptor (TextAnswerOffsetRequest in, TextAnswerResponse
   * out), using the same double-checked pattern as getGetSummaryMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getTextAnswersOffset",
      requestType = org.cyberix.polly.grpc.TextAnswerOffsetRequest.class,
      responseType = org.cyberix.polly.grpc.TextAnswerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerOffsetRequest,
      org.cyberix.polly.grpc.TextAnswerResponse> getGetTextAnswersOffsetMethod() {
    io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerOffsetRequest, org.cyberix.polly.grpc.TextAnswerResponse> getGetTextAnswersOffsetMethod;
    if ((getGetTextAnswersOffsetMethod = StatisticsServiceGrpc.getGetTextAnswersOffsetMethod) == null) {
      synchronized (StatisticsServiceGrpc.class) {
        // Rechecked under the lock so concurrent first callers build only one descriptor.
        if ((getGetTextAnswersOffsetMethod = StatisticsServiceGrpc.getGetTextAnswersOffsetMethod) == null) {
          StatisticsServiceGrpc.getGetTextAnswersOffsetMethod = getGetTextAnswersOffsetMethod =
              io.grpc.MethodDescriptor.<org.cyberix.polly.grpc.TextAnswerOffsetRequest, org.cyberix.polly.grpc.TextAnswerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getTextAnswersOffset"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.TextAnswerOffsetRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.TextAnswerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StatisticsServiceMethodDescriptorSupplier("getTextAnswersOffset"))
              .build();
        }
      }
    }
    // Every caller, on any thread, receives the same descriptor instance after the first build.
    return getGetTextAnswersOffsetMethod;
  }

  /**
   * Cache for the getTextAnswersSeek descriptor, published once through the volatile write.
   */
  private static volatile io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerSeekRequest,
      org.cyberix.polly.grpc.TextIdAnswerResponse> getGetTextAnswersSeekMethod;

  /**
   * Returns the getTextAnswersSeek descriptor (TextAnswerSeekRequest in, TextIdAnswerResponse
   * out), lazily built as above.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getTextAnswersSeek",
      requestType = org.cyberix.polly.grpc.TextAnswerSeekRequest.class,
      responseType = org.cyberix.polly.grpc.TextIdAnswerResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerSeekRequest,
      org.cyberix.polly.grpc.TextIdAnswerResponse> getGetTextAnswersSeekMethod() {
    io.grpc.MethodDescriptor<org.cyberix.polly.grpc.TextAnswerSeekRequest, org.cyberix.polly.grpc.TextIdAnswerResponse> getGetTextAnswersSeekMethod;
    if ((getGetTextAnswersSeekMethod = StatisticsServiceGrpc.getGetTextAnswersSeekMethod) == null) {
      synchronized (StatisticsServiceGrpc.class) {
        // Second null check under the shared class monitor.
        if ((getGetTextAnswersSeekMethod = StatisticsServiceGrpc.getGetTextAnswersSeekMethod) == null) {
          StatisticsServiceGrpc.getGetTextAnswersSeekMethod = getGetTextAnswersSeekMethod =
              io.grpc.MethodDescriptor.<org.cyberix.polly.grpc.TextAnswerSeekRequest, org.cyberix.polly.grpc.TextIdAnswerResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getTextAnswersSeek"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.TextAnswerSeekRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.TextIdAnswerResponse.getDefaultInstance()))
              .setSchemaDescriptor(new StatisticsServiceMethodDescriptorSupplier("getTextAnswersSeek"))
              .build();
        }
      }
    }
    return getGetTextAnswersSeekMethod;
  }

  /**
   * Cache for the hasPolled descriptor, whose response type is the message Bool rather than a Java
   * boolean.
   */
  private static volatile io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollSessionKey,
      org.cyberix.polly.grpc.Bool> getHasPolledMethod;

  /**
   * Returns the hasPolled descriptor (PollSessionKey in, Bool out), built once on demand.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "hasPolled",
      requestType = org.cyberix.polly.grpc.PollSessionKey.class,
      responseType = org.cyberix.polly.grpc.Bool.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollSessionKey,
      org.cyberix.polly.grpc.Bool> getHasPolledMethod() {
    io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollSessionKey, org.cyberix.polly.grpc.Bool> getHasPolledMethod;
    if ((getHasPolledMethod = StatisticsServiceGrpc.getHasPolledMethod) == null) {
      synchronized (StatisticsServiceGrpc.class) {
        // Only the first thread to get here with a null field builds the descriptor.
        if ((getHasPolledMethod = StatisticsServiceGrpc.getHasPolledMethod) == null) {
          StatisticsServiceGrpc.getHasPolledMethod = getHasPolledMethod =
              io.grpc.MethodDescriptor.<org.cyberix.polly.grpc.PollSessionKey, org.cyberix.polly.grpc.Bool>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "hasPolled"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.PollSessionKey.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.Bool.getDefaultInstance()))
              .setSchemaDescriptor(new StatisticsServiceMethodDescriptorSupplier("hasPolled"))
              .build();
        }
      }
    }
    return getHasPolledMethod;
  }

  /**
   * Cache for the reset descriptor; its response type is the message org.cyberix.polly.grpc.Void,
   * not java.lang.Void.
   */
  private static volatile io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId,
      org.cyberix.polly.grpc.Void> getResetMethod;

  /**
   * Returns the reset descriptor (PollId in, Void message out); it shares PollId as its request
   * type with getSummary.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "reset",
      requestType = org.cyberix.polly.grpc.PollId.class,
      responseType = org.cyberix.polly.grpc.Void.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId,
      org.cyberix.polly.grpc.Void> getResetMethod() {
    io.grpc.MethodDescriptor<org.cyberix.polly.grpc.PollId, org.cyberix.polly.grpc.Void> getResetMethod;
    if ((getResetMethod = StatisticsServiceGrpc.getResetMethod) == null) {
      synchronized (StatisticsServiceGrpc.class) {
        // Second check under the lock before building.
        if ((getResetMethod = StatisticsServiceGrpc.getResetMethod) == null) {
          StatisticsServiceGrpc.getResetMethod = getResetMethod =
              io.grpc.MethodDescriptor.<org.cyberix.polly.grpc.PollId, org.cyberix.polly.grpc.Void>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "reset"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.PollId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  org.cyberix.polly.grpc.Void.getDefaultInstance()))
              .setSchemaDescriptor(new StatisticsServiceMethodDescriptorSupplier("reset"))
              .build();
        }
      }
    }
    return getResetMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static StatisticsServiceStub newStub(io.grpc.Channel channel) {
    // Anonymous factory that AbstractStub.newStub uses to create the first stub on the channel
    // with default call options.
    io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceStub>() {
        @java.lang.Override
        public StatisticsServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StatisticsServiceStub(channel, callOptions);
        }
      };
    // Later copies with changed options, such as a deadline, come from the stub's own build method
    // instead of this factory.
    return StatisticsServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static StatisticsServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing blocking stubs.
    io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceBlockingStub>() {
        @java.lang.Override
        public StatisticsServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StatisticsServiceBlockingStub(channel, callOptions);
        }
      };
    return StatisticsServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static StatisticsServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing stubs whose calls return ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<StatisticsServiceFutureStub>() {
        @java.lang.Override
        public StatisticsServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new StatisticsServiceFutureStub(channel, callOptions);
        }
      };
    return StatisticsServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base: a subclass overrides the calls it serves and registers itself with a server
   * through bindService; any call it does not override answers with an UNIMPLEMENTED status.
   */
  public static abstract class StatisticsServiceImplBase implements io.grpc.BindableService {

    public void getSummary(org.cyberix.polly.grpc.PollId request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.PollStatisticsProto> responseObserver) {
      // Default body ignores the request and completes responseObserver with an UNIMPLEMENTED
      // error for this method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetSummaryMethod(), responseObserver);
    }

    public void getTextAnswersOffset(org.cyberix.polly.grpc.TextAnswerOffsetRequest request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextAnswerResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTextAnswersOffsetMethod(), responseObserver);
    }

    public void getTextAnswersSeek(org.cyberix.polly.grpc.TextAnswerSeekRequest request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextIdAnswerResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTextAnswersSeekMethod(), responseObserver);
    }

    public void hasPolled(org.cyberix.polly.grpc.PollSessionKey request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Bool> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getHasPolledMethod(), responseObserver);
    }

    public void reset(org.cyberix.polly.grpc.PollId request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Void> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getResetMethod(), responseObserver);
    }

    /**
     * Final so subclasses cannot change the wiring: each call's descriptor is paired with a
     * MethodHandlers bound to this instance and to the id that MethodHandlers.invoke switches on;
     * a mismatched id would route a request to the wrong method or fail a cast.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Builds on getServiceDescriptor, which lists the same five descriptors that are added
      // below.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetSummaryMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                org.cyberix.polly.grpc.PollId,
                org.cyberix.polly.grpc.PollStatisticsProto>(
                  this, METHODID_GET_SUMMARY)))
          .addMethod(
            getGetTextAnswersOffsetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                org.cyberix.polly.grpc.TextAnswerOffsetRequest,
                org.cyberix.polly.grpc.TextAnswerResponse>(
                  this, METHODID_GET_TEXT_ANSWERS_OFFSET)))
          .addMethod(
            getGetTextAnswersSeekMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                org.cyberix.polly.grpc.TextAnswerSeekRequest,
                org.cyberix.polly.grpc.TextIdAnswerResponse>(
                  this, METHODID_GET_TEXT_ANSWERS_SEEK)))
          .addMethod(
            getHasPolledMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                org.cyberix.polly.grpc.PollSessionKey,
                org.cyberix.polly.grpc.Bool>(
                  this, METHODID_HAS_POLLED)))
          .addMethod(
            getResetMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                org.cyberix.polly.grpc.PollId,
                org.cyberix.polly.grpc.Void>(
                  this, METHODID_RESET)))
          .build();
    }
  }

  /**
   * Async client stub: each call returns at once and delivers the result or error to the supplied
   * StreamObserver.
   */
  public static final class StatisticsServiceStub extends io.grpc.stub.AbstractAsyncStub<StatisticsServiceStub> {
    private StatisticsServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The channel and call options are kept by AbstractStub and read back through getChannel and
      // getCallOptions.
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StatisticsServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by AbstractStub when a with* method needs a copy carrying new call options.
      return new StatisticsServiceStub(channel, callOptions);
    }

    public void getSummary(org.cyberix.polly.grpc.PollId request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.PollStatisticsProto> responseObserver) {
      // Starts a new ClientCall per invocation with the stub's current options, sends the single
      // request and half-closes; the response arrives through responseObserver.onNext then
      // onCompleted, or through onError on failure.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetSummaryMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTextAnswersOffset(org.cyberix.polly.grpc.TextAnswerOffsetRequest request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextAnswerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTextAnswersOffsetMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTextAnswersSeek(org.cyberix.polly.grpc.TextAnswerSeekRequest request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextIdAnswerResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTextAnswersSeekMethod(), getCallOptions()), request, responseObserver);
    }

    public void hasPolled(org.cyberix.polly.grpc.PollSessionKey request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Bool> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHasPolledMethod(), getCallOptions()), request, responseObserver);
    }

    public void reset(org.cyberix.polly.grpc.PollId request,
        io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Void> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getResetMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call waits for the single response and returns it directly.
   */
  public static final class StatisticsServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<StatisticsServiceBlockingStub> {
    private StatisticsServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StatisticsServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StatisticsServiceBlockingStub(channel, callOptions);
    }

    public org.cyberix.polly.grpc.PollStatisticsProto getSummary(org.cyberix.polly.grpc.PollId request) {
      // blockingUnaryCall waits on the calling thread and throws StatusRuntimeException when the
      // call ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetSummaryMethod(), getCallOptions(), request);
    }

    public org.cyberix.polly.grpc.TextAnswerResponse getTextAnswersOffset(org.cyberix.polly.grpc.TextAnswerOffsetRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTextAnswersOffsetMethod(), getCallOptions(), request);
    }

    public org.cyberix.polly.grpc.TextIdAnswerResponse getTextAnswersSeek(org.cyberix.polly.grpc.TextAnswerSeekRequest request) {
      // Same blocking pattern for the seek variant; its response type is TextIdAnswerResponse,
      // unlike the offset call's TextAnswerResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTextAnswersSeekMethod(), getCallOptions(), request);
    }

    public org.cyberix.polly.grpc.Bool hasPolled(org.cyberix.polly.grpc.PollSessionKey request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHasPolledMethod(), getCallOptions(), request);
    }

    /**
     * Even reset returns a response message, the empty-typed Void message, which callers may
     * ignore.
     */
    public org.cyberix.polly.grpc.Void reset(org.cyberix.polly.grpc.PollId request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getResetMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client stub: each call returns a ListenableFuture that completes with the response or
   * fails with the call's status.
   */
  public static final class StatisticsServiceFutureStub extends io.grpc.stub.AbstractFutureStub<StatisticsServiceFutureStub> {
    private StatisticsServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected StatisticsServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new StatisticsServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<org.cyberix.polly.grpc.PollStatisticsProto> getSummary(
        org.cyberix.polly.grpc.PollId request) {
      // futureUnaryCall starts the call immediately; cancelling the returned future cancels the
      // underlying call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetSummaryMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<org.cyberix.polly.grpc.TextAnswerResponse> getTextAnswersOffset(
        org.cyberix.polly.grpc.TextAnswerOffsetRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTextAnswersOffsetMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<org.cyberix.polly.grpc.TextIdAnswerResponse> getTextAnswersSeek(
        org.cyberix.polly.grpc.TextAnswerSeekRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTextAnswersSeekMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<org.cyberix.polly.grpc.Bool> hasPolled(
        org.cyberix.polly.grpc.PollSessionKey request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHasPolledMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<org.cyberix.polly.grpc.Void> reset(
        org.cyberix.polly.grpc.PollId request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getResetMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids used by bindService and MethodHandlers.invoke to pick the target method; each must be
   * distinct and match its case in the switch.
   */
  private static final int METHODID_GET_SUMMARY = 0;
  private static final int METHODID_GET_TEXT_ANSWERS_OFFSET = 1;
  private static final int METHODID_GET_TEXT_ANSWERS_SEEK = 2;
  private static final int METHODID_HAS_POLLED = 3;
  private static final int METHODID_RESET = 4;

  /**
   * Adapter between the server call machinery and StatisticsServiceImplBase; it implements all
   * four handler interfaces, but only the unary invoke dispatches, because every call in this
   * service is unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that receives every dispatched request; fixed at bind time.
     */
    private final StatisticsServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, chosen in bindService to match the descriptor this handler
     * was registered with.
     */
    private final int methodId;

    MethodHandlers(StatisticsServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Dispatches one unary request; the unchecked casts hold because bindService pairs each id
     * with a descriptor whose marshallers produce exactly these request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        // For example, a request bound with id 0 is cast to PollId and passed to getSummary.
        case METHODID_GET_SUMMARY:
          serviceImpl.getSummary((org.cyberix.polly.grpc.PollId) request,
              (io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.PollStatisticsProto>) responseObserver);
          break;
        case METHODID_GET_TEXT_ANSWERS_OFFSET:
          serviceImpl.getTextAnswersOffset((org.cyberix.polly.grpc.TextAnswerOffsetRequest) request,
              (io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextAnswerResponse>) responseObserver);
          break;
        case METHODID_GET_TEXT_ANSWERS_SEEK:
          serviceImpl.getTextAnswersSeek((org.cyberix.polly.grpc.TextAnswerSeekRequest) request,
              (io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.TextIdAnswerResponse>) responseObserver);
          break;
        case METHODID_HAS_POLLED:
          serviceImpl.hasPolled((org.cyberix.polly.grpc.PollSessionKey) request,
              (io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Bool>) responseObserver);
          break;
        // reset also takes a PollId, so only the id, not the request type, separates it from
        // getSummary.
        case METHODID_RESET:
          serviceImpl.reset((org.cyberix.polly.grpc.PollId) request,
              (io.grpc.stub.StreamObserver<org.cyberix.polly.grpc.Void>) responseObserver);
          break;
        // Reached only with an id outside 0 to 4, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point required by the client- and bidi-streaming interfaces; with no
     * streaming calls, every id falls to the default and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Shared schema lookup: both supplier subclasses resolve the protobuf file descriptor from Stat
   * and the service inside it.
   */
  private static abstract class StatisticsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    StatisticsServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return org.cyberix.polly.grpc.Stat.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks up the simple name "StatisticsService", not SERVICE_NAME, since findServiceByName
      // searches within the file's own package.
      return getFileDescriptor().findServiceByName("StatisticsService");
    }
  }

  /**
   * Supplier attached to the whole ServiceDescriptor; it adds nothing beyond the base lookups.
   */
  private static final class StatisticsServiceFileDescriptorSupplier
      extends StatisticsServiceBaseDescriptorSupplier {
    StatisticsServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method supplier attached to each MethodDescriptor so the method's protobuf definition can
   * be found from it.
   */
  private static final class StatisticsServiceMethodDescriptorSupplier
      extends StatisticsServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Name passed by the matching descriptor getter, such as "getSummary".
     */
    private final String methodName;

    StatisticsServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // findMethodByName returns null when no method of that name exists in the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor; written once under the class lock and read without it
   * afterwards.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Returns the ServiceDescriptor listing all five methods, built once with the same
   * double-checked locking as the method getters.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (StatisticsServiceGrpc.class) {
        // Reread under the lock, since another thread may have finished building while this one
        // waited.
        result = serviceDescriptor;
        if (result == null) {
          // Calls each descriptor getter while holding the class monitor; reentrancy lets those
          // getters take the same lock without deadlock, and they return cached instances if
          // already built.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new StatisticsServiceFileDescriptorSupplier())
              .addMethod(getGetSummaryMethod())
              .addMethod(getGetTextAnswersOffsetMethod())
              .addMethod(getGetTextAnswersSeekMethod())
              .addMethod(getHasPolledMethod())
              .addMethod(getResetMethod())
              .build();
        }
      }
    }
    return result;
  }
}
