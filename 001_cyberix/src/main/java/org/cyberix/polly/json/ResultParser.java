/*
 * Converts a JSON array of submitted answers into validated Answer objects for one poll, or throws
 * AnswerValidationException. Each array item is matched by id to a poll question. It is then
 * deserialized by Jackson into the answer class that the question's type names, checked for
 * emptiness against the question's required flag, and passed to the type's answer validator. After
 * the loop, every required question must have an answer, and the result is sorted by answer id.
 * parse wraps the whole run to log failures and timing.
 */
package org.cyberix.polly.json;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.StopWatch;
import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.answer.Answer;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ResultParser {
    private static final Logger log = LoggerFactory.getLogger(ResultParser.class);

    private final ObjectMapper jsonMapper;

    public ResultParser(ObjectMapper jsonMapper) {
        this.jsonMapper = jsonMapper;
    }

    @NotNull
    public List<Answer> parse(String json, Poll poll) {
        // The watch starts before parsing, so the finally block logs elapsed time for both success
        // and failure.
        StopWatch stopWatch = StopWatch.createStarted();
        try {
            return parseAndValidate(json, poll);
        } catch (Exception e) {
            log.error("Result validation error", e);

            // Every exception, including JSONException from malformed input and
            // AnswerValidationException thrown inside, is rethrown as a new
            // AnswerValidationException that carries only the message; the stack trace is only
            // logged.
            throw new AnswerValidationException(e.getMessage());
        } finally {
            log.debug("Result parsed in " + stopWatch.getTime(TimeUnit.MILLISECONDS) + " ms");
        }
    }

    @NotNull
    private List<Answer> parseAndValidate(String json, Poll poll) {
        // Collectors.toMap throws IllegalStateException if two questions share an id, and parse
        // then reports that as a validation error.
        Map<Integer, Question> questionsById = poll.getQuestions().stream()
                .collect(Collectors.toMap(Question::getId, Function.identity()));
        Map<Integer, Answer> answersById = new HashMap<>();

        JSONArray answersJson = new JSONArray(json);
        for (Object answerObject : answersJson) {
            if (answerObject instanceof JSONObject) {
                JSONObject answerJson = (JSONObject) answerObject;

                int id = JsonUtils.getInt("id", answerJson);
                // Questions are looked up by the id in the JSON, so answers may arrive in any
                // order.
                Question question = questionsById.get(id);
                if (question == null) {
                    throw new AnswerValidationException("No such question with id " + id);
                }

                QuestionType type = question.getType();
                Answer answer = parseAnswer(answerJson, type);

                // An empty answer to an optional question is dropped: it never reaches the
                // validator and does not appear in the result.
                if (!answer.hasValue()) {
                    if (question.isRequired()) {
                        throw new AnswerValidationException("Required question " + question.getId() + " does not have any answer");
                    } else {
                        // ignore blank answer for non-required question
                        continue;
                    }
                }

                type.getAnswerValidator().validate(answer, question);

                // put returns the previous mapping, so a second non-empty answer for the same id
                // fails; an earlier empty optional answer was never stored and does not count.
                if (answersById.put(id, answer) != null) {
                    throw new AnswerValidationException("Duplicate answer with id " + id);
                }
            } else {
                throw new AnswerValidationException("JSON item in result array must be a JSON object");
            }
        }

        List<Integer> requiredQuestionIds = questionsById.entrySet().stream()
                .filter(entry -> entry.getValue().isRequired())
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
        // Example: required ids [1, 3, 4] minus answered ids {1, 4} leaves [3], and that id is
        // named in the error.
        requiredQuestionIds.removeAll(answersById.keySet());
        if (!requiredQuestionIds.isEmpty()) {
            throw new AnswerValidationException("Answer(s) not found for required question(s): " + requiredQuestionIds);
        }

        // Sorting by id makes the output order independent of both input order and HashMap
        // iteration order.
        return answersById.values().stream()
                .sorted(Comparator.comparingInt(Answer::getId))
                .collect(Collectors.toList());
    }

    @NotNull
    private Answer parseAnswer(JSONObject answerJson,
                               QuestionType questionType) {
        Class<? extends Answer> answerType = questionType.getAnswerType();
        try {
            // The JSONObject is rendered back to text so that Jackson can read it into the
            // concrete answer class.
            return jsonMapper.readValue(answerJson.toString(), answerType);
        } catch (IOException e) {
            log.error("Failed to deserialize answer", e);
            // Jackson's error is logged but not passed on, so callers see only a generic
            // parse-failure message.
            throw new AnswerValidationException("Failed to parse answer");
        }
    }
}
