/*
 * Declares poll storage: fetch by id or by a collection of ids, a filtered and paginated search
 * returning a FetchResult, and create, edit and delete. get, getAll, edit and delete declare
 * PollNotFoundException for absent polls, while find reports absence as an empty Optional.
 */
package org.cyberix.polly.database.repository;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.cyberix.polly.database.exception.PollNotFoundException;
import org.cyberix.polly.model.Poll;
import org.jetbrains.annotations.NotNull;

public interface PollRepository {
    @NotNull
    Poll get(int id) throws PollNotFoundException;

    @NotNull
    List<Poll> getAll(@NotNull Collection<Integer> ids) throws PollNotFoundException;

    @NotNull
    Optional<Poll> find(int id);

    @NotNull
    FetchResult<Poll> findAll(@NotNull PollFilter pollFilter, @NotNull OffsetPagination pagination);

    void create(@NotNull Poll poll);

    void edit(int id, @NotNull Poll poll) throws PollNotFoundException;

    void delete(int id) throws PollNotFoundException;
}
