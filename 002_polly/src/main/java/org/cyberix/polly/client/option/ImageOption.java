package org.cyberix.polly.client.option;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Option of an image question */
public class ImageOption {

    private final int imageId;

    private final String imageUuid;

    private final String text;

    /**
     * Option with a new image
     *
     * @param imageUuid UUID the image got on upload to Polly
     * @param text      option text
     */
    public ImageOption(@NotNull String imageUuid, @Nullable String text) {
        this.imageId = 0;
        this.imageUuid = imageUuid;
        this.text = text;
    }

    /**
     * Option with an image the poll already has
     *
     * @param imageId id of the stored image
     * @param text    option text
     */
    public ImageOption(int imageId, @Nullable String text) {
        this.imageId = imageId;
        this.imageUuid = null;
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    @Nullable
    public String getImageUuid() {
        return imageUuid;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
