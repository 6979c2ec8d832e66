/*
 * Validates a multi-option answer only by checking that each chosen option id exists in the
 * question; there is no text part to check, and an empty selection passes.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.impl.MultiOptionAnswerImpl;

/**
 * Validator for a {@link QuestionType#IMAGE_CHECK} response.
 */
public class ImageCheckAnswerValidator implements AnswerValidator<MultiOptionAnswerImpl> {
    @Override
    public void validate(MultiOptionAnswerImpl answer, Question question) throws AnswerValidationException {
        ValidationUtils.checkOptions(answer, question);
    }
}
