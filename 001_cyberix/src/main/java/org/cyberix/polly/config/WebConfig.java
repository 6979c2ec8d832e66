/*
 * Wires the web layer. The poll session interceptor covers poll pages except the demo group, and
 * the JWT interceptor covers the API except the internal image route. CORS built from
 * applyPermitDefaultValues is applied to the API group. Static files are served from
 * classpath:/static/. The URL-mapped exception resolver is put ahead of the other resolvers. One
 * CorsConfiguration instance feeds both the MVC CORS mapping and the CorsRequestProcessor bean, so
 * API handlers and the exception fallback answer with the same CORS headers.
 */
package org.cyberix.polly.config;

import static org.cyberix.polly.Endpoints.API_GROUP;
import static org.cyberix.polly.Endpoints.API_IMAGE_INTERNAL_GROUP;
import static org.cyberix.polly.Endpoints.POLL_DEMO_GROUP;
import static org.cyberix.polly.Endpoints.POLL_GROUP;
import static org.cyberix.polly.Endpoints.STATIC_RES_GROUP;

import java.util.List;
import java.util.Map;

import org.cyberix.polly.api.http.CorsRequestProcessor;
import org.cyberix.polly.api.http.interceptor.HttpJwtInterceptor;
import org.cyberix.polly.exception.ExceptionMappingExceptionResolver;
import org.cyberix.polly.session.PollSessionInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.servlet.HandlerExceptionResolver;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ResourceHandlerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers the poll session and API token interceptors, CORS of the API, static resources and
 * the URL-mapped exception fallbacks.
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {

    /** CORS of the API, for its handlers and for the exception fallback alike. */
    private static final CorsConfiguration API_CORS = new CorsConfiguration().applyPermitDefaultValues();

    private final PollSessionInterceptor pollSessionInterceptor;

    private final HttpJwtInterceptor httpJwtInterceptor;

    private final ExceptionMappingExceptionResolver exceptionMappingExceptionResolver;

    /**
     * All three collaborators arrive by constructor injection and are used only when Spring calls
     * the configurer methods below.
     */
    public WebConfig(PollSessionInterceptor pollSessionInterceptor, HttpJwtInterceptor httpJwtInterceptor,
                     ExceptionMappingExceptionResolver exceptionMappingExceptionResolver) {
        this.pollSessionInterceptor = pollSessionInterceptor;
        this.httpJwtInterceptor = httpJwtInterceptor;
        this.exceptionMappingExceptionResolver = exceptionMappingExceptionResolver;
    }

    /**
     * Being static, this bean can be created without first building this configuration and its
     * injected interceptors. The map keys the shared API CORS settings by the API path pattern.
     */
    @Bean
    public static CorsRequestProcessor corsRequestProcessor() {
        return new CorsRequestProcessor(Map.of(API_GROUP, API_CORS));
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Interceptors run in registration order, so on a request matching both patterns the
        // session check runs before the token check. Each group keeps its own exclusion.
        registry.addInterceptor(pollSessionInterceptor)
                .addPathPatterns(POLL_GROUP)
                .excludePathPatterns(POLL_DEMO_GROUP);
        // The internal image route is checked against the respondent's session instead.
        registry.addInterceptor(httpJwtInterceptor)
                .addPathPatterns(API_GROUP)
                .excludePathPatterns(API_IMAGE_INTERNAL_GROUP);
    }

    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // combine merges API_CORS into the mapping's own settings rather than replacing them.
        registry.addMapping(API_GROUP).combine(API_CORS);
    }

    @Override
    public void addResourceHandlers(ResourceHandlerRegistry registry) {
        // Anything under the static resource group is looked up in the static folder on the
        // classpath.
        registry.addResourceHandler(STATIC_RES_GROUP).addResourceLocations("classpath:/static/");
    }

    /**
     * Inserting at index 0 rather than appending makes this resolver be consulted before the
     * default ones.
     */
    @Override
    public void extendHandlerExceptionResolvers(List<HandlerExceptionResolver> resolvers) {
        // First, so that its URL-mapped fallbacks answer where no @ExceptionHandler applies.
        resolvers.add(0, exceptionMappingExceptionResolver);
    }
}
