/*
 * Extends an AgileInfo2 with a length and three encrypted byte arrays, copying the seven inherited
 * settings from a given AgileInfo2.
 */
package ooxml;

public final class DataRecord extends AgileInfo2 {
    public final int length;
    public final byte[] encryptedVerifierHashInput;
    public final byte[] encryptedVerifierHashValue;
    public final byte[] encryptedKeyValue;

    /**
     * The arrays are stored as passed, without copying, so later changes by the caller show
     * through these fields.
     */
    public DataRecord(AgileInfo2 agileInfo2, int i, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        super(agileInfo2.saltSize, agileInfo2.blockSize, agileInfo2.keyBits, agileInfo2.hashSize, agileInfo2.cipherAlgorithm, agileInfo2.cipherChaining, agileInfo2.hashAlgorithm);
        this.length = i;
        this.encryptedVerifierHashInput = bArr;
        this.encryptedVerifierHashValue = bArr2;
        this.encryptedKeyValue = bArr3;
    }
}
