/*
 * Wraps the statistics gRPC service for one poll: its summary, text answers paged by offset or by
 * seeking from an id, a per-user answered check, and reset. Each method builds a request message,
 * makes one blocking call on the stub and unwraps the reply into plain values or proto lists. The
 * stub is bound to the channel inherited from GrpcClient, which is either built from host and port
 * or passed in ready-made.
 */
package org.cyberix.polly.client;

import io.grpc.ManagedChannel;

import java.util.List;

import org.cyberix.polly.grpc.OffsetRequest;
import org.cyberix.polly.grpc.PollSessionKey;
import org.cyberix.polly.grpc.PollStatisticsProto;
import org.cyberix.polly.grpc.SeekRequest;
import org.cyberix.polly.grpc.StatisticsServiceGrpc;
import org.cyberix.polly.grpc.TextAnswerOffsetRequest;
import org.cyberix.polly.grpc.TextAnswerProto;
import org.cyberix.polly.grpc.TextAnswerSeekRequest;
import org.jetbrains.annotations.NotNull;

public class StatisticsClient extends GrpcClient {

    /**
     * With a blocking stub each call waits for the server's reply, and gRPC reports failures as
     * StatusRuntimeException.
     */
    private final StatisticsServiceGrpc.StatisticsServiceBlockingStub stub;

    StatisticsClient(String host, int port, PollyClientFactory factory) {
        super(host, port, factory);
        // channel is the inherited field, so the stub can only be made after the super call
        // returns.
        this.stub = StatisticsServiceGrpc.newBlockingStub(channel);
    }

    StatisticsClient(ManagedChannel channel, PollyClientFactory factory) {
        super(channel, factory);
        // The stub is made directly on the given channel.
        this.stub = StatisticsServiceGrpc.newBlockingStub(channel);
    }

    @NotNull
    public PollStatisticsProto getSummary(int pollId) {
        // createIdRequest comes from GrpcClient and wraps the poll id into the request message.
        return stub.getSummary(createIdRequest(pollId));
    }

    /** Text answers to the question, skipping offset answers and taking up to amount of them */
    @NotNull
    public List<String> getTextAnswersOffset(int pollId, int questionId, int offset, int amount) {
        // Pagination is always sent with defined set to true; for example, offset 20 and amount 10
        // ask for the 21st to 30th answers.
        var request = TextAnswerOffsetRequest.newBuilder()
                                             .setPollId(pollId)
                                             .setQuestionId(questionId)
                                             .setPagination(OffsetRequest.newBuilder()
                                                                         .setOffset(offset)
                                                                         .setAmount(amount)
                                                                         .setDefined(true))
                                             .build();
        return stub.getTextAnswersOffset(request).getAnswersList();
    }

    /**
     * Text answers to the question with their ids, ascending by id
     *
     * @param startId   answer id to seek from
     * @param amount    max answers count
     * @param direction true for answers after startId, false for answers before it
     */
    @NotNull
    public List<TextAnswerProto> getTextAnswersSeek(int pollId,
                                                    int questionId,
                                                    int startId,
                                                    int amount,
                                                    boolean direction) {
        // For example, startId 100, amount 5 and direction true ask for up to five answers after
        // id 100, returned in ascending id order.
        var request = TextAnswerSeekRequest.newBuilder()
                                           .setPollId(pollId)
                                           .setQuestionId(questionId)
                                           .setPagination(SeekRequest.newBuilder()
                                                                     .setStartId(startId)
                                                                     .setAmount(amount)
                                                                     .setDirection(direction)
                                                                     .setDefined(true))
                                           .build();
        return stub.getTextAnswersSeek(request).getAnswersList();
    }

    /** Check if user has already answered the poll */
    public boolean hasPolled(int pollId, @NotNull String user) {
        var request = PollSessionKey.newBuilder()
                                    .setPollId(pollId)
                                    .setUser(user)
                                    .build();
        // The reply carries the answer in its boolean field.
        return stub.hasPolled(request).getBoolean();
    }

    /** Delete all answers to the poll */
    public void reset(int pollId) {
        // The reply is discarded, so success shows only as the absence of an exception.
        stub.reset(createIdRequest(pollId));
    }
}
