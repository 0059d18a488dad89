/*
 * Immutable record of a content blob: its bytes, its MIME type, a millisecond timestamp and a byte
 * size, all set once by the constructor.
 */
package app.viewer4;

public final class RawContent {
    public final byte[] bytes;
    public final String mimeType;
    public final long timestampMillis;
    /**
     * Stored separately from bytes.length and not derived from it.
     */
    public final long sizeBytes;

    public RawContent(long timestampMillis, long sizeBytes, String mimeType, byte[] bytes) {
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.timestampMillis = timestampMillis;
        this.sizeBytes = sizeBytes;
    }
}
