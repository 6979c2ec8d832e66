package org.cyberix.polly.exception;

/**
 * Сигнализирует о неправильном переданном Query-параметре
 *
 */
public class QueryParameterException extends SessionResolveException {

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   */
  public QueryParameterException(String message) {
    // A session-resolution failure reported with QUERY_PARAMETER_ERROR instead of
    // SESSION_NOT_FOUND.
    super(message, ErrorCode.QUERY_PARAMETER_ERROR);
  }

}
