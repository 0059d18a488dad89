/*
 * Compose content lambda that redraws a cell range: invoke receives the Composer and an int
 * argument, and passes every captured field unchanged to CellRangeUtils.renderCellRange. The two
 * trailing ints are not drawn; they are transformed and passed as the last two arguments. The
 * constructor only copies its arguments into fields, so each instance is a fixed snapshot of the
 * values it was created with.
 */
package app.viewer4;

import java.util.List;

public final class SpreadsheetContentRenderer implements kotlin.jvm.functions.Function2 {
    public final long endTime;
    public final SheetModel extras;
    public final int flags;
    public final kotlin.ranges.IntRange height;
    public final List items;
    public final List spec;
    public final long startTime;
    public final OdsSelection style;
    public final String width;
    public final boolean header;
    public final SearchMatch footer;
    public final long onClick;
    public final long onDoubleClick;
    public final float onLongPress;
    public final float value;
    public final kotlin.jvm.functions.Function2 cell;
    public final kotlin.jvm.functions.Function3 corner;
    public final kotlin.jvm.functions.Function2 content;
    public final int currentMatchLeft;
    public final int currentMatchTop;

    public SpreadsheetContentRenderer(SheetModel sheetModel, int i, List list, kotlin.ranges.IntRange intRange2, List list2, long j, OdsSelection odsSelection, long j2, boolean z, String str, SearchMatch searchMatch, long j3, long j4, float f, float f2, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function2 twoArgFunction2, int i2, int i3) {
        this.extras = sheetModel;
        this.flags = i;
        this.spec = list;
        this.height = intRange2;
        this.items = list2;
        this.startTime = j;
        this.style = odsSelection;
        this.endTime = j2;
        this.width = str;
        this.header = z;
        this.footer = searchMatch;
        this.onClick = j3;
        this.onDoubleClick = j4;
        this.onLongPress = f;
        this.value = f2;
        this.cell = twoArgFunction;
        this.corner = threeArgFunction;
        this.content = twoArgFunction2;
        this.currentMatchLeft = i2;
        this.currentMatchTop = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The first captured int has its lowest bit set before both ints pass through f1.t_2.T;
        // the second is passed through without that bit change.
        int changed = f1.t_2.T(this.currentMatchLeft | 1);
        int changed1 = f1.t_2.T(this.currentMatchTop);
        CellRangeUtils.renderCellRange(this.extras, this.flags, this.spec, this.height, this.items, this.startTime, this.style, this.endTime, this.header, this.width, this.footer, this.onClick, this.onDoubleClick, this.onLongPress, this.value, this.cell, this.corner, this.content, composer, changed, changed1);
        return kd.o_2.a;
    }
}
