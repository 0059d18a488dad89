/*
 * Value object holding the byte limit that was exceeded, as one Marker23 kind; two instances are
 * equal exactly when their limits match.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

/**
 * Reports that something exceeded the given byte limit.
 */
public final class ComplexityLimit implements Marker23 {
    public final long limitBytes;

    public ComplexityLimit(long limitBytes) {
        this.limitBytes = limitBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComplexityLimit)) {
            return false;
        }
        return this.limitBytes == ((ComplexityLimit) object).limitBytes;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field equals compares, so equal limits give equal hashes.
        return Long.hashCode(this.limitBytes);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapLong(this.limitBytes, "TooComplex(limitBytes=", ")");
    }
}
