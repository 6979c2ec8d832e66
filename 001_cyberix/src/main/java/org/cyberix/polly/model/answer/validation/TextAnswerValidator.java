/*
 * Validates a free-text answer only by its length limit; a null text passes, and the question's
 * settings are not consulted.
 */
package org.cyberix.polly.model.answer.validation;

import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.TextAnswer;

/**
 * Validator for the {@link QuestionType#TEXT} answer.
 */
public class TextAnswerValidator implements AnswerValidator<TextAnswer> {
    @Override
    public void validate(TextAnswer answer, Question question) {
        ValidationUtils.checkText(answer, question);
    }
}
