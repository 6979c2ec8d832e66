/*
 * Validates a single-option answer by checking that the chosen option id exists in the question;
 * an answer with no option selected passes without error.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.impl.SingleOptionAnswer;

/**
 * Validator for the {@link QuestionType#IMAGE_RADIO} answer.
 */
public class ImageRadioAnswerValidator implements AnswerValidator<SingleOptionAnswer> {
    @Override
    public void validate(SingleOptionAnswer answer, Question question) throws AnswerValidationException {
        ValidationUtils.checkOption(answer, question);
    }
}
