/*
 * Value pairing a digest byte array with a byte count. Its hashing and text are built from the
 * array contents rather than the array reference.
 */
package app.document3;

import app.text.StringConcat;

import java.util.Arrays;

public final class DigestAndSize {
    public final byte[] digest;
    public final long size;

    /**
     * The constructor takes size first, the reverse of the field order; mixing the two up does not
     * compile, because one is a long and the other an array.
     */
    public DigestAndSize(long size, byte[] digest) {
        this.digest = digest;
        this.size = size;
    }

    /**
     * Returns the stored array itself, so a caller who writes into it changes this object's hash.
     */
    public final byte[] getDigest() {
        return this.digest;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigestAndSize)) {
            return false;
        }
        DigestAndSize digestAndSize = (DigestAndSize) obj;
        if (!ae.l_2.c(this.digest, digestAndSize.digest) || this.size != digestAndSize.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(this.digest) * 31;
        return Long.hashCode(this.size) + hashCode;
    }

    @Override
    public final String toString() {
        String digestText = Arrays.toString(this.digest);
        return StringConcat.buildLongStringBuilder2Builder(this.size, "DigestAndSize(digest=", digestText, ", size=").append(")").toString();
    }
}
