/*
 * Carries a single byte count, actualBytes, as a CertFactory implementation that is compared and
 * hashed by that count alone.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;

public final class TooLarge implements CertFactory {
    public final long actualBytes;
    public TooLarge(long actualBytes) {
        this.actualBytes = actualBytes;
    }
    
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TooLarge)) return false;
        return this.actualBytes == ((TooLarge) o).actualBytes;
    }
    
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits; 16777217 fits in the low half, so its hash
        // is 16777217.
        return Long.hashCode(this.actualBytes);
    }
    
    public final String toString() {
        return HashUtil.concat(this.actualBytes, "TooLarge(actualBytes=", ")");
    }
}
