package org.cyberix.polly.database.repository;

import java.util.List;

import lombok.Value;

/**
 * One page of items together with the number of all matching items.
 */
@Value
public class FetchResult<T> {
    List<T> items;
    int totalCount;
}
