/*
 * Holds a drawing's float bounds rectangle, its list of ops, two record counters and an incomplete
 * flag. copy$default derives a drawing that keeps the bounds and counters and replaces the ops and
 * the incomplete flag. equals and hashCode compare all eight fields, with Float.compare for the
 * bounds.
 */
package app.emf;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VectorDrawing {
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsWidth;
    public final float boundsHeight;
    public final List ops;
    public final int totalDrawRecords;
    public final int unsupportedDrawRecords;
    /**
     * Has no mask bit in copy$default, so every copy takes it from the argument.
     */
    public final boolean incomplete;

    public VectorDrawing(float boundsLeft, float boundsTop, float boundsWidth, float boundsHeight, List ops, int totalDrawRecords, int unsupportedDrawRecords, boolean incomplete) {
        Intrinsics.checkNotNullParameter(ops, "ops");
        this.boundsLeft = boundsLeft;
        this.boundsTop = boundsTop;
        this.boundsWidth = boundsWidth;
        this.boundsHeight = boundsHeight;
        this.ops = ops;
        this.totalDrawRecords = totalDrawRecords;
        this.unsupportedDrawRecords = unsupportedDrawRecords;
        this.incomplete = incomplete;
    }

    // Copy with new ops and incomplete flag; bit 16 of mask keeps the current ops.
    public static VectorDrawing copy$default(VectorDrawing instance, List ops, boolean incomplete, int mask) {
        // The bounds and both counters always come from instance.
        float left = instance.boundsLeft;
        float top = instance.boundsTop;
        float w = instance.boundsWidth;
        float h = instance.boundsHeight;
        // Only bit 16 is read. For example, mask 16 with incomplete true keeps everything except
        // that it marks the copy incomplete.
        if ((mask & 16) != 0) {
            ops = instance.ops;
        }
        int total = instance.totalDrawRecords;
        int unsupported = instance.unsupportedDrawRecords;
        // Checked after the merge, so a null ops argument is accepted only when bit 16 is set.
        Intrinsics.checkNotNullParameter(ops, "ops");
        return new VectorDrawing(left, top, w, h, ops, total, unsupported, incomplete);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VectorDrawing)) return false;
        VectorDrawing o = (VectorDrawing)other;
        // Float.compare treats 0.0f and -0.0f as different bounds and NaN as equal to itself.
        if (Float.compare(this.boundsLeft, o.boundsLeft) != 0) return false;
        if (Float.compare(this.boundsTop, o.boundsTop) != 0) return false;
        if (Float.compare(this.boundsWidth, o.boundsWidth) != 0) return false;
        if (Float.compare(this.boundsHeight, o.boundsHeight) != 0) return false;
        if (!Intrinsics.areEqual(this.ops, o.ops)) return false;
        if (this.totalDrawRecords != o.totalDrawRecords) return false;
        if (this.unsupportedDrawRecords != o.unsupportedDrawRecords) return false;
        if (this.incomplete != o.incomplete) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        float f = this.boundsLeft;
        // Folds the fields in declaration order with multiplier 31, so it stays consistent with
        // equals.
        int h = Float.hashCode(f) * 31;
        f = this.boundsTop;
        h = (h + Float.hashCode(f)) * 31;
        f = this.boundsWidth;
        h = (h + Float.hashCode(f)) * 31;
        f = this.boundsHeight;
        h = (h + Float.hashCode(f)) * 31;
        h = (h + this.ops.hashCode()) * 31;
        int i = this.totalDrawRecords;
        h = (h + i) * 31;
        i = this.unsupportedDrawRecords;
        h = (h + i) * 31;
        boolean flag = this.incomplete;
        return h + Boolean.hashCode(flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VectorDrawing(boundsLeft=");
        sb.append(this.boundsLeft);
        sb.append(", boundsTop=");
        sb.append(this.boundsTop);
        sb.append(", boundsWidth=");
        sb.append(this.boundsWidth);
        sb.append(", boundsHeight=");
        sb.append(this.boundsHeight);
        sb.append(", ops=");
        sb.append(this.ops);
        sb.append(", totalDrawRecords=");
        sb.append(this.totalDrawRecords);
        sb.append(", unsupportedDrawRecords=");
        sb.append(this.unsupportedDrawRecords);
        sb.append(", incomplete=");
        sb.append(this.incomplete);
        sb.append(")");
        return sb.toString();
    }
}
