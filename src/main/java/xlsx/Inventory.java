/*
 * Immutable pair of a sheet list and an optional selected range read, with value equality over
 * both.
 */
package xlsx;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class Inventory {
    /**
     * The list is raw, so its element type is not fixed here; it is stored by reference.
     */
    public final ArrayList sheets;
    public final RangeRead selection;

    public Inventory(ArrayList sheets, RangeRead selection) {
        this.sheets = sheets;
        // The selection may be null, which equals treats as matching another null and hashCode
        // maps to 0.
        this.selection = selection;
    }

    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof Inventory) {
                Inventory other = (Inventory)o;
                // ArrayList equality compares elements in order, so the same sheets in a different
                // order make the two values unequal.
                if(this.sheets.equals(other.sheets) && Intrinsics.areEqual(this.selection, other.selection)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int sheetsHash = this.sheets.hashCode();
        RangeRead selection = this.selection;
        int selectionHash;
        if(selection == null) {
            selectionHash = 0;
        } else {
            selectionHash = selection.hashCode();
        }

        return sheetsHash * 31 + selectionHash;
    }

    public final String toString() {
        ArrayList sheets = this.sheets;
        RangeRead selection = this.selection;
        StringBuilder builder = new StringBuilder();
        builder.append("Inventory(sheets=");
        builder.append(sheets);
        builder.append(", selection=");
        builder.append(selection);
        builder.append(")");
        return builder.toString();
    }
}
