/*
 * Pairs a MIME type with a byte array. Both arguments go through le.k_2.g, and the array reference
 * is stored as given.
 */
package app.document2;

public final class MimeContent {
    public final String mimeType;
    public final byte[] bytes;

    public MimeContent(String mimeType, byte[] bytes) {
        le.k_2.g(mimeType, "mimeType");
        le.k_2.g(bytes, "bytes");
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
