/*
 * Holds raw bytes with a label and an optional page number, as a content marker.
 */
package app.document2;

public final class ByteContent implements ContentMarker {
    public final byte[] bytes;
    public final String label;
    public final Integer pageNumber;

    public ByteContent(byte[] bytes, String label, Integer pageNumber) {
        this.bytes = bytes;
        this.label = label;
        this.pageNumber = pageNumber;
    }
}
