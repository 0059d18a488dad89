/*
 * Holds a list of drawing operations together with the bounds (left, top, width, height), a total
 * count of draw records, the count of unsupported ones, and an incomplete flag. copy swaps in new
 * ops and a new incomplete flag while keeping the bounds and counts. equals and hashCode compare
 * all eight fields.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

// Drawing ops with their bounds and record counts.
public final class VectorDrawing {
    public final float boundsLeft;
    public final float boundsTop;
    public final float boundsWidth;
    public final float boundsHeight;
    public final List ops;
    public final int totalDrawRecords;
    public final int unsupportedDrawRecords;
    public final boolean incomplete;

    /**
     * Only ops is null-checked.
     */
    public VectorDrawing(float boundsLeft, float boundsTop, float boundsWidth, float boundsHeight,
            List ops, int totalDrawRecords, int unsupportedDrawRecords, boolean incomplete) {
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

    /**
     * Only two fields can change. Mask bit 16 keeps the drawing's ops instead of the argument,
     * while incomplete always comes from the argument and the four bounds and two counts always
     * come from drawing. For example, copy(d, null, true, 16) returns d's ops, bounds and counts
     * with incomplete set to true.
     */
    public static VectorDrawing copy(VectorDrawing drawing, List ops, boolean incomplete, int mask) {
        float boundsLeft = drawing.boundsLeft;
        float boundsTop = drawing.boundsTop;
        float boundsWidth = drawing.boundsWidth;
        float boundsHeight = drawing.boundsHeight;
        if ((mask & 16) != 0) {
            ops = drawing.ops;
        }
        int totalDrawRecords = drawing.totalDrawRecords;
        int unsupportedDrawRecords = drawing.unsupportedDrawRecords;
        Intrinsics.checkNotNullParameter(ops, "ops");
        return new VectorDrawing(boundsLeft, boundsTop, boundsWidth, boundsHeight, ops, totalDrawRecords,
                unsupportedDrawRecords, incomplete);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorDrawing)) return false;
        VectorDrawing o = (VectorDrawing) other;
        // Bounds use Float.compare, so NaN bounds compare equal and 0.0f differs from -0.0f.
        if (Float.compare(this.boundsLeft, o.boundsLeft) != 0) return false;
        if (Float.compare(this.boundsTop, o.boundsTop) != 0) return false;
        if (Float.compare(this.boundsWidth, o.boundsWidth) != 0) return false;
        if (Float.compare(this.boundsHeight, o.boundsHeight) != 0) return false;
        if (!(Intrinsics.areEqual(this.ops, o.ops))) return false;
        if (this.totalDrawRecords != o.totalDrawRecords) return false;
        if (this.unsupportedDrawRecords != o.unsupportedDrawRecords) return false;
        return this.incomplete == o.incomplete;
    }

    @Override
    public final int hashCode() {
        // Combines the bounds in the order left, top, width, height, then ops, totalDrawRecords
        // and unsupportedDrawRecords, each step taking the running hash and 31. The incomplete
        // hash is added last.
        return Boolean.hashCode(this.incomplete) + HashUtil.combineInt(this.unsupportedDrawRecords, HashUtil.combineInt(this.totalDrawRecords, BuilderAppender.combineHash(HashCombiner.combineFloat(this.boundsHeight, HashCombiner.combineFloat(this.boundsWidth, HashCombiner.combineFloat(this.boundsTop, Float.hashCode(this.boundsLeft) * 31, 31), 31), 31), 31, this.ops), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints the four bounds through the helpers, then ops, both counts and incomplete, each
        // as name=value inside "VectorDrawing(...)".
        StringBuilder sb = HashUtil.builderOfFloats("VectorDrawing(boundsLeft=", this.boundsLeft, ", boundsTop=", this.boundsTop, ", boundsWidth=");
        HashUtil.appendFloats(sb, this.boundsWidth, ", boundsHeight=", this.boundsHeight, ", ops=");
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
