package org.cyberix.polly.exception;

/**
 * Сигнализирует об ошибке определения {@link org.cyberix.polly.model.PollSession} пользователю
 *
 */
public class SessionResolveException extends PollStateException {

  /**
   * Исключение с шаблонным сообщением
   */
  public SessionResolveException() {
    // Defaults to SESSION_NOT_FOUND.
    super(ErrorCode.SESSION_NOT_FOUND);
  }

  /**
   * Исключение с заданным кодом ошибки
   *
   * @param code код ошибки
   */
  public SessionResolveException(ErrorCode code) {
    super(code);
  }

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   * @param code    код ошибки
   */
  public SessionResolveException(String message, ErrorCode code) {
    // Lets subtypes report their own code under this type, as QueryParameterException does.
    super(message, code);
  }

}
