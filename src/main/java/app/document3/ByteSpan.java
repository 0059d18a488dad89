package app.document3;

/**
 * A slice of a byte array: length bytes starting at offset.
 */
public final class ByteSpan implements ReadMarker
{
    public final byte[] bytes;

    public final int offset;

    public final int length;

    public ByteSpan(byte[] bytes, int offset, int length) 
    {
        super();

        // Keeps the array itself, so later writes to it show through the span.
        this.bytes = bytes;

        this.offset = offset;

        this.length = length;
    }
}
