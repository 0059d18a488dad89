/*
 * Holds a byte array exactly as passed, without copying it.
 */
package ooxml;

public final class BinaryBlob {
    public final byte[] bytes;

    public BinaryBlob(byte[] bArray) {
        this.bytes = bArray;
    }
}
