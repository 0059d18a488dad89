/*
 * Pairs a byte count with a digest string to identify content, and equality and hashing use both
 * fields.
 */
package database;

import java.security.MessageDigest;

import app.kotlin.collections.ArrayUtils;
import app.lambda.StoreLambda;
import app.strings.StringConcat;
import app.text.Charsets;
import app.util.Intrinsics;

public final class Identity {
    public final String hash;
    public final long size;

    public Identity(long size, String hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.hash = hash;
        this.size = size;
    }

    /** For empty content, derives the hash from the source instead so different empty sources stay distinct. */
    public final Identity withSourceHash(String source) {
        // Non-empty content returns this unchanged. For size 0, a SHA-256 over the "empty-source:"
        // prefix followed by the source text replaces the hash, and size stays 0. For example, two
        // empty files at different URIs get different hashes, while a 1-byte file keeps its
        // content hash.
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            long size = this.size;
            if (size != 0) return this;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update("empty-source:".getBytes(Charsets.UTF_8));
            digest.update(source.getBytes(Charsets.UTF_8));
            byte[] digestBytes = digest.digest();
            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
            return new Identity(size, ArrayUtils.joinToString(digestBytes, "", null, null, new StoreLambda(5), 30));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String getHash() {
        return this.hash;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Identity)) return false;
        Identity identity = (Identity) object;
        return Intrinsics.areEqual(this.hash, identity.hash) && this.size == identity.size;
    }

    @Override
    public final int hashCode() {
        // Mixes hash and size just as equals compares them, so equal identities hash alike.
        return Long.hashCode(this.size) + (this.hash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.buildLongStringBuilderBuilder(this.size, "Identity(hash=", this.hash, ", size=").append(")").toString();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Any caught Throwable, such as NoSuchAlgorithmException, leaves unchanged because the
        // cast is erased at runtime.
        throw (T) thrown;
    }
}
