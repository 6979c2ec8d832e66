/*
 * Wraps Polly's poll service in blocking calls that create, read, search, edit and delete polls.
 * Requests are built from a PollBuilder or a PollFilter. Both find overloads go through findPaged,
 * which attaches pagination only when one is given. Edit and delete replies pass through
 * checkStatus, so a reply that reports failure surfaces as a StatusRuntimeException with INTERNAL
 * status.
 */
package org.cyberix.polly.client;

import io.grpc.ManagedChannel;

import java.util.List;
import java.util.Optional;

import org.cyberix.polly.grpc.OffsetRequest;
import org.cyberix.polly.grpc.PollEditRequest;
import org.cyberix.polly.grpc.PollFilterRequest;
import org.cyberix.polly.grpc.PollFindRequest;
import org.cyberix.polly.grpc.PollIdListRequest;
import org.cyberix.polly.grpc.PollListProto;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.PollServiceGrpc;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PollClient extends GrpcClient {

    private final PollServiceGrpc.PollServiceBlockingStub stub;

    PollClient(String host, int port, PollyClientFactory factory) {
        super(host, port, factory);
        this.stub = PollServiceGrpc.newBlockingStub(channel);
    }

    PollClient(ManagedChannel channel, PollyClientFactory factory) {
        super(channel, factory);
        this.stub = PollServiceGrpc.newBlockingStub(channel);
    }

    public int create(@NotNull PollBuilder builder) {
        // Builds the poll from the builder's current state and returns the id carried in the
        // server's reply.
        return stub.create(builder.build()).getId();
    }

    @NotNull
    public PollProto get(int id) {
        return stub.get(createIdRequest(id));
    }

    @NotNull
    public List<PollProto> getAll() {
        // A new PollFilter carries only its neutral defaults and findPaged gets no pagination, so
        // this request sends no restriction and no page limit.
        return find(new PollFilter()).getPollsList();
    }

    @NotNull
    public List<PollProto> getAll(List<Integer> ids) {
        var requestBuilder = PollIdListRequest.newBuilder().addAllIds(ids);
        var response = stub.getAll(requestBuilder.build());
        return response.getPollsList();
    }

    @NotNull
    public PollListProto find(@NotNull PollFilter filter) {
        return findPaged(filter, null);
    }

    @NotNull
    public PollListProto find(@NotNull PollFilter filter, int offset, int amount) {
        // setDefined(true) marks the page as explicitly given, which sets it apart from a default
        // OffsetRequest, whose flag is false.
        var pagination = OffsetRequest.newBuilder()
                                      .setOffset(offset)
                                      .setAmount(amount)
                                      .setDefined(true)
                                      .build();
        return findPaged(filter, pagination);
    }

    public void edit(int id, @NotNull PollBuilder builder, boolean resetStatistics) {
        var request = PollEditRequest.newBuilder()
                                     .setPollId(id)
                                     .setPoll(builder.build())
                                     .setResetStatistics(resetStatistics)
                                     .build();
        // A reply whose success flag is false becomes a StatusRuntimeException carrying the
        // server's message.
        checkStatus(stub.edit(request));
    }

    public void delete(int id) {
        checkStatus(stub.delete(createIdRequest(id)));
    }

    @NotNull
    private PollListProto findPaged(@NotNull PollFilter filter, @Nullable OffsetRequest pagination) {
        var filterRequest = PollFilterRequest.newBuilder()
                                             .setNameFilter(filter.getNameFilter())
                                             .addAllDomainFilter(filter.getDomainsFilter())
                                             .addAllLanguageFilter(filter.getLanguagesFilter())
                                             .setCategoryFilter(filter.getCategoryFilter())
                                             .setSortField(filter.getSortField())
                                             .setOrder(filter.getOrder())
                                             .build();
        var requestBuilder = PollFindRequest.newBuilder().setFilter(filterRequest);
        // Without pagination the field is left unset rather than sent as an empty OffsetRequest.
        Optional.ofNullable(pagination).ifPresent(requestBuilder::setPagination);
        return stub.find(requestBuilder.build());
    }
}
