/*
 * Immutable result of summarising one column: value counts, whether it is numeric, an optional
 * numeric range and a limited flag, with value equality across all seven fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

/** Summary statistics for a column. */
public final class ColumnSummary {
    public final int count;
    public final int empty;
    public final int distinct;
    public final boolean numeric;
    /**
     * minimum and maximum are boxed and may be null; equals goes through Double.equals via
     * areEqual, so NaN matches NaN while 0.0 and -0.0 differ.
     */
    public final Double minimum;
    public final Double maximum;
    public final boolean limited;

    public ColumnSummary(int count, int empty, int distinct, boolean numeric, Double minimum, Double maximum, boolean limited) {
        this.count = count;
        this.empty = empty;
        this.distinct = distinct;
        this.numeric = numeric;
        this.minimum = minimum;
        this.maximum = maximum;
        this.limited = limited;
    }

    public final boolean isNumeric() { return numeric; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColumnSummary)) return false;
        ColumnSummary other = (ColumnSummary) o;
        if (this.count != other.count) return false;
        if (this.empty != other.empty) return false;
        if (this.distinct != other.distinct) return false;
        if (this.numeric != other.numeric) return false;
        if (!Intrinsics.areEqual(this.minimum, other.minimum)) return false;
        if (!Intrinsics.areEqual(this.maximum, other.maximum)) return false;
        return this.limited == other.limited;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, multiplying by 31 before each addition; a null
        // bound contributes 0 and Boolean.hashCode contributes 1231 for true or 1237 for false, so
        // equal summaries always hash alike.
        int result = Integer.hashCode(this.count);
        result = result * 31 + Integer.hashCode(this.empty);
        result = result * 31 + Integer.hashCode(this.distinct);
        result = result * 31 + Boolean.hashCode(this.numeric);
        result = result * 31 + (this.minimum == null ? 0 : this.minimum.hashCode());
        result = result * 31 + (this.maximum == null ? 0 : this.maximum.hashCode());
        result = result * 31 + Boolean.hashCode(this.limited);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with a null bound shown as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("ColumnSummary(count=").append(this.count);
        sb.append(", empty=").append(this.empty);
        sb.append(", distinct=").append(this.distinct);
        sb.append(", numeric=").append(this.numeric);
        sb.append(", minimum=").append(this.minimum);
        sb.append(", maximum=").append(this.maximum);
        sb.append(", limited=").append(this.limited).append(")");
        return sb.toString();
    }
}
