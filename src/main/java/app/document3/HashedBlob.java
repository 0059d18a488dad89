/*
 * Holds bytes with their SHA-256 text and size; no equals is defined, so comparison is by
 * identity.
 */
package app.document3;

public final class HashedBlob {
    public final byte[] bytes;
    public final String sha256;
    public final long size;

    public HashedBlob(byte[] bytes, String sha256, long size) {
        ae.l_2.g(sha256, "sha256");
        this.bytes = bytes;
        this.sha256 = sha256;
        this.size = size;
    }
}
