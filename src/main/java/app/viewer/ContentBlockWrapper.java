/*
 * Captures the sixteen arguments of DocumentUtils4.showTableSummary so the call can be replayed
 * later as a two-argument function that receives a Composer. Each invoke passes the stored values
 * in field declaration order, then the composer and a flags value, and ignores its second
 * argument. All fields are final, so every replay draws with exactly the values captured at
 * construction.
 */
package app.viewer;

import app.document2.ReadOnlyTableWindow;
import dataset.Table;

public final class ContentBlockWrapper implements kotlin.jvm.functions.Function2 {
    public final int sheetIndex;
    public final int rowCount;
    public final Table table;
    public final boolean editable;
    public final ReadOnlyTableWindow tableWindow;
    public final boolean showHeaders;
    public final String query;
    public final int columnCount;
    public final androidx.compose.runtime.MutableFloatState scrollIndex;
    public final boolean wrapText;
    public final kotlin.jvm.functions.Function0 onRefresh;
    public final boolean readOnly;
    public final int selectedRow;
    public final char separator;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean compact;

    /**
     * Parameters map to fields in the same order they are declared. The trailing int parameter is
     * accepted but not assigned to any field.
     */
    public ContentBlockWrapper(int i, int i2, Table table, boolean z, ReadOnlyTableWindow readOnlyTableWindow, boolean z2, String str, int i3, androidx.compose.runtime.MutableFloatState mutableIntState, boolean z3,
            kotlin.jvm.functions.Function0 function0, boolean z4, int i4, char c, kotlin.jvm.functions.Function0 function02, boolean z5, int i5) {
        this.sheetIndex = i;
        this.rowCount = i2;
        this.table = table;
        this.editable = z;
        this.tableWindow = readOnlyTableWindow;
        this.showHeaders = z2;
        this.query = str;
        this.columnCount = i3;
        this.scrollIndex = mutableIntState;
        this.wrapText = z3;
        this.onRefresh = function0;
        this.readOnly = z4;
        this.selectedRow = i4;
        this.separator = c;
        this.onDismiss = function02;
        this.compact = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from T applied to the constant 1, so they are the same on every call and
        // no stored value feeds into them.
        int updateChangedFlags = f1.r_2.T(1);
        // Composer and flags go last, after the sixteen stored values.
        DocumentUtils4.showTableSummary(this.sheetIndex, this.rowCount, this.table, this.editable, this.tableWindow, this.showHeaders, this.query, this.columnCount, this.scrollIndex, this.wrapText, this.onRefresh, this.readOnly, this.selectedRow, this.separator, this.onDismiss, this.compact, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
