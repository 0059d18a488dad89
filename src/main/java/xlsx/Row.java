/*
 * Holds one row: its index, its yPt and heightPt values, a continued flag and its list of cells.
 * Equality, hashing and the text form all cover every one of these fields.
 */
package xlsx;

import app.async.StringBuilders;
import billing2.Helpers;
import shared.reader.HashCombiner;

import java.util.ArrayList;

public final class Row {
    public final int rowIndex;
    public final double yPt;
    public final double heightPt;
    public final boolean continued;
    @org.jetbrains.annotations.NotNull
    public final ArrayList cells;

    public Row(double yPt, double heightPt, int rowIndex, @org.jetbrains.annotations.NotNull ArrayList cells, boolean continued) {
        this.rowIndex = rowIndex;
        this.yPt = yPt;
        this.heightPt = heightPt;
        this.continued = continued;
        this.cells = cells;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable final Object o) {
        if (this != o) {
            if (o instanceof Row) {
                final Row other = (Row) o;
                // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, unlike
                // ==. The hash therefore has to follow the same rule for the two double fields.
                if (this.rowIndex == other.rowIndex && Double.compare(this.yPt, other.yPt) == 0 && Double.compare(this.heightPt, other.heightPt) == 0 && this.continued == other.continued
                        && this.cells.equals(other.cells)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded into the hash in the order equals checks them: rowIndex, yPt, heightPt
        // and continued, each step using multiplier 31. The cells hash is added last.
        final int result = Integer.hashCode(this.rowIndex) * 31;
        final int withY = Helpers.hashDoubleMix(this.yPt, result, 31);
        final int withContinued = HashCombiner.hashBoolMix(Helpers.hashDoubleMix(this.heightPt, withY, 31), 31, this.continued);
        return this.cells.hashCode() + withContinued;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Row(rowIndex=");
        builder.append(this.rowIndex);
        builder.append(", yPt=");
        builder.append(this.yPt);
        // Appends the heightPt label and value and then the continued label. The boolean and the
        // cells follow on the next line.
        StringBuilders.appendDouble(builder, ", heightPt=", this.heightPt, ", continued=");
        return builder.append(this.continued).append(", cells=").append(this.cells).append(")").toString();
    }
}
