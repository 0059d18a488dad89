/*
 * Pairs a named byte array with a long offset and length; every field is final and set once by the
 * constructor.
 */
package app.viewer;

public final class ByteChunk {

    public final byte[] data;
    public final String name;
    public final long offset;
    public final long length;

    public ByteChunk(long offset, long length, String name, byte[] data) {
        this.data = data;
        this.name = name;
        this.offset = offset;
        this.length = length;
    }
}
