/*
 * Immutable value for an asset embedded as a data URI, carrying a cache key, the URI text, a media
 * type and a byte count. Equality, hashing and the text form all use these four fields in the same
 * order.
 */
package app.emf;

import database.ValueHelpers;
import text.StringConcat;

public final class EmbeddedDataUri implements AssetSource {
	public final String cacheKey;
	public final String dataUri;
	public final String mediaType;
	public final int bytes;

	/**
	 * dataUri and mediaType go through a check before any field is set, but cacheKey does not.
	 */
	public EmbeddedDataUri(int bytes, String cacheKey, String dataUri, String mediaType) {
		ae.l_2.g(dataUri, "dataUri");
		ae.l_2.g(mediaType, "mediaType");
		this.cacheKey = cacheKey;
		this.dataUri = dataUri;
		this.mediaType = mediaType;
		this.bytes = bytes;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EmbeddedDataUri)) {
			return false;
		}
		EmbeddedDataUri other = (EmbeddedDataUri) o;
		if (!ae.l_2.c(cacheKey, other.cacheKey)) {
			return false;
		}
		if (!ae.l_2.c(dataUri, other.dataUri)) {
			return false;
		}
		if (!ae.l_2.c(mediaType, other.mediaType)) {
			return false;
		}
		return bytes == other.bytes;
	}

	@Override
	public final int hashCode() {
		// The hash starts from cacheKey's hash times 31, folds dataUri and then mediaType in
		// through StringConcat.addHash with multiplier 31, and adds bytes last, so instances that
		// are equal field by field hash alike.
		int result = StringConcat.addHash(StringConcat.addHash(cacheKey.hashCode() * 31, dataUri, 31), this.mediaType, 31);
		return Integer.hashCode(bytes) + result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = StringConcat.builderOf("EmbeddedDataUri(cacheKey=", cacheKey, ", dataUri=", dataUri, ", mediaType=");
		return ValueHelpers.appendParts(bytes, mediaType, ", bytes=", ")", builder);
	}
}
