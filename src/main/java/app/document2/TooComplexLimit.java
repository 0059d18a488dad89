/*
 * Parse-limit result reporting that input was too complex. It carries the byte limit, and equality
 * and hashing depend on that limit alone.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class TooComplexLimit implements ParseLimitResult {
    public final long limitBytes;

    public TooComplexLimit(long limitBytes) {
        this.limitBytes = limitBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TooComplexLimit) && this.limitBytes == ((TooComplexLimit) obj).limitBytes;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32-bit halves, so 1024 hashes to 1024 while
        // 4294967296 (2^32) hashes to 1.
        return Long.hashCode(this.limitBytes);
    }

    public final String toString() {
        return HashUtil.concatLongWithText(this.limitBytes, "TooComplex(limitBytes=", ")");
    }
}
