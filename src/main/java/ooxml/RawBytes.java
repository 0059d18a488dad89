/*
 * Wraps a byte array by reference; the constructor does not copy it, so writes to the array show
 * through bytes.
 */
package ooxml;

public final class RawBytes {

    public final byte[] bytes;

    public RawBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
