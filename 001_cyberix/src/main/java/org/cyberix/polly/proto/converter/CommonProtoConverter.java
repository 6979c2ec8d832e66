/*
 * Maps pagination request messages to repository pagination objects. When a request's defined flag
 * is false, the matching NONE constant is returned and the other fields are ignored; otherwise the
 * values are copied across without any range checks here.
 */
package org.cyberix.polly.proto.converter;

import org.cyberix.polly.database.repository.OffsetPagination;
import org.cyberix.polly.database.repository.SeekPagination;
import org.cyberix.polly.grpc.OffsetRequest;
import org.cyberix.polly.grpc.SeekRequest;
import org.jetbrains.annotations.NotNull;

public final class CommonProtoConverter {
  @NotNull
  public static OffsetPagination convertOffsetPageFromProto(@NotNull OffsetRequest pagination) {
    if (pagination.getDefined()) {
      return new OffsetPagination(pagination.getOffset(), pagination.getAmount());
    }
    return OffsetPagination.NONE;
  }

  @NotNull
  public static SeekPagination convertSeekPageFromProto(@NotNull SeekRequest pagination) {
    if (pagination.getDefined()) {
      return new SeekPagination(
          pagination.getStartId(),
          pagination.getAmount(),
          pagination.getDirection()
      );
    }
    return SeekPagination.NONE;
  }

  private CommonProtoConverter() {
    throw new UnsupportedOperationException();
  }
}
