/*
 * Value key that pairs a byte size with a type token. Two keys are equal exactly when both the
 * size and the token match, and the hash mixes both fields so that equal keys land in the same
 * bucket.
 */
package app.browse;

public final class BrowseDuplicateKey {
    public final String typeToken;
    public final long sizeBytes;

    public BrowseDuplicateKey(long sizeBytes, String typeToken) {
        le.k_2.g(typeToken, "typeToken");
        this.sizeBytes = sizeBytes;
        this.typeToken = typeToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowseDuplicateKey)) {
            return false;
        }
        BrowseDuplicateKey browseDuplicateKey = (BrowseDuplicateKey) other;
        if (this.sizeBytes != browseDuplicateKey.sizeBytes) {
            return false;
        }
        return le.k_2.c(this.typeToken, browseDuplicateKey.typeToken);
    }

    @Override
    public final int hashCode() {
        // The token hash plus 31 times the size hash. For example, sizeBytes 10 has Long.hashCode
        // 10, so the result is the token's hash plus 310.
        return this.typeToken.hashCode() + (Long.hashCode(this.sizeBytes) * 31);
    }

    @Override
    public final String toString() {
        return a0.t_2.o(this.sizeBytes, "BrowseDuplicateKey(sizeBytes=", ", typeToken=", this.typeToken).append(")").toString();
    }
}
