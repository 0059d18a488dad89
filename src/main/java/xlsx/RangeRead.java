/*
 * Immutable result of reading a range: the sheet, the range text, the cells that were read, and a
 * map of edit refusals. Equality is by value over all four. withCells copies the other three
 * fields from an existing read while swapping in a new cell list.
 */
package xlsx;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class RangeRead {
    public final SheetInfo sheet;
    public final String range;
    /**
     * The list is raw and stored by reference; getCells returns the same list, not a copy.
     */
    public final List cells;
    /**
     * The map is raw and must be non-null, because hashCode calls it directly.
     */
    public final Map editRefusals;

    public RangeRead(SheetInfo sheet, String range, List cells, Map editRefusals) {
        this.sheet = sheet;
        this.range = range;
        this.cells = cells;
        this.editRefusals = editRefusals;
    }

    public final List getCells() {
        return this.cells;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof RangeRead)) {
            return false;
        } else {
            RangeRead other = (RangeRead)o;
            if(!Intrinsics.areEqual(this.sheet, other.sheet)) {
                return false;
            } else if(!Intrinsics.areEqual(this.range, other.range)) {
                return false;
            } else if(!Intrinsics.areEqual(this.cells, other.cells)) {
                return false;
            } else if(!Intrinsics.areEqual(this.editRefusals, other.editRefusals)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // The sheet must be non-null, because its hash is taken directly.
        int sheetHash = this.sheet.hashCode();
        String range = this.range;
        // The running hash gets the range and then the cell list folded in with multiplier 31, and
        // the hash of the refusal map is added last.
        return BuilderAppender.hashCombineList(HashUtils.hashCombineString(sheetHash * 31, 31, range), 31, this.cells) + this.editRefusals.hashCode();
    }

    public final String toString() {
        SheetInfo sheet = this.sheet;
        String range = this.range;
        List cells = this.cells;
        Map editRefusals = this.editRefusals;
        StringBuilder builder = new StringBuilder();
        builder.append("RangeRead(sheet=");
        builder.append(sheet);
        builder.append(", range=");
        builder.append(range);
        builder.append(", cells=");
        builder.append(cells);
        builder.append(", editRefusals=");
        builder.append(editRefusals);
        builder.append(")");
        return builder.toString();
    }

    /**
     * The sheet, range and refusal map are reused from the source by reference, and only the cells
     * change. Note the argument order is (cells, source).
     */
    public static RangeRead withCells(ArrayList cells, RangeRead source) {
        SheetInfo sheet = source.sheet;
        String range = source.range;
        Map editRefusals = source.editRefusals;
        return new RangeRead(sheet, range, cells, editRefusals);
    }
}
