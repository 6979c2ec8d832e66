package org.cyberix.polly.proto;

/**
 * A missing or unknown value in an incoming proto. Unchecked, so parsers pass it on to PollFactory.
 */
public class ProtoException extends RuntimeException {
  public ProtoException(String message) {
    super(message);
  }
}
