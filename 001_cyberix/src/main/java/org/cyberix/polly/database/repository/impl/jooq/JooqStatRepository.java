/*
 * Stores and reads poll answer statistics with jOOQ. Saving runs in one transaction: it writes a
 * session row, then the option and text rows tied to that session's generated id in one batch,
 * then raises the per-question counters. The summary query combines session, option, text and
 * counter aggregates into a PollStatistics. The per-session read streams a union of option and
 * text rows through a lazy cursor, and JooqStatisticsIterator turns those rows into sessions. Text
 * answers can be paged either by offset or by seeking on the text row id.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.poll.generated.tables.Polls;
import org.cyberix.poll.generated.tables.StatCount;
import org.cyberix.poll.generated.tables.StatOption;
import org.cyberix.poll.generated.tables.StatSession;
import org.cyberix.poll.generated.tables.StatText;
import org.cyberix.poll.generated.tables.records.StatCountRecord;
import org.cyberix.poll.generated.tables.records.StatOptionRecord;
import org.cyberix.poll.generated.tables.records.StatTextRecord;
import org.cyberix.polly.config.database.ConditionalOnCache;
import org.cyberix.polly.database.repository.OffsetPagination;
import org.cyberix.polly.database.repository.Precondition;
import org.cyberix.polly.database.repository.SeekPagination;
import org.cyberix.polly.database.repository.StatRepository;
import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.PollSession;
import org.cyberix.polly.model.answer.Answer;
import org.cyberix.polly.model.answer.MultiOptionAnswer;
import org.cyberix.polly.model.answer.OptionAnswer;
import org.cyberix.polly.model.answer.TextAnswer;
import org.cyberix.polly.model.statistics.PollStatistics;
import org.cyberix.polly.model.statistics.QuestionStatistics;
import org.cyberix.polly.model.statistics.SessionStatistics;
import org.jetbrains.annotations.NotNull;
import org.jooq.Condition;
import org.jooq.Cursor;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertSetStep;
import org.jooq.InsertValuesStepN;
import org.jooq.Record1;
import org.jooq.Record2;
import org.jooq.Record3;
import org.jooq.Record4;
import org.jooq.Result;
import org.jooq.SelectConditionStep;
import org.jooq.Table;
import org.jooq.TableRecord;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnCache(false)
public class JooqStatRepository extends JooqManagedRepository implements StatRepository {

	private static final Logger log = LoggerFactory.getLogger(JooqStatRepository.class);
	/**
	 * Rows fetched per round trip by the lazy cursor that getSessionSummary opens.
	 */
	private static final int STAT_BATCH_SIZE = 100;

	private static final StatSession STAT_SESSION = StatSession.STAT_SESSION;

	private static final StatOption STAT_OPTION = StatOption.STAT_OPTION;

	private static final StatCount STAT_COUNT = StatCount.STAT_COUNT;

	private static final StatText STAT_TEXT = StatText.STAT_TEXT;

	private static final Polls POLLS = Polls.POLLS;

	public JooqStatRepository(DSLContext context) {
		super(context);
	}

	@Override
	public void save(@NotNull Collection<Answer> answers, @NotNull PollSession session) {
		Precondition.notNull(session, "Poll session");
		StopWatch stopWatch = StopWatch.createStarted();
		int pollId = session.getPollId();
		try {
			startTransaction(txContext -> {
				// The generated session id is what links every option and text row below to this
				// submission.
				Integer sessionId = txContext.insertInto(STAT_SESSION)
						.set(STAT_SESSION.USER, session.getUser())
						.set(STAT_SESSION.POLL_ID, pollId)
						.returning(STAT_SESSION.ID)
						.fetchOne()
						.getId();

				// Option and text records share one list so that a single batchInsert writes both
				// kinds.
				List<TableRecord<?>> insertBatch = new ArrayList<>();
				List<Integer> answeredIds = new ArrayList<>();
				answers.forEach(answer -> {
					if (answer instanceof OptionAnswer) {
						batchOptionRecord((OptionAnswer) answer, sessionId, pollId, insertBatch);
					}
					if (answer instanceof TextAnswer) {
						batchTextRecord((TextAnswer) answer, sessionId, pollId, insertBatch);
					}
					// Each chosen option of a multi-option answer becomes its own option row under
					// the same question id.
					if (answer instanceof MultiOptionAnswer) {
						((MultiOptionAnswer) answer).expand()
								.forEach(single -> batchOptionRecord(single, sessionId, pollId, insertBatch));
					}

					// Every answer counts toward its question's counter, even when nothing was
					// batched for it, such as empty text or a null option.
					answeredIds.add(answer.getId());
				});
				txContext.batchInsert(insertBatch)
						.execute();

				// Builds one multi-row insert of (poll id, question id, 1). On a duplicate key the
				// stored count goes up by one, so an existing counter at 3 becomes 4.
				InsertSetStep<StatCountRecord> insert = txContext.insertInto(STAT_COUNT);
				answeredIds.forEach(id -> insert.values(pollId, id, 1));
				((InsertValuesStepN<StatCountRecord>) insert).onDuplicateKeyUpdate()
						.set(STAT_COUNT.COUNT, STAT_COUNT.COUNT.plus(1))
						.execute();
			});
		} finally {
			// Runs in finally, so the elapsed time is logged even when the transaction throws.
			log.info("Answers saved for poll id {} in {} ms",
					pollId,
					stopWatch.getTime(TimeUnit.MILLISECONDS)
			);
		}
	}

	@Override
	public void reset(int pollId) {
		Precondition.positive(pollId, "Poll id");
		// Both deletes share one transaction, so session rows and counters for the poll are
		// cleared together.
		startTransaction(txContext -> {
			txContext.deleteFrom(STAT_SESSION)
					.where(STAT_SESSION.POLL_ID.eq(pollId))
					.execute();
			txContext.deleteFrom(STAT_COUNT)
					.where(STAT_COUNT.POLL_ID.eq(pollId))
					.execute();
		});
	}

	@Override
	@NotNull
	public PollStatistics getPollSummary(int pollId) {
		Precondition.positive(pollId, "Poll id");
		StopWatch stopWatch = StopWatch.createStarted();
		try {
			return startTransactionResult(txContext -> {
				// Each session row is one submission, so this count is the number of people
				// polled.
				int totalPolled = txContext.select(DSL.count(STAT_SESSION.ID))
						.from(STAT_SESSION)
						.where(STAT_SESSION.POLL_ID.eq(pollId))
						.fetchOne()
						.value1();

				// Counts how many times each option was chosen, grouped per question and option.
				Result<Record3<Integer, Integer, Integer>> optionAnswers = txContext.select(
						STAT_OPTION.QUESTION_ID,
						STAT_OPTION.OPTION_ID,
						DSL.count(STAT_OPTION.OPTION_ID)
				).from(STAT_OPTION)
						.where(STAT_OPTION.POLL_ID.eq(pollId))
						.groupBy(STAT_OPTION.QUESTION_ID, STAT_OPTION.OPTION_ID)
						.fetch();

				// Counts the text answers stored for each question.
				Result<Record2<Integer, Integer>> textAnswers = txContext.select(
						STAT_TEXT.QUESTION_ID,
						DSL.count(STAT_TEXT.TEXT)
				).from(STAT_TEXT)
						.where(STAT_TEXT.POLL_ID.eq(pollId))
						.groupBy(STAT_TEXT.QUESTION_ID)
						.fetch();

				Result<Record2<Integer, Integer>> totalAnswered = txContext.select(
						STAT_COUNT.QUESTION_ID,
						STAT_COUNT.COUNT
				).from(STAT_COUNT)
						.where(STAT_COUNT.POLL_ID.eq(pollId))
						.fetch();

				// If no poll row has this id, fetchOne yields null and the chained value1 call
				// throws.
				Instant actualSince = txContext.select(POLLS.UPDATED)
						.from(POLLS)
						.where(POLLS.ID.eq(pollId))
						.fetchOne()
						.value1()
						.toInstant();

				return composeStatistics(pollId, totalPolled, optionAnswers, textAnswers, totalAnswered, actualSince);
			});
		} finally {
			log.info("Statistics retrieved for poll id {} in {} ms",
					pollId,
					stopWatch.getTime(TimeUnit.MILLISECONDS)
			);
		}
	}

	@Override
	@NotNull
	public Iterator<SessionStatistics> getSessionSummary(int pollId, @NotNull Poll poll) {
		Precondition.positive(pollId, "Poll id");
		Precondition.notNull(poll, "Poll");

		// Unqualified names resolve to the same-named columns of both stat tables and of the
		// derived union table.
		Field<Integer> sessionIdField = DSL.field("session_id", Integer.class);
		Field<Integer> questionIdField = DSL.field("question_id", Integer.class);
		Field<String> answerField = DSL.field("answer", String.class);

		SelectConditionStep<Record3<Integer, Integer, String>> optionSelect = getContext().select(
				sessionIdField,
				questionIdField,
				STAT_OPTION.OPTION_ID.cast(String.class).as(answerField)
		).from(STAT_OPTION)
				.where(STAT_OPTION.POLL_ID.eq(pollId));

		SelectConditionStep<Record3<Integer, Integer, String>> textSelect = getContext().select(
				sessionIdField,
				questionIdField,
				STAT_TEXT.TEXT.as(answerField)
		).from(STAT_TEXT)
				.where(STAT_TEXT.POLL_ID.eq(pollId));

		// UNION drops identical rows. For example, the same text given twice by one session for
		// one question appears once.
		Table<Record3<Integer, Integer, String>> union = optionSelect.union(textSelect)
				.asTable("option_and_text");

		Cursor<Record4<Integer, Timestamp, Integer, String>> cursor = getContext().select(
				STAT_SESSION.ID,
				STAT_SESSION.TIMESTAMP,
				questionIdField,
				answerField
		).from(union)
				.join(STAT_SESSION).on(STAT_SESSION.ID.eq(union.field(sessionIdField)))
				.orderBy(STAT_SESSION.ID, questionIdField)
				.fetchSize(STAT_BATCH_SIZE)
				.fetchLazy();

		return new JooqStatisticsIterator(cursor, poll);
	}

	@Override
	@NotNull
	public List<String> getText(int pollId, int questionId, @NotNull OffsetPagination pagination) {
		Precondition.positive(pollId, "Poll id");
		Precondition.positive(questionId, "Question id");
		Precondition.notNull(pagination, "Pagination");
		// Ordering by id gives pages a stable order across calls.
		return getContext().select(STAT_TEXT.TEXT)
				.from(STAT_TEXT)
				.where(STAT_TEXT.POLL_ID.eq(pollId)
						.and(STAT_TEXT.QUESTION_ID.eq(questionId)))
				.orderBy(STAT_TEXT.ID)
				.limit(pagination.getOffset(), pagination.getAmount())
				.fetch()
				.map(Record1::value1);
	}

	@Override
	@NotNull
	public List<Pair<Integer, String>> getText(int pollId, int questionId, @NotNull SeekPagination pagination) {
		Precondition.positive(pollId, "Poll id");
		Precondition.positive(questionId, "Question id");
		Precondition.notNull(pagination, "Pagination");
		// Forward paging returns rows with ids greater than startId, in ascending order.
		if (pagination.isDirection()) {
			return getContext().select(STAT_TEXT.ID, STAT_TEXT.TEXT)
					.from(STAT_TEXT)
					.where(STAT_TEXT.POLL_ID.eq(pollId)
							.and(STAT_TEXT.QUESTION_ID.eq(questionId)))
					.orderBy(STAT_TEXT.ID)
					.seekAfter(pagination.getStartId())
					.limit(pagination.getAmount())
					.fetch()
					.map(record -> Pair.of(record.value1(), record.value2()));
		}
		// Backward paging takes the ids just below startId, nearest first, then re-sorts them
		// ascending. With startId 50, amount 3 and ids 45 to 49 present, it reads 49, 48, 47 and
		// returns 47, 48, 49.
		return getContext().select(STAT_TEXT.ID, STAT_TEXT.TEXT)
				.from(STAT_TEXT)
				.where(STAT_TEXT.POLL_ID.eq(pollId)
						.and(STAT_TEXT.QUESTION_ID.eq(questionId)))
				.orderBy(STAT_TEXT.ID.desc())
				.seekAfter(pagination.getStartId())
				.limit(pagination.getAmount())
				.fetch()
				.sortAsc(STAT_TEXT.ID)
				.map(record -> Pair.of(record.value1(), record.value2()));

	}

	@Override
	public boolean hasPolled(@NotNull PollSession session) {
		Precondition.notNull(session, "Poll session");
		// True when any session row exists for this user and poll.
		return getContext().select(STAT_SESSION.ID)
				.from(STAT_SESSION)
				.where(sessionKeyCondition(session))
				.fetchOptional()
				.isPresent();
	}

	@NotNull
	private PollStatistics composeStatistics(
			int pollId,
			int totalPolled,
			Result<Record3<Integer, Integer, Integer>> optionAnswers,
			Result<Record2<Integer, Integer>> textAnswers,
			Result<Record2<Integer, Integer>> totalAnswered,
			Instant actualSince
	) {
		// The counters, keyed by question id, supply each question's answered total.
		Map<Integer, Integer> answeredByQuestion = totalAnswered.stream()
				.collect(Collectors.toMap(Record2::value1, Record2::value2));

		Map<Integer, Integer> textByQuestion = textAnswers.stream()
				.collect(Collectors.toMap(Record2::value1, Record2::value2));

		Map<Integer, QuestionStatistics> statistics = new HashMap<>();
		for (Record3<Integer, Integer, Integer> optionAnswer : optionAnswers) {
			int questionId = optionAnswer.value1();
			int optionId = optionAnswer.value2();
			int answers = optionAnswer.value3();

			// A question with no counter or no text rows gets null for that value from the map.
			QuestionStatistics questionStatistics = statistics.computeIfAbsent(
					questionId, id -> new QuestionStatistics(
							id, answeredByQuestion.get(id), textByQuestion.get(id)));
			questionStatistics.appendAnswers(optionId, answers);
		}

		// Questions with only text answers still get an entry, with the question's answered total
		// and its text count.
		textByQuestion.forEach((id, total) ->
				statistics.putIfAbsent(id, new QuestionStatistics(id, answeredByQuestion.get(id), total)));
		List<QuestionStatistics> questions = new ArrayList<>(statistics.values());
		return new PollStatistics(pollId, totalPolled, questions, actualSince);
	}

	private void batchTextRecord(TextAnswer answer, int sessionId, int pollId, List<TableRecord<?>> insertBatch) {
		// Null or empty text is not stored.
		if (StringUtils.isNotEmpty(answer.getText())) {
			insertBatch.add(
					new StatTextRecord()
							.setSessionId(sessionId)
							.setPollId(pollId)
							.setQuestionId(answer.getId())
							.setText(answer.getText())
			);
		}
	}

	private void batchOptionRecord(OptionAnswer answer, int sessionId, int pollId, List<TableRecord<?>> insertBatch) {
		// An answer without a chosen option adds no row.
		if (answer.getOptionId() != null) {
			insertBatch.add(
					new StatOptionRecord()
							.setSessionId(sessionId)
							.setPollId(pollId)
							.setQuestionId(answer.getId())
							.setOptionId(answer.getOptionId())
			);
		}
	}

	@NotNull
	private Condition sessionKeyCondition(PollSession session) {
		// Validation happens here, so every caller of this condition gets the user and poll id
		// checks.
		Precondition.notEmpty(session.getUser(), "User");
		Precondition.positive(session.getPollId(), "Poll id");
		return STAT_SESSION.USER.eq(session.getUser())
				.and(STAT_SESSION.POLL_ID.eq(session.getPollId()));
	}

}
