package org.cyberix.polly.exception;

import lombok.Getter;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.jetbrains.annotations.Nullable;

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
  /**
   * This is mutable state on a shared enum constant. withMessage changes it for every user of that
   * constant, and the last call wins.
   */
  private String message;

  ErrorCode(int code) {
    this.code = code;
  }

  public ErrorCode withMessage(String message) {
    this.message = message;
    return this;
  }

  @Override
  public String toString() {
    return new ToStringBuilder(this)
        .append("code", code)
        .append("message", message)
        .toString();
  }

  @Nullable
  public String getMessage() {
    return message;
  }
}
