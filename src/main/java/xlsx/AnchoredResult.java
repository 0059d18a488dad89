/*
 * Immutable value pairing a chart spec with the column and row where it is anchored. Equality,
 * hash and text all use these three fields, so two results match only when the spec and both
 * coordinates agree.
 */
package xlsx;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import strings.StringConcat;

public final class AnchoredResult {
    public final ChartSpec2 spec;
    public final int anchorCol;
    public final int anchorRow;

    public AnchoredResult(ChartSpec2 spec, int anchorCol, int anchorRow) {
        this.spec = spec;
        this.anchorCol = anchorCol;
        this.anchorRow = anchorRow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchoredResult)) {
            return false;
        }
        AnchoredResult o = (AnchoredResult) other;
        // The spec is compared by value through the helper, and each coordinate is compared as a
        // plain int.
        if (!Intrinsics.areEqual(this.spec, o.spec)) {
            return false;
        }
        if (this.anchorCol != o.anchorCol) {
            return false;
        }
        if (this.anchorRow != o.anchorRow) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the row, column and spec hash from the same fields that equals checks, so equal
        // results hash alike.
        return Integer.hashCode(this.anchorRow) + StringUtils.mix(this.anchorCol, this.spec.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Result(" rather than the class name.
        StringBuilder sb = new StringBuilder("Result(spec=");
        sb.append(this.spec);
        sb.append(", anchorCol=");
        sb.append(this.anchorCol);
        sb.append(", anchorRow=");
        return StringConcat.appendInt(sb, this.anchorRow, ")");
    }
}
