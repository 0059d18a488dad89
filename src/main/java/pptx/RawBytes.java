/*
 * Wraps a byte array by reference and keeps identity equality from Object.
 */
package pptx;

public final class RawBytes {
    public final byte[] data;

    public RawBytes(byte[] bytes) {
        this.data = bytes;
    }
}
