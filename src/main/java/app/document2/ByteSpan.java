/*
 * Pairs a byte array with start and end offsets that mark a range within it.
 */
package app.document2;

public final class ByteSpan {
    public final int start;
    public final int end;
    public final byte[] data;

    public ByteSpan(byte[] data, int start, int end) {
        this.start = start;
        this.end = end;
        this.data = data;
    }
}
