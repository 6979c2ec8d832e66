/*
 * Defines the Spring beans for the connection pool, jOOQ access, JSON mapping, JWT signing and the
 * API version. All database settings come from one Typesafe Config block. Its jdbc section gives
 * the driver, URL and extra driver properties, its pool section gives timeouts and sizes, and user
 * and password sit at its top level. The DSLContext bean is built on that pool and runs a test
 * query when it is created, so startup fails if the database can't be reached.
 */
package org.cyberix.polly.config;

import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.paramnames.ParameterNamesModule;
import com.typesafe.config.Config;
import com.zaxxer.hikari.HikariDataSource;

import java.io.IOException;
import java.text.ParseException;
import java.time.Instant;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.cyberix.polly.grpc.Version;
import org.cyberix.polly.json.InstantSerializer;
import org.cyberix.polly.util.VersionUtils;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.conf.RenderKeywordStyle;
import org.jooq.conf.RenderNameStyle;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ApplicationConfig {

    @Bean
    public DataSource mainDataSource(@Value("${database}") Config config) {
        Config jdbcConfig = config.getConfig("jdbc");
        String driverClass = jdbcConfig.getString("driverClass");
        String jdbcUrl = jdbcConfig.getString("url");
        Config properties = jdbcConfig.getConfig("properties");
        Properties jdbcProperties = new Properties();
        // Every key under jdbc.properties is passed to the driver unchanged. unwrapped() yields
        // plain Java values, so a nested block becomes a Map.
        jdbcProperties.putAll(properties.root().unwrapped());

        String user = config.getString("user");
        String password = config.getString("password");

        Config poolConfig = config.getConfig("pool");
        // Config durations may carry units, so "30s" becomes 30000 here, and Hikari takes these
        // timeouts in milliseconds.
        long connectionTimeout = poolConfig.getDuration("connectionTimeout", TimeUnit.MILLISECONDS);
        long validationTimeout = poolConfig.getDuration("validationTimeout", TimeUnit.MILLISECONDS);
        int minPoolSize = poolConfig.getInt("min");
        int maxPoolSize = poolConfig.getInt("max");

        HikariDataSource pool = new HikariDataSource();
        pool.setDriverClassName(driverClass);
        pool.setJdbcUrl(jdbcUrl);
        pool.setUsername(user);
        pool.setPassword(password);
        pool.setDataSourceProperties(jdbcProperties);
        pool.setConnectionTimeout(connectionTimeout);
        pool.setValidationTimeout(validationTimeout);
        // min sets Hikari's minimum number of idle connections, and max caps the total pool size.
        pool.setMinimumIdle(minPoolSize);
        pool.setMaximumPoolSize(maxPoolSize);

        return pool;
    }

    @Bean
    public DSLContext dslContext(DataSource dataSource) {
        // Turns off the banner jOOQ logs on first use, and it is set before DSL.using builds the
        // context.
        System.setProperty("org.jooq.no-logo", "true");
        // SQL is rendered without catalog or schema names, with identifiers exactly as written and
        // keywords in upper case, for MySQL. Tables therefore resolve in whatever schema the
        // connection selects.
        org.jooq.Configuration configuration = new DefaultConfiguration()
                .set(new Settings()
                        .withRenderCatalog(false)
                        .withRenderSchema(false)
                        .withRenderNameStyle(RenderNameStyle.AS_IS)
                        .withRenderKeywordStyle(RenderKeywordStyle.UPPER))
                .set(dataSource)
                .set(SQLDialect.MYSQL);

        DSLContext context = DSL.using(configuration);
        // Runs SELECT 1 at once, so a bad URL or bad credentials fail bean creation instead of the
        // first query.
        context.selectOne().fetch();

        return context;
    }

    @Bean
    public ObjectMapper objectMapper() {
        SimpleModule instantModule = new SimpleModule();
        instantModule.addSerializer(Instant.class, new InstantSerializer());

        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(new ParameterNamesModule());
        objectMapper.registerModule(instantModule);
        // NON_EMPTY leaves out nulls, empty strings and empty collections or maps when writing.
        // The enabled feature reads "" as null for object-typed properties.
        objectMapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        objectMapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT);

        return objectMapper;
    }

    @Bean
    public Algorithm jwtEncryptionAlgorithm(@Value("${access.secret}") String secret) {
        // HMAC with SHA-256 is symmetric, so the same configured secret both signs and verifies
        // tokens.
        return Algorithm.HMAC256(secret);
    }

    @Bean
    public Version version() throws ParseException, IOException {
        // Reads the Api-Version attribute from the jar manifest. Any exception from reading or
        // parsing it propagates and fails bean creation.
        return VersionUtils.getFromManifest("Api-Version");
    }

}
