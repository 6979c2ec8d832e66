/*
 * Assembles a PollProto step by step around one protobuf builder. newPoll fixes the name, domain,
 * language and category, and each add*Question call then appends one question, in call order.
 * Every question starts from defaultTextQuestion, which sets the type, text and required flag; the
 * add methods then attach text, rate or image options as the type needs. Nullable text inputs
 * become empty strings before they reach the protobuf setters, which reject null. build snapshots
 * the current state, and unwrap exposes the live builder for direct changes.
 */
package org.cyberix.polly.client;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.client.option.ImageOption;
import org.cyberix.polly.client.option.RateOption;
import org.cyberix.polly.grpc.ImageOptionList;
import org.cyberix.polly.grpc.ImageOptionProto;
import org.cyberix.polly.grpc.LanguageProto;
import org.cyberix.polly.grpc.OptionList;
import org.cyberix.polly.grpc.PollCategoryProto;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.QuestionProto;
import org.cyberix.polly.grpc.QuestionTypeProto;
import org.cyberix.polly.grpc.RateOptionList;
import org.cyberix.polly.grpc.RateOptionProto;
import org.cyberix.polly.grpc.TextOptionList;
import org.cyberix.polly.grpc.TextOptionProto;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PollBuilder {

    /**
     * The single protobuf builder that every add method and setGreeting writes into; questions
     * pile up in it in the order the add methods are called.
     */
    private final PollProto.Builder builder;

    /**
     * Private, so newPoll is the only way to get an instance. No other method of this class sets
     * these four fields again, though a caller could change them through unwrap.
     */
    private PollBuilder(@NotNull String name,
                        @NotNull String domain,
                        @NotNull LanguageProto language,
                        @NotNull PollCategoryProto category) {
        this.builder = PollProto.newBuilder()
                                .setName(name)
                                .setDomain(domain)
                                .setLanguage(language)
                                .setCategory(category);
    }

    public static PollBuilder newPoll(@NotNull String name,
                                      @NotNull String domain,
                                      @NotNull LanguageProto language,
                                      @NotNull PollCategoryProto category) {
        return new PollBuilder(name, domain, language, category);
    }

    public PollBuilder addRadioQuestion(@NotNull String text,
                                        @NotNull List<String> options,
                                        boolean customOption,
                                        boolean required) {
        // Each string becomes one TextOptionProto, in list order, so ["Yes", "No"] gives two
        // options with text "Yes" and then "No". Strings must be non-null, since setText rejects
        // null. An empty list yields a radio question with no options.
        var question = defaultTextQuestion(QuestionTypeProto.RADIO, text, required)
                .setOptions(OptionList.newBuilder()
                                      .setTextOptions(TextOptionList.newBuilder()
                                                                    .addAllOptions(options.stream()
                                                                                          .map(
                                                                                                  option -> TextOptionProto
                                                                                                          .newBuilder()
                                                                                                          .setText(option)
                                                                                                          .build())
                                                                                          .collect(Collectors.toList()))))
                .setCustom(customOption)
                .build();
        // The question is built and appended right away, so later changes to the options list
        // passed in do not reach it.
        this.builder.addQuestions(question);
        return this;
    }

    public PollBuilder addSelectQuestion(@NotNull String text,
                                         @NotNull List<String> options,
                                         boolean required) {
        // Uses the same text-option mapping as addRadioQuestion, but never calls setCustom, so a
        // select question leaves the custom field at its protobuf default.
        var question = defaultTextQuestion(QuestionTypeProto.SELECT, text, required)
                .setOptions(OptionList.newBuilder()
                                      .setTextOptions(TextOptionList.newBuilder()
                                                                    .addAllOptions(options.stream()
                                                                                          .map(
                                                                                                  option -> TextOptionProto
                                                                                                          .newBuilder()
                                                                                                          .setText(option)
                                                                                                          .build())
                                                                                          .collect(Collectors.toList()))))
                .build();
        this.builder.addQuestions(question);
        return this;
    }

    public PollBuilder addCheckQuestion(@NotNull String text,
                                        @NotNull List<String> options,
                                        boolean customOption,
                                        boolean required) {
        // Check questions carry the same text options and customOption flag as radio questions;
        // only the question type differs.
        var question = defaultTextQuestion(QuestionTypeProto.CHECK, text, required)
                .setOptions(OptionList.newBuilder()
                                      .setTextOptions(TextOptionList.newBuilder()
                                                                    .addAllOptions(options.stream()
                                                                                          .map(
                                                                                                  option -> TextOptionProto
                                                                                                          .newBuilder()
                                                                                                          .setText(option)
                                                                                                          .build())
                                                                                          .collect(Collectors.toList()))))
                .setCustom(customOption)
                .build();
        this.builder.addQuestions(question);
        return this;
    }

    public PollBuilder addTextQuestion(@NotNull String text, boolean required) {
        // A text question gets no OptionList at all, only its type, text and required flag.
        var question = defaultTextQuestion(QuestionTypeProto.TEXT, text, required).build();
        this.builder.addQuestions(question);
        return this;
    }

    public PollBuilder addRateQuestion(@NotNull String text,
                                       @NotNull RateOption from,
                                       @NotNull RateOption to,
                                       boolean required) {
        // A rate question stores exactly two RateOptionProto entries, from first and to second,
        // and a missing alias becomes empty text. For example, from value 1 with no alias and to
        // value 5 with alias "Great" give (1, "") and (5, "Great"). Nothing here checks how the
        // two values relate.
        var question = defaultTextQuestion(QuestionTypeProto.RATE, text, required)
                .setOptions(OptionList.newBuilder()
                                      .setRateOptions(RateOptionList.newBuilder()
                                                                    .addOptions(RateOptionProto.newBuilder()
                                                                                               .setValue(from.getValue())
                                                                                               .setText(StringUtils
                                                                                                                .defaultString(
                                                                                                                        from.getAlias())))
                                                                    .addOptions(RateOptionProto.newBuilder()
                                                                                               .setValue(to.getValue())
                                                                                               .setText(StringUtils
                                                                                                                .defaultString(
                                                                                                                        to.getAlias())))))
                .build();
        this.builder.addQuestions(question);
        return this;
    }

    public PollBuilder addImageRadioQuestion(@NotNull String text,
                                             @NotNull List<ImageOption> options,
                                             boolean required) {
        // The two image variants share defaultImageQuestion and differ only in the
        // QuestionTypeProto passed in.
        this.builder.addQuestions(defaultImageQuestion(QuestionTypeProto.IMAGE_RADIO, text, options, required));
        return this;
    }

    public PollBuilder addImageCheckQuestion(@NotNull String text,
                                             @NotNull List<ImageOption> options,
                                             boolean required) {
        this.builder.addQuestions(defaultImageQuestion(QuestionTypeProto.IMAGE_CHECK, text, options, required));
        return this;
    }

    public PollBuilder setGreeting(@Nullable String greeting) {
        // A null greeting is stored as an empty string, which also replaces any greeting set
        // earlier.
        this.builder.setGreeting(StringUtils.defaultString(greeting));
        return this;
    }

    @NotNull
    public PollProto build() {
        // Each call builds a new immutable message from the current builder state. Questions added
        // after this call show up in later builds but not in the returned poll.
        return this.builder.build();
    }

    public PollProto.Builder unwrap() {
        // Returns the live builder rather than a copy, so changes made through it appear in every
        // later build call.
        return builder;
    }

    @NotNull
    private QuestionProto.Builder defaultImageQuestion(@NotNull QuestionTypeProto type,
                                                       @NotNull String text,
                                                       @NotNull List<ImageOption> options,
                                                       boolean required) {
        // Each image option copies imageId as is and turns a null uuid or text into an empty
        // string; the order of the options list is kept.
        return defaultTextQuestion(type, text, required)
                .setOptions(OptionList.newBuilder()
                                      .setImageOptions(ImageOptionList.newBuilder()
                                                                      .addAllOptions(options.stream()
                                                                                            .map(option -> ImageOptionProto
                                                                                                    .newBuilder()
                                                                                                    .setImageId(option
                                                                                                                        .getImageId())
                                                                                                    .setImageUuid(
                                                                                                            StringUtils
                                                                                                                    .defaultString(
                                                                                                                            option
                                                                                                                                    .getImageUuid()))
                                                                                                    .setText(StringUtils
                                                                                                                     .defaultString(
                                                                                                                             option
                                                                                                                                     .getText()))
                                                                                                    .build())
                                                                                            .collect(Collectors
                                                                                                             .toList()))));
    }

    @NotNull
    private QuestionProto.Builder defaultTextQuestion(@NotNull QuestionTypeProto type,
                                                      @NotNull String text,
                                                      boolean required) {
        // The common base for every question type. Callers add options, and for radio and check
        // questions the custom flag, before building.
        return QuestionProto.newBuilder().setType(type).setText(text).setRequired(required);
    }
}
