/*
 * Runs one deferred action chosen by mode: modes 0 and 1 both pass the stored arguments to
 * FileTree.loadDocument, while mode 2 exports the selected workbook sheet as CSV through
 * EditSessionKt.exportTable. The two constructors fill the same Object fields with different
 * types, so each field's real type depends on mode, and invoke casts it back to match. The first
 * constructor takes the mode as an argument; the second always sets mode 2. Each invoke rereads
 * the Compose state it holds, so the export uses whatever items, selection and flags are current
 * at call time.
 */
package app.viewer4;
import app.viewer.PdfRenderBudget;

import android.content.Context;
import app.document2.ViewerIntent;
import java.io.File;
import java.util.List;
import java.util.Set;
import app.viewer3.PrepareGate;
import xlsx.XlsxSheet;

public final class CsvExportAction implements kotlin.jvm.functions.Function0 {

    /**
     * 0 and 1 take the loading path and any other value takes the export path; the workbook
     * constructor fixes it at 2.
     */
    public final int mode;
    /**
     * Fields from source to cache, plus primaryValue and fallbackValue, are typed Object because
     * each holds a different type per mode, e.g. context is a Context for loading but the
     * selected-sheet MutableIntState for export.
     */
    public final Object source;
    public final androidx.compose.runtime.MutableState itemsState;
    public final Object document;
    public final boolean withHeaders;
    public final Object context;
    public final Object exporter;
    public final Object target;
    public final Object cache;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState pathState;
    public final Object primaryValue;
    public final Object fallbackValue;

    /**
     * Stores the loading arguments; here primaryValue and fallbackValue hold MutableState objects,
     * not strings, and the loading branches cast them back to MutableState.
     */
    public CsvExportAction(
        kotlinx.coroutines.CoroutineScope coroutineScope,
        androidx.compose.runtime.MutableState itemsState,
        kotlin.jvm.functions.Function1 callback,
        boolean withHeaders,
        Context context,
        PdfHandle pdfHandle,
        File file,
        PdfRenderBudget renderBudget,
        androidx.compose.runtime.MutableState flagState,
        androidx.compose.runtime.MutableState filterState,
        androidx.compose.runtime.MutableState selectionState,
        androidx.compose.runtime.MutableState pathState,
        androidx.compose.runtime.MutableState primaryState,
        androidx.compose.runtime.MutableState fallbackState,
        int mode) {
        this.mode = mode;
        this.source = coroutineScope;
        this.itemsState = itemsState;
        this.document = callback;
        this.withHeaders = withHeaders;
        this.context = context;
        this.exporter = pdfHandle;
        this.target = file;
        this.cache = renderBudget;
        this.flagState = flagState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.pathState = pathState;
        this.primaryValue = primaryState;
        this.fallbackValue = fallbackState;
    }

    /**
     * Packs the export arguments into the shared fields: format in source, the ViewerIntent in
     * document, the sheet index in context, the PrepareGate in exporter and the two edit maps in
     * target and cache.
     */
    public CsvExportAction(
        WorkbookFormat format,
        String primary,
        String fallback,
        ViewerIntent viewerIntent,
        androidx.compose.runtime.MutableState itemsState,
        androidx.compose.runtime.MutableIntState selectedIndex,
        androidx.compose.runtime.MutableState flagState,
        androidx.compose.runtime.MutableState filterState,
        androidx.compose.runtime.MutableState selectionState,
        PrepareGate prepareGate,
        boolean withHeaders,
        androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
        androidx.compose.runtime.snapshots.SnapshotStateMap otherEdits,
        androidx.compose.runtime.MutableState pathState) {
        this.mode = 2;
        this.source = format;
        this.primaryValue = primary;
        this.fallbackValue = fallback;
        this.document = viewerIntent;
        this.itemsState = itemsState;
        this.context = selectedIndex;
        this.flagState = flagState;
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.exporter = prepareGate;
        this.withHeaders = withHeaders;
        this.target = pendingEdits;
        this.cache = otherEdits;
        this.pathState = pathState;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 make the same call, so only the split between loading and export changes
        // behaviour.
        switch (this.mode) {
            case 0: {
                FileTree.loadDocument((kotlinx.coroutines.CoroutineScope) source, itemsState, (kotlin.jvm.functions.Function1) document, withHeaders,
                    (Context) context, (PdfHandle) exporter, (File) target, (PdfRenderBudget) cache,
                    flagState, filterState, selectionState,
                    pathState, (androidx.compose.runtime.MutableState) primaryValue, (androidx.compose.runtime.MutableState) fallbackValue);
                return kd.o_2.a;
            }
            case 1: {
                FileTree.loadDocument((kotlinx.coroutines.CoroutineScope) source, itemsState, (kotlin.jvm.functions.Function1) document, withHeaders,
                    (Context) context, (PdfHandle) exporter, (File) target, (PdfRenderBudget) cache,
                    flagState, filterState, selectionState,
                    pathState, (androidx.compose.runtime.MutableState) primaryValue, (androidx.compose.runtime.MutableState) fallbackValue);
                return kd.o_2.a;
            }
            default: {
                WorkbookFormat format = (WorkbookFormat) source;
                String primary = (String) primaryValue;
                String fallback = (String) fallbackValue;
                ViewerIntent viewerIntent = (ViewerIntent) document;
                androidx.compose.runtime.MutableIntState selectedIndex = (androidx.compose.runtime.MutableIntState) context;
                PrepareGate prepareGate = (PrepareGate) exporter;
                androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) target;
                androidx.compose.runtime.snapshots.SnapshotStateMap otherEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) cache;
                List items = (List) itemsState.getValue();
                // The result of ld.o_2.c1 for the selected index and the current items list is
                // taken as the sheet; when it is null nothing is exported.
                XlsxSheet linkItem = (XlsxSheet) ld.o_2.c1(selectedIndex.getIntValue(), items);
                if (linkItem != null) {
                    // Styled output needs all three: a format that supports styles, the flag state
                    // set to true, and a sheet with formatted cells; e.g. a sheet with formatted
                    // cells in a format without style support still exports its raw rows.
                    boolean formatted = format.supportsStyles && (Boolean) flagState.getValue()
                        && linkItem.hasFormattedCells();
                    List columns = formatted ? ColumnNames.formattedColumns(linkItem) : linkItem.rows;
                    WorkbookGridDocument gridDocument = (WorkbookGridDocument) filterState.getValue();
                    // With no grid document in filterState there is no partial-sheet set, so the
                    // membership check below uses ld.x_2.h instead.
                    Set partialSheets = gridDocument != null ? gridDocument.partialSheets : null;
                    // Whether the selected index is in that set is combined with the sheet and the
                    // format by DimenUtils.isPartial, and the result both picks the title and goes
                    // into the write effect.
                    boolean partial = DimenUtils.isPartial(linkItem,
                        (partialSheets == null ? ld.x_2.h : partialSheets).contains(selectedIndex.getIntValue()), format);
                    // e.g. partial true gives the primary string, false the fallback one.
                    String title = partial ? primary : fallback;
                    // Built from the document's display name and the sheet name, with formatted
                    // passed along too.
                    String fileName = ColumnNames.exportFileName(viewerIntent.displayName, linkItem.name, formatted);
                    // The effect carries the chosen columns, the partial flag and selectionState
                    // into exportTable, which is given the fixed .csv extension.
                    SpreadsheetWriteEffect writeEffect = new SpreadsheetWriteEffect(columns, partial, selectionState);
                    EditSessionKt.exportTable(
                        prepareGate,
                        viewerIntent,
                        withHeaders,
                        pendingEdits,
                        otherEdits,
                        pathState,
                        ".csv",
                        title,
                        fileName,
                        writeEffect);
                }
                // The same value is returned whether or not a sheet was found.
                return kd.o_2.a;
            }
        }
    }
}
