/*
 * Holds two compared names, a list of rows and a truncation flag, and derives equality, hash and
 * text form from all four fields.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;

import java.util.ArrayList;

public final class CompareUiState {
    public final String aName;
    public final String bName;
    public final ArrayList rows;
    public final boolean truncated;

    /**
     * Only aName is null-checked; bName and rows are stored as given, and the rows list is kept by
     * reference, so later changes to it alter this object's equals and hashCode results.
     */
    public CompareUiState(String aName, String bName, ArrayList rows, boolean truncated) {
        Intrinsics.checkNotNullParameter(aName, "aName");
        this.aName = aName;
        this.bName = bName;
        this.rows = rows;
        this.truncated = truncated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompareUiState)) {
            return false;
        }
        CompareUiState compareUiState = (CompareUiState) obj;
        // A null bName or rows in this object throws NullPointerException here instead of
        // comparing unequal.
        return Intrinsics.areEqual(this.aName, compareUiState.aName)
                && this.bName.equals(compareUiState.bName) && this.rows.equals(compareUiState.rows)
                && this.truncated == compareUiState.truncated;
    }

    public final int hashCode() {
        int nameHash = HashUtils.combine(this.aName.hashCode() * 31, 31, this.bName);
        int rowsHash = HashUtils.combine(this.rows, 31, nameHash);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so two states differing only
        // in truncated hash six apart.
        return Boolean.hashCode(this.truncated) + rowsHash;
    }

    public final String toString() {
        return HashUtils.builderOf("CompareUiState(aName=", this.aName, ", bName=", this.bName, ", rows=").append(this.rows)
                .append(", truncated=").append(this.truncated).append(")").toString();
    }
}
