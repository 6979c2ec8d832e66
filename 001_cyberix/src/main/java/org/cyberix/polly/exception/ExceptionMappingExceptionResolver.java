/*
 * Extends Spring MVC exception resolution with handlers chosen by request path. On each context
 * refresh it scans the @ControllerAdvice beans in order, takes their methods carrying
 * @ExceptionMapping, and stores one handler per Ant path pattern. When an exception is raised, the
 * standard @ExceptionHandler lookup runs first. Only when that finds nothing is the current
 * request's path matched against the stored patterns, and the first match supplies the handler.
 * The pattern map is shared between the refresh thread and request threads and is guarded by a
 * read-write lock.
 */
package org.cyberix.polly.exception;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.servlet.http.HttpServletRequest;

import org.jetbrains.annotations.NotNull;
import org.springframework.context.ApplicationContext;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.EventListener;
import org.springframework.core.MethodIntrospector;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.annotation.AnnotationAwareOrderComparator;
import org.springframework.lang.Nullable;
import org.springframework.stereotype.Component;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.method.ControllerAdviceBean;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.mvc.method.annotation.ExceptionHandlerExceptionResolver;
import org.springframework.web.servlet.mvc.method.annotation.ServletInvocableHandlerMethod;
import org.springframework.web.util.UrlPathHelper;

/**
 * Предусмотрена для возможности разграничения исключений по приоритету ServletMapping
 *
 */
@Component
public class ExceptionMappingExceptionResolver extends ExceptionHandlerExceptionResolver {

  public static final ReflectionUtils.MethodFilter EXCEPTION_MAPPING_HANDLER_METHODS = method ->
      AnnotatedElementUtils.hasAnnotation(method, ExceptionMapping.class);

  private final AntPathMatcher pathMatcher = new AntPathMatcher();

  private final UrlPathHelper urlPathHelper = new UrlPathHelper();

  /**
   * The lock is fair, so a refresh waiting for the write lock is not held off indefinitely by a
   * stream of request threads taking the read lock.
   */
  private final ReentrantReadWriteLock handlerLock = new ReentrantReadWriteLock(true);
  /**
   * Insertion order follows advice order and lookup returns the first matching pattern, so an
   * earlier advice wins when two patterns match the same path.
   */
  private final Map<String, ServletInvocableHandlerMethod> exceptionMappingHandlers = new LinkedHashMap<>();

  @EventListener(ContextRefreshedEvent.class)
  public void configureMappings(ContextRefreshedEvent event) {
    ApplicationContext context = event.getApplicationContext();

    // The map is built in full before the swap, so if the scan throws on a bad pattern the
    // previously stored handlers stay in place.
    Map<String, ServletInvocableHandlerMethod> handlerMapping = lookupExceptionMappings(context);

    setExceptionMappingHandlers(handlerMapping);
  }

  @Nullable
  @Override
  protected ServletInvocableHandlerMethod getExceptionHandlerMethod(@Nullable HandlerMethod handlerMethod,
                                                                    @NotNull Exception exception) {
    ServletInvocableHandlerMethod handler = super.getExceptionHandlerMethod(handlerMethod, exception);
    if (handler != null) {
      return handler;
    }

    // Outside a request thread there are no request attributes, so the method returns null and
    // leaves the exception to the other resolvers.
    ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
    if (attrs != null) {
      return getExceptionMappingHandler(attrs.getRequest(), exception);
    }
    return null;
  }

  @Nullable
  private ServletInvocableHandlerMethod getExceptionMappingHandler(HttpServletRequest request, Exception e) {
    handlerLock.readLock().lock();
    try {
      // The handler is chosen by path alone, and the exception type is not checked. Patterns are
      // matched against the path within the application, without the context path.
      for (Map.Entry<String, ServletInvocableHandlerMethod> entry : exceptionMappingHandlers.entrySet()) {
        if (pathMatcher.match(entry.getKey(), urlPathHelper.getPathWithinApplication(request))) {
          return entry.getValue();
        }
      }
    } finally {
      handlerLock.readLock().unlock();
    }

    return null;
  }

  @NotNull
  private Map<String, ServletInvocableHandlerMethod> lookupExceptionMappings(ApplicationContext context) {
    Map<String, ServletInvocableHandlerMethod> exceptionMappingHandlers = new LinkedHashMap<>(8);
    AntPathMatcher antPathMatcher = new AntPathMatcher();

    List<ControllerAdviceBean> adviceBeans = ControllerAdviceBean.findAnnotatedBeans(context);
    // Sorting by @Order or Ordered sets the insertion order of the map, and with it which pattern
    // is tried first.
    AnnotationAwareOrderComparator.sort(adviceBeans);

    for (ControllerAdviceBean advice : adviceBeans) {
      Class<?> beanType = advice.getBeanType();
      if (beanType == null) {
        throw new IllegalStateException("Unresolvable type for ControllerAdviceBean: " + advice);
      }

      for (final Method method : MethodIntrospector.selectMethods(beanType, EXCEPTION_MAPPING_HANDLER_METHODS)) {
        ExceptionMapping exceptionMapping = method.getDeclaredAnnotation(ExceptionMapping.class);
        // The filter also accepts meta-annotated or inherited annotations, but
        // getDeclaredAnnotation sees only one declared directly on the method, so such methods are
        // skipped here.
        if (exceptionMapping == null) {
          continue;
        }

        String urlPattern = exceptionMapping.value();
        if (antPathMatcher.isPattern(urlPattern)) {

          Object bean = advice.resolveBean();
          ServletInvocableHandlerMethod handler = new ServletInvocableHandlerMethod(bean, method);

          // A second method with the same pattern string throws, even when it sits in another
          // advice bean.
          if (exceptionMappingHandlers.put(urlPattern, handler) != null) {
            throw new IllegalArgumentException("Duplicate URL mapping found in @ExceptionMapping: '"
                + urlPattern + "'");
          }
        } else {
          throw new IllegalArgumentException("Could not resolve path pattern '"
              + urlPattern + "' in @ExceptionMapping");
        }
      }
    }

    return exceptionMappingHandlers;
  }

  private void setExceptionMappingHandlers(Map<String, ServletInvocableHandlerMethod> handlerMapping) {
    handlerLock.writeLock().lock();
    try {
      // The map is cleared and refilled under the write lock, so a reader sees either the old
      // mapping or the new one in full.
      exceptionMappingHandlers.clear();
      exceptionMappingHandlers.putAll(handlerMapping);
    } finally {
      handlerLock.writeLock().unlock();
    }
  }
}
