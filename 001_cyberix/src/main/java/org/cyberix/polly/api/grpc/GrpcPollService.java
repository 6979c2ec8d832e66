/*
 * Exposes create, read, search, edit and delete for polls over gRPC, with storage delegated to
 * PollRepository. Incoming protos become Poll objects through PollFactory, and outgoing polls are
 * converted back through PollProtoConverter. Every handler catches any exception, logs it and
 * reports it to the client through ResponseHelper. create and the read calls use internalError,
 * while edit and delete, whose reply type is StatusResponse, use completeSuccess and
 * completeError. edit can also clear the poll's statistics through StatRepository once the poll is
 * saved.
 */
package org.cyberix.polly.api.grpc;

import io.grpc.stub.StreamObserver;

import java.util.List;

import org.cyberix.polly.api.grpc.util.ResponseHelper;
import org.cyberix.polly.database.repository.FetchResult;
import org.cyberix.polly.database.repository.OffsetPagination;
import org.cyberix.polly.database.repository.PollFilter;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.grpc.PollEditRequest;
import org.cyberix.polly.grpc.PollFindRequest;
import org.cyberix.polly.grpc.PollId;
import org.cyberix.polly.grpc.PollIdListRequest;
import org.cyberix.polly.grpc.PollListProto;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.PollServiceGrpc;
import org.cyberix.polly.grpc.StatusResponse;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.poll.PollFactory;
import org.cyberix.polly.proto.converter.CommonProtoConverter;
import org.cyberix.polly.proto.converter.PollProtoConverter;
import org.lognet.springboot.grpc.GRpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@GRpcService
public class GrpcPollService extends PollServiceGrpc.PollServiceImplBase {

  private static final Logger log = LoggerFactory.getLogger(GrpcPollService.class);

  private final PollRepository pollRepository;

  private final StatRepository statRepository;

  private final PollFactory pollFactory;

  public GrpcPollService(PollRepository pollRepository, StatRepository statRepository,
                         PollFactory pollFactory) {
    this.pollRepository = pollRepository;
    this.statRepository = statRepository;
    this.pollFactory = pollFactory;
  }

  @Override
  public void create(PollProto request, StreamObserver<PollId> responseObserver) {
    try {
      // Преобразуем прото в POJO
      Poll poll = pollFactory.fromProto(request);
      // The reply reads poll.getId() after create returns, so the id sent back is whatever the
      // Poll object holds once the repository has finished with it.
      pollRepository.create(poll);

      responseObserver.onNext(PollId.newBuilder()
          .setId(poll.getId())
          .build());
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to create poll", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void get(PollId request, StreamObserver<PollProto> responseObserver) {
    try {
      int id = request.getId();
      // If the repository throws for an unknown id, the client receives the same internalError as
      // for any other failure.
      Poll poll = pollRepository.get(id);
      PollProto pollProto = PollProtoConverter.convertPollToProto(poll);

      responseObserver.onNext(pollProto);
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve poll by id", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void getAll(PollIdListRequest request, StreamObserver<PollListProto> responseObserver) {
    try {
      List<Integer> ids = request.getIdsList();
      // The ids are passed to the repository exactly as received, including an empty list; the
      // order of the result is whatever the repository returns.
      List<Poll> polls = pollRepository.getAll(ids);
      PollListProto pollsProto = PollProtoConverter.convertPollsToProto(polls);

      responseObserver.onNext(pollsProto);
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve polls by ids", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void find(PollFindRequest request, StreamObserver<PollListProto> responseObserver) {
    try {
      // The filter and the pagination are both converted before the query, so a conversion failure
      // ends the call in the catch block without touching the database.
      PollFilter filter = PollProtoConverter.convertFilterFromProto(request.getFilter());
      OffsetPagination pagination = CommonProtoConverter.convertOffsetPageFromProto(request.getPagination());
      FetchResult<Poll> result = pollRepository.findAll(filter, pagination);

      responseObserver.onNext(PollProtoConverter.convertFetchResultToProto(result));
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve polls by filter", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void edit(PollEditRequest request, StreamObserver<StatusResponse> responseObserver) {
    try {
      int pollId = request.getPollId();
      PollProto pollProto = request.getPoll();

      // Преобразуем прото в POJO
      Poll poll = pollFactory.fromProto(pollProto);
      // The poll is saved first and the statistics are reset second. A failure in edit therefore
      // skips the reset, while a failure in reset still reports an error after edit has already
      // returned.
      pollRepository.edit(pollId, poll);

      if (request.getResetStatistics()) {
        // Сброс статистики по опросу
        statRepository.reset(pollId);
      }

      ResponseHelper.completeSuccess("Poll edited, id: " + pollId, responseObserver);
    } catch (Exception e) {
      log.error("Failed to edit poll", e);
      // edit and delete report failures as a status reply through completeError, not through
      // internalError as the read handlers do.
      ResponseHelper.completeError(e, responseObserver);
    }
  }

  @Override
  public void delete(PollId request, StreamObserver<StatusResponse> responseObserver) {
    try {
      int pollId = request.getId();
      // Deleting only goes through PollRepository; unlike edit, this handler never calls
      // statRepository.reset.
      pollRepository.delete(pollId);

      ResponseHelper.completeSuccess("Poll deleted, id: " + pollId, responseObserver);
    } catch (Exception e) {
      log.error("Failed to delete poll", e);
      ResponseHelper.completeError(e, responseObserver);
    }
  }
}
