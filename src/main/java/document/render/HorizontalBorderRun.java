/*
 * Value object for a border that spans columns from startColumn up to, but not including,
 * endColumnExclusive. Equality, hashing and text form all use the two bounds and the border.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class HorizontalBorderRun {
    public final RenderBorder border;
    public final int endColumnExclusive;
    public final int startColumn;

    public HorizontalBorderRun(int i, int i2, RenderBorder renderBorder) {
        this.startColumn = i;
        this.endColumnExclusive = i2;
        this.border = renderBorder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBorderRun)) {
            return false;
        }
        HorizontalBorderRun horizontalBorderRun = (HorizontalBorderRun) obj;
        // A run equals another only when the start, the exclusive end and the border all match, so
        // two runs with the same columns but different borders stay distinct.
        if (this.startColumn != horizontalBorderRun.startColumn || this.endColumnExclusive != horizontalBorderRun.endColumnExclusive || !Intrinsics.areEqual(this.border, horizontalBorderRun.border)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both column bounds through HashUtil.combine and adds the border's hash, using
        // the same three fields as equals so equal runs get equal hashes.
        return this.border.hashCode() + HashUtil.combine(this.endColumnExclusive, Integer.hashCode(this.startColumn) * 31, 31);
    }

    public final String toString() {
        return HashCombiner.appendRange(this.startColumn, this.endColumnExclusive, "DocxRenderHorizontalBorderRun(startColumn=", ", endColumnExclusive=", ", border=").append(this.border).append(")").toString();
    }
}
