/*
 * Stores the inputs for a filter dialog on one spreadsheet column as an immutable value. These are
 * a column id, an optional reference, a display label, the value list, a map of initially checked
 * entries, and overflow values with a hidden count. equals, hashCode and toString each cover all
 * seven fields, so two states with equal fields are interchangeable.
 */
package app.viewer4;

import database.ValueHelpers;
import format.Strings;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import app.layout.LayoutMath;
import text.StringConcat;
import app.util.Intrinsics;

public final class XlsxFilterDialogState {

    public final int colId;

    /**
     * The only field that equals and hashCode treat as nullable.
     */
    public final String ensureRef;

    public final String columnLabel;

    public final List values;

    public final LinkedHashMap initiallyChecked;

    public final ArrayList overflowValues;

    public final int overflowHiddenCount;

    public XlsxFilterDialogState(int colId, String ensureRef, String columnLabel, List values, LinkedHashMap initiallyChecked, ArrayList overflowValues, int overflowHiddenCount) {
        this.colId = colId;
        this.ensureRef = ensureRef;
        this.columnLabel = columnLabel;
        this.values = values;
        this.initiallyChecked = initiallyChecked;
        this.overflowValues = overflowValues;
        this.overflowHiddenCount = overflowHiddenCount;
    }

    /**
     * ensureRef is compared null-safely, but the other object fields call equals directly, so a
     * null columnLabel, values, initiallyChecked or overflowValues on this instance throws
     * NullPointerException. The map comparison follows Map's contract, so two maps with the same
     * entries in a different insertion order still count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XlsxFilterDialogState)) {
            return false;
        }

        XlsxFilterDialogState state = (XlsxFilterDialogState) obj;
        if (this.colId != state.colId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ensureRef, state.ensureRef)) {
            return false;
        }
        if (!this.columnLabel.equals(state.columnLabel)) {
            return false;
        }
        if (!this.values.equals(state.values)) {
            return false;
        }
        if (!this.initiallyChecked.equals(state.initiallyChecked)) {
            return false;
        }
        if (this.overflowValues.equals(state.overflowValues) && this.overflowHiddenCount == state.overflowHiddenCount) {
            return true;
        }
        return false;
    }

    /**
     * Builds a 31-multiplier chain in field order, with helper calls nested from the inside out:
     * colId, then ensureRef (0 when null), columnLabel, values, initiallyChecked and
     * overflowValues. overflowHiddenCount is added last, to the outermost helper's result. Fields
     * must stay in step with equals so that equal states hash alike.
     */
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.colId) * 31;
        String ref = this.ensureRef;

        return Integer.hashCode(this.overflowHiddenCount) + LayoutMath.mixList(this.overflowValues, (this.initiallyChecked.hashCode() + ValueHelpers.combineListHash(StringConcat.mixString((hashCode + (ref == null ? 0 : ref.hashCode())) * 31, this.columnLabel, 31), 31, this.values)) * 31, 31);
    }

    /**
     * Prints every field as name=value in declaration order, starting with colId and ending with
     * overflowHiddenCount.
     */
    public final String toString() {
        StringBuilder builder = Strings.builderWithInt(this.colId, "XlsxFilterDialogState(colId=", ", ensureRef=", this.ensureRef, ", columnLabel=");
        builder.append(this.columnLabel);
        builder.append(", values=");
        builder.append(this.values);
        builder.append(", initiallyChecked=");
        builder.append(this.initiallyChecked);
        builder.append(", overflowValues=");
        builder.append(this.overflowValues);
        builder.append(", overflowHiddenCount=");
        return StringConcat.finishWithInt(builder, this.overflowHiddenCount, ")");
    }
}
