package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.Answer;

/**
 * Base question answer validator.
 *
 * @param <T> The type of answer that this validator works with.
 */
@FunctionalInterface
public interface AnswerValidator<T extends Answer> {
    /**
     * Validates an answer based on the parameters of the question to which it refers.
     *
     * @param answer       An answer to a question.
     * @param question     The question to which to validate the answer.
     * @throws AnswerValidationException If the response is invalid.
     */
    void validate(T answer, Question question) throws AnswerValidationException;
}
