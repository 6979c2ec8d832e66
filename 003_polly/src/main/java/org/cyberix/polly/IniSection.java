package org.cyberix.polly;

import java.util.Optional;

import org.ini4j.Ini;
import org.ini4j.Profile;

/**
 * Ini-file section.
 */
public final class IniSection {

    /**
     * Never null: the only constructor is private and is called only from takeFrom after a null
     * check.
     */
    private final Profile.Section section;

    /**
     * Returns section with specified name from specified ini-file.
     * @param ini ini-file
     * @param name section name
     * @return ini-file section
     * @throws IllegalArgumentException if section with specified name is not found
     */
    public static IniSection takeFrom(Ini ini, String name) {
        Profile.Section section = ini.get(name);
        if (section == null) {
            throw new IllegalArgumentException("Section \"" + name + "\" not found in ini file");
        }
        return new IniSection(section);
    }

    /**
     * Returns value of specified field.
     * @param name field name
     * @return value of specified field
     * @throws IllegalArgumentException if specified field is not found in this section
     */
    public String get(String name) {
        // A field absent from the section reads as null and is turned into an exception naming the
        // field.
        return Optional.ofNullable(this.section.get(name))
                .orElseThrow(() -> new IllegalArgumentException(
                        "Field \"" + name + "\" not found in ini file"));
    }

    /**
     * Returns value of specified field. {@code defaultValue} is returned if
     * specified field does not occur in this section.
     * @param name field name
     * @param defaultValue default value
     * @return value of specified field
     */
    public String getOrDefault(String name, String defaultValue) {
        // Unlike get, a missing field never throws here; the default is returned only when the
        // field is absent.
        return this.section.getOrDefault(name, defaultValue);
    }

    private IniSection(Profile.Section section) {
        this.section = section;
    }

}
