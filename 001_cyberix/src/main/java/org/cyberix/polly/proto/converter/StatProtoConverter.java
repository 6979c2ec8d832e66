/*
 * Converts statistics models into gRPC response messages. Poll statistics embed each question's
 * statistics through convertQuestionStatisticsToProto, with the actual-since time cut to whole
 * seconds. Text answers are sorted by id before they are written.
 */
package org.cyberix.polly.proto.converter;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.polly.grpc.PollStatisticsProto;
import org.cyberix.polly.grpc.QuestionStatisticsProto;
import org.cyberix.polly.grpc.TextAnswerProto;
import org.cyberix.polly.grpc.TextIdAnswerResponse;
import org.cyberix.polly.model.statistics.PollStatistics;
import org.cyberix.polly.model.statistics.QuestionStatistics;
import org.cyberix.polly.proto.ProtoUtils;
import org.jetbrains.annotations.NotNull;

public final class StatProtoConverter {
  @NotNull
  public static PollStatisticsProto convertPollStatisticsToProto(@NotNull PollStatistics statistics) {
    return PollStatisticsProto.newBuilder()
        .setPollId(statistics.getPollId())
        .setTotalPolled(statistics.getTotalPolled())
        .addAllQuestions(statistics.getQuestions().stream()
            .map(StatProtoConverter::convertQuestionStatisticsToProto)
            .collect(Collectors.toList()))
        .setActualSince(ProtoUtils.createTimestamp(statistics.getActualSince()))
        .build();
  }

  @NotNull
  public static QuestionStatisticsProto convertQuestionStatisticsToProto(@NotNull QuestionStatistics statistics) {
    // The text-answer count may be null and is then sent as 0. The option-answer map is copied as
    // is, and a protobuf map rejects null keys and null values.
    return QuestionStatisticsProto.newBuilder()
        .setQuestionId(statistics.getQuestionId())
        .setTotalAnswered(statistics.getTotalAnswered())
        .setTextAnswers(ProtoUtils.defaultValue(statistics.getTextAnswers()))
        .putAllOptionAnswers(statistics.getOptionAnswers())
        .build();
  }

  @NotNull
  public static TextIdAnswerResponse convertTextAnswersToProto(@NotNull List<Pair<Integer, String>> answers) {
    // Answers are sent in ascending id order, so ids 7, 2, 5 go out as 2, 5, 7. comparingInt
    // unboxes each key, so a null id throws.
    return TextIdAnswerResponse.newBuilder()
        .addAllAnswers(answers.stream()
            .sorted(Comparator.comparingInt(Pair::getKey))
            .map(pair -> TextAnswerProto.newBuilder()
                .setId(pair.getKey())
                .setText(pair.getValue())
                .build()).collect(Collectors.toList()))
        .build();
  }

  private StatProtoConverter() {
    throw new UnsupportedOperationException();
  }
}
