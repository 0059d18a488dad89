/*
 * Lists the cipher transformations the code can build, each paired with the base algorithm name
 * its key needs.
 */
package app.docs2;

/**
 * Explicit cipher transformations.
 */
public enum CipherSpec {
    AesCbcNoPadding("AES/CBC/NoPadding", "AES"),
    AesEcbNoPadding("AES/ECB/NoPadding", "AES"),
    AesCbcPkcs5Padding("AES/CBC/PKCS5Padding", "AES"),
    Rc4("RC4", "RC4");

    public final String transformation;

    /**
     * Key algorithm only, shared by all three AES entries.
     */
    public final String algorithm;

    CipherSpec(String transformation, String algorithm) {
        this.transformation = transformation;
        this.algorithm = algorithm;
    }
}
