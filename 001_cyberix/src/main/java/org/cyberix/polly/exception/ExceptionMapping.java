package org.cyberix.polly.exception;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Вспомогательная аннотация, используемая совместно с
 * {@link ExceptionMappingExceptionResolver} для сопоставления Exception-типов
 * с методами Controller-классов, когда для них не предусмотрено
 * обработчика исключений класса
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ExceptionMapping {

  /**
   * URL запроса, на который отображается метод, снабжённый данной аннотацией.
   * Задаётся паттерном в ANT-стиле
   */
  String value();
}
