package org.cyberix.polly.config;

import com.github.benmanes.caffeine.cache.CaffeineSpec;
import com.typesafe.config.Config;
import com.typesafe.config.ConfigFactory;
import com.typesafe.config.ConfigMemorySize;

import java.util.Map;

import org.springframework.boot.convert.ApplicationConversionService;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.convert.ConversionService;

/**
 * Makes the setting types of {@code @Value} parameters from their text: HOCON {@link Config},
 * {@link ConfigMemorySize} (for example "512K") and {@link CaffeineSpec}.
 */
@Configuration
public class ConversionConfig {

    @Bean
    public static ConversionService conversionService() {
        ApplicationConversionService service = new ApplicationConversionService();
        service.addConverter(String.class, Config.class, ConfigFactory::parseString);
        service.addConverter(String.class, ConfigMemorySize.class,
                text -> ConfigFactory.parseMap(Map.of("size", text)).getMemorySize("size"));
        service.addConverter(String.class, CaffeineSpec.class, CaffeineSpec::parse);
        return service;
    }
}
