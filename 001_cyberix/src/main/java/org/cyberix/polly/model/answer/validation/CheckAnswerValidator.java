/*
 * Checks, in order, that every chosen option belongs to the question, that free text appears only
 * if the question allows custom answers, and that the text fits the length limit; the first
 * failure throws.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.impl.TextAndMultiOptionAnswer;

/**
 * Validator for the {@link QuestionType#CHECK} answer.
 */
public class CheckAnswerValidator implements AnswerValidator<TextAndMultiOptionAnswer> {
    @Override
    public void validate(TextAndMultiOptionAnswer answer, Question question) {
        ValidationUtils.checkOptions(answer, question);
        if (answer.getText() != null && !question.isCustom()) {
            throw new AnswerValidationException("Unexpected custom answer for question id " + question.getId());
        }
        ValidationUtils.checkText(answer, question);
    }
}
