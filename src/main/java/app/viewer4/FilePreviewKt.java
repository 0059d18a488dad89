/*
 * Spreadsheet operations on a CsvEditorState: deleting selected rows or columns, opening a cell
 * edit, committing edited rows with undo history and size caps, undo and redo through snapshot
 * stacks, starting a paste coroutine, preparing a PDF export, replacing database-viewer messages
 * with string resources, and reading the start of a text file with charset, delimiter and
 * line-ending detection. The sheet's rows, selection, cursorPosition, pendingFocus, cellText and
 * history are the shared state these functions read and write. beginCellEdit stores a request in
 * pendingFocus, and commitPageRows later accepts a request only if it is that same object.
 * copySelection stores its result through commitPageRows and changes the selection only after that
 * commit is accepted.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.encoding.CharsetDetector;
import app.encoding.ToastHelper;
import app.viewer3.PrepareGate;
import app.viewer3.SafExportRequest;
import app.document3.FileBytes;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.LicenseTier;
import app.document3.RowSpan;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;
import database.SharedState;
import djvu.UndoHistory;
import docx.Closeables;
import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import np.NPFog;
import q.StringConcat;
import w2.ClipboardSourceHolder;

public abstract class FilePreviewKt {

    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final SharedState defaultCellCache =
            Closeables.saverOf(new SaverDispatcher(0), new MappingFunction(18));


    /**
     * Removes the selected rows or columns from the sheet rather than copying them. It builds the
     * new rows and a follow-up selection, commits them through commitPageRows, and on success
     * applies the selection and shows a toast that describes what was removed.
     */
    public static final void copySelection(CsvEditorState sheet, int colCount, Context ctx, boolean enabled, boolean pageActive, androidx.compose.runtime.MutableState toastMsg,
                                           androidx.compose.runtime.MutableState latestRows, androidx.compose.runtime.MutableState latestText, SheetSelection sel) {
        List rows = sheet.getRows();
        ae.l_2.g(rows, "rows");
        ae.l_2.g(sel, "selection");
        SpreadsheetMutation mutation = null;
        // Kind ordinal 0 leaves mutation null, so the method returns below without any change.
        // Ordinals 1 and 2 delete rows and columns. Any other kind throws.
        switch (sel.kind.ordinal()) {
            case 0: {
                break;
            }
            case 1: {
                // Keep only the rows outside the selected range
                ArrayList result = new ArrayList<>();
                List remaining = result;
                // The counter only goes negative if the int index wraps. That branch ends in a
                // throw, so iteration never continues with a bad index.
                int i = 0;
                for (Object row : rows) {
                    int next = i + 1;
                    if (i < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    int minRow = sel.getMinRow();
                    // A row survives when it lies outside [minRow, maxRow]. For example, with rows
                    // 0 to 4 and a selection of 1 to 2, rows 0, 3 and 4 are kept.
                    if (i > sel.getMaxRow() || minRow > i) {
                        result.add(row);
                    }
                    i = next;
                }
                // When every row was deleted, the sheet gets one blank row of colCount empty
                // cells, or one cell if colCount is below 1. With colCount 3 that row is ["", "",
                // ""], so the sheet never ends up with no rows.
                if (result.isEmpty()) {
                    int cols = 1;
                    if (colCount >= 1) {
                        cols = colCount;
                    }
                    ArrayList blankRow = new ArrayList<>(cols);
                    for (int col = 0; col < cols; col++) {
                        blankRow.add("");
                    }
                    remaining = w7.u_2.c0(blankRow);
                }
                // The anchor starts at the first deleted row. It is then held at or below the
                // value computed from the remaining rows and at or above 0, so the row selection
                // lands next to where the deleted block was.
                int anchorRow = sel.getMinRow();
                int lastRow = w7.u_2.U(remaining);
                if (anchorRow > lastRow) {
                    anchorRow = lastRow;
                }
                if (anchorRow < 0) {
                    anchorRow = 0;
                }
                // The follow-up selection is a one-row Row-mode selection. Column fields of -1
                // mean no column applies.
                mutation = new SpreadsheetMutation(remaining, new SheetSelection(SelectionMode.Row, anchorRow, -1, anchorRow, -1));
                break;
            }
            case 2: {
                // Keep only the columns outside the selected range
                int cols3 = colCount < 1 ? 1 : colCount;
                ArrayList result = new ArrayList<>(ld.p_2.y0(rows, 10));
                for (List row2 : (Iterable<List>) rows) {
                    // keptCols collects each column index in the range built on cols3 that falls
                    // outside [minCol, maxCol]. For example, with cols3 = 5 and a selection of 1
                    // to 2, indices 0, 3 and 4 are kept.
                    kotlin.ranges.IntProgression intRange = w7.u_2.v0(0, cols3);
                    ArrayList keptCols = new ArrayList<>();
                    Iterator iterator = intRange.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).j) {
                        Object element = ((kotlin.collections.IntIterator) iterator).next();
                        int it = ((Number) element).intValue();
                        int minCol = sel.getMinCol();
                        if (it <= sel.getMaxCol() && minCol <= it) {
                            continue;
                        }
                        keptCols.add(element);
                    }
                    ArrayList cells = new ArrayList<>(ld.p_2.y0(keptCols, 10));
                    List copy = cells;
                    for (Number number : (ArrayList<Number>) keptCols) {
                        String str = (String) ld.o_2.c1(number.intValue(), row2);
                        // Short rows lack some kept columns, and a null result there becomes an
                        // empty cell, so every row gains the same kept columns.
                        if (str == null) {
                            str = "";
                        }
                        cells.add(str);
                    }
                    // When all of a row's columns were removed, the row is replaced by the value
                    // built from a single empty string, so it still has content.
                    if (cells.isEmpty()) {
                        copy = w7.u_2.c0("");
                    }
                    result.add(copy);
                }
                // The widest resulting row sets the upper bound for the new column anchor. Row
                // sizes 2 and 3 give 3. An empty result falls back to 1.
                Iterator iterator2 = result.iterator();
                Integer maxOrNull2 = null;
                if (iterator2.hasNext()) {
                    int max2 = ((List) iterator2.next()).size();
                    while (iterator2.hasNext()) {
                        int next2 = ((List) iterator2.next()).size();
                        if (Integer.valueOf(max2).compareTo(Integer.valueOf(next2)) < 0) {
                            max2 = next2;
                        }
                    }
                    maxOrNull2 = Integer.valueOf(max2);
                }
                int widestRow = maxOrNull2 != null ? maxOrNull2.intValue() : 1;
                // The column anchor is minCol held within [0, widestRow - 1]. For example, minCol
                // 4 with widestRow 3 gives 2.
                int col2 = sel.getMinCol();
                int i13 = widestRow - 1;
                if (col2 > i13) {
                    col2 = i13;
                }
                if (col2 < 0) {
                    col2 = 0;
                }
                mutation = new SpreadsheetMutation(result, new SheetSelection(SelectionMode.Column, -1, col2, -1, col2));
                break;
            }
            default: {
                throw new b3.e_2(0);
            }
        }

        // Nothing happens, not even the toast, when the kind needed no change or commitPageRows
        // refused the rows.
        if (mutation == null || !commitPageRows(sheet, enabled, pageActive, latestRows, latestText, mutation.rows, null)) {
            return;
        }
        sheet.setSelection(mutation.selection);
        // The toastMsg state holds a Resources object, which is used both to fetch the message and
        // to format the selection description inside it.
        Resources res = (Resources) toastMsg.getValue();
        Object[] fmtArgs = {DimenUtils.describeSelection(sel, (Resources) toastMsg.getValue())};
        int copiedRes = NPFog.d(2143490297);
        String copiedMsg = res.getString(copiedRes, fmtArgs);
        ae.l_2.f(copiedMsg, "getString(...)");
        ae.l_2.g(ctx, "context");
        // Any toast still referenced from an earlier call is cancelled first, so messages replace
        // each other instead of queueing.
        Reference lastToast = ToastHelper.lastToast;
        if (lastToast != null) {
            Toast previous3 = (Toast) lastToast.get();
            if (previous3 != null) {
                previous3.cancel();
            }
        }
        Context applicationContext = ctx.getApplicationContext();
        // A duration of 0 is Toast.LENGTH_SHORT. The application context is used, and only a weak
        // reference is kept, so the helper never holds the toast or an activity alive.
        Toast makeText = Toast.makeText(applicationContext, copiedMsg, 0);
        ToastHelper.lastToast = new WeakReference<>(makeText);
        makeText.show();
    }

    /**
     * Opens an edit on the single selected cell. Only Cell-mode selections qualify. Any other
     * mode, a null selection or a disabled editor returns false.
     */
    public static final boolean trySelectCell(boolean enabled, CsvEditorState sheet, int maxCols, boolean canEditPage, androidx.compose.runtime.MutableState latestRows, androidx.compose.runtime.MutableState latestText) {
        if (!enabled) {
            return false;
        }
        SheetSelection current = sheet.getSelection();
        if (current == null) {
            return false;
        }
        SheetSelection single = current.kind == SelectionMode.Cell ? current : null;
        if (single == null) {
            return false;
        }
        int row = w7.u_2.A(single.row, 0, w7.u_2.U(sheet.getRows()));
        int col = w7.u_2.A(single.col, 0, maxCols - 1);
        // An edit already open on this exact cell counts as success. Restarting it would reset
        // cellText and discard typed text.
        if (ae.l_2.c(sheet.getCursorPosition(), new kotlin.Pair(row, col))) {
            return true;
        }
        // If a different cell is being edited, beginCellEdit refuses because the cursor is not
        // null. The result is then false.
        return beginEditAt(row, col, latestRows, latestText, sheet, enabled, canEditPage);
    }

    /**
     * Starts a paste in the given coroutine scope after the same gate as cell editing. Paste is
     * skipped in selection mode and when there is no selection.
     */
    public static final void launchRowsLoad(CsvEditorState sheet, kotlinx.coroutines.CoroutineScope scope, boolean enabled, boolean active, androidx.compose.runtime.MutableState rows,
                                    ClipboardSourceHolder text, Context context, int maxClipboardChars, androidx.compose.runtime.MutableState messageRes, androidx.compose.runtime.MutableState latestText, androidx.compose.runtime.MutableState latestRows) {
        if (!canEditCell(sheet, enabled, active, latestText)){
            return;
        }
        if (sheet.isSelectionMode()) return;
        SheetSelection selection = sheet.getSelection();
        if (selection == null) return;

        // The current rows and the clipboard list are read here and handed to PasteTask, so the
        // task starts from values taken at launch time.
        List currentRows = sheet.getRows();
        List clipboard = (List) rows.getValue();

        ke.a0_2.w(scope, null, null, new PasteTask(text, context, clipboard, sheet, currentRows, selection, maxClipboardChars, messageRes, rows, enabled, active, latestText, latestRows, null), 3);
    }

    /**
     * Stores editedRows as the sheet's rows. It returns false, with no change, when editing is
     * blocked or the edit request is stale. Otherwise it records undo history, caps oversized
     * data, and returns true.
     */
    public static final boolean commitPageRows(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText,
                                               androidx.compose.runtime.State rows, List editedRows, SpreadsheetCellEditRequest editRequest) {
        UndoHistory history = sheet.history;
        // Committing requires the saving flag to be on, the text state to be null, both flags to
        // be true, and the sheet not to be busy.
        if (!sheet.isSaving() || ((String)latestText.getValue()) != null || !themeSupport || !allowEdit || sheet.isBusy()) {
            return false;
        }

        // Verify the request still matches the current state
        if (editRequest == null) {
            // Without a request there must be no cell being edited
            if (sheet.getCursorPosition() != null) {
                return false;
            }
        }
        else {
            // The request must be the very object in pendingFocus, compared by reference, and must
            // still match the current rows, cursor and mode. A request replaced by a later
            // beginCellEdit is rejected.
            SpreadsheetCellEditRequest currentRequest = (SpreadsheetCellEditRequest)sheet.pendingFocus.getValue();
            if (currentRequest != editRequest || !editRequest.isStillValid((List)rows.getValue(), sheet.getRows(), sheet.getCursorPosition(), !sheet.isSelectionMode())) {
                return false;
            }
        }

        // Record history if content changed
        if (!ae.l_2.c(editedRows, sheet.getRows())) {
            // The pre-change state is snapshotted before the rows are replaced. Each entry cleared
            // from redoStack has its size taken off totalSize, so the size total only counts
            // entries still held.
            Snapshot snapshot = new Snapshot(sheet.getRows(), sheet.getSelection(), sheet.isSelectionMode());
            kotlin.collections.ArrayDeque redoStack = (kotlin.collections.ArrayDeque) history.redoStack;
            history.push(snapshot);
            for (HistoryEntry entry : (Iterable<HistoryEntry>) redoStack) {
                history.totalSize -= entry.size;
            }
            redoStack.clear();
            // These two sheet flags follow whether undoStack and redoStack still hold entries
            // after the push.
            sheet.setFindVisible(!((kotlin.collections.ArrayDeque) history.undoStack).isEmpty());
            sheet.setMenuOpen(!redoStack.isEmpty());
        }

        // Check if truncation is needed: more than 10000 rows or a row wider than 4096 cells
        boolean truncated = editedRows.size() > 10000;
        if (!truncated && !editedRows.isEmpty()) {
            Iterator iterator = editedRows.iterator();
            while (iterator.hasNext()) {
                if (((List) iterator.next()).size() > 4096) {
                    truncated = true;
                    break;
                }
            }
        }
        // The truncated flag is also set in selection mode, even when the data is within limits.
        sheet.setTruncated(sheet.isSelectionMode() || truncated);
        if (truncated) {
            // For example, 12,000 rows or any row with 5,000 cells trips the cap. The rows are
            // rebuilt from the call with 10,000, and each row over 4,096 cells goes through the
            // same call with 4,096.
            Iterable kept = ld.o_2.O1(editedRows, 10000);
            ArrayList collection = new ArrayList<>(ld.p_2.y0(kept, 10));
            editedRows = collection;
            for (List truncatedRow : (Iterable<List>) kept) {
                if (truncatedRow.size() > 4096) {
                    truncatedRow = ld.o_2.O1(truncatedRow, 4096);
                }
                collection.add(truncatedRow);
            }
        }
        // Rows are stored even when they equal the current ones. In that case only the history
        // step was skipped.
        sheet.setRows(editedRows);
        return true;
    }

    /**
     * Opens an edit at (row, col) with initialText in the cell editor. It requires the general
     * edit gate, no selection mode, a row inside the sheet and a column in [0, 4096), matching the
     * width cap in commitPageRows.
     */
    public static final boolean beginCellEdit(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText,
                                              androidx.compose.runtime.MutableState rows, int row, int col, String initialText) {
        if (!canEditCell(sheet, themeSupport, allowEdit, rows) || sheet.isSelectionMode() || row < 0 || row >=sheet.getRows().size() || col < 0 || col >= 4096) {
            return false;
        }

        // The request captures the state list and the rows at this moment. commitPageRows later
        // compares against this object by reference and checks it for staleness.
        SpreadsheetCellEditRequest request = new SpreadsheetCellEditRequest(row, col, (List)latestText.getValue(), sheet.getRows());
        sheet.pendingFocus.setValue(request);
        sheet.cursorPosition.setValue(new kotlin.Pair(row, col));
        sheet.cellText.setValue(initialText);
        return true;
    }

    /**
     * Looks up the current text of the cell and starts editing with it. A missing row or cell,
     * giving null at either step, starts the editor with an empty string.
     */
    public static boolean beginEditAt(int rowIndex, int colIndex, androidx.compose.runtime.MutableState latestText, androidx.compose.runtime.MutableState rows, CsvEditorState sheet, boolean themeSupport, boolean allowEdit) {
        String str;
        List row = (List) ld.o_2.c1(rowIndex, sheet.getRows());
        if (row != null) {
            str = (String) ld.o_2.c1(colIndex, row);
        } else {
            str = null;
        }
        return beginCellEdit(sheet, themeSupport, allowEdit, latestText, rows, rowIndex, colIndex, str == null ? "" : str);
    }

    /**
     * This is the shared gate for undo, redo, paste and opening an edit. It also requires that no
     * cell editor is open, since cursorPosition must be null.
     */
    public static final boolean canEditCell(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText) {
        return sheet.isSaving() && ((String)latestText.getValue()) == null && themeSupport && allowEdit && !sheet.isBusy() && sheet.getCursorPosition() == null;
    }

    /**
     * Takes an entry from redoStack, subtracts its size, pushes the current state through
     * history.push, then restores the entry's rows, selection and truncated flag. With no entry
     * nothing changes. With an entry whose snapshot is null, the current state is still pushed but
     * the sheet is left as is.
     */
    public static final void undo(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText) {
        UndoHistory history = sheet.history;
        if (!canEditCell(sheet, themeSupport, allowEdit, latestText)) {
            return;
        }

        Snapshot current = new Snapshot(sheet.getRows(), sheet.getSelection(), sheet.isSelectionMode());
        kotlin.collections.ArrayDeque redoStack = (kotlin.collections.ArrayDeque) history.redoStack;
        HistoryEntry entry = (HistoryEntry) redoStack.n();
        if (entry == null) {
            return;
        }
        history.totalSize -= entry.size;
        history.push(current);
        Snapshot previous = entry.snapshot;
        if (previous == null) {
            return;
        }

        sheet.setRows(previous.rows);
        sheet.setSelection(previous.selection);
        sheet.setTruncated(previous.truncated);
        sheet.setFindVisible(!((kotlin.collections.ArrayDeque) history.undoStack).isEmpty());
        sheet.setMenuOpen(!redoStack.isEmpty());
    }

    /**
     * This gate is stricter than canEditCell. It also requires no selection mode, the locked flag
     * set, and a non-empty search query.
     */
    public static final boolean canCopyValue(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText) {
        return sheet.isSaving() && ((String)latestText.getValue()) == null && themeSupport && allowEdit && !sheet.isSelectionMode() && !sheet.isBusy()
                && sheet.getCursorPosition() == null && sheet.isLocked() && sheet.getSearchQuery().length() > 0;
    }

    /**
     * Takes an entry from undoStack, moves the current state to the end of redoStack with its size
     * from sizeOf, keeps totalSize in step, and restores the entry's rows, selection and truncated
     * flag. An entry with a null snapshot leaves the sheet unchanged after the move.
     */
    public static final void redo(CsvEditorState sheet, boolean themeSupport, boolean allowEdit, androidx.compose.runtime.MutableState latestText) {
        UndoHistory history = sheet.history;
        if (!canEditCell(sheet, themeSupport, allowEdit, latestText)) {
            return;
        }
        Snapshot current = new Snapshot(sheet.getRows(), sheet.getSelection(), sheet.isSelectionMode());
        kotlin.collections.ArrayDeque redoStack = (kotlin.collections.ArrayDeque) history.redoStack;
        kotlin.collections.ArrayDeque undoStack = (kotlin.collections.ArrayDeque) history.undoStack;
        HistoryEntry entry = (HistoryEntry) undoStack.n();
        if (entry == null) {
            return;
        }
        history.totalSize -= entry.size;
        long size = UndoHistory.sizeOf(current);
        redoStack.addLast(new HistoryEntry(current, size));
        history.totalSize += size;
        Snapshot next = entry.snapshot;
        if (next == null) {
            return;
        }

        sheet.setRows(next.rows);
        sheet.setSelection(next.selection);
        sheet.setTruncated(next.truncated);
        sheet.setFindVisible(!undoStack.isEmpty());
        sheet.setMenuOpen(!redoStack.isEmpty());
    }

    public static final void exportPdf(PrepareGate prepare, ViewerIntent intent, CsvEditorState spreadsheetData, String preparingVisibleRows, String preparingFullRows, String error, List pdfBytes) {
        String str = intent.displayName;
        ae.l_2.g(str, "displayName");
        // The export name is the base name of displayName, as computed by ColumnNames, with ".pdf"
        // appended.
        String fileName = ColumnNames.baseName(str, "").concat(".pdf");
        // In selection mode the progress text refers to the visible rows, otherwise to all rows.
        String message = spreadsheetData.isSelectionMode() ? preparingVisibleRows : preparingFullRows;
        LicenseTier tier = ToolActionsKt.fileExtract;
        FileKind2 kind2 = FileKind2.Spreadsheet;
        String sourceName = intent.displayName;
        LicenseTier resolvedTier = ToolActionsKt.resolveAction(kind2, sourceName, "pdf", false, 24);
        SafExportRequest request = new SafExportRequest(".pdf", "application/pdf", fileName, message, null, error, null, null, null, null, resolvedTier, 976);

        // PrepareGate receives the export request together with a callback that holds the PDF byte
        // list and the intent.
        prepare.prepareRequest(request, new MultiLambda(29, pdfBytes, intent));
    }

    /**
     * Replaces English database-viewer messages with string resources. Exact known texts map
     * directly, bracketed value markers keep their brackets around a formatted string, and a set
     * of availability notices share one generic message. Unknown text comes back unchanged apart
     * from two fixed replacements.
     */
    public static final String localizeAccessText(Resources res, String text) {
        String localized;
        ae.l_2.g(text, "text");
        ae.l_2.g(res, "resources");
        kotlin.Pair[] pairArr = {new kotlin.Pair("This database has no tables to show.", Integer.valueOf(R.string.access_empty)), new kotlin.Pair("Database details", Integer.valueOf(R.string.access_details)), new kotlin.Pair("Detail", Integer.valueOf(R.string.access_detail)), new kotlin.Pair("Value", Integer.valueOf(R.string.access_value)), new kotlin.Pair("Version", Integer.valueOf(R.string.access_version)), new kotlin.Pair("Local tables", Integer.valueOf(R.string.access_local_tables)), new kotlin.Pair("Linked tables", Integer.valueOf(R.string.access_linked_tables)), new kotlin.Pair("System tables", Integer.valueOf(R.string.access_system_tables))};
        // An exact match in the pair table returns its resource string directly, with no further
        // checks.
        Integer id = (Integer)ld.b0_2.A0(pairArr).get(text);
        if (id!= null) {
            String string = res.getString(id.intValue());
            ae.l_2.f(string, "getString(...)");
            return string;
        }
        else {

            String str = null;
            if (text.equals("[Calculated value unavailable]")) {
                str = res.getString(NPFog.d(2143492723));
            } else if (ie.t_2.R0(text, "[Binary: ", false) && ie.t_2.G0(text, " bytes]", false)) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = ie.m_2.F1(ie.m_2.D1("[Binary: ", text), " bytes]");
                str = res.getString(NPFog.d(2143492732), formatArgs);
            } else if (ie.t_2.R0(text, "[OLE: ", false) && ie.t_2.G0(text, " bytes]", false)) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = ie.m_2.F1(ie.m_2.D1("[OLE: ", text), " bytes]");
                str = res.getString(NPFog.d(2143492719), formatArgs);
            } else if (ie.t_2.R0(text, "[Complex value ", false) && ie.t_2.G0(text, "]", false)) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = ie.m_2.F1(ie.m_2.D1("[Complex value ", text), "]");
                str = res.getString(NPFog.d(2143492722), formatArgs);
            } else if (ie.t_2.R0(text, "[Unsupported Access type ", false) && ie.t_2.G0(text, "]", false)) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = ie.m_2.F1(ie.m_2.D1("[Unsupported Access type ", text), "]");
                str = res.getString(NPFog.d(2143492716), formatArgs);
            }
            if (str != null) {
                // Brackets are put back around the localized string, so the output keeps the same
                // bracketed shape as the input.
                return StringConcat.concat("[", str, "]");
            }
            // Two fixed English notices are replaced by their localized strings wherever the call
            // finds them in the text.
            String str2 = res.getString(NPFog.d(2143492718));
            ae.l_2.f(str2, "getString(...)");
            String t0 = ie.t_2.M0(text, "Saved query SQL is unavailable.", str2, false);
            String str3 = res.getString(NPFog.d(2143492724));
            ae.l_2.f(str3, "getString(...)");
            String t02 = ie.t_2.M0(t0, "Linked tables are unavailable. Only local tables are opened.", str3, false);
            // The four notice shapes tested against these literals all collapse to one shared
            // resource string. Any other text is returned after the two replacements above.
            if (ie.t_2.G0(t02, " metadata is unavailable.", false) || ie.m_2.Y0(t02, ": unsupported Access column type ", false) || t02.equals("Some complex values are unavailable.") || t02.equals("Calculated values are unavailable.")) {
                localized = res.getString(NPFog.d(2143492712));
            } else {
                localized = t02;
            }
            ae.l_2.f(localized, "let(...)");
            return localized;
        }
    }

    /**
     * Reads at most the first 8 MiB of the file and decodes it. It reports the charset, whether a
     * BOM was present, whether the file was cut short, the line ending after the first record,
     * whether the text ends with a newline, and whether re-encoding reproduces the bytes read.
     */
    public static final SpreadsheetReadResult readTextFile(File file, Charset charsetOverride) {
        boolean crlf;
        Charset resolved;
        try {
            ae.l_2.g(file, "file");
            long fileSize = file.length();
            // Only the first 8 MiB are read
            long limit = 8388608L;
            if (8388608L > fileSize) {
                limit = fileSize;
            }
            // The cast is safe because limit never exceeds 8,388,608. A 10 MiB file gives maxRead
            // 8,388,608 and the cut-short flag true. A 1,000-byte file gives maxRead 1,000 and the
            // flag false.
            int maxRead = (int) limit;
            byte[] buffer = new byte[maxRead];
            FileInputStream fis = new FileInputStream(file);
            int bytesRead;
            int read;
            // A single read may return fewer bytes than asked, so reading repeats until the buffer
            // is full or the stream ends. If the file shrank after length() was taken, bytesRead
            // stays below maxRead.
            for (bytesRead = 0; bytesRead < maxRead; bytesRead += read) {
                try {
                    read = fis.read(buffer, bytesRead, maxRead - bytesRead);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        // On a read failure the stream is closed with the failure attached, and
                        // the error propagates to the outer handler.
                        Closeables.closeFinally(fis, th2);
                    }
                }
                if (read < 0) {
                    break;
                }
            }
            fis.close();

            if (charsetOverride == null) {
                // Charset detection sees only the bytes actually read.
                resolved = CharsetDetector.detectCharset(bytesRead, buffer);
            } else {
                resolved = charsetOverride;
            }
            String content = new String(buffer, 0, bytesRead, resolved);
            byte[] encoded = content.getBytes(resolved);
            ae.l_2.f(encoded, "getBytes(...)");
            byte[] prefix = Arrays.copyOf(buffer, bytesRead);
            ae.l_2.f(prefix, "copyOf(...)");
            // roundTrip is false when decoding altered the bytes. Examples are malformed input
            // being replaced, or a multibyte character split at the 8 MiB cut. The check runs
            // before the BOM is removed.
            boolean roundTrip = Arrays.equals(encoded, prefix);
            boolean bom = false;
            // A leading U+FEFF is dropped from the content but recorded in the bom flag.
            if (content.length() > 0 && content.charAt(0) == '\ufeff'){
                bom = true;
            }

            if (bom){
                content = content.substring(1);
                ae.l_2.f(content, "substring(...)");
            }

            // When the file check gives "tsv" in any case, the delimiter is a tab. Otherwise it is
            // detected from the content.
            char delimiter = wd.j_2.S0(file).equalsIgnoreCase("tsv") ? '\t' : FileBytes.detectDelimiter(content);
            RowSpan span = (RowSpan)ld.o_2.b1(HeaderParser.splitRecords(delimiter, 4,content,false));
            if (span != null){
                // The line ending counts as CRLF only when the characters at span.end and span.end
                // + 1 are '\r' and '\n'. A null lookup, no span, or a lone '\r' gives false.
                int end = span.end;
                Character ch = ie.m_2.j1(content,end);
                if (ch != null && ch.charValue() == '\r'){
                    Character ch2 = ie.m_2.j1(content,end + 1);
                    if (ch2 != null && ch2.charValue() == '\n'){
                        crlf = true;
                    } else{
                        crlf = false;
                    }
                } else {
                    crlf = false;
                }
            }else {
                crlf = false;
            }

            // A final '\n' or a final '\r' both count as a trailing newline.
            boolean endsWithNewline = ie.t_2.G0(content, "\n", false) || ie.t_2.G0(content, "\r", false);
            return new SpreadsheetReadResult(content, resolved, bom, fileSize > limit, crlf, endsWithNewline, roundTrip);

        } catch (Throwable th) {
            // Every failure, including errors opening or reading the file, is rethrown through
            // rethrow.
            throw rethrow(th);
        }
    }


}
