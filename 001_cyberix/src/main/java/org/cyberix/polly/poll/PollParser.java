/*
 * Converts a source of type V into a Poll; PollFactory passes its JSON and proto parsers through
 * this contract.
 */
package org.cyberix.polly.poll;

import org.cyberix.polly.model.Poll;

@FunctionalInterface
public interface PollParser<V> {
    Poll parse(V source);
}
