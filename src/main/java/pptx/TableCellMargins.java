/*
 * Immutable value holding one table cell's four margins in EMU, with null for a side that isn't
 * set, compared and hashed by all four sides.
 */
package pptx;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

/**
 * Table cell margins per side, in EMU; null where a side isn't set.
 */
public final class TableCellMargins {
    /**
     * equals tells an unset side (null) from an explicit 0 EMU.
     */
    public final @Nullable Long leftEmu;
    public final @Nullable Long rightEmu;
    public final @Nullable Long topEmu;
    public final @Nullable Long bottomEmu;

    public TableCellMargins(@Nullable Long leftEmu, @Nullable Long rightEmu,
                            @Nullable Long topEmu, @Nullable Long bottomEmu) {
        this.leftEmu = leftEmu;
        this.rightEmu = rightEmu;
        this.topEmu = topEmu;
        this.bottomEmu = bottomEmu;
    }

    public @Nullable Long getLeftEmu() {
        return leftEmu;
    }

    public @Nullable Long getRightEmu() {
        return rightEmu;
    }

    public @Nullable Long getTopEmu() {
        return topEmu;
    }

    public @Nullable Long getBottomEmu() {
        return bottomEmu;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TableCellMargins)) return false;
        var that = (TableCellMargins) o;
        return Intrinsics.areEqual(this.leftEmu, that.leftEmu) && Intrinsics.areEqual(this.rightEmu, that.rightEmu) && Intrinsics.areEqual(this.topEmu, that.topEmu) && Intrinsics.areEqual(this.bottomEmu, that.bottomEmu);
    }

    @Override
    public int hashCode() {
        // Folds left, right, top and bottom with multiplier 31, nulls counting as 0, so all-zero
        // and all-null margins hash alike yet stay unequal.
        int result = (leftEmu == null ? 0 : leftEmu.hashCode()) * 31;
        result = (result + (rightEmu == null ? 0 : rightEmu.hashCode())) * 31;
        result = (result + (topEmu == null ? 0 : topEmu.hashCode())) * 31;
        return result + (bottomEmu == null ? 0 : bottomEmu.hashCode());
    }

    @Override
    public String toString() {
        // Output is labelled PptxTableCellMargins and prints null for unset sides.
        return "PptxTableCellMargins(leftEmu=" + leftEmu + ", rightEmu=" + rightEmu + ", topEmu=" + topEmu + ", bottomEmu=" + bottomEmu + ")";
    }
}
