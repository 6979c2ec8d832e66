package org.cyberix.polly.exception;

/**
 * Сигнализирует о наличии в как минимум одном ответа
 * наличие ошибок формата
 *
 */
public class AnswerValidationException extends PollStateException {

  /**
   * Краткое описание исключения
   *
   * @param message сообщение
   */
  public AnswerValidationException(String message) {
    // Always reports ANSWER_FORMAT_ERROR with the given message.
    super(message, ErrorCode.ANSWER_FORMAT_ERROR);
  }
}
