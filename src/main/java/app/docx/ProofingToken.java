/*
 * Immutable start and end pair with value equality, hashing and a readable text form.
 */
package app.docx;

import app.ripple.StringUtils;

public final class ProofingToken {
    public final int start;
    public final int end;

    public ProofingToken(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    /**
     * Two tokens are equal only when both start and end match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProofingToken)) {
            return false;
        }
        ProofingToken other = (ProofingToken) obj;
        if (this.start == other.start) {
            return this.end == other.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so start 2 and end 5 hash to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31;
    }

    @Override
    public final String toString() {
        return StringUtils.formatIntPair(this.start, this.end, "ProofingToken(start=", ", end=", ")");
    }
}
