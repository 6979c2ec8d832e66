/*
 * Converts property lists between gRPC messages and the Properties model. Inbound, each name is
 * resolved with Property.forName, and its trimmed value is parsed by that property or replaced by
 * Properties.NULL when blank. Outbound, each entry of toMap is written as its property name and
 * the toString of its value.
 */
package org.cyberix.polly.proto.converter;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.cyberix.polly.exception.PropertyException;
import org.cyberix.polly.grpc.PropertyListProto;
import org.cyberix.polly.grpc.PropertyProto;
import org.cyberix.polly.model.property.Properties;
import org.cyberix.polly.model.property.Property;
import org.jetbrains.annotations.NotNull;

public final class PropProtoConverter {
  @NotNull
  public static Properties convertPropertiesFromProto(@NotNull PropertyListProto properties) {
    Map<Property<?>, Object> props = properties.getPropertiesList().stream()
        .map(property -> mapProperty(property.getName(), property.getValue()))
        .collect(Collectors.toMap(Pair::getKey, Pair::getValue));
    // Only the named properties: the defaults Properties fills in would overwrite the stored values
    // of the others.
    Properties result = new Properties(props);
    result.toMap().keySet().retainAll(props.keySet());
    return result;
  }

  @NotNull
  public static PropertyListProto convertPropertiesToProto(@NotNull Properties properties) {
    List<PropertyProto> propertiesProto = properties.toMap().entrySet().stream()
        .map(entry -> convertPropertyToProto(entry.getKey(), entry.getValue()))
        .collect(Collectors.toList());
    return PropertyListProto.newBuilder()
        .addAllProperties(propertiesProto)
        .build();
  }

  @NotNull
  private static PropertyProto convertPropertyToProto(@NotNull Property<?> property,
                                                      @NotNull Object value) {
    return PropertyProto.newBuilder()
        .setName(property.getName())
        .setValue(value.toString())
        .build();
  }

  @NotNull
  private static Pair<Property<?>, Object> mapProperty(String name, String value) throws PropertyException {
    try {
      // Lookup and parse failures are rethrown as PropertyException with the same message, so
      // callers only have to handle one exception type.
      Property<Object> property = Property.forName(name);
      var preparedValue = StringUtils.trimToNull(value);
      // Blank values are stored as the NULL marker instead of null, because Collectors.toMap
      // throws on null values.
      if (preparedValue == null) {
        return Pair.of(property, Properties.NULL);
      }
      return Pair.of(property, property.read(preparedValue));
    } catch (IllegalArgumentException | PropertyException e) {
      throw new PropertyException(e.getMessage());
    }
  }

  private PropProtoConverter() {
    throw new UnsupportedOperationException();
  }
}
