package ooxml;

/**
 * The cipher and hash parameters of an Agile keyData or password encryptedKey element, as read by
 * OfficeDecryptor.parseKeyData. The salt array is kept as passed.
 */
public class AgileKeyData {
    public final byte[] salt;
    public final int blockSize;
    public final int keyBits;
    public final int hashSize;
    public final String cipherAlgorithm;
    public final String cipherChaining;
    public final String hashAlgorithm;

    public AgileKeyData(byte[] salt, int blockSize, int keyBits, int hashSize, String cipherAlgorithm, String cipherChaining, String hashAlgorithm) {
        this.salt = salt;
        this.blockSize = blockSize;
        this.keyBits = keyBits;
        this.hashSize = hashSize;
        this.cipherAlgorithm = cipherAlgorithm;
        this.cipherChaining = cipherChaining;
        this.hashAlgorithm = hashAlgorithm;
    }
}
