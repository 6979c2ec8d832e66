/*
 * Shared checks used by the answer validators: option ids must exist in the question, and text
 * must stay within a length cap. Each check throws AnswerValidationException on failure and
 * returns normally otherwise.
 */
package org.cyberix.polly.model.answer.validation;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.cyberix.polly.exception.AnswerValidationException;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.answer.MultiOptionAnswer;
import org.cyberix.polly.model.answer.OptionAnswer;
import org.cyberix.polly.model.answer.TextAnswer;
import org.cyberix.polly.model.option.Option;

/**
 * Helper class for validating answers.
 */
final class ValidationUtils {
    /**
     * Counted in Java chars, so 255 is allowed and 256 throws.
     */
    public static final int MAX_TEXT_LENGTH = 255;
    
    static void checkOption(OptionAnswer answer, Question question) {
        Integer optionId = answer.getOptionId();
        // An unselected answer passes without consulting the options.
        if (optionId == null) {
            return;
        }
        boolean selectedExists = question.getOptions().stream()
                .map(Option::getId).anyMatch(option -> Objects.equals(option, optionId));
        if (!selectedExists) {
            throw new AnswerValidationException("No such option id " + optionId
                    + " in question with id " + question.getId());
        }
    }
    
    static void checkOptions(MultiOptionAnswer answer, Question question) {
        List<Integer> definedOptions = question.getOptions().stream()
                .map(Option::getId).collect(Collectors.toList());
        List<Integer> answeredOptions = answer.expand().stream().map(OptionAnswer::getOptionId)
                .collect(Collectors.toList());
        // removeAll drops every entry equal to any defined id and keeps the rest, duplicates
        // included: defined [1, 2, 3] and answered [2, 4, 4] leave [4, 4], which is reported.
        answeredOptions.removeAll(definedOptions);
        if (!answeredOptions.isEmpty()) {
            throw new AnswerValidationException("No such options " + answeredOptions
                    + " in question with id " + question.getId());
        }
    }
    
    static void checkText(TextAnswer answer, Question question) {
        String s = answer.getText();
        if (s != null && s.length() > MAX_TEXT_LENGTH) {
            throw new AnswerValidationException("Maximum text length of "
                    + MAX_TEXT_LENGTH + " characters exceeded");
        }
    }
    
    /**
     * This class is not to be instantiated.
     */
    private ValidationUtils() {
        // Throwing here also blocks creation through reflection.
        throw new UnsupportedOperationException();
    }
}
