package org.cyberix.polly.grpc;

import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by PollEditRequest and its Builder, so code can read the
 * fields without knowing whether the message is built yet.
 */
public interface PollEditRequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:grpc.PollEditRequest)
        MessageOrBuilder {


    /**
     * <code>int32 pollId = 1;</code>
     */
    int getPollId();


    /**
     * <code>.grpc.PollProto poll = 2;</code>
     */
    boolean hasPoll();

    /**
     * <code>.grpc.PollProto poll = 2;</code>
     */
    PollProto getPoll();

    /**
     * <code>.grpc.PollProto poll = 2;</code>
     */
    PollProtoOrBuilder getPollOrBuilder();

    /**
     * <code>bool resetStatistics = 3;</code>
     */
    boolean getResetStatistics();
}
