/*
 * Serves poll statistics over gRPC: per-poll summaries, pages of free-text answers, whether a user
 * has already answered a poll, and resetting a poll's statistics. Each handler reads ids from the
 * request, queries StatRepository and builds the reply through StatProtoConverter or a proto
 * builder. Text answers come in two paging styles. Offset pages return plain strings, and seek
 * pages return each answer together with its id. Every failure is logged and sent back through
 * ResponseHelper.internalError.
 */
package org.cyberix.polly.api.grpc;

import io.grpc.stub.StreamObserver;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.polly.api.grpc.util.ResponseHelper;
import org.cyberix.polly.database.repository.OffsetPagination;
import org.cyberix.polly.database.repository.PollRepository;
import org.cyberix.polly.database.repository.SeekPagination;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.grpc.Bool;
import org.cyberix.polly.grpc.PollId;
import org.cyberix.polly.grpc.PollSessionKey;
import org.cyberix.polly.grpc.PollStatisticsProto;
import org.cyberix.polly.grpc.StatisticsServiceGrpc;
import org.cyberix.polly.grpc.TextAnswerOffsetRequest;
import org.cyberix.polly.grpc.TextAnswerResponse;
import org.cyberix.polly.grpc.TextAnswerSeekRequest;
import org.cyberix.polly.grpc.TextIdAnswerResponse;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.statistics.PollStatistics;
import org.cyberix.polly.proto.converter.CommonProtoConverter;
import org.cyberix.polly.proto.converter.StatProtoConverter;
import org.lognet.springboot.grpc.GRpcService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@GRpcService
public class GrpcStatService extends StatisticsServiceGrpc.StatisticsServiceImplBase {

  private static final Logger log = LoggerFactory.getLogger(GrpcStatService.class);

  private final StatRepository statRepository;

  private final PollRepository pollRepository;

  public GrpcStatService(StatRepository statRepository, PollRepository pollRepository) {
    this.statRepository = statRepository;
    this.pollRepository = pollRepository;
  }

  @Override
  public void getSummary(PollId pollId, StreamObserver<PollStatisticsProto> responseObserver) {
    try {
      int id = pollId.getId();
      // The loaded poll is discarded; only an exception thrown by get matters here, and such an
      // exception skips the summary query.
      pollRepository.get(id); // Проверить наличие опроса

      PollStatistics statistics = statRepository.getPollSummary(id);
      responseObserver.onNext(StatProtoConverter.convertPollStatisticsToProto(statistics));
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve poll statistics", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void getTextAnswersOffset(TextAnswerOffsetRequest request,
                                   StreamObserver<TextAnswerResponse> responseObserver) {
    try {
      int pollId = request.getPollId();
      int questionId = request.getQuestionId();
      // Pagination is converted before the query, so a malformed page request ends in the catch
      // block without reading any answers.
      OffsetPagination offset = CommonProtoConverter.convertOffsetPageFromProto(request.getPagination());
      // The getText overload is chosen by the pagination type: OffsetPagination yields plain
      // strings, while SeekPagination (used below) yields id and text pairs.
      List<String> answers = statRepository.getText(pollId, questionId, offset);
      responseObserver.onNext(TextAnswerResponse.newBuilder().addAllAnswers(answers).build());
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve text answers", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void getTextAnswersSeek(TextAnswerSeekRequest request,
                                 StreamObserver<TextIdAnswerResponse> responseObserver) {
    try {
      int pollId = request.getPollId();
      int questionId = request.getQuestionId();
      SeekPagination seek = CommonProtoConverter.convertSeekPageFromProto(request.getPagination());
      // Each Pair holds the answer id on the left and the text on the right; the converter turns
      // the list into a TextIdAnswerResponse.
      List<Pair<Integer, String>> answers = statRepository.getText(pollId, questionId, seek);
      responseObserver.onNext(StatProtoConverter.convertTextAnswersToProto(answers));
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve text answers", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void hasPolled(PollSessionKey request, StreamObserver<Bool> responseObserver) {
    try {
      // Only user and pollId are set; any other PollSession fields keep the builder's defaults
      // when hasPolled reads the session.
      PollSession session = PollSession.builder()
          .user(request.getUser())
          .pollId(request.getPollId())
          .build();
      boolean polled = statRepository.hasPolled(session);
      // setDefined(true) marks the value as a real answer, because an unset proto bool also reads
      // as false; on failure, internalError is sent instead of a Bool.
      responseObserver.onNext(Bool.newBuilder().setBoolean(polled).setDefined(true).build());
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to retrieve user polled status", e);
      ResponseHelper.internalError(e, responseObserver);
    }
  }

  @Override
  public void reset(PollId request, StreamObserver<org.cyberix.polly.grpc.Void> responseObserver) {
    try {
      // Unlike getSummary, reset does not check first that the poll exists, so an unknown id goes
      // straight to the repository.
      statRepository.reset(request.getId());
      // The empty Void default instance is the whole success reply.
      responseObserver.onNext(org.cyberix.polly.grpc.Void.getDefaultInstance());
      responseObserver.onCompleted();
    } catch (Exception e) {
      log.error("Failed to reset statistics for poll " + request.getId());
      ResponseHelper.internalError(e, responseObserver);
    }
  }
}
