/*
 * Acts as a one-argument action whose behaviour depends on which constructor built it: the PDF
 * constructor sets branch 0 and the spreadsheet constructor sets branch 1. Branch 0 takes a
 * string. When ActionGate allows "pdf.copy" and the string is non-empty, it marks the busy state
 * and hands a PdfCopyTask to the ActionLauncher; if the busy state or the recorder already reports
 * work, it shows a toast instead. Branch 1 takes a boolean, sorts the selected rows of the current
 * sheet, and passes the resulting row-number list with the shared states to a SheetPartRef. Every
 * toast here first cancels the one held in ToastHelper.currentToast.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.ByteChunkBuffer;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerLocals;
import com.cynevex.universalfileopener.R;
import document.render.XlsxSelection;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import np.NPFog;
import xlsx.XlsxSheet;
import xlsx.XlsxSheetProtection;

/**
 * All fields are final and set once by a constructor, so one instance keeps the same branch and
 * captured values for every invoke call.
 */
public final class DocumentActions extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke: 0 from the PDF constructor, 1 from the spreadsheet constructor.
     */
    public final int branch;
    /**
     * These Object slots hold different types per branch, for example stateA is a RecorderHandle
     * in branch 0 but a SnapshotStateMap in branch 1, and invoke casts each slot back according to
     * the branch.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object callbackA;
    public final Object callbackB;
    public final boolean flag;
    public final Object fileA;
    public final Object fileB;
    public final Object gate;
    public final Object map;
    public final Object scopeTwo;
    public final Object cache;
    public final Object name;
    public final Object scope;
    public final Context context;
    public final androidx.compose.runtime.MutableState strings;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState rowsState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState cacheTwo;
    public final androidx.compose.runtime.MutableIntState controller;

    /**
     * Spreadsheet constructor: the two maps are checked for pending edits, rowsState holds the
     * sheet list indexed by controller, and sheetState holds the current XlsxSelection.
     */
    public DocumentActions(androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, Context context, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableIntState mutableIntState, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, boolean z, File file, File file2, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, ByteChunkBuffer byteChunkBuffer, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState3, DraftReplay draftReplay, String str, androidx.compose.runtime.MutableState mutableState7) {
        // Passes arity 1 plus the owner class, function name and JVM signature of the referenced
        // sort function to the base class.
        super(1, le.j_2.class, "sortSelection", "XlsxViewer$XlsxWorkbookContent$lambda$247$sortSelection(Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;ZLjava/io/File;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxStructuralGate;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Z)V", 0);
        this.branch = 1;
        this.stateA = itemList;
        this.stateB = itemList2;
        this.context = context;
        this.scope = coroutineScope;
        this.strings = mutableState;
        this.sheetState = mutableState2;
        this.rowsState = mutableState3;
        this.controller = mutableIntState;
        this.callbackA = function1;
        this.callbackB = function12;
        this.flag = z;
        this.fileA = file;
        this.fileB = file2;
        this.busyState = mutableState4;
        this.selectionState = mutableState5;
        this.gate = byteChunkBuffer;
        this.historyState = mutableState6;
        this.map = mutableIntState2;
        this.scopeTwo = mutableIntState3;
        this.cache = draftReplay;
        this.name = str;
        this.cacheTwo = mutableState7;
    }

    /**
     * PDF constructor. Slots do not follow argument order here: mutableState7 goes to cacheTwo,
     * while mutableState8 and mutableState9 go to scope and callbackA.
     */
    public DocumentActions(RecorderHandle recorderHandle, Context context, ActionLauncher actionLauncher, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, ViewerIntent viewerIntent, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.snapshots.SnapshotStateList pageList, AppDatabase2 appDatabase2, boolean z, androidx.compose.runtime.MutableIntState mutableIntState2, IdentityHashMap identityHashMap, androidx.compose.runtime.MutableState mutableState5, EditorReplayBase editorReplayBase, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, CacheIndex cacheIndex, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, BytesWriter bytesWriter) {
        super(1, le.j_2.class, "protectPdf", "PdfViewerSession$protectPdf(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;Landroid/content/Context;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;ZLandroidx/compose/runtime/MutableIntState;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionFileCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfRedactionRasterCache;Ljava/lang/String;)V", 0);
        this.branch = 0;
        this.stateA = recorderHandle;
        this.context = context;
        this.stateB = actionLauncher;
        this.strings = mutableState;
        this.sheetState = mutableState2;
        this.rowsState = mutableState3;
        this.busyState = mutableState4;
        this.callbackB = viewerIntent;
        this.fileA = mutex;
        this.fileB = pageList;
        this.gate = appDatabase2;
        this.flag = z;
        this.controller = mutableIntState2;
        this.map = identityHashMap;
        this.selectionState = mutableState5;
        this.scopeTwo = editorReplayBase;
        this.historyState = mutableState6;
        this.cache = cacheIndex;
        this.scope = mutableState8;
        this.callbackA = mutableState9;
        this.name = bytesWriter;
        this.cacheTwo = mutableState7;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        kotlin.Unit unit = ud.o_2.a;
        Object obj2 = this.name;
        Object obj3 = this.cache;
        Object obj4 = this.scopeTwo;
        Object obj5 = this.map;
        Object obj6 = this.gate;
        Object obj7 = this.fileB;
        Object obj8 = this.fileA;
        Object obj9 = this.callbackB;
        Object obj10 = this.callbackA;
        Object obj11 = this.scope;
        Object obj12 = this.stateB;
        Object obj13 = this.stateA;
        // Locals obj2 to obj13 are read before the switch, so each case only casts them to the
        // types its constructor stored.
        switch (i) {
            case 0: {
                String str = (String) obj;
                le.k_2.g(str, "p0");
                RecorderHandle recorderHandle = (RecorderHandle) obj13;
                ActionLauncher actionLauncher = (ActionLauncher) obj12;
                // If the gate refuses "pdf.copy" or the string is empty, the action does nothing
                // and returns Unit without a message.
                if (ActionGate.isAllowed(this.strings, this.sheetState, this.rowsState, "pdf.copy") && str.length() != 0) {
                    androidx.compose.runtime.MutableState mutableState = this.busyState;
                    boolean busy = ((Boolean) mutableState.getValue()).booleanValue();
                    boolean isBusy = recorderHandle.isBusy();
                    androidx.compose.runtime.ProvidableCompositionLocal viewerLocal = ViewerLocals.current;
                    Context context = this.context;
                    // The copy starts only when both the local busy flag and the recorder are
                    // idle; either one being busy leads to the toast branch.
                    if (!busy && !isBusy) {
                        // The busy flag is set before launching, so a second call arriving while
                        // the task is queued takes the toast path. The same state object is also
                        // handed to the task as its last argument.
                        mutableState.setValue(Boolean.TRUE);
                        // The task receives the gate-checked string together with every captured
                        // PDF state, and sheetState and rowsState are passed again after
                        // BytesWriter.
                        ActionLauncher.launch(actionLauncher, new PdfCopyTask((ViewerIntent) obj9, recorderHandle, (kotlinx.coroutines.sync.Mutex) obj8, (androidx.compose.runtime.snapshots.SnapshotStateList) obj7, (AppDatabase2) obj6, this.flag, this.controller, (IdentityHashMap) obj5, context, this.selectionState, (EditorReplayBase) obj4, this.historyState, this.cacheTwo, (CacheIndex) obj3, (androidx.compose.runtime.MutableState) obj11, (androidx.compose.runtime.MutableState) obj10, (BytesWriter) obj2, this.sheetState, this.rowsState, str, mutableState, null), 3);
                    } else {
                        // In branch 0, sheetState holds Resources, and the message id is resolved
                        // through NPFog.d before lookup.
                        String string = ((Resources) this.sheetState.getValue()).getString(NPFog.d(2132455403));
                        le.k_2.f(string, "getString(...)");
                        // Replace any toast that is still showing
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 0 is Toast.LENGTH_SHORT, and the application context is used so
                        // the toast does not hold on to the caller's context.
                        Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                        // Storing only a WeakReference lets the next message cancel this toast
                        // without keeping it alive once it is gone.
                        ToastHelper.currentToast = new WeakReference<>(toast);
                        toast.show();
                    }
                }
                return unit;
            }
            default: {
                // The boolean argument is only forwarded to RowComparator as its sort option.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                androidx.compose.runtime.snapshots.SnapshotStateMap itemList = (androidx.compose.runtime.snapshots.SnapshotStateMap) obj13;
                androidx.compose.runtime.snapshots.SnapshotStateMap itemList2 = (androidx.compose.runtime.snapshots.SnapshotStateMap) obj12;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj11;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj10;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) obj9;
                File file = (File) obj8;
                File file2 = (File) obj7;
                ByteChunkBuffer byteChunkBuffer = (ByteChunkBuffer) obj6;
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) obj5;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) obj4;
                DraftReplay draftReplay = (DraftReplay) obj3;
                String str3 = (String) obj2;
                Context context = this.context;
                androidx.compose.runtime.MutableState mutableState2 = this.strings;
                // Sorting proceeds only when both edit maps are empty; any pending entry sends
                // control to the save-or-discard toast at the end.
                if (itemList.isEmpty() && itemList2.isEmpty()) {
                    androidx.compose.runtime.MutableState sheetState = this.sheetState;
                    // With no selection, nothing happens and Unit is returned.
                    XlsxSelection xlsxSelection = (XlsxSelection) sheetState.getValue();
                    if (xlsxSelection != null) {
                        // The current sheet is picked with the controller's int value from the
                        // list in rowsState; a null result ends the action silently.
                        XlsxSheet xlsxSheet = (XlsxSheet) vd.o_2.v0(this.controller.getIntValue(), (List) this.rowsState.getValue());
                        if (xlsxSheet != null) {
                            String str2 = xlsxSheet.worksheetPath;
                            // An empty worksheet path is turned into null, so a sheet without a
                            // part path is skipped without a message.
                            if (str2.length() <= 0) {
                                str2 = null;
                            }
                            if (str2 != null) {
                                XlsxSheetProtection xlsxSheetProtection = xlsxSheet.sheetProtection;
                                // A sheet protection that protects cells refuses the sort and
                                // shows a long toast (duration 1 is Toast.LENGTH_LONG).
                                if (xlsxSheetProtection != null && xlsxSheetProtection.protectsCells) {
                                    String message = InputUtilsKt.getCheckedString((Resources) mutableState2.getValue(), R.string.xlsx_edit_refused_preservation, "getString(...)", context, "context");
                                    Reference reference = ToastHelper.currentToast;
                                    if (reference != null) {
                                        Toast toast = (Toast) reference.get();
                                        if (toast != null) {
                                            toast.cancel();
                                        }
                                    }
                                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                                    ToastHelper.currentToast = new WeakReference<>(toast);
                                    toast.show();
                                } else {
                                    // Negative selection bounds are clamped to 0, for example a
                                    // minCol of -1 sorts by column 0.
                                    int column = xlsxSelection.minCol();
                                    if (column < 0) {
                                        column = 0;
                                    }
                                    int firstRow = xlsxSelection.minRow();
                                    if (firstRow < 0) {
                                        firstRow = 0;
                                    }
                                    // The last row is capped at the sheet's last row index, for
                                    // example a selection of rows 3..50 on a 10-row sheet becomes
                                    // 3..9.
                                    int lastRow = xlsxSelection.maxRow();
                                    int lastIndex = xlsxSheet.rows.size() - 1;
                                    if (lastRow > lastIndex) {
                                        lastRow = lastIndex;
                                    }
                                    // At least two rows are needed. A single row such as 4..4 is
                                    // refused, and so is an empty sheet, where lastIndex is -1, so
                                    // lastRow -1 <= firstRow 0.
                                    if (lastRow <= firstRow) {
                                        String message = InputUtilsKt.getCheckedString((Resources) mutableState2.getValue(), R.string.xlsx_msg_select_multiple_rows_to_sort, "getString(...)", context, "context");
                                        Reference reference = ToastHelper.currentToast;
                                        if (reference != null) {
                                            Toast toast = (Toast) reference.get();
                                            if (toast != null) {
                                                toast.cancel();
                                            }
                                        }
                                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                                        ToastHelper.currentToast = new WeakReference<>(toast);
                                        toast.show();
                                    } else {
                                        // The range is inclusive at both ends, so rows 3..9 give
                                        // seven indices to sort.
                                        kotlin.ranges.IntRange intProgression = new kotlin.ranges.IntRange(firstRow, lastRow);
                                        // The comparator reads cells of this sheet in the clamped
                                        // column and applies the boolean argument.
                                        RowComparator rowComparator = new RowComparator(xlsxSheet, column, booleanValue);
                                        // Sorted row indices mapped to 1-based sheet row numbers
                                        Iterable sortedRows = vd.o_2.c1(intProgression, new ComparatorWrapper(1, rowComparator));
                                        ArrayList arrayList = new ArrayList(vd.p_2.R(sortedRows, 10));
                                        Iterator it = sortedRows.iterator();
                                        while (it.hasNext()) {
                                            // The list keeps the comparator's order, and each
                                            // entry is rowNumberAt(index) + 1 rather than the
                                            // index itself.
                                            arrayList.add(Integer.valueOf(xlsxSheet.rowNumberAt(((Number) it.next()).intValue()) + 1));
                                        }
                                        // The worksheet path, sorted row numbers, files, flag,
                                        // busy, history and selection states are bundled into a
                                        // SheetPartRef, which is passed with coroutineScope; the
                                        // trailing 3 is passed unchanged.
                                        we.z_2.w(coroutineScope, null, null, new SheetPartRef(context, function1, function12, str2, arrayList, this.flag, file, file2, this.busyState, this.selectionState, mutableState2, byteChunkBuffer, this.historyState, mutableIntState, sheetState, mutableIntState2, draftReplay, str3, this.cacheTwo, null), 3);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached when either edit map has entries; the sort is refused with a short
                    // toast.
                    String message = InputUtilsKt.getCheckedString((Resources) mutableState2.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    Reference reference = ToastHelper.currentToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference<>(toast);
                    toast.show();
                }
                // Every path in this branch returns Unit, whether it sorted, refused or did
                // nothing.
                return unit;
            }
        }
    }
}
