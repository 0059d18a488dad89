/*
 * Holds a table cell's position for accessibility as an immutable value. The value stores the
 * zero-or-more row and column indexes, how many rows and columns the cell spans, and a state
 * description. equals and hashCode both use all five fields. toString writes them in field order.
 */
package app.docx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TableCellSemantics {
    public final int columnIndex;
    public final int columnSpan;
    public final int rowIndex;
    public final int rowSpan;
    public final String stateDescription;

    public TableCellSemantics(int rowIndex, int rowSpan, int columnIndex, int columnSpan, String stateDescription) {
        this.rowIndex = rowIndex;
        this.rowSpan = rowSpan;
        this.columnIndex = columnIndex;
        this.columnSpan = columnSpan;
        this.stateDescription = stateDescription;
    }

    /**
     * Returns true only when all four ints match exactly and the descriptions are equal under
     * Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCellSemantics)) {
            return false;
        }
        TableCellSemantics tableCellSemantics = (TableCellSemantics) obj;
        if (this.rowIndex == tableCellSemantics.rowIndex && this.rowSpan == tableCellSemantics.rowSpan && this.columnIndex == tableCellSemantics.columnIndex && this.columnSpan == tableCellSemantics.columnSpan && Intrinsics.areEqual(this.stateDescription, tableCellSemantics.stateDescription)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash starts from Integer.hashCode(rowIndex) times 31. rowSpan, columnIndex and
        // columnSpan are then folded in with factor 31, and the description's hash is added last.
        // Each step depends on the one before, so two cells differing only in span order hash
        // differently.
        return this.stateDescription.hashCode() + StringUtils.mixInt(this.columnSpan, StringUtils.mixInt(this.columnIndex, StringUtils.mixInt(this.rowSpan, Integer.hashCode(this.rowIndex) * 31, 31), 31), 31);
    }

    public final String toString() {
        // StringHelper writes the label, rowIndex and rowSpan, and ends with the columnIndex
        // label. The next call then continues the same builder, so the calls must run in this
        // order.
        StringBuilder buildIntPair = StringHelper.buildIntPair(this.rowIndex, this.rowSpan, "DocxTableCellSemanticsModel(rowIndex=", ", rowSpan=", ", columnIndex=");
        StringHelper.appendIntStringIntVoid(buildIntPair, this.columnIndex, ", columnSpan=", this.columnSpan, ", stateDescription=");
        // The description and closing bracket are appended last. The label reads
        // DocxTableCellSemanticsModel, not the class name.
        return StringUtils.finishString(buildIntPair, this.stateDescription, ")");
    }
}
