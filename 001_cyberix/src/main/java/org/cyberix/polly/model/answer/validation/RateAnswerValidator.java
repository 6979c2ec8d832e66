/*
 * Checks a rating against a range whose ends come from the question's first two options, which
 * must be RateOption instances.
 */
package org.cyberix.polly.model.answer.validation;

import java.util.List;

import org.apache.commons.lang3.Range;
import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.OptionAnswer;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;

/**
 * Validator for the {@link QuestionType#RATE} answer.
 */
public class RateAnswerValidator implements AnswerValidator<OptionAnswer> {
    @Override
    public void validate(OptionAnswer answer, Question question) {
        List<Option> options = question.getOptions();
        Integer optionId = answer.getOptionId();
        RateOption start = (RateOption) options.get(0);
        RateOption end = (RateOption) options.get(1);
        // Both ends are inclusive and Range.between sorts them, so ends 5 and 1 accept 1 through
        // 5; a rating of 6 throws, and so does a null rating.
        Range<Integer> range = Range.between(start.getValue(), end.getValue());
        if (!range.contains(optionId)) {
            throw new AnswerValidationException("Rate answer " + optionId + " is out of range " + range);
        }
    }
}
