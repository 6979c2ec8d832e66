/*
 * Holds the command-line option names shared with Migrator; the private constructor throws, so it
 * is never instantiated.
 */
package org.cyberix.polly;

/**
 * Command line arguments.
 */
public final class RunArgs {

    /**
     * MySQL defaults file.
     */
    public static final String OPT_DEFAULTS_FILE = "defaults-file";

    @SuppressWarnings("DesignForExtension")
    private RunArgs() {
        throw new UnsupportedOperationException();
    }

}
