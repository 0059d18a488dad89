/*
 * Holds a position with a header byte array and a view byte array, both stored as given without
 * copying.
 */
package app.document2;

public final class ByteViewRecord implements Marker13 {
    public final long position;

    public final byte[] header;

    public final byte[] view;

    public ByteViewRecord(long position, byte[] header, byte[] view) {
        le.k_2.g(view, "view");
        this.position = position;
        this.header = header;
        this.view = view;
    }
}
