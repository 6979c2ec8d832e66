package org.cyberix.polly.exception;

/**
 * Общее исключение, возникающее при проблемах с настройками.
 *
 */
public class PropertyException extends RuntimeException {

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   */
  public PropertyException(String message) {
    // This is unchecked, so property failures need no throws clause. Unlike the PollStateException
    // family, it carries no ErrorCode.
    super(message);
  }

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   * @param cause   причина
   */
  public PropertyException(String message, Exception cause) {
    super(message, cause);
  }

}
