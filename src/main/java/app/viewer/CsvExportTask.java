/*
 * Deferred actions built by two constructors that share one set of fields. Kinds 0 and 1 start a
 * fill job through ComposeHelpersKt.startFillJob with the stored scope, callback, PDF handle,
 * file, budget and states, while kind 2 exports the selected workbook sheet as a CSV file. The
 * export reads the sheet list and selected index at call time, not at construction. Row source,
 * full-load decision and output text are all settled before one call to SheetEditUtils.exportFile.
 */
package app.viewer;

import android.content.Context;

import app.document2.ViewerIntent;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.viewer3.RecorderHandle;
import xlsx.XlsxSheet;

import java.io.File;
import java.util.Set;

public final class CsvExportTask implements kotlin.jvm.functions.Function0 {
    /**
     * Each Object field holds a different type depending on the constructor, as its paired name
     * shows; invoke casts it back by kind, so a field must only be read under the kind that set
     * it.
     */
    public final Object budgetOrItems;
    public final androidx.compose.runtime.MutableState resultState;
    public final java.lang.Object formatOrScope;
    public final Object fullLoadTextOrState;
    public final androidx.compose.runtime.MutableState documentState;
    public final Object intentOrCallback;
    public final androidx.compose.runtime.MutableState sheetsState;
    public final androidx.compose.runtime.MutableState optionState;
    public final androidx.compose.runtime.MutableState progressState;
    public final Object defaultTextOrState;
    public final Object indexOrContext;
    public final Object handle;
    public final Object fileOrItems;
    public final boolean flag;
    public final int kind;

    /**
     * Export constructor: kind is fixed at 2, str is the text used when a full load is needed and
     * str2 the text used otherwise, and the two lists land in fileOrItems and budgetOrItems.
     */
    public CsvExportTask(FileFormat format, String str, String str2, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, RecorderHandle recorderHandle, boolean z, SnapshotStateList itemList, SnapshotStateList itemList2, androidx.compose.runtime.MutableState mutableState5) {
        this.kind = 2;
        this.formatOrScope = format;
        this.fullLoadTextOrState = str;
        this.defaultTextOrState = str2;
        this.intentOrCallback = viewerIntent;
        this.sheetsState = mutableState;
        this.indexOrContext = mutableIntState2;
        this.optionState = mutableState2;
        this.documentState = mutableState3;
        this.progressState = mutableState4;
        this.handle = recorderHandle;
        this.flag = z;
        this.fileOrItems = itemList;
        this.budgetOrItems = itemList2;
        this.resultState = mutableState5;
    }

    /**
     * Fill-job constructor: callers must pass kind 0 or 1, since any other value routes invoke to
     * the export branch, whose casts expect the fields set by the other constructor.
     */
    public CsvExportTask(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1, boolean z, Context context, PdfHandle pdfHandle, File file, PdfRenderBudget pdfRenderBudget, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, int i) {
        this.kind = i;
        this.formatOrScope = coroutineScope;
        this.sheetsState = mutableState;
        this.intentOrCallback = function1;
        this.flag = z;
        this.indexOrContext = context;
        this.handle = pdfHandle;
        this.fileOrItems = file;
        this.budgetOrItems = pdfRenderBudget;
        this.optionState = mutableState2;
        this.documentState = mutableState3;
        this.progressState = mutableState4;
        this.resultState = mutableState5;
        this.fullLoadTextOrState = mutableState6;
        this.defaultTextOrState = mutableState7;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 make an identical call; nothing in invoke treats them differently.
                ComposeHelpersKt.startFillJob((kotlinx.coroutines.CoroutineScope) this.formatOrScope, this.sheetsState, (kotlin.jvm.functions.Function1) this.intentOrCallback, this.flag, (Context) this.indexOrContext, (PdfHandle) this.handle, (File) this.fileOrItems, (PdfRenderBudget) this.budgetOrItems, this.optionState, this.documentState, this.progressState, this.resultState, (androidx.compose.runtime.MutableState) this.fullLoadTextOrState, (androidx.compose.runtime.MutableState) this.defaultTextOrState);
                break;
            case 1:
                ComposeHelpersKt.startFillJob((kotlinx.coroutines.CoroutineScope) this.formatOrScope, this.sheetsState, (kotlin.jvm.functions.Function1) this.intentOrCallback, this.flag, (Context) this.indexOrContext, (PdfHandle) this.handle, (File) this.fileOrItems, (PdfRenderBudget) this.budgetOrItems, this.optionState, this.documentState, this.progressState, this.resultState, (androidx.compose.runtime.MutableState) this.fullLoadTextOrState, (androidx.compose.runtime.MutableState) this.defaultTextOrState);
                break;
            default:
                FileFormat format = (FileFormat) this.formatOrScope;
                String str = (String) this.fullLoadTextOrState;
                String str2 = (String) this.defaultTextOrState;
                ViewerIntent viewerIntent = (ViewerIntent) this.intentOrCallback;
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.indexOrContext;
                RecorderHandle recorderHandle = (RecorderHandle) this.handle;
                SnapshotStateList itemList = (SnapshotStateList) this.fileOrItems;
                SnapshotStateList itemList2 = (SnapshotStateList) this.budgetOrItems;
                java.util.List list = (java.util.List) this.sheetsState.getValue();
                // The sheet comes from the current list and the int index; when the helper returns
                // null for that index nothing is exported.
                XlsxSheet xlsxSheet = (XlsxSheet) vd.o_2.v0(mutableIntState2.getIntValue(), list);
                if (xlsxSheet != null) {
                    // Formula display rows are used only when all three hold: the format is
                    // streamable, the option toggle is on, and the sheet has formulas; otherwise
                    // raw rows are written and the file name is built with false.
                    boolean z = format.streamable && ((Boolean) this.optionState.getValue()).booleanValue() && xlsxSheet.hasFormulas();
                    java.util.List displayRows = z ? SheetUtils.getDisplayRows(xlsxSheet) : xlsxSheet.rows;
                    WorkbookGridDocument workbookGridDocument = (WorkbookGridDocument) this.documentState.getValue();
                    Set set = workbookGridDocument != null ? workbookGridDocument.partialSheets : null;
                    // With no document, or no partial-sheet set, a fallback set is used so the
                    // contains check below has something to query.
                    if (set == null) {
                        set = vd.x_2.g;
                    }
                    // The result picks both which text is passed to the export and how the writer
                    // treats the rows.
                    boolean needsFullLoad = DocumentUtils3.needsFullLoad(xlsxSheet, set.contains(mutableIntState2.getIntValue()), format);
                    // The name combines the intent's display name, the sheet name and the formula
                    // flag, with ".csv" passed separately; the writer gets the chosen rows, the
                    // full-load flag and the progress state.
                    SheetEditUtils.exportFile(recorderHandle, viewerIntent, this.flag, itemList, itemList2, this.resultState, ".csv", needsFullLoad ? str : str2, SheetUtils.buildCsvFileName(viewerIntent.displayName, xlsxSheet.name, z), new HtmlExportWriter(displayRows, needsFullLoad, this.progressState));
                    break;
                }
                break;
        }
        return ud.o_2.a;
    }
}
