/*
 * Holder of a byte array, kept by reference without copying.
 */
package xlsx;

public final class RawBytes {
    public final byte[] bytes;

    public RawBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
