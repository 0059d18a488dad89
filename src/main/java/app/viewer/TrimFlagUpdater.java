/*
 * Produces a new XlsxCellFormat in which one boolean flag is set to the opposite of the same flag
 * on the cell style that SheetEditUtils.findCellAt returns. The five captured values go to that
 * lookup unchanged on every call, so the result follows the sheet and state at call time, not at
 * construction. When the lookup returns null, the flag is set to true. The new format comes from
 * XlsxCellFormat.copy$default with every other argument left null.
 */
package app.viewer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import xlsx.XlsxCellFormat;
import xlsx.XlsxCellStyle;
import xlsx.XlsxSheet;

public final class TrimFlagUpdater implements Function1 {
    /**
     * Selects the flag: 0 and 6 italic, 1 and 7 bold, 2 wrapText, 3 strikethrough, 4 and 5
     * underline, and any other value shrinkToFit.
     */
    public final int kind;
    /**
     * config, trimSettings, stateHolder, flags and flagIndex are only ever forwarded to
     * findCellAt, in this order.
     */
    public final Function3 config;
    public final XlsxSheet trimSettings;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final List flags;
    public final int flagIndex;

    public TrimFlagUpdater(Function3 function3, XlsxSheet xlsxSheet, androidx.compose.runtime.MutableState mutableState, List list, int i, int i2) {
        this.kind = i2;
        this.config = function3;
        this.trimSettings = xlsxSheet;
        this.stateHolder = mutableState;
        this.flags = list;
        this.flagIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        XlsxCellFormat fmt = (XlsxCellFormat) obj;
        // Each kind toggles one flag of the format, based on the style of the current cell.
        switch (i) {
            case 0:
                // Each branch rejects a null format through Intrinsics.checkNotNullParameter
                // before the lookup runs.
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt2 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                // Worked case: a style with italic true yields italic false, italic false yields
                // true, and a null style yields true; the italic value of the incoming fmt is
                // never consulted.
                return XlsxCellFormat.copy$default(fmt, null, findCellAt2 == null || !findCellAt2.italic, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262141);
            case 1:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt3 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                // Kinds 1 and 7 run the same bold branch, and the bold value goes in the argument
                // right after fmt.
                return XlsxCellFormat.copy$default(fmt, findCellAt3 == null || !findCellAt3.bold, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
            case 2:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt4 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                return XlsxCellFormat.copy$default(fmt, null, null, null, findCellAt4 == null || !findCellAt4.wrapText, null, null, null, null, null, null, null, null, null, null, null, null, 262135);
            case 3:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt5 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                // strikethrough is the last flag argument, passed just before the int.
                return XlsxCellFormat.copy$default(fmt, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, findCellAt5 == null || !findCellAt5.strikethrough, 196607);
            case 4:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt6 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                // Kinds 4 and 5 run the same underline branch.
                return XlsxCellFormat.copy$default(fmt, null, null, findCellAt6 == null || !findCellAt6.underline, null, null, null, null, null, null, null, null, null, null, null, null, null, 262139);
            case 5:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt7 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                return XlsxCellFormat.copy$default(fmt, null, null, findCellAt7 == null || !findCellAt7.underline, null, null, null, null, null, null, null, null, null, null, null, null, null, 262139);
            case 6:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt8 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                return XlsxCellFormat.copy$default(fmt, null, findCellAt8 == null || !findCellAt8.italic, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262141);
            case 7:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt9 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                return XlsxCellFormat.copy$default(fmt, findCellAt9 == null || !findCellAt9.bold, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
            // Any kind outside 0 to 7 lands here and sets shrinkToFit, so an out-of-range kind
            // still returns a changed format instead of failing.
            default:
                Intrinsics.checkNotNullParameter(fmt, "f");
                XlsxCellStyle findCellAt10 = SheetEditUtils.findCellAt(this.config, this.trimSettings, this.stateHolder, this.flags, this.flagIndex);
                return XlsxCellFormat.copy$default(fmt, null, null, null, null, null, null, null, null, null, null, null, null, null, null, findCellAt10 == null || !findCellAt10.shrinkToFit, null, 229375);
        }
    }
}
