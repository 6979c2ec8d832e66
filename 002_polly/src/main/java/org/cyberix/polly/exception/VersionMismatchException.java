/*
 * Unchecked exception for a failed version check: one constructor wraps an underlying cause, and
 * the other builds its message from a client and a server Version.
 */
package org.cyberix.polly.exception;

import org.cyberix.polly.grpc.Version;

/** Client and server API versions differ or can't be obtained */
public class VersionMismatchException extends RuntimeException {

    public VersionMismatchException(String message, Throwable cause) {
        super(message, cause);
    }

    public VersionMismatchException(Version clientVersion, Version serverVersion) {
        // For example, client 1.2.0 and server 1.3.0 produce "Client version 1.2.0 doesn't match
        // server version 1.3.0".
        super("Client version " + format(clientVersion) + " doesn't match server version " + format(serverVersion));
    }

    private static String format(Version version) {
        return version.getMajor() + "." + version.getMinor() + "." + version.getPatch();
    }
}
