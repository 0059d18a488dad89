/*
 * Holds the key data copied field by field from an AgileKeyData base, plus an int kind and three
 * byte arrays stored as given, without copying.
 */
package ooxml;

public final class ExtraDataRecord extends AgileKeyData {
    public final int kind;
    public final byte[] first;
    public final byte[] second;
    public final byte[] third;

    public ExtraDataRecord(AgileKeyData base, int kind, byte[] first, byte[] second, byte[] third) {
        super(base.salt, base.blockSize, base.keyBits, base.hashSize, base.cipherAlgorithm, base.cipherChaining, base.hashAlgorithm);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
