/*
 * Immutable rectangular range given by start and end row and column, plus an optional sheet name.
 * Equality compares all five fields.
 */
package xlsx;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class RangeRef {
    public final String sheet;
    public final int startRow;
    public final int startCol;
    public final int endRow;
    public final int endCol;

    /**
     * The four coordinates come first and the sheet last, unlike the field order.
     */
    public RangeRef(int startRow, int startCol, int endRow, int endCol, String sheet) {
        this.sheet = sheet;
        this.startRow = startRow;
        this.startCol = startCol;
        this.endRow = endRow;
        this.endCol = endCol;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof RangeRef)) {
            return false;
        } else {
            RangeRef other = (RangeRef)o;
            if(!Intrinsics.areEqual(this.sheet, other.sheet)) {
                return false;
            } else if(this.startRow != other.startRow) {
                return false;
            } else if(this.startCol != other.startCol) {
                return false;
            } else if(this.endRow != other.endRow) {
                return false;
            } else {
                return this.endCol == other.endCol;
            }
        }
    }

    public final int hashCode() {
        String sheet = this.sheet;
        int endColHash = 0;
        int result;
        // A null sheet contributes 0, so references with no sheet still hash.
        if(sheet == null) {
            result = 0;
        } else {
            result = sheet.hashCode();
        }

        result = HashUtil.mixInts(this.startRow, result * 31, 31);
        result = HashUtil.mixInts(this.startCol, result, 31);
        result = HashUtil.mixInts(this.endRow, result, 31);
        // Integer.hashCode returns the int itself, so endCol is added directly to the running
        // hash.
        int hash = Integer.hashCode(this.endCol);
        if(hash != 0) {
            endColHash = hash;
        }

        return result + endColHash;
    }

    public final String toString() {
        String sheet = this.sheet;
        int startRow = this.startRow;
        int startCol = this.startCol;
        int endRow = this.endRow;
        int endCol = this.endCol;
        StringBuilder builder = new StringBuilder();
        builder.append("RangeRef(sheet=");
        builder.append(sheet);
        builder.append(", startRow=");
        builder.append(startRow);
        builder.append(", startCol=");
        builder.append(startCol);
        builder.append(", endRow=");
        builder.append(endRow);
        builder.append(", endCol=");
        builder.append(endCol);
        builder.append(")");
        return builder.toString();
    }
}
