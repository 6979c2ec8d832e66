/*
 * Numeric error codes, seven numbered 1 to 7 plus INTERNAL_SERVER_ERROR at 99, with a formatter
 * that joins a code with a message.
 */
package org.cyberix.polly.exception;

import lombok.Getter;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Getter
public enum ErrorCode {
  POLL_NOT_FOUND(1),
  QUERY_PARAMETER_ERROR(2),
  ANSWER_FORMAT_ERROR(3),
  SESSION_NOT_FOUND(4),
  POLL_OUTDATED(5),
  REDIRECT_FORBIDDEN(6),
  INVALID_TOKEN(7),
  INTERNAL_SERVER_ERROR(99);

  private final int code;

  ErrorCode(int code) {
    this.code = code;
  }

  /** The code with the message of one error, e.g. of a PollStateException */
  public String toString(String message) {
    // Uses ToStringBuilder's default style, so the output also carries the constant's class name
    // and identity before the fields.
    return new ToStringBuilder(this)
        .append("code", code)
        .append("message", message)
        .toString();
  }
}
