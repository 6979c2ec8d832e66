package org.cyberix.polly.exception;

/**
 * Сигнализирует об ошибке, которую пользователь видит как код ошибки
 *
 */
public class PollStateException extends RuntimeException {

  private final ErrorCode code;

  /**
   * Исключение с заданным кодом ошибки, без сообщения
   *
   * @param code код ошибки
   */
  public PollStateException(ErrorCode code) {
    super();
    this.code = code;
  }

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   * @param code    код ошибки
   */
  public PollStateException(String message, ErrorCode code) {
    super(message);
    this.code = code;
  }

  public ErrorCode getCode() {
    return code;
  }

}
