/*
 * Builds a Function1 that turns a spreadsheet cell format into a copy with one style flag toggled
 * for the current selection. Each case first looks up the style now in effect through
 * EditSessionKt.findCellAt with the five captured values, then passes the opposite of that flag to
 * XlsxCellFormat.copy and leaves the other arguments null. caseId picks the flag: 0 shrink-to-fit,
 * 1 and 3 italic, 2 and 7 bold, 4 and 6 underline, 5 wrap text, and any other value strikethrough.
 * The argument format is only copied, never changed in place.
 */
package app.viewer4;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;
import xlsx.XlsxCellFormat;
import xlsx.XlsxCellStyle;

public final class ToolbarItemMapper implements Function1 {
    /**
     * Fixed at construction; because several values map to the same flag, two instances with
     * different caseIds can produce identical results.
     */
    public final int caseId;
    public final Function3 action;
    public final XlsxSheet filter;
    public final MutableState defaults;
    public final List items;
    /**
     * Passed unchanged to findCellAt together with the other captured values; this class never
     * reads it directly.
     */
    public final int row;

    public ToolbarItemMapper(Function3 action, XlsxSheet filter, MutableState defaults, List items, int row, int caseId) {
        this.caseId = caseId;
        this.action = action;
        this.filter = filter;
        this.defaults = defaults;
        this.items = items;
        this.row = row;
    }

    @Override
    public final Object invoke(Object obj) {
        XlsxCellFormat f = (XlsxCellFormat) obj;
        switch (this.caseId) {
            case 0: {
                Intrinsics.checkNotNullParameter(f, "f");
                // The style is read fresh on every call, so the toggle always reflects the state
                // at the moment of the call rather than when the mapper was created.
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // A missing style counts as off, so the flag is turned on: s null gives !(false),
                // which is true; s with shrinkToFit true gives false.
                return XlsxCellFormat.copy(f, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, !(s != null && s.shrinkToFit), 196607);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // Same toggle as case 3: with italic off or no style found the copy gets true, and
                // with italic on it gets false.
                return XlsxCellFormat.copy(f, null, !(s != null && s.italic), null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262141);
            }
            case 2: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // Bold uses the first copy slot; case 7 repeats this exact call.
                return XlsxCellFormat.copy(f, !(s != null && s.bold), null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262142);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                return XlsxCellFormat.copy(f, null, !(s != null && s.italic), null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262141);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // Underline is passed in the third slot, and case 6 is identical.
                return XlsxCellFormat.copy(f, null, null, !(s != null && s.underline), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262139);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // Wrap text is toggled the same way as shrink-to-fit, only in an earlier slot with
                // a different final argument.
                return XlsxCellFormat.copy(f, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, !(s != null && s.wrapText), null, 229375);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                return XlsxCellFormat.copy(f, null, null, !(s != null && s.underline), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262139);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                return XlsxCellFormat.copy(f, !(s != null && s.bold), null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 262142);
            }
            default: {
                Intrinsics.checkNotNullParameter(f, "f");
                XlsxCellStyle s = EditSessionKt.findCellAt(this.action, this.filter, this.defaults, this.items, this.row);
                // Every caseId not listed above ends up here and toggles strikethrough, so
                // unexpected values still return a format rather than failing.
                return XlsxCellFormat.copy(f, null, null, null, !(s != null && s.strike), null, null, null, null, null, null,
                        null, null, null, null, null, null, 262135);
            }
        }
    }
}
