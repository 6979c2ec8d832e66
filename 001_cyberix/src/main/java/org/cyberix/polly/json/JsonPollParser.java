/*
 * Turns a poll definition given as JSON text into a Poll with numbered questions and options, and
 * throws JSONException with a field-specific message when the input is malformed. parse reads the
 * top-level fields, then parseQuestions walks the "questions" array. For each question whose type
 * reports options, parseOptions picks a parsing rule by question type. Questions and options get
 * 1-based ids from their position in the list being built, so ids follow input order. Required
 * fields and enum lookups go through JsonUtils, which trims text and treats blank text as missing.
 */
package org.cyberix.polly.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.cyberix.polly.poll.PollParser;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.springframework.stereotype.Component;

@Component
public class JsonPollParser implements PollParser<String> {

    @Override
    @NotNull
    public Poll parse(String string) throws JSONException {
        JSONObject pollJson = new JSONObject(string);

        // name, domain and greeting are optional: optString gives an empty string for an absent
        // key, and trimming leaves it empty. Language and category, by contrast, are required.
        String name = pollJson.optString("name").trim();
        String domain = pollJson.optString("domain").trim();
        String greeting = pollJson.optString("greeting").trim();
        // getEnum throws JSONException with this message when the field is missing or blank, or
        // when the lookup returns null or throws.
        Language language = JsonUtils.getEnum("language", pollJson, Language::forTag, languageTag -> "Unsupported language: " + languageTag);
        PollCategory category = JsonUtils.getEnum("category", pollJson, PollCategory::forName, categoryName -> "Unknown poll category: " + categoryName);
        List<Question> questions = parseQuestions(pollJson);

        return new Poll(name, domain, language, category, questions, greeting);
    }

    @NotNull
    private List<Question> parseQuestions(JSONObject pollJson) {
        List<Question> questions = new ArrayList<>();

        // A missing or non-array "questions" field yields an empty question list instead of an
        // error.
        JSONArray questionObjects = pollJson.optJSONArray("questions");
        if (questionObjects != null) {
            for (Object questionObject : questionObjects) {
                if (questionObject instanceof JSONObject) {
                    JSONObject questionJson = (JSONObject) questionObject;

                    QuestionType type = JsonUtils.getEnum("type", questionJson,
                            QuestionType::forName, typeName -> "Unknown question type: " + typeName);
                    String text = JsonUtils.getString("text", questionJson);
                    boolean required = questionJson.optBoolean("required", false);
                    // Options are parsed only when the type reports having them; otherwise any
                    // "options" field in the JSON is ignored.
                    List<Option> options = type.hasOptions() ? parseOptions(questionJson, type) : Collections.emptyList();
                    // custom is forced to false for types without a custom option, whatever the
                    // JSON says.
                    boolean custom = type.hasCustomOption() && questionJson.optBoolean("custom", false);

                    // The id is the position plus one, so the third question gets id 3; a
                    // non-object item aborts the whole parse instead of being skipped.
                    questions.add(new Question(questions.size() + 1, type, text, options, custom, required));
                } else {
                    throw new JSONException("JSON item in \"questions\" field must be a JSON object");
                }
            }
        }

        return questions;
    }

    @NotNull
    private List<Option> parseOptions(JSONObject questionJson, QuestionType type) {
        // getJSONArray throws JSONException when "options" is missing or is not an array, so every
        // option-bearing type requires this field.
        JSONArray optionObjects = questionJson.getJSONArray("options");
        List<Option> options = new ArrayList<>();

        // A type that reaches this switch but matches none of the cases gets an empty option list.
        switch (type) {
            case RADIO:
            case CHECK:
            case SELECT:
                for (Object optionObject : optionObjects) {
                    if (optionObject instanceof String) {
                        int id = options.size() + 1;
                        // trimToNull turns empty and whitespace-only strings into null, and those
                        // are rejected, so every text option keeps non-blank, trimmed text.
                        String text = StringUtils.trimToNull((String) optionObject);
                        if (text == null) {
                            throw new JSONException("Missing field \"text\"");
                        }
                        options.add(new TextOption(id, text));
                    } else {
                        throw new JSONException("JSON option item in \"options\" field must be a string");
                    }
                }
                break;
            case RATE:
                // Rate options are collected in their own list so they can be sorted by value
                // before they are added.
                List<RateOption> rateOptions = new ArrayList<>();
                for (Object optionObject : optionObjects) {
                    if (optionObject instanceof JSONObject) {
                        JSONObject optionJson = (JSONObject) optionObject;
                        int value = JsonUtils.getInt("value", optionJson);
                        String text = StringUtils.trimToNull(optionJson.optString("text", null));
                        // Ids are assigned in input order before sorting. For inputs with values 5
                        // then 1, the result lists value 1 (id 2) before value 5 (id 1). Text is
                        // optional, and blank text becomes null.
                        rateOptions.add(new RateOption(rateOptions.size() + 1, value, text));
                    } else {
                        throw new JSONException("JSON option item must be a JSON object");
                    }
                }
                // Stream.sorted is stable for this ordered stream, so options with equal values
                // keep their input order.
                options.addAll(rateOptions.stream()
                        .sorted(Comparator.comparingInt(RateOption::getValue))
                        .collect(Collectors.toList()));
                break;
            case IMAGE_RADIO:
            case IMAGE_CHECK:
                for (Object optionObject : optionObjects) {
                    if (optionObject instanceof JSONObject) {
                        JSONObject optionJson = (JSONObject) optionObject;
                        // imageId, imageUuid and text are all optional and stay null when absent;
                        // here, unlike in the other cases, text is not trimmed.
                        Integer imageId = JsonUtils.getIntDefault("imageId", null, optionJson);
                        String imageUuid = optionJson.optString("imageUuid", null);
                        String text = optionJson.optString("text", null);
                        options.add(new ImageOption(options.size() + 1, imageId, imageUuid, text));
                    } else {
                        throw new JSONException("JSON option item must be a JSON object");
                    }
                }
                break;
        }

        return options;
    }
}
