/*
 * Result of a receipt store scan: the receipts found plus an opaque flag, compared field by field.
 */
package app.viewer3;

import geom.Intrinsics;
import java.util.List;

public final class ScanResult {
    public final List receipts;
    public final boolean opaque;

    public ScanResult(List list, boolean z) {
        this.receipts = list;
        this.opaque = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        if (!Intrinsics.areEqual(this.receipts, scanResult.receipts)) {
            return false;
        }
        if (this.opaque != scanResult.opaque) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // receipts.hashCode() * 31 plus Boolean.hashCode(opaque), which is 1231 for true and 1237
        // for false; an empty list (hash 1) with opaque true gives 31 + 1231 = 1262.
        return Boolean.hashCode(this.opaque) + (this.receipts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Scan(receipts=" + this.receipts + ", opaque=" + this.opaque + ")";
    }
}
