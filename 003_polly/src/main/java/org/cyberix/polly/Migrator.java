/*
 * Reads MySQL client settings from a defaults file named on the command line and applies pending
 * Flyway migrations to the fixed cyberix_poll database. main runs parseArguments, loadIni, the
 * client section lookup, createDataSource and migrate in that order, each feeding the next.
 * Argument and file-loading failures are logged and end the process with status 1. A missing user
 * or password field surfaces as an IllegalArgumentException thrown out of main.
 */
package org.cyberix.polly;

import com.mysql.cj.jdbc.MysqlDataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.TimeZone;

import javax.sql.DataSource;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.DefaultParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.Location;
import org.ini4j.Ini;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Database migrating application.
 */
public class Migrator {

    private static final Logger log = LoggerFactory.getLogger(Migrator.class);

    /**
     * The database name is fixed here; the defaults file supplies only host and credentials.
     */
    private static final String DATABASE = "cyberix_poll";

    /**
     * Entry point.
     * @param args command line arguments
     * @throws Exception in case of error
     */
    public static void main(String[] args) throws Exception {
        CommandLine cmd = parseArguments(args);
        String defaultsFile = cmd.getOptionValue(RunArgs.OPT_DEFAULTS_FILE);
        Ini defaults = loadIni(defaultsFile);
        // Only the [client] section is read, and takeFrom throws IllegalArgumentException if it is
        // absent. host falls back to localhost, while user and password have no default and throw
        // if missing.
        IniSection clientSection = IniSection.takeFrom(defaults, "client");
        String host = clientSection.getOrDefault("host", "localhost");
        String login = clientSection.get("user");
        String password = clientSection.get("password");
        DataSource dataSource = createDataSource(host, login, password);
        migrate(dataSource);
    }

    @NotNull
    private static CommandLine parseArguments(String[] args) {
        CommandLineParser parser = new DefaultParser();
        Options options = makeOptions();
        try {
            return parser.parse(options, args);
        } catch (ParseException e) {
            printUsage(options);
            log.error("Failed to parse command line arguments", e);
            System.exit(1);
            // System.exit does not return; this throw only gives the method a terminating
            // statement so it needs no return value.
            throw new RuntimeException();
        }
    }

    @NotNull
    private static Options makeOptions() {
        Options options = new Options();
        options.addOption(Option.builder()
                .longOpt(RunArgs.OPT_DEFAULTS_FILE)
                .hasArg()
                .required()
                .desc("MySQL defaults file")
                .build());
        return options;
    }

    @NotNull
    private static Ini loadIni(String file) {
        log.debug("Loading MySQL defaults file: " + file);
        try {
            Ini defaults = new Ini();
            defaults.load(new File(file));
            return defaults;
        } catch (IOException e) {
            log.error("Failed to load MySQL defaults file: " + file, e);
            System.exit(1);
            throw new RuntimeException();
        }
    }

    @NotNull
    private static DataSource createDataSource(String host, String user, String password) throws SQLException {
        MysqlDataSource dataSource = new MysqlDataSource();
        dataSource.setServerName(host);
        dataSource.setDatabaseName(DATABASE);
        dataSource.setUser(user);
        dataSource.setPassword(password);
        // The JVM default zone ID, such as "UTC", is given to the driver as the server's time
        // zone.
        String serverTimezone = TimeZone.getDefault().getID();
        dataSource.setServerTimezone(serverTimezone);
        log.debug("Using server timezone: " + serverTimezone);
        log.debug("Data source JDBC URL: " + dataSource.getUrl());
        return dataSource;
    }

    private static void migrate(DataSource dataSource) {
        // Java-based migrations are scanned from this package and SQL scripts from the migration
        // folder on the classpath; Flyway orders both sets together by version.
        Location javaLocation = new Location("classpath:org.cyberix.polly.migration");
        Location sqlLocation = new Location("classpath:migration");
        // History is kept in schema_history rather than Flyway's default table. Clean is disabled
        // so this instance cannot drop the schema, and ignoreFutureMigrations(false) makes
        // validation fail when the database records versions newer than any found here.
        Flyway flyway = Flyway.configure()
                .encoding(StandardCharsets.UTF_8)
                .locations(javaLocation, sqlLocation)
                .table("schema_history")
                .cleanDisabled(true)
                .ignoreFutureMigrations(false)
                .dataSource(dataSource)
                .load();
        // Applies each pending migration in version order; failures propagate out of main as
        // exceptions.
        flyway.migrate();
    }

    private static void printUsage(Options options) {
        HelpFormatter helpFormatter = new HelpFormatter();
        String syntax = "java -jar manager.jar [ <option>... ] <command> <database>";
        String header = "Cyberix Polly database migrating application";
        helpFormatter.printHelp(syntax, header, options, null);
    }

}
