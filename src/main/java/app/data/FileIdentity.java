/*
 * Value pairing a content hash string with a byte size, as built by the hashing helpers in
 * FileIdentityKt. Equality and hashing cover both fields. hashWithSource gives zero-length content
 * a distinct identity per source, because every empty input yields the same SHA-256 digest.
 */
package app.data;

import java.security.MessageDigest;
import ooxml.ParsingFunction;
import text2.HashUtils;

public final class FileIdentity {
    public final String hash;
    public final long size;

    public FileIdentity(long size, String hash) {
        le.k_2.g(hash, "hash");
        this.hash = hash;
        this.size = size;
    }

    public final FileIdentity hashWithSource(String source) {
        try {
            le.k_2.g(source, "source");
            // Any nonzero size, including a negative one, returns this instance unchanged.
            if (this.size != 0) {
                return this;
            }
            // The new hash covers only the fixed prefix and the source text, not the earlier hash;
            // for example, two empty files with different source strings get different hashes,
            // while the same source gives equal identities.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = "empty-source:".getBytes(te.b_2.a);
            le.k_2.f(bytes, "getBytes(...)");
            instance.update(bytes);
            byte[] sourceBytes = source.getBytes(te.b_2.a);
            le.k_2.f(sourceBytes, "getBytes(...)");
            instance.update(sourceBytes);
            byte[] digest = instance.digest();
            le.k_2.f(digest, "digest(...)");
            // Size stays 0; only the hash is replaced.
            return new FileIdentity(this.size, vd.l_2.D1(digest, "", null, null, new ParsingFunction(22), 30));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public final String getHash() {
        return this.hash;
    }

    public final long getSize() {
        return this.size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileIdentity)) return false;
        FileIdentity fileIdentity = (FileIdentity) obj;
        if (!le.k_2.c(this.hash, fileIdentity.hash)) return false;
        if (this.size != fileIdentity.size) return false;
        return true;
    }

    public final int hashCode() {
        int hashCode = this.hash.hashCode() * 31;
        return Long.hashCode(this.size) + hashCode;
    }

    public final String toString() {
        return HashUtils.startLongStringBuilder(this.size, "Identity(hash=", this.hash, ", size=").append(")").toString();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
