package org.cyberix.polly.cache;

import org.cyberix.polly.model.MimeType;

/**
 * MIME type and size in bytes of a cached file.
 */
public class Metadata {

	private final MimeType mimeType;

	private final long size;

	public Metadata(MimeType mimeType, long size) {
		this.mimeType = mimeType;
		this.size = size;
	}

	public MimeType getMimeType() {
		return mimeType;
	}

	public long getSize() {
		return size;
	}

}
