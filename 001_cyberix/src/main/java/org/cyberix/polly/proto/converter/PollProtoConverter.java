/*
 * Converts Poll models into gRPC messages and a filter request into a PollFilter. Outbound enums
 * are mapped by name: a model tag or constant name is uppercased and passed to the proto enum's
 * valueOf, so each model constant needs a proto constant with that name or valueOf throws
 * IllegalArgumentException. Inbound filter enums go through getEnumOrDefault, so unset or unknown
 * values become null instead of errors. Options are written into the one list that matches the
 * question type, which mirrors how ProtoPollParser reads them.
 */
package org.cyberix.polly.proto.converter;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.database.repository.FetchResult;
import org.cyberix.polly.database.repository.PollFilter;
import org.cyberix.polly.grpc.ImageOptionList;
import org.cyberix.polly.grpc.ImageOptionProto;
import org.cyberix.polly.grpc.LanguageProto;
import org.cyberix.polly.grpc.OptionList;
import org.cyberix.polly.grpc.PollCategoryProto;
import org.cyberix.polly.grpc.PollFilterRequest;
import org.cyberix.polly.grpc.PollListProto;
import org.cyberix.polly.grpc.PollProto;
import org.cyberix.polly.grpc.QuestionProto;
import org.cyberix.polly.grpc.QuestionTypeProto;
import org.cyberix.polly.grpc.RateOptionList;
import org.cyberix.polly.grpc.RateOptionProto;
import org.cyberix.polly.grpc.TextOptionList;
import org.cyberix.polly.grpc.TextOptionProto;
import org.cyberix.polly.model.Language;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollCategory;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.QuestionType;
import org.cyberix.polly.model.option.ImageOption;
import org.cyberix.polly.model.option.Option;
import org.cyberix.polly.model.option.RateOption;
import org.cyberix.polly.model.option.TextOption;
import org.cyberix.polly.proto.ProtoUtils;
import org.jetbrains.annotations.NotNull;

public final class PollProtoConverter {
  @NotNull
  public static PollProto convertPollToProto(@NotNull Poll poll) {
    // Unlike ProtoPollParser, which ignores them, this writes the stored id and the update time.
    return PollProto.newBuilder()
        .setId(poll.getId())
        .setName(poll.getName())
        .setDomain(poll.getDomain())
        .setLanguage(convertLanguageToProto(poll.getLanguage()))
        .setCategory(convertCategoryToProto(poll.getCategory()))
        .addAllQuestions(poll.getQuestions().stream()
            .map(PollProtoConverter::convertQuestionToProto)
            .collect(Collectors.toList()))
        .setGreeting(poll.getGreeting())
        .setUpdated(ProtoUtils.createTimestamp(poll.getUpdated()))
        .build();
  }

  @NotNull
  public static PollListProto convertFetchResultToProto(@NotNull FetchResult<Poll> fetchResult) {
    // The total is the repository's count for the whole query, which can exceed the number of
    // items in this page.
    return convertPollsToProto(fetchResult.getItems(), fetchResult.getTotalCount());
  }

  @NotNull
  public static PollListProto convertPollsToProto(@NotNull List<Poll> polls) {
    // Without a separate count, the total is the size of the list.
    return convertPollsToProto(polls, polls.size());
  }

  @NotNull
  public static PollFilter convertFilterFromProto(@NotNull PollFilterRequest filter) {
    // Each language entry is mapped on its own; an unset or unknown entry becomes a null element
    // in the list rather than being removed.
    var languageFilter = filter.getLanguageFilterList().stream()
        .map(protoLanguage -> ProtoUtils.<Language, LanguageProto>getEnumOrDefault(
            protoLanguage, Language::forTag, null)
        ).collect(Collectors.toList());
    var categoryFilter = ProtoUtils.<PollCategory, PollCategoryProto>getEnumOrDefault(
        filter.getCategoryFilter(), PollCategory::forName, null);
    PollFilter.SortField sort = ProtoUtils.getEnumOrDefault(
        filter.getSortField(), PollFilter.SortField::forName, null);
    // Null when the order is unset, so PollFilter can tell "no order given" apart from false.
    var ascOrder = ProtoUtils.getBool(filter.getOrder());
    return PollFilter.builder()
        .nameFilter(filter.getNameFilter())
        .domainFilter(filter.getDomainFilterList())
        .languageFilter(languageFilter)
        .categoryFilter(categoryFilter)
        .sortField(sort)
        .order(ascOrder)
        .build();
  }

  @NotNull
  private static LanguageProto convertLanguageToProto(@NotNull Language language) {
    // This uses the language tag, not the enum constant name; the uppercased tag must equal a
    // LanguageProto constant name, or valueOf throws.
    return LanguageProto.valueOf(language.getTag().toUpperCase(Locale.ROOT));
  }

  @NotNull
  private static PollListProto convertPollsToProto(@NotNull List<Poll> polls, int totalCount) {
    return PollListProto.newBuilder()
        .addAllPolls(polls.stream()
            .map(PollProtoConverter::convertPollToProto)
            .collect(Collectors.toList()))
        .setTotal(totalCount)
        .build();
  }

  @NotNull
  private static PollCategoryProto convertCategoryToProto(@NotNull PollCategory category) {
    return PollCategoryProto.valueOf(category.name().toUpperCase(Locale.ROOT));
  }

  @NotNull
  private static QuestionProto convertQuestionToProto(@NotNull Question question) {
    return QuestionProto.newBuilder()
        .setId(question.getId())
        .setType(convertTypeToProto(question.getType()))
        .setText(question.getText())
        .setCustom(question.isCustom())
        .setRequired(question.isRequired())
        .setOptions(convertOptionsToProto(question.getOptions(), question.getType()))
        .build();
  }

  @NotNull
  private static OptionList convertOptionsToProto(@NotNull List<Option> options,
                                                  @NotNull QuestionType questionType) {
    var optionList = OptionList.newBuilder();
    switch (questionType) {
      case RADIO:
      case SELECT:
      case CHECK:
        var textOptions = TextOptionList.newBuilder();
        for (var option : options) {
          // The cast relies on the options matching the question type, as ProtoPollParser builds
          // them; a mismatch throws ClassCastException.
          var textOption = (TextOption) option;
          textOptions.addOptions(
              TextOptionProto.newBuilder()
                  .setText(textOption.getText())
          );
        }
        optionList.setTextOptions(textOptions);
        break;
      case RATE:
        var rateOptions = RateOptionList.newBuilder();
        for (var option : options) {
          var rateOption = (RateOption) option;
          rateOptions.addOptions(
              RateOptionProto.newBuilder()
                  .setValue(rateOption.getValue())
                  .setText(StringUtils.defaultString(rateOption.getText()))
          );
        }
        optionList.setRateOptions(rateOptions);
        break;
      case IMAGE_RADIO:
      case IMAGE_CHECK:
        var imageOptions = ImageOptionList.newBuilder();
        for (var option : options) {
          var imageOption = (ImageOption) option;
          imageOptions.addOptions(
              ImageOptionProto.newBuilder()
                  .setImageId(imageOption.getImageId())
                  .setText(StringUtils.defaultString(imageOption.getText()))
          );
        }
        optionList.setImageOptions(imageOptions);
        break;
    }
    return optionList.build();
  }

  @NotNull
  private static QuestionTypeProto convertTypeToProto(@NotNull QuestionType type) {
    // This follows the same name rule as the category mapping: a QuestionType constant without a
    // matching QuestionTypeProto name makes valueOf throw.
    return QuestionTypeProto.valueOf(type.name().toUpperCase(Locale.ROOT));
  }

  private PollProtoConverter() {
    throw new UnsupportedOperationException();
  }
}
