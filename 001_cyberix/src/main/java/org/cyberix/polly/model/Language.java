/*
 * Supported content languages, each holding a Locale built from its tag; forTag finds a language
 * through a map built once from all constants.
 */
package org.cyberix.polly.model;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

public enum Language {

    RUSSIAN("ru"),
    ENGLISH("en"),
    KAZAKH("kk"),
    CHINESE("zh"),
    FRENCH("fr"),
    GERMAN("de"),
    SPANISH("es"),
    ITALIAN("it"),
    FARSI("fa"),
    JAPANESE("ja"),
    MONGOLIAN("mn"),
    BURYAT("bua"),
    UZBEK("uz");

    private static final Map<String, Language> BY_TAG =
            Stream.of(values()).collect(Collectors.toMap(Language::getTag, Function.identity()));

    private final Locale locale;

    Language(String tag) {
        this.locale = new Locale(tag);
    }

    @Nullable
    public static Language forTag(String name) {
        // The input is lowercased first, so "EN" finds ENGLISH; an unknown tag gives null and a
        // null name throws NullPointerException.
        return BY_TAG.get(name.toLowerCase(Locale.ROOT));
    }

    public String getTag() {
        return locale.getLanguage();
    }

}
