/*
 * Reads a MAJOR.MINOR.PATCH version from the manifest stored alongside this class and compares
 * versions field by field. getFromManifest finds this class's own URL, cuts off the class path to
 * get the root, and opens META-INF/MANIFEST.MF under it. It then checks the attribute against a
 * three-number pattern and splits it into a Version message.
 */
package org.cyberix.polly.util;

import java.io.IOException;
import java.net.URL;
import java.text.ParseException;
import java.util.jar.Manifest;
import java.util.regex.Pattern;

import org.cyberix.polly.grpc.Version;
import org.jetbrains.annotations.NotNull;

public final class VersionUtils {

    /**
     * matches must cover the whole value, so "1.2" and "1.2.3-beta" are both rejected.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("\\d+\\.\\d+\\.\\d+");

    private VersionUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Read version "MAJOR.MINOR.PATCH" from the manifest of the jar holding this library
     *
     * @param attribute manifest main attribute name
     */
    @NotNull
    public static Version getFromManifest(@NotNull String attribute) throws ParseException, IOException {
        // The manifest is taken next to this class, as the class path may hold other manifests first
        var classFile = VersionUtils.class.getSimpleName() + ".class";
        var classUrl = VersionUtils.class.getResource(classFile);
        if (classUrl == null) {
            throw new IOException("Unable to locate " + classFile);
        }
        var classPath = VersionUtils.class.getName().replace('.', '/') + ".class";
        var classUrlText = classUrl.toString();
        // For example, "jar:file:/lib.jar!/org/cyberix/polly/util/VersionUtils.class" minus the
        // class path leaves "jar:file:/lib.jar!/".
        var rootText = classUrlText.substring(0, classUrlText.length() - classPath.length());
        Manifest manifest;
        // Resolving against classUrl keeps its protocol, for example jar: or file:, and the stream
        // is closed once the manifest is parsed.
        try (var input = new URL(classUrl, rootText + "META-INF/MANIFEST.MF").openStream()) {
            manifest = new Manifest(input);
        }
        var value = manifest.getMainAttributes().getValue(attribute);
        if (value == null) {
            throw new ParseException("Manifest has no attribute " + attribute, 0);
        }
        if (!VERSION_PATTERN.matcher(value).matches()) {
            throw new ParseException("Malformed version " + attribute + ": " + value, 0);
        }
        // The pattern guarantees three digit-only parts, but a run of digits too long for an int
        // still makes parseInt throw NumberFormatException.
        var parts = value.split("\\.");
        return Version.newBuilder()
                      .setMajor(Integer.parseInt(parts[0]))
                      .setMinor(Integer.parseInt(parts[1]))
                      .setPatch(Integer.parseInt(parts[2]))
                      .build();
    }

    /**
     * Compares only major, minor and patch; for example, 1.2.3 and 1.2.4 are not equal.
     */
    public static boolean equals(@NotNull Version first, @NotNull Version second) {
        return first.getMajor() == second.getMajor()
               && first.getMinor() == second.getMinor()
               && first.getPatch() == second.getPatch();
    }
}
