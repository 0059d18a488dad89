/*
 * Mutable record of one package entry's encryption and checksum settings, with a fixed path and
 * flags set once and every other field given a default in the constructor.
 */
package odf;

public final class ManifestEntry {

    public final String path;
    public final int flags;
    public int position;
    public boolean enabled;
    public int saltSize;
    public int digestSize;
    public String digestAlgorithm;
    public byte[] salt;
    public byte[] checksum;
    public String keyAlgorithm;
    public byte[] key;
    public String cipherAlgorithm;
    public String checksumAlgorithm;

    public ManifestEntry(String str, int i) {
        this.path = str;
        this.flags = i;
        this.checksumAlgorithm = "";
        this.checksum = new byte[0];
        this.cipherAlgorithm = "";
        this.salt = new byte[0];
        this.keyAlgorithm = "";
        this.key = new byte[0];
        // Default salt size 16 and SHA1 with digest size 20, the byte length a SHA-1 output has;
        // algorithm names and byte arrays start empty until set.
        this.saltSize = 16;
        this.digestAlgorithm = "SHA1";
        this.digestSize = 20;
        this.enabled = true;
    }
}
