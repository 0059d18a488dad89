/*
 * Defers an edit of the selected spreadsheet cell. The constructor captures the rows, the sheet
 * index, the sheet, a SnapshotStateMap, four cell text states, a style index state, a locale and
 * the selected-cell state. invoke passes them all to XlsxViewerKt.editSelectedCellValue. The mode
 * only picks a branch in the constructor and in invoke, and every branch does the same thing, so
 * each instance makes the same call.
 */
package app.viewer4;

import java.util.List;
import java.util.Locale;

import xlsx.XlsxSheet;

public final class XlsxEditAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Row data passed through unchanged as the first argument of the edit call.
     */
    public final List $rows;
    /**
     * Comes from the constructor's first int, not from the mode argument.
     */
    public final int $sheetIndex;
    public final XlsxSheet $book;
    /**
     * Despite its name, this is a SnapshotStateMap; it is passed as the fourth argument of the
     * edit call.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $xlsxEditJournal;
    public final androidx.compose.runtime.MutableState $cellTextStyle$delegate;
    public final androidx.compose.runtime.MutableState $cellTextFormat$delegate;
    public final androidx.compose.runtime.MutableState $cellTextFont$delegate;
    public final androidx.compose.runtime.MutableState $cellEditState$delegate;
    /**
     * An int state passed ninth, between the four cell states and the locale.
     */
    public final androidx.compose.runtime.MutableIntState $cellTextStyleIndex$delegate;
    /**
     * The locale forwarded to the edit call, just before the selected-cell state.
     */
    public final Locale $fpLocale;
    public final androidx.compose.runtime.MutableState $selectedCell$delegate;

    /**
     * Parameters come in a different order from the edit call: the first int is the sheet index,
     * the second is the mode, and the list, locale and map arrive last. The method name and
     * signature go to the superclass.
     */
    public XlsxEditAction(int i, int i2, XlsxSheet xlsxSheet, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, List list, Locale locale, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap) {
        super(0, ae.k_2.class, "editSelectedCellValue", "XlsxViewer$XlsxWorkbookContent$lambda$237$editSelectedCellValue(Ljava/util/List;ILcom/sampledev/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/Locale;Landroidx/compose/runtime/MutableState;)V", 0);
        this.mode = i2;
        // Both branches assign the same argument to each field, so the mode affects only which
        // branch invoke takes.
        switch (i2) {
            case 1:
                this.$rows = list;
                this.$sheetIndex = i;
                this.$book = xlsxSheet;
                this.$xlsxEditJournal = stateMap;
                this.$cellTextStyle$delegate = mutableState;
                this.$cellTextFormat$delegate = mutableState2;
                this.$cellTextFont$delegate = mutableState3;
                this.$cellEditState$delegate = mutableState4;
                this.$cellTextStyleIndex$delegate = mutableIntState;
                this.$fpLocale = locale;
                // mutableState5 is kept apart from the other four states and becomes the last
                // argument of the edit call.
                this.$selectedCell$delegate = mutableState5;
                return;
            default:
                this.$rows = list;
                this.$sheetIndex = i;
                this.$book = xlsxSheet;
                this.$xlsxEditJournal = stateMap;
                this.$cellTextStyle$delegate = mutableState;
                this.$cellTextFormat$delegate = mutableState2;
                this.$cellTextFont$delegate = mutableState3;
                this.$cellEditState$delegate = mutableState4;
                this.$cellTextStyleIndex$delegate = mutableIntState;
                this.$fpLocale = locale;
                this.$selectedCell$delegate = mutableState5;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Each branch copies the fields into locals and makes the identical call, so any mode
        // value gives the same result.
        switch (this.mode) {
            case 0:
                List rows = this.$rows;
                int i = this.$sheetIndex;
                XlsxSheet xlsxSheet = this.$book;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = this.$xlsxEditJournal;
                androidx.compose.runtime.MutableState mutableState = this.$cellTextStyle$delegate;
                androidx.compose.runtime.MutableState mutableState2 = this.$cellTextFormat$delegate;
                androidx.compose.runtime.MutableState mutableState3 = this.$cellTextFont$delegate;
                androidx.compose.runtime.MutableState mutableState4 = this.$cellEditState$delegate;
                androidx.compose.runtime.MutableIntState cellTextStyleIndex$delegate = this.$cellTextStyleIndex$delegate;
                Locale fpLocale = this.$fpLocale;
                // The argument order must match editSelectedCellValue's parameters. The four
                // MutableState fields share one type, so swapping two of them still compiles but
                // sends the style, format, font or edit state to the wrong parameter.
                XlsxViewerKt.editSelectedCellValue(rows, i, xlsxSheet, pendingEdits, mutableState, mutableState2, mutableState3, mutableState4, cellTextStyleIndex$delegate, fpLocale, this.$selectedCell$delegate);
                return kd.o_2.a;
            default:
                List rows2 = this.$rows;
                int i2 = this.$sheetIndex;
                XlsxSheet xlsxSheet2 = this.$book;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits2 = this.$xlsxEditJournal;
                androidx.compose.runtime.MutableState mutableState5 = this.$cellTextStyle$delegate;
                androidx.compose.runtime.MutableState mutableState6 = this.$cellTextFormat$delegate;
                androidx.compose.runtime.MutableState mutableState7 = this.$cellTextFont$delegate;
                androidx.compose.runtime.MutableState mutableState8 = this.$cellEditState$delegate;
                androidx.compose.runtime.MutableIntState cellTextStyleIndex$delegate2 = this.$cellTextStyleIndex$delegate;
                Locale fpLocale2 = this.$fpLocale;
                XlsxViewerKt.editSelectedCellValue(rows2, i2, xlsxSheet2, pendingEdits2, mutableState5, mutableState6, mutableState7, mutableState8, cellTextStyleIndex$delegate2, fpLocale2, this.$selectedCell$delegate);
                return kd.o_2.a;
        }
    }
}
