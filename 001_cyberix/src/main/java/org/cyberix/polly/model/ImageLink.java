/*
 * A poll image link in one of three states built by the factories: changed (an upload UUID and
 * time, no id), unchanged (only an id) and persisted (id, poll, MIME type, size and time).
 * isChanged and isPersisted read the state from a non-null UUID and a non-zero id, and
 * setPersisted turns a changed link into a saved one.
 */
package org.cyberix.polly.model;

import java.time.Instant;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The private no-argument constructor leaves the factories as the only way to create instances;
 * the chained setters return this.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public final class ImageLink {

    /**
     * Основной идентификатор изображения.
     */
    private int id;

    /**
     * UUID изображения. Задан, пока изображение изменено и не сохранено.
     */
    @Nullable
    private String imageUuid;

    private int pollId;

    private MimeType mimeType;

    private long size;

    private Instant updated;

    public static ImageLink changed(@NotNull String imageUuid, Instant updated) {
        return new ImageLink()
                .setImageUuid(imageUuid)
                .setUpdated(updated);
    }


    /**
     * @return Неизменённое изображение с заданным идентификатором
     */
    public static ImageLink unchanged(int imageId) {
        return new ImageLink().setId(imageId);
    }


    public static ImageLink persisted(int imageId, int pollId, MimeType mimeType, long size, Instant updated) {
        return new ImageLink()
                .setId(imageId)
                .setPollId(pollId)
                .setMimeType(mimeType)
                .setSize(size)
                .setUpdated(updated);
    }

    /**
     * Assigning the id and clearing the UUID together makes isChanged false and isPersisted true,
     * as long as imageId is not 0.
     */
    public void setPersisted(int imageId) {
        this.setId(imageId)
                .setImageUuid(null);
    }


    public boolean isChanged() {
        return imageUuid != null;
    }


    public boolean isPersisted() {
        // Id 0 is the int default, so a link from changed() counts as not persisted.
        return id != 0;
    }

}
