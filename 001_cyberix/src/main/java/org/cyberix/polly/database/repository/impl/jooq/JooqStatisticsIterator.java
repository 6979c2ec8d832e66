/*
 * Groups the rows of a cursor ordered by session id into one SessionStatistics per session,
 * mapping each question id to its answers. It reads one row ahead: the row that starts the next
 * session is kept in currentRecord for the following call. The cursor stays open until close is
 * called.
 */
package org.cyberix.polly.database.repository.impl.jooq;

import java.sql.Timestamp;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.cyberix.polly.model.Poll;
import org.cyberix.polly.model.Question;
import org.cyberix.polly.model.statistics.SessionStatistics;
import org.jooq.Cursor;
import org.jooq.Record4;

public class JooqStatisticsIterator implements Iterator<SessionStatistics>, AutoCloseable {

	private final Cursor<Record4<Integer, Timestamp, Integer, String>> cursor;

	private final Map<Integer, Question> questions;

	// First record of the next session, already read from the cursor
	private Record4<Integer, Timestamp, Integer, String> currentRecord;

	public JooqStatisticsIterator(Cursor<Record4<Integer, Timestamp, Integer, String>> cursor, Poll poll) {
		this.cursor = cursor;
		// Collectors.toMap throws if two questions share an id.
		questions = poll.getQuestions().stream()
				.collect(Collectors.toMap(Question::getId, Function.identity()));
	}

	@Override
	public boolean hasNext() {
		// A held lookahead row counts as remaining data even after the cursor itself is exhausted.
		return currentRecord != null || cursor.hasNext();
	}

	@Override
	public SessionStatistics next() {
		if (cursor.isClosed()) {
			throw new IllegalStateException("Cannot iterate over closed cursor");
		}
		if (currentRecord == null) {
			// Only the first call finds no lookahead row and reads one here.
			currentRecord = cursor.fetchNext();
		}
		int currentSessionId = currentRecord.value1();
		// The session's timestamp is taken from its first row.
		Instant timestamp = currentRecord.value2().toInstant();
		Map<Integer, List<String>> answers = new HashMap<>();
		do {
			processRecord(currentRecord, answers);
			currentRecord = cursor.fetchNext();
		} while (currentRecord != null && currentRecord.value1() == currentSessionId);
		return new SessionStatistics(timestamp, answers);
	}

	@Override
	public void close() {
		cursor.close();
	}

	/**
	 * Answers are appended in row order. Option answers arrive as their ids in text form.
	 */
	private void processRecord(Record4<Integer, Timestamp, Integer, String> record, Map<Integer, List<String>> answers) {
		int id = record.value3();
		String value = record.value4();
		List<String> options = answers.computeIfAbsent(id, i -> new ArrayList<>());
		options.add(value);
	}

}
