/*
 * Immutable value pairing a data URI with its cache key, media type and byte count. Equality and
 * hashing are field by field, so equal entries match in hashed collections.
 */
package graphics3;

public final class EmbeddedDataUri implements Cacheable {
    public final String cacheKey;
    public final String dataUri;
    public final String mediaType;
    public final int byteCount;

    /**
     * The first parameter is the byte count and is stored in byteCount; dataUri and mediaType go
     * through le.k_2.g before any field is assigned.
     */
    public EmbeddedDataUri(int bytes, String cacheKey, String dataUri, String mediaType) {
        le.k_2.g(dataUri, "dataUri");
        le.k_2.g(mediaType, "mediaType");
        this.cacheKey = cacheKey;
        this.dataUri = dataUri;
        this.mediaType = mediaType;
        this.byteCount = bytes;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmbeddedDataUri)) return false;
        EmbeddedDataUri that = (EmbeddedDataUri) other;
        if (!le.k_2.c(this.cacheKey, that.cacheKey)) return false;
        if (!le.k_2.c(this.dataUri, that.dataUri)) return false;
        if (!le.k_2.c(this.mediaType, that.mediaType)) return false;
        return this.byteCount == that.byteCount;
    }

    /**
     * Hashes the fields in declaration order, combining each step as result * 31 + next.
     */
    public int hashCode() {
        int result = this.cacheKey.hashCode();
        result = result * 31 + this.dataUri.hashCode();
        result = result * 31 + this.mediaType.hashCode();
        return result * 31 + Integer.hashCode(this.byteCount);
    }

    public String toString() {
        return "EmbeddedDataUri("
            + "cacheKey=" + this.cacheKey
            + ", dataUri=" + this.dataUri
            + ", mediaType=" + this.mediaType
            + ", bytes=" + this.byteCount
            + ")";
    }
}
