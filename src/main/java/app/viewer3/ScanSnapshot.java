/*
 * Immutable value that pairs a receipts list with an opaque flag; equality, hashing and text are
 * all built from both fields.
 */
package app.viewer3;

import java.util.List;

public final class ScanSnapshot {
    public final List receipts;
    public final boolean opaque;

    public ScanSnapshot(List receipts, boolean opaque) {
        this.receipts = receipts;
        this.opaque = opaque;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanSnapshot)) {
            return false;
        }
        ScanSnapshot that = (ScanSnapshot) obj;
        if (!ae.l_2.c(this.receipts, that.receipts)) {
            return false;
        }
        return this.opaque == that.opaque;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * receipts.hashCode() + Boolean.hashCode(opaque); for an empty list (hash 1)
        // and opaque true, that is 31 + 1231 = 1262. receipts must be non-null here.
        int result = this.receipts.hashCode();
        int result2 = result * 31;
        int result3 = Boolean.hashCode(this.opaque);
        return result3 + result2;
    }

    @Override
    public final String toString() {
        return "Scan(receipts=" + this.receipts + ", opaque=" + this.opaque + ")";
    }
}
