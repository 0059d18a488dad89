/*
 * Clears the format of every selected spreadsheet cell as a no-argument action, and records the
 * old and new formats in an edit journal. SheetDataKt.showMessage can stop the call first. The
 * action then refuses with a long toast when the sheet protects both cells and formatting, and
 * with a short toast while the busy flag is set. Otherwise it writes a fresh format into the
 * shared format map for each selected cell and appends all the edits as one journal entry, bumping
 * the change counters.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.ByteChunkBuffer;
import app.media4.ToastHelper;
import app.util.ResourcesKt;
import app.zip.ColumnNames;
import billing2.Helpers;
import com.cynevex.universalfileopener.R;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import xlsx.XlsxCellFormat;
import xlsx.XlsxSheet;
import xlsx.XlsxSheetProtection;

public final class XlsxClearFormatAction extends FunctionReferenceImpl implements Function0 {
    public final MutableState busy;
    public final int cellFormats;
    public final MutableIntState changeCount;
    public final ByteChunkBuffer context;
    public final Context error;
    public final MutableState file;
    public final SnapshotStateMap format;
    public final MutableIntState indexCounter;
    public final String invoke;
    public final MutableState journal;
    public final List onCountChanged;
    public final XlsxSheet page;
    public final MutableIntState pages;
    public final MutableState pdfHandle;
    public final EditJournal size;

    /**
     * Field names differ from their contents. error holds the Context, context the
     * ByteChunkBuffer, size the EditJournal, invoke the name and journal the resources state.
     * pdfHandle holds the selection state, onCountChanged the list, cellFormats the index and
     * format the format map.
     */
    public XlsxClearFormatAction(int index, Context context, EditJournal editJournal, ByteChunkBuffer history, MutableState fileState, MutableState resourcesState, MutableState busyState, MutableState selectionState, MutableIntState changeCountState, MutableIntState indexCounterState, MutableIntState pagesState, String name, List list, XlsxSheet sheet, SnapshotStateMap formats) {
        super(0, Intrinsics.Kotlin.class, "clearCellFormat", "XlsxViewer$XlsxWorkbookContent$lambda$247$clearCellFormat(Lcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/SnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/XlsxEditJournal;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.page = sheet;
        this.error = context;
        this.context = history;
        this.size = editJournal;
        this.invoke = name;
        this.file = fileState;
        this.journal = resourcesState;
        this.busy = busyState;
        this.onCountChanged = list;
        this.cellFormats = index;
        this.format = formats;
        this.changeCount = changeCountState;
        this.indexCounter = indexCounterState;
        this.pages = pagesState;
        this.pdfHandle = selectionState;
    }

    @Override
    public final Object invoke() {
        XlsxSheetProtection xlsxSheetProtection;
        // A true result from showMessage ends the call with no edit.
        if (!SheetDataKt.showMessage(this.error, this.invoke, this.file)) {
            xlsxSheetProtection = this.page.sheetProtection;
            MutableState resourcesState = this.journal;
            // Only a protection that sets both protectsCells and protectsFormatting blocks the
            // edit; a protected sheet with either flag off is still edited.
            if (xlsxSheetProtection == null || !xlsxSheetProtection.protectsCells || !xlsxSheetProtection.protectsFormatting) {
                if (((Boolean) this.busy.getValue()).booleanValue()) {
                    String string = ResourcesKt.getStringChecked((Resources) resourcesState.getValue(), R.string.xlsx_msg_finishing_the_previous_change, "getString(...)", this.error, "context");
                    Context context = this.error;
                    // Cancels any toast still held by ToastHelper before showing this one, then
                    // keeps the new toast by weak reference. The duration 0 is Toast.LENGTH_SHORT.
                    Reference reference = ToastHelper.currentToast;
                    Toast previous;
                    if (reference != null && (previous = (Toast) reference.get()) != null) {
                        previous.cancel();
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                    ToastHelper.currentToast = new WeakReference<>(toast);
                    toast.show();
                } else {
                    ArrayList edits = new ArrayList();
                    for (Pair pair : (List<Pair>) SheetDataKt.resolveSelectionOrShowLimitToast(this.onCountChanged, this.cellFormats, this.error, this.pdfHandle, resourcesState, R.string.msg_selection_too_large_format)) {
                        // Each pair is read as row first and column second.
                        int row = ((Number) pair.getFirst()).intValue();
                        String columnName = ColumnNames.columnName(((Number) pair.getSecond()).intValue());
                        XlsxSheet sheet = this.page;
                        // The reference combines the column name with the sheet's row index plus
                        // one, so a row index of 0 contributes 1.
                        String cellReference = Helpers.concatIntString(sheet.getRowIndex(row) + 1, columnName);
                        MutableIntState changeCountState = this.changeCount;
                        Integer sheetIndex = changeCountState.getIntValue();
                        // Keys pair the int held by changeCount with the cell reference, so the
                        // same reference under another value of that state is a separate map
                        // entry.
                        Pair key = new Pair(sheetIndex, cellReference);
                        // A new format object is made for each cell, so no two edits share one
                        // instance.
                        XlsxCellFormat xlsxCellFormat = new XlsxCellFormat(null, null, null, 131071);
                        SnapshotStateMap formats = this.format;
                        // The prior format is read before put replaces it, so the edit keeps the
                        // old value, or null when the cell had no entry.
                        edits.add(new XlsxFormatEditPrior(changeCountState.getIntValue(), cellReference, (XlsxCellFormat) formats.get(key), xlsxCellFormat));
                        formats.put(key, xlsxCellFormat);
                    }
                    // An empty selection records nothing and leaves every counter unchanged.
                    if (!edits.isEmpty()) {
                        ByteChunkBuffer history = this.context;
                        // Pending items in the history buffer are discarded before the entry is
                        // added, and indexCounter goes up by one only in that case.
                        if (history.hasPending()) {
                            history.pending.clear();
                            MutableIntState counter = this.indexCounter;
                            SheetDataKt.formatState$lambda$374(counter, counter.getIntValue() + 1);
                        }
                        // All cells from this call go into one journal entry.
                        XlsxEditJournal entry = new XlsxEditJournal(1, null, edits);
                        this.size.addEntry(entry);
                        MutableIntState pagesState = this.pages;
                        // Incremented once per call, however many cells changed.
                        SheetDataKt.setChangeCount(pagesState, pagesState.getIntValue() + 1);
                    }
                }
            } else {
                String string2 = ResourcesKt.getStringChecked((Resources) resourcesState.getValue(), R.string.xlsx_edit_refused_preservation, "getString(...)", this.error, "context");
                Context context2 = this.error;
                Reference reference2 = ToastHelper.currentToast;
                Toast previous2;
                if (reference2 != null && (previous2 = (Toast) reference2.get()) != null) {
                    previous2.cancel();
                }
                // Uses Toast.LENGTH_LONG, unlike the busy message, with the same
                // cancel-and-replace handling.
                Toast toast2 = Toast.makeText(context2.getApplicationContext(), string2, 1);
                ToastHelper.currentToast = new WeakReference<>(toast2);
                toast2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
