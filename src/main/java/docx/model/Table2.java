/*
 * Immutable table block made of a header list, a list of rows, a bold-header flag and optional
 * column widths. Equality compares all four fields; toString prints the type as Table.
 */
package docx.model;

import builders.BuilderAppender;
import shared.reader.HashCombiner;
import runtime.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Table2 implements DocxBlockElement {
    public final boolean boldHeader;
    public final List columnWidths;
    public final List header;
    public final List rows;

    public Table2(List header, List rows, boolean z, ArrayList list) {
        // Only header is null-checked. hashCode dereferences both header and rows directly.
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
        this.rows = rows;
        this.boldHeader = z;
        this.columnWidths = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table2)) {
            return false;
        }
        Table2 table2 = (Table2) obj;
        return Intrinsics.areEqual(this.header, table2.header) && Intrinsics.areEqual(this.rows, table2.rows) && this.boldHeader == table2.boldHeader && Intrinsics.areEqual(this.columnWidths, table2.columnWidths);
    }

    @Override
    public final int hashCode() {
        // Folds header hash * 31 with rows through mixList, then the flag through mixBoolean, and
        // adds columnWidths' hash last, using 0 when the widths are null.
        return HashCombiner.mixBoolean(BuilderAppender.mixList(this.header.hashCode() * 31, 31, this.rows), 31, this.boldHeader) + (this.columnWidths == null ? 0 : this.columnWidths.hashCode());
    }

    @Override
    public final String toString() {
        return "Table(header=" + this.header + ", rows=" + this.rows + ", boldHeader=" + this.boldHeader + ", columnWidths=" + this.columnWidths + ")";
    }
}
