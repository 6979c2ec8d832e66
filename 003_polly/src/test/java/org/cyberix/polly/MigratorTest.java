/*
 * Integration tests that run Migrator.main against a live MySQL database named cyberix_poll,
 * reached with the host, user and password from the client section of an INI defaults file. One
 * test drops all nine tables, migrates, checks the exact set of tables, and then checks that a
 * second run leaves schema_history's row count and highest installed_rank unchanged. The other
 * test writes a defaults file without a user and expects an IllegalArgumentException that names
 * the field.
 */
package org.cyberix.polly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.ini4j.Ini;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the Migrator on the test database named by the defaults file in {@code test.defaults.file}.
 */
class MigratorTest {

    /**
     * The system property overrides the default path, which is resolved against the working
     * directory.
     */
    private static final String DEFAULTS_FILE = System.getProperty("test.defaults.file", "../polly-test.cnf");

    /**
     * This list also serves as the expected result after migration, so an extra or missing table
     * fails the test.
     */
    private static final List<String> TABLES = List.of("stat_count", "stat_text", "stat_option", "stat_session",
            "image_chunks", "image_links", "properties", "polls", "schema_history");

    @Test
    void migratesEmptyDatabaseOnceAndThenChangesNothing() throws Exception {
        try (Connection connection = connect(); Statement statement = connection.createStatement()) {
            for (String table : TABLES) {
                // IF EXISTS lets the test start from an empty, partly migrated or fully migrated
                // database.
                statement.execute("DROP TABLE IF EXISTS " + table);
            }
            Migrator.main(new String[] {"--defaults-file", DEFAULTS_FILE});
            Set<String> tables = new HashSet<>();
            // The catalog is cyberix_poll and the pattern % matches every table name in it.
            try (ResultSet rs = connection.getMetaData().getTables("cyberix_poll", null, "%", null)) {
                while (rs.next()) {
                    tables.add(rs.getString("TABLE_NAME"));
                }
            }
            // Set.copyOf makes the comparison ignore order.
            assertEquals(Set.copyOf(TABLES), tables);
            String history = "SELECT COUNT(*), MAX(installed_rank) FROM schema_history";
            // Captured as "count/max", for example "5/5", so one equality check covers both
            // values.
            String before = firstRow(statement, history);

            Migrator.main(new String[] {"--defaults-file", DEFAULTS_FILE});

            // An unchanged count and rank mean the second run applied nothing.
            assertEquals(before, firstRow(statement, history));
        }
    }

    @Test
    void defaultsFileWithoutUserFailsNamingTheField(@TempDir Path dir) throws Exception {
        // The file has host and password but no user line.
        Path file = Files.writeString(dir.resolve("my.cnf"), "[client]\nhost=127.0.0.1\npassword=secret\n");
        var e = assertThrows(IllegalArgumentException.class,
                () -> Migrator.main(new String[] {"--defaults-file", file.toString()}));
        assertTrue(e.getMessage().contains("\"user\""), e.getMessage());
    }

    private static Connection connect() throws Exception {
        // The host falls back to localhost, while user and password are passed through as read.
        IniSection client = IniSection.takeFrom(new Ini(new File(DEFAULTS_FILE)), "client");
        return DriverManager.getConnection("jdbc:mysql://" + client.getOrDefault("host", "localhost") + "/cyberix_poll",
                client.get("user"), client.get("password"));
    }

    private static String firstRow(Statement statement, String sql) throws Exception {
        try (ResultSet rs = statement.executeQuery(sql)) {
            // An aggregate query without GROUP BY always returns exactly one row, so the result of
            // next is not checked.
            rs.next();
            return rs.getString(1) + "/" + rs.getString(2);
        }
    }
}
