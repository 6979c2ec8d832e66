package org.cyberix.polly.model.option;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jetbrains.annotations.Nullable;

/**
 * An option shown as an image, for IMAGE_RADIO and IMAGE_CHECK questions. A new upload is named by
 * its cache UUID until the poll is stored; then only the stored image id is kept.
 */
public class ImageOption implements Option {
    private final int id;

    @Nullable
    private Integer imageId;

    @Nullable
    private String imageUuid;

    @Nullable
    private final String text;

    @JsonCreator
    public ImageOption(int id, @Nullable Integer imageId, @Nullable String imageUuid, @Nullable String text) {
        this.id = id;
        this.imageId = imageId;
        this.imageUuid = imageUuid;
        this.text = text;
    }

    @Override
    public int getId() {
        return id;
    }

    @Nullable
    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(@Nullable Integer imageId) {
        this.imageId = imageId;
    }

    @Nullable
    public String getImageUuid() {
        return imageUuid;
    }

    public void setImageUuid(@Nullable String imageUuid) {
        this.imageUuid = imageUuid;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
