/*
 * Catalogue of question kinds, each pairing a custom-option flag, an option class (none for TEXT),
 * an answer class and a validator. forName and getName convert between constants and lowercase
 * names, hasOptions and hasImages are derived from the option class, and getAnswerValidator hands
 * out the validator widened to accept any Answer.
 */
package org.cyberix.polly.model;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.cyberix.polly.model.answer.Answer;
import org.cyberix.polly.model.answer.impl.MultiOptionAnswerImpl;
import org.cyberix.polly.model.answer.impl.SingleOptionAnswer;
import org.cyberix.polly.model.answer.impl.SingleTextAnswer;
import org.cyberix.polly.model.answer.impl.TextAndMultiOptionAnswer;
import org.cyberix.polly.model.answer.impl.TextAndSingleOptionAnswer;
import org.cyberix.polly.model.answer.validation.AnswerValidator;
import org.cyberix.polly.model.answer.validation.CheckAnswerValidator;
import org.cyberix.polly.model.answer.validation.ImageCheckAnswerValidator;
import org.cyberix.polly.model.answer.validation.ImageRadioAnswerValidator;
import org.cyberix.polly.model.answer.validation.RadioAnswerValidator;
import org.cyberix.polly.model.answer.validation.RateAnswerValidator;
import org.cyberix.polly.model.answer.validation.SelectAnswerValidator;
import org.cyberix.polly.model.answer.validation.TextAnswerValidator;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum QuestionType {

    /**
     * hasCustomOption is true only for RADIO and CHECK, the two types whose answer classes combine
     * text with chosen options.
     */
    RADIO(true, TextOption.class, TextAndSingleOptionAnswer.class, new RadioAnswerValidator()),
    SELECT(false, TextOption.class, SingleOptionAnswer.class, new SelectAnswerValidator()),
    CHECK(true, TextOption.class, TextAndMultiOptionAnswer.class, new CheckAnswerValidator()),
    RATE(false, RateOption.class, SingleOptionAnswer.class, new RateAnswerValidator()),
    TEXT(false, null, SingleTextAnswer.class, new TextAnswerValidator()),
    IMAGE_RADIO(false, ImageOption.class, SingleOptionAnswer.class, new ImageRadioAnswerValidator()),
    IMAGE_CHECK(false, ImageOption.class, MultiOptionAnswerImpl.class, new ImageCheckAnswerValidator());

    /**
     * Built once at class initialisation and keyed by the uppercase constant name; enum names are
     * unique, so toMap never meets a duplicate key.
     */
    private static final Map<String, QuestionType> BY_NAME =
            Stream.of(values()).collect(Collectors.toMap(Enum::name, Function.identity())
            );

    private final boolean hasCustomOption;

    private final Class<? extends Option> optionType;

    private final Class<? extends Answer> answerType;

    /**
     * Each validator is a single instance created with its constant and shared by every caller.
     */
    private final AnswerValidator<? extends Answer> answerValidator;

    <T extends Answer> QuestionType(boolean hasCustomOption,
                                    @Nullable Class<? extends Option> optionType,
                                    @NotNull Class<? extends T> answerType,
                                    AnswerValidator<T> answerValidator) {
        // The type parameter T ties the answer class to the validator's answer type, so a
        // mismatched pair fails to compile; the stored fields keep only wildcard types.
        this.hasCustomOption = hasCustomOption;
        this.optionType = optionType;
        this.answerType = answerType;
        this.answerValidator = answerValidator;
    }

    @Nullable
    public static QuestionType forName(String name) {
        // Case-insensitive lookup: "image_check" returns IMAGE_CHECK, an unknown name returns null
        // and a null name throws NullPointerException.
        return BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    @NotNull
    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public boolean hasOptions() {
        return optionType != null;
    }

    public boolean hasCustomOption() {
        return hasCustomOption;
    }

    public boolean hasImages() {
        // True when ImageOption can be assigned to the declared option class, that is, the class
        // is ImageOption or one of its supertypes; TEXT, which has no option class, gives false.
        return optionType != null && optionType.isAssignableFrom(ImageOption.class);
    }

    @Nullable
    public Class<? extends Option> getOptionType() {
        return optionType;
    }

    @NotNull
    public Class<? extends Answer> getAnswerType() {
        return answerType;
    }

    @SuppressWarnings("unchecked")
    public AnswerValidator<? super Answer> getAnswerValidator() {
        // Unchecked cast so callers can pass any Answer; they must pass an instance of
        // getAnswerType(), otherwise the validator can fail with ClassCastException at runtime.
        return (AnswerValidator<? super Answer>) answerValidator;
    }

}
