/*
 * Checks image metadata against a fixed list of allowed MIME types and a size limit read from
 * configuration, throwing an unchecked ImageValidationException on the first check that fails. The
 * type check runs before the size check, so an image failing both reports only its type.
 */
package org.cyberix.polly.service;

import com.typesafe.config.ConfigMemorySize;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.cyberix.polly.cache.Metadata;
import org.cyberix.polly.model.MimeType;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Image MIME type and size validation services
 */
@Service
public class ImageValidationService {

    private static final List<String> IMAGE_MIME_TYPES_NAMES = Arrays.asList(
            "image/jpeg", "image/png", "image/gif", "image/svg+xml"
    );

    /**
     * Parsed once when the class loads; validate compares each metadata MIME type against these
     * parsed values.
     */
    private static final List<MimeType> IMAGE_MIME_TYPES = IMAGE_MIME_TYPES_NAMES.stream()
            .map(MimeType::parse)
            .collect(Collectors.toList());

    private ConfigMemorySize maxSize;

    public ImageValidationService(@Value("${images.maxSize:#{null}}") ConfigMemorySize maxSize) {
        // Without the images.maxSize property the limit falls back to Integer.MAX_VALUE bytes.
        this.maxSize = Optional.ofNullable(maxSize)
                .orElse(ConfigMemorySize.ofBytes(Integer.MAX_VALUE));
    }

    /**
     * Validate cached image metadata for MIME type and size
     *
     * @param metadata image metadata
     */
    public void validate(Metadata metadata) {

        if (!IMAGE_MIME_TYPES.contains(metadata.getMimeType())) {
            throw new ImageValidationException("Image MIME type " + metadata.getMimeType() + " is not allowed");
        }

        //noinspection ConstantConditions
        if (metadata.getSize() > maxSize.toBytes()) {
            // Reached only when the size is strictly greater than the limit, so an image exactly
            // as large as the limit passes.
            throw new ImageValidationException("Maximum allowed image size exceeded: allowed " +
                    maxSize.toBytes() + " bytes but got " + metadata.getSize() + " bytes");
        }

    }

    /**
     * Unchecked, so callers of validate need not declare it.
     */
    public static class ImageValidationException extends RuntimeException {
        public ImageValidationException(String message) {
            super(message);
        }
    }

}
