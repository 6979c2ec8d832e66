/*
 * Declares the read methods shared by QuestionStatisticsProto and its Builder, three int32 getters
 * and lookups into an int32-to-int32 map, so callers can read either one the same way.
 */
package org.cyberix.polly.grpc;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface QuestionStatisticsProtoOrBuilder extends
        MessageOrBuilder {

    int getQuestionId();

    int getTotalAnswered();

    int getTextAnswers();

    int getOptionAnswersCount();

    boolean containsOptionAnswers(
            int key);

    @Deprecated
    Map<Integer, Integer>
    getOptionAnswers();

    Map<Integer, Integer>
    getOptionAnswersMap();

    int getOptionAnswersOrDefault(
            int key,
            int defaultValue);

    int getOptionAnswersOrThrow(
            int key);
}
