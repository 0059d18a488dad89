/*
 * Pairs a MIME type string with a byte array, both kept as public final fields.
 */
package app.document3;

public final class MimeData {

    public final String mimeType;
    public final byte[] bytes;

    public MimeData(String mimeType, byte[] bytes) {
        ae.l_2.g(mimeType, "mimeType");
        ae.l_2.g(bytes, "bytes");
        this.mimeType = mimeType;
        this.bytes = bytes;
    }
}
