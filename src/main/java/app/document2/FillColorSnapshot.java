/*
 * Immutable snapshot of a fill operator, an optional color-space operator and a page-safety flag
 * for the color space, with value equality over all three.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class FillColorSnapshot {
    public final String op;
    public final String colorSpaceOp;
    public final boolean colorSpacePageSafe;

    public final String getColorSpaceOp() {
        return this.colorSpaceOp;
    }

    public final boolean getColorSpacePageSafe() {
        return this.colorSpacePageSafe;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FillColorSnapshot)) {
            return false;
        }
        FillColorSnapshot fillColorSnapshot = (FillColorSnapshot) obj;
        if (!Intrinsics.areEqual(this.op, fillColorSnapshot.op)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorSpaceOp, fillColorSnapshot.colorSpaceOp)) {
            return false;
        }
        return this.colorSpacePageSafe == fillColorSnapshot.colorSpacePageSafe;
    }

    @Override
    public final int hashCode() {
        String opValue = this.op;
        int iHashCode = (opValue == null ? 0 : opValue.hashCode()) * 31;
        String colorSpaceOpValue = this.colorSpaceOp;
        // Null strings hash as 0, so a snapshot with both strings null and the flag false hashes
        // to Boolean.hashCode(false), 1237.
        return Boolean.hashCode(this.colorSpacePageSafe) + ((iHashCode + (colorSpaceOpValue != null ? colorSpaceOpValue.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints as FillColorSnapshot(op=…, colorSpaceOp=…, colorSpacePageSafe=…).
        return ConcurrentHelpers.appendClosing(")", HashUtils.concatWithLabels("FillColorSnapshot(op=", this.op, ", colorSpaceOp=", this.colorSpaceOp, ", colorSpacePageSafe="), this.colorSpacePageSafe);
    }

    /**
     * Both strings may be null; equals and hashCode handle that case.
     */
    public FillColorSnapshot(String op, String colorSpaceOp, boolean colorSpacePageSafe) {
        this.op = op;
        this.colorSpaceOp = colorSpaceOp;
        this.colorSpacePageSafe = colorSpacePageSafe;
    }
}
