/*
 * Immutable value that ties a ChartSpec to an anchor column and row. equals compares all three
 * fields, hashCode mixes them through HashUtil.combine, and toString renders them under the label
 * "Result" rather than the class name.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;

public final class AnchorResult {
    public final ChartSpec spec;

    public final int anchorCol;

    public final int anchorRow;

    public AnchorResult(ChartSpec spec, int anchorCol, int anchorRow) {
        this.spec = spec;
        this.anchorCol = anchorCol;
        this.anchorRow = anchorRow;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorResult)) {
            return false;
        }
        AnchorResult anchorResult = (AnchorResult) obj;
        return Intrinsics.areEqual(this.spec, anchorResult.spec) && this.anchorCol == anchorResult.anchorCol && this.anchorRow == anchorResult.anchorRow;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Calls spec.hashCode() directly, so hashing needs a non-null spec even though equals
        // accepts null through Intrinsics.areEqual; all three compared fields feed in, so equal
        // results hash alike.
        return Integer.hashCode(this.anchorRow) + HashUtil.combine(this.anchorCol, this.spec.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(spec=");
        sb.append(this.spec);
        sb.append(", anchorCol=");
        sb.append(this.anchorCol);
        sb.append(", anchorRow=");
        return HashUtils.appendIntAndClose(this.anchorRow, ")", sb);
    }
}
