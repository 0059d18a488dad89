package app.viewer;

import app.document2.ReadOnlyTableWindow;
import dataset.Table;

/**
 * Captures the arguments of DocumentUtils4.showTableSummary and replays them in declaration order.
 * The constructor's parameter list must stay aligned with that call.
 */
public final class ContentBlockWrapper implements ke.e_2 {
    public final int sheetIndex;
    public final int rowCount;
    public final Table table;
    public final boolean editable;
    public final ReadOnlyTableWindow tableWindow;
    public final boolean showHeaders;
    public final String query;
    public final int columnCount;
    public final f1.i1_2 scrollIndex;
    public final boolean wrapText;
    public final ke.a_2 onRefresh;
    public final boolean readOnly;
    public final int selectedRow;
    public final char separator;
    public final ke.a_2 onDismiss;
    public final boolean compact;

    public ContentBlockWrapper(int i, int i2, Table table, boolean z, ReadOnlyTableWindow readOnlyTableWindow, boolean z2, String str, int i3, f1.i1_2 mutableIntState, boolean z3,
            ke.a_2 function0, boolean z4, int i4, char c, ke.a_2 function02, boolean z5, int i5) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        // Unlike the other wrappers, no changed flags are stored. f1.r_2.T always gets the
        // constant 1, and obj2 is ignored.
        int updateChangedFlags = f1.r_2.T(1);
        DocumentUtils4.showTableSummary(this.sheetIndex, this.rowCount, this.table, this.editable, this.tableWindow, this.showHeaders, this.query, this.columnCount, this.scrollIndex, this.wrapText, this.onRefresh, this.readOnly, this.selectedRow, this.separator, this.onDismiss, this.compact, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
