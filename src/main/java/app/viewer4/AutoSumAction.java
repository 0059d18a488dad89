/*
 * Builds and commits total formulas for the current spreadsheet grid selection when it is called
 * with a function name such as "SUM". invoke first asks EditSessionKt.showFinishCellToast and
 * stops if it returns true. Otherwise it reads the selection, the sheet for the active index and
 * the selection bounds, and turns them into a list of XlsxCellEdit values. That list goes to
 * EditSessionKt.validateAndCommit together with the history, snapshot history, journal and the two
 * version counters. Every message that reaches the user goes through the shared
 * ToastHelper.lastToast slot, which cancels any earlier toast before a new one is shown.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.encoding.ToastHelper;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;
import codec.SnapshotHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import xlsx.XlsxSheet;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The single argument is the spreadsheet function name that goes into every generated formula.
 * Each captured state is read with getValue during invoke, not when the object is built.
 */
public final class AutoSumAction extends ae.j_2 implements Function1 {
    public final List $rows;
    public final int $sheetIndex;
    public final Context $context;
    public final androidx.compose.runtime.MutableState $selection;
    public final androidx.compose.runtime.MutableState $sheets;
    public final MutableIntState $activeSheet;
    public final androidx.compose.runtime.MutableState $resources;
    public final androidx.compose.runtime.MutableState $editingCell;
    public final androidx.compose.runtime.MutableState $editorState;
    public final SnapshotStateMap $history;
    public final SnapshotHistory $snapshotHistory;
    public final XlsxEditJournal $editJournal;
    public final MutableIntState $editVersion;
    public final MutableIntState $historyVersion;

    /**
     * Constructor parameters do not follow field order. The five MutableState arguments go to
     * selection, sheets, resources, editingCell and editorState, in that order. The three
     * MutableIntState arguments go to activeSheet, editVersion and historyVersion. A caller that
     * swaps two arguments of the same type still compiles but misroutes state.
     */
    public AutoSumAction(int i, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, List list, SnapshotStateMap snapshotStateMap, XlsxEditJournal xlsxEditJournal, SnapshotHistory snapshotHistory) {
        super(1, ae.k_2.class, "autoSum", "XlsxViewer$XlsxWorkbookContent$lambda$237$autoSum(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Ljava/lang/String;)V", 0);
        this.$rows = list;
        this.$sheetIndex = i;
        this.$context = context;
        this.$selection = mutableState;
        this.$sheets = mutableState2;
        this.$activeSheet = mutableIntState;
        this.$resources = mutableState3;
        this.$editingCell = mutableState4;
        this.$editorState = mutableState5;
        this.$history = snapshotStateMap;
        this.$snapshotHistory = snapshotHistory;
        this.$editJournal = xlsxEditJournal;
        this.$editVersion = mutableIntState2;
        this.$historyVersion = mutableIntState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes this cast and is then rejected by the null check below; a
        // non-String argument throws ClassCastException here.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "p0");
        Context context = this.$context;
        androidx.compose.runtime.MutableState editingCell = this.$editingCell;
        androidx.compose.runtime.MutableState resources = this.$resources;
        // When this returns true, the call ends with no edits and no toast from this method.
        if (!EditSessionKt.showFinishCellToast(context, editingCell, resources)) {
            Selection value = (Selection) this.$selection.getValue();
            // A null selection, a null sheet or a null span from selectionSpan each end the call
            // silently, with no toast.
            if (value != null) {
                androidx.compose.runtime.MutableState sheets = this.$sheets;
                List sheetList = (List) sheets.getValue();
                MutableIntState activeSheet = this.$activeSheet;
                XlsxSheet sheet = (XlsxSheet) ld.o_2.c1(activeSheet.getIntValue(), sheetList);
                if (sheet != null) {
                    XlsxGridSelectionBounds xlsxGridSelectionBoundsSelectionSpan = DimenUtils.selectionSpan(value, this.$rows.size(), this.$sheetIndex);
                    if (xlsxGridSelectionBoundsSelectionSpan != null) {
                        int i = xlsxGridSelectionBoundsSelectionSpan.lastRow;
                        int i2 = xlsxGridSelectionBoundsSelectionSpan.firstColumn;
                        int i3 = xlsxGridSelectionBoundsSelectionSpan.lastColumn;
                        int i4 = xlsxGridSelectionBoundsSelectionSpan.firstRow;
                        List list;
                        // Examples of the branch choice: rows 2..5 by columns 1..3 takes this
                        // branch and yields three edits. Rows 4..4 by columns 1..3 takes the next
                        // branch and yields one edit. A single cell, 4..4 by 2..2, falls through
                        // to the last branch.
                        if (i > i4) {
                            // One total per column, placed below the selected rows
                            kotlin.ranges.IntProgression columns = new kotlin.ranges.IntRange(i2, i3);
                            int capacity = ld.p_2.y0(columns, 10);
                            ArrayList arrayList = new ArrayList<>(capacity);
                            list = arrayList;
                            Iterator iterator = columns.iterator();
                            while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                                int column = ((kotlin.collections.IntIterator) iterator).nextInt();
                                // rowAt(lastRow) is the same for every column, so each total lands
                                // one row past it. For example, if rowAt returns 7, every edit
                                // targets row 8.
                                int iRowAt = sheet.rowAt(i);
                                String strCellReference = DimenUtils.cellReference(sheet, i4, column);
                                String strCellReference2 = DimenUtils.cellReference(sheet, i, column);
                                // The pieces "=", the function name, "(", the first reference,
                                // ":", the last reference and ")" are joined in order. So "SUM"
                                // with references B2 and B5 gives "=SUM(B2:B5)".
                                String formula = StringUtils.append(StringConcat.concat("=", str, "(", strCellReference, ":"), strCellReference2, ")");
                                arrayList.add(new XlsxCellEdit(iRowAt + 1, formula, column));
                            }
                        } else if (i3 > i2) {
                            // A single row: the total goes right of the selected columns
                            int iRowAt = sheet.rowAt(i4);
                            String strCellReference = DimenUtils.cellReference(sheet, i4, i2);
                            String strCellReference2 = DimenUtils.cellReference(sheet, i4, i3);
                            String formula = StringUtils.append(StringConcat.concat("=", str, "(", strCellReference, ":"), strCellReference2, ")");
                            list = w7.u_2.c0(new XlsxCellEdit(iRowAt, formula, i3 + 1));
                        } else {
                            // Reached when the span covers at most one row and at most one column,
                            // such as a single cell.
                            list = ld.v_2.h;
                        }
                        if (list.isEmpty()) {
                            String resourceString = StringHelper.getResourceString((Resources) resources.getValue(), R.string.xlsx_msg_select_a_range_to_total, "getString(...)", context, "context");
                            // The previous toast is cancelled before the new one shows, so
                            // repeated taps replace a message instead of queueing it. The static
                            // slot holds the toast through a WeakReference, so the slot does not
                            // keep it alive.
                            Reference lastToast = ToastHelper.lastToast;
                            if (lastToast != null) {
                                Toast previous = (Toast) lastToast.get();
                                if (previous != null) {
                                    previous.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), resourceString, Toast.LENGTH_SHORT);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                        } else if (EditSessionKt.validateAndCommit(context, this.$editorState, resources, sheets, activeSheet, this.$history, this.$snapshotHistory, this.$editJournal, this.$editVersion, this.$historyVersion, list)) {
                            // The function name is the format argument of msg_added_function.
                            String string = ((Resources) resources.getValue()).getString(R.string.msg_added_function, str);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Reference lastToast = ToastHelper.lastToast;
                            if (lastToast != null) {
                                Toast previous = (Toast) lastToast.get();
                                if (previous != null) {
                                    previous.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), string, Toast.LENGTH_SHORT);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                        }
                    }
                }
            }
        }
        // Returns Unit whichever branch ran; results reach the user only through toasts and
        // committed state.
        return Unit.INSTANCE;
    }
}
