/*
 * Holds the mutable parameters of one encryption setup: a fixed name and key length, the salt, IV
 * and key as both bytes and text, an iteration count, and checksum options.
 */
package odf;

public final class EncryptionSettings {
    public String checksumAlgorithm;
    public int digestSize;
    public boolean useChecksum;
    public final int keyLength;
    public final String name;
    public byte[] iv;
    public String ivText;
    public int iterationCount;
    public byte[] key;
    public String keyText;
    public byte[] salt;
    public String saltText;

    public int ivSize = 16;

    /**
     * Salt, IV and key start empty, and the checksum starts enabled as SHA1 with a 20-byte digest.
     */
    public EncryptionSettings(String name, int keyLength) {
        this.name = name;
        this.keyLength = keyLength;
        this.saltText = "";
        this.salt = new byte[0];
        this.ivText = "";
        this.iv = new byte[0];
        this.keyText = "";
        this.key = new byte[0];
        this.checksumAlgorithm = "SHA1";
        this.digestSize = 20;
        this.useChecksum = true;
    }
}
