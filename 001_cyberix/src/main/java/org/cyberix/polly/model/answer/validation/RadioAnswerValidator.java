/*
 * Follows the same order as CheckAnswerValidator but for one option: the chosen id must exist
 * unless none is chosen, free text is rejected when the question disallows custom answers, and
 * then its length is capped.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.impl.TextAndSingleOptionAnswer;

/**
 * Validator for the {@link QuestionType#RADIO} answer.
 */
public class RadioAnswerValidator implements AnswerValidator<TextAndSingleOptionAnswer> {
    @Override
    public void validate(TextAndSingleOptionAnswer answer, Question question) throws AnswerValidationException {
        ValidationUtils.checkOption(answer, question);
        if (answer.getText() != null && !question.isCustom()) {
            throw new AnswerValidationException("Unexpected custom answer for question id " + question.getId());
        }
        ValidationUtils.checkText(answer, question);
    }
}
