/*
 * Static helpers for reading proto3 fields, where an absent scalar arrives as its default value,
 * and for building a few outgoing values. getString, getInt and getEnum throw ProtoException when
 * a value is missing. getNullable, getBool and getEnumOrDefault instead map a missing value to
 * null or to a fallback. The private constructor throws, so the class cannot be instantiated, even
 * through reflection.
 */
package org.cyberix.polly.proto;

import com.google.protobuf.ProtocolMessageEnum;

import java.time.Instant;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Function;

import org.apache.commons.lang3.StringUtils;
import org.cyberix.polly.grpc.Bool;
import org.cyberix.polly.grpc.Timestamp;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoUtils {
  @NotNull
  public static String getString(String name, String value) throws ProtoException {
    // trimToNull turns null, empty and whitespace-only text into null, so "  " counts as missing;
    // any other value is returned trimmed.
    return Optional.ofNullable(StringUtils.trimToNull(value)).orElseThrow(
        () -> new ProtoException("Missing field \"" + name + "\""));
  }

  /**
   * With this overload, 0 means unset, so a real value of 0 is rejected.
   */
  public static int getInt(String name, int value) throws ProtoException {
    return getInt(name, value, 0);
  }

  /**
   * unsetSign is the value that means absent. For example, getInt("value", 0, Integer.MIN_VALUE)
   * returns 0, while passing Integer.MIN_VALUE throws.
   */
  public static int getInt(String name, int value, int unsetSign) throws ProtoException {
    if (value == unsetSign) {
      throw new ProtoException("Missing field \"" + name + "\" (value = " + unsetSign + ")");
    }
    return value;
  }

  @Nullable
  public static <T extends Number & Comparable> T getNullable(T value) {
    // Zero of any number type is read as unset and mapped to null.
    if (value.doubleValue() == 0) {
      return null;
    }
    return value;
  }

  @Nullable
  public static Boolean getBool(Bool bool) {
    // The Bool wrapper has a defined flag that tells an unset field apart from false; an unset
    // field yields null.
    if (!bool.getDefined()) {
      return null;
    }
    return bool.getBoolean();
  }

  @Nullable
  public static <T extends Enum, P extends Enum & ProtocolMessageEnum> T getEnumOrDefault(
      P protoEnum, Function<String, T> producer, T defaultValue) {
    try {
      // Any ProtoException, whether for an unset or an unknown value, yields defaultValue. The
      // message built by String::new is thrown away.
      return getEnum(protoEnum, producer, String::new);
    } catch (ProtoException e) {
      return defaultValue;
    }
  }

  @NotNull
  public static <T extends Enum, P extends Enum & ProtocolMessageEnum> T getEnum(
      P protoEnum,
      Function<String, T> producer,
      Function<String, String> errorMessageProducer) throws ProtoException {
    try {
      // In generated protobuf enums, getNumber on UNRECOGNIZED throws IllegalArgumentException.
      // That case and a negative number are reported as the same unset error.
      if (protoEnum.getNumber() < 0) {
        throw new ProtoException("Enum value has not set");
      }
    } catch (IllegalArgumentException e) {
      throw new ProtoException("Enum value has not set");
    }
    var enumAlias = protoEnum.name().toLowerCase(Locale.ROOT);
    try {
      // A null lookup result is turned into an exception, so both a null result and any thrown
      // exception produce the caller's error message.
      return Optional.ofNullable(producer.apply(enumAlias)).orElseThrow(NullPointerException::new);
    } catch (Exception e) {
      throw new ProtoException(errorMessageProducer.apply(enumAlias));
    }
  }

  @NotNull
  public static Timestamp createTimestamp(Instant instant) {
    // Only whole seconds are kept; the sub-second part of the instant is dropped.
    return Timestamp.newBuilder()
        .setEpochSeconds(instant.getEpochSecond())
        .build();
  }

  public static int defaultValue(@Nullable Integer number) {
    // A null count is sent as 0.
    return Optional.ofNullable(number).orElse(0);
  }

  private ProtoUtils() {
    throw new UnsupportedOperationException();
  }
}
