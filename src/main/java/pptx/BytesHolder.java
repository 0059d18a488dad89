/*
 * Holds a byte array in a final field and does not copy it.
 */
package pptx;

public final class BytesHolder {
    public final byte[] bytes;

    public BytesHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
