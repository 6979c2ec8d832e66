/*
 * Turns JSON or protobuf input into a Poll and rejects polls that break structural limits. Both
 * public entry points pass their parser and source to one generic routine, which parses, then
 * validates, and reports every failure as PollValidationException. Validation checks question
 * count, option count per question, RATE bounds and duplicate text options against three limits
 * held in a shared Configuration. configure writes those limits while holding the Configuration's
 * lock, and validate reads a locked snapshot, so each validation run uses one consistent set.
 */
package org.cyberix.polly.poll;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.cyberix.polly.config.bean.Configurable;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.json.JsonPollParser;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.cyberix.polly.proto.ProtoPollParser;
import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class PollFactory implements Configurable {
    /**
     * Must start with a letter, then letters, digits, spaces, underscores or hyphens: "Q_1 a"
     * matches, "1Q" does not.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^[a-zA-Z]+[ _\\-a-zA-Z0-9]*$");

    private final JsonPollParser jsonParser;
    private final ProtoPollParser protoParser;

    /**
     * Limits start at zero until configure runs; before then maxQuestions is 0, so any poll with
     * questions is rejected.
     */
    private final Configuration configuration = new Configuration();

    public PollFactory(JsonPollParser jsonParser, ProtoPollParser protoParser) {
        this.jsonParser = jsonParser;
        this.protoParser = protoParser;
    }

    @NotNull
    public Poll fromJson(String json) throws PollValidationException {
        return parseAndValidate(jsonParser, json);
    }

    @NotNull
    public Poll fromProto(PollProto proto) throws PollValidationException {
        return parseAndValidate(protoParser, proto);
    }

    /**
     * Validation exceptions pass through unchanged, and any other exception, from the parser or
     * from casts inside validate, is wrapped with its message and kept as cause.
     */
    @NotNull
    private <T> Poll parseAndValidate(PollParser<T> parser, T source) throws PollValidationException {
        try {
            Poll poll = parser.parse(source);
            return validate(poll);
        } catch (PollValidationException e) {
            throw e;
        } catch (Exception e) {
            throw new PollValidationException(e.getMessage(), e);
        }
    }

    @NotNull
    private Poll validate(Poll poll) {
        // Copying once keeps every check in this call on the same limits even if configure runs
        // midway.
        Configuration config = this.configuration.snapshot();

        List<Question> questions = poll.getQuestions();

        if (questions.isEmpty()) {
            throw new PollValidationException("Poll must contain at least 1 question");
        }
        if (questions.size() > config.maxQuestions) {
            throw new PollValidationException("Poll may contain no more than " +
                    config.maxQuestions + " question(s)");
        }

        for (Question question : questions) {
            int id = question.getId();
            QuestionType type = question.getType();

            // Question types without options have nothing more to check.
            if (!type.hasOptions()) {
                // No further validations needed
                continue;
            }

            List<Option> options = question.getOptions();
            // Validate number of options
            if (BooleanUtils.toInteger(question.isCustom()) + options.size() < 2) {
                throw new PollValidationException("Question " + id + " must contain at least 2 options");
            }
            if (options.size() > config.maxOptions) {
                throw new PollValidationException("Question " + id + " may contain no more than " +
                        config.maxOptions + " option(s)");
            }

            // Validate options by their type
            if (type.equals(QuestionType.RATE)) {
                // Validate rate bounds
                if (options.size() != 2) {
                    throw new PollValidationException("For question " + id +
                            " of type RATE only 2 options expected");
                }

                // Options of a RATE question are cast to RateOption; another class throws
                // ClassCastException, which parseAndValidate wraps.
                RateOption left = (RateOption) options.get(0);
                RateOption right = (RateOption) options.get(1);

                if (left.getValue() == right.getValue()) {
                    throw new PollValidationException("Rate bounds must have different values in " +
                            "RATE question " + id);
                }
                // The limit is exclusive: with maxRateDiff 10, bounds 1 and 10 pass, 1 and 11
                // fail.
                if (right.getValue() - left.getValue() >= config.maxRateDiff) {
                    throw new PollValidationException("Maximum difference between boundary values is " +
                            config.maxRateDiff + " for RATE question " + id);
                }

                // Aliases are compared only when both are present and ignoring case, so "Low" and
                // "low" are rejected.
                if (ObjectUtils.allNotNull(left.getText(), right.getText()) &&
                        left.getText().equalsIgnoreCase(right.getText())) {
                    // Rate bounds' text aliases are nullable
                    throw new PollValidationException("Rate bounds' aliases must be different in " +
                            "RATE question " + id);
                }
            } else {
                // Other option types must declare an option class; a null one throws here and is
                // wrapped by parseAndValidate.
                Class<? extends Option> optionType = Objects.requireNonNull(type.getOptionType());
                // Validate text options if sent
                if (TextOption.class.isAssignableFrom(optionType)) {
                    // Duplicates are exact and case-sensitive, so "Yes" and "yes" may both appear.
                    Set<String> texts = new HashSet<>();
                    for (Option option : options) {
                        TextOption textOption = (TextOption) option;
                        String text = textOption.getText();

                        if (!texts.add(text)) {
                            throw new PollValidationException("Duplicate option \"" + text + "\" " +
                                    "in question " + id);
                        }
                    }
                }
            }
        }

        return poll;
    }

    @Override
    public Collection<Property<?>> getDependencies() {
        // These are the three properties configure reads.
        return Arrays.asList(Property.MAX_QUESTIONS, Property.MAX_OPTIONS, Property.MAX_RATE_DIFF);
    }

    @Override
    public void configure(Properties properties) {
        // Under the lock that snapshot takes, so validation sees all three new limits or none.
        synchronized (this.configuration) {
            // Setters chain on the live object, so the monitor must be held across all three.
            this.configuration
                    .setMaxQuestions(properties.get(Property.MAX_QUESTIONS).intValue())
                    .setMaxOptions(properties.get(Property.MAX_OPTIONS).intValue())
                    .setMaxRateDiff(properties.get(Property.MAX_RATE_DIFF).intValue());
        }

        log.info("Poll factory configured: " + configuration);
    }

    /**
     * Mutable holder of the three limits; the live instance is shared, and snapshots are private
     * copies.
     */
    private static class Configuration {
        private int maxQuestions;
        private int maxOptions;
        private int maxRateDiff;

        /**
         * Synchronised on the same monitor configure locks, so a copy never mixes old and new
         * limits.
         */
        public synchronized Configuration snapshot() {
            return new Configuration(maxQuestions, maxOptions, maxRateDiff);
        }

        public Configuration setMaxQuestions(int maxQuestions) {
            this.maxQuestions = maxQuestions;
            return this;
        }

        public Configuration setMaxOptions(int maxOptions) {
            this.maxOptions = maxOptions;
            return this;
        }

        public Configuration setMaxRateDiff(int maxRateDiff) {
            this.maxRateDiff = maxRateDiff;
            return this;
        }

        @Override
        public String toString() {
            return String.format(
                    "Configuration[maxQuestions=%d, maxOptions=%d, maxRateDiff=%d]",
                    maxQuestions, maxOptions, maxRateDiff
            );
        }

        /**
         * Used only by snapshot to build the copy.
         */
        private Configuration(final int maxQuestions, final int maxOptions, final int maxRateDiff) {
            this.maxQuestions = maxQuestions;
            this.maxOptions = maxOptions;
            this.maxRateDiff = maxRateDiff;
        }

        private Configuration() {
        }
    }
}
