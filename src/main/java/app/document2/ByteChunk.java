/*
 * Holds a byte array and a separately supplied length; the constructor stores both as given, with
 * no check that they agree.
 */
package app.document2;

public final class ByteChunk {
    public final byte[] bytes;
    public final int length;

    public ByteChunk(int length, byte[] bytes) {
        this.bytes = bytes;
        this.length = length;
    }
}
