/*
 * Turns a two-integer callback into a call to EditSessionKt.editCellAt. That call gets the rows,
 * sheet index, selection, sheet, history map, text, focus, scroll, journal counter, locale and
 * editor state captured at construction. Each invoke unboxes both arguments from Number and passes
 * them, in order, as the last two arguments of that call.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xlsx.XlsxSheet;

import java.util.List;
import java.util.Locale;

/**
 * Every classId value leads to the same editCellAt call with the same arguments.
 */
public final class EditCellAction extends ae.j_2 implements Function2 {
    public final androidx.compose.runtime.MutableState $cellText;
    public final androidx.compose.runtime.MutableState $editorState;
    public final androidx.compose.runtime.MutableState $focusState;
    public final SnapshotStateMap $history;
    /**
     * This field is a MutableIntState; editCellAt receives it in the slot right after the scroll
     * state.
     */
    public final MutableIntState $journal;
    public final Locale $locale;
    public final int classId;
    public final List $rows;
    public final androidx.compose.runtime.MutableState $scrollState;
    public final androidx.compose.runtime.MutableState $selection;
    public final XlsxSheet $sheet;
    public final int $sheetIndex;

    /**
     * i becomes the sheet index and i2 the classId. The five MutableState arguments go, in order,
     * to selection, cellText, focusState, scrollState and editorState, and mutableIntState becomes
     * $journal. A caller that swaps same-typed arguments still compiles but misroutes state.
     */
    public EditCellAction(int i, int i2, XlsxSheet xlsxSheet, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, MutableIntState mutableIntState, List list, Locale locale, SnapshotStateMap snapshotStateMap) {
        super(2, ae.k_2.class, "editCellAt", "XlsxViewer$XlsxWorkbookContent$lambda$237$editCellAt(Ljava/util/List;ILandroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/Locale;Landroidx/compose/runtime/MutableState;II)V", 0);
        this.classId = i2;
        this.$rows = list;
        this.$sheetIndex = i;
        this.$selection = mutableState;
        this.$sheet = xlsxSheet;
        this.$history = snapshotStateMap;
        this.$cellText = mutableState2;
        this.$focusState = mutableState3;
        this.$scrollState = mutableState4;
        this.$journal = mutableIntState;
        this.$locale = locale;
        this.$editorState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any boxed numeric type is accepted, and intValue narrows it: a Long or Double argument
        // is truncated. A null argument throws NullPointerException.
        int i = ((Number) obj).intValue();
        int i2 = ((Number) obj2).intValue();
        List list;
        int i3;
        androidx.compose.runtime.MutableState selection;
        // Both branches read the same fields and make the same call. Changing one branch without
        // the other would make behaviour depend on classId.
        switch (this.classId) {
            case 0:
                list = this.$rows;
                i3 = this.$sheetIndex;
                selection = this.$selection;
                XlsxSheet xlsxSheet = this.$sheet;
                SnapshotStateMap history = this.$history;
                androidx.compose.runtime.MutableState cellText = this.$cellText;
                androidx.compose.runtime.MutableState focusState = this.$focusState;
                androidx.compose.runtime.MutableState scrollState = this.$scrollState;
                MutableIntState journal = this.$journal;
                Locale locale = this.$locale;
                androidx.compose.runtime.MutableState editorState = this.$editorState;
                // The argument order differs from the field order: history comes right after the
                // sheet, and the two invoke arguments come last.
                EditSessionKt.editCellAt(list, i3, selection, xlsxSheet, history, cellText, focusState, scrollState, journal, locale, editorState, i, i2);
                return Unit.INSTANCE;
            default:
                list = this.$rows;
                i3 = this.$sheetIndex;
                selection = this.$selection;
                XlsxSheet xlsxSheet2 = this.$sheet;
                SnapshotStateMap history2 = this.$history;
                androidx.compose.runtime.MutableState cellText2 = this.$cellText;
                androidx.compose.runtime.MutableState focusState2 = this.$focusState;
                androidx.compose.runtime.MutableState scrollState2 = this.$scrollState;
                MutableIntState journal2 = this.$journal;
                Locale locale2 = this.$locale;
                androidx.compose.runtime.MutableState editorState2 = this.$editorState;
                EditSessionKt.editCellAt(list, i3, selection, xlsxSheet2, history2, cellText2, focusState2, scrollState2, journal2, locale2, editorState2, i, i2);
                return Unit.INSTANCE;
        }
    }
}
