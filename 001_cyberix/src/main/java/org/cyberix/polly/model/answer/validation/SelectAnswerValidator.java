/*
 * Validates a single-option answer by requiring the chosen id, when present, to be one of the
 * question's option ids.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.impl.SingleOptionAnswer;

/**
 * Validator for the {@link QuestionType#SELECT} answer.
 */
public class SelectAnswerValidator implements AnswerValidator<SingleOptionAnswer> {
    @Override
    public void validate(SingleOptionAnswer answer, Question question) {
        ValidationUtils.checkOption(answer, question);
    }
}
