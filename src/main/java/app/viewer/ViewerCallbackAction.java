/*
 * Implements a one-argument Kotlin function whose behaviour depends on which of three constructors
 * built it. Each constructor stores its arguments in the same generic fields and fixes mode, and
 * invoke casts those fields back to the types that mode expects. Mode 0 takes a search string,
 * looks for a matching spreadsheet cell and returns whether one was found. Mode 1 takes a table
 * window, merges or replaces it in a list state and shows a toast if it is rejected. Mode 2 passes
 * a text box to an Mp4AtomParser run through the reader's runGuarded.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ViewerCallbackAction implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0, 1 or 2 is ever assigned here, and 2 is handled by the default branch of invoke.
     */
    public final int mode;
    public final int pageIndex;
    public final boolean isEnabled;
    /**
     * These four fields are typed Object because each mode stores different types in them; in mode
     * 2, for example, stateRef holds a List, not a MutableState. invoke casts them by mode, so
     * they must match the constructor that set mode.
     */
    public final Object owner;
    public final Object state;
    public final Object stateRef;
    public final Object target;

    /**
     * Mode 1: state holds the list of table windows, stateRef holds the Resources used for the
     * error text, and target is cleared to null after a fresh load.
     */
    public ViewerCallbackAction(int i, boolean z, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.mode = 1;
        this.pageIndex = i;
        this.isEnabled = z;
        this.owner = context;
        this.state = mutableState;
        this.stateRef = mutableState2;
        this.target = mutableState3;
    }

    /**
     * Mode 0: target holds a PdfViewState whose page offset tracks the loaded row block, and
     * stateRef is set to true on a hit.
     */
    public ViewerCallbackAction(SpreadsheetViewState spreadsheetViewState, boolean z, int i, androidx.compose.runtime.MutableState mutableState, PdfViewState pdfViewState, androidx.compose.runtime.MutableState mutableState2) {
        this.mode = 0;
        this.owner = spreadsheetViewState;
        this.isEnabled = z;
        this.pageIndex = i;
        this.state = mutableState;
        this.target = pdfViewState;
        this.stateRef = mutableState2;
    }

    /**
     * Mode 2: every argument is passed on to the parser built in invoke.
     */
    public ViewerCallbackAction(app.document2.BoxReader boxReader, app.document2.TrackedItem trackedItem, List list, geom.IntRef intRef, int i, boolean z) {
        this.mode = 2;
        this.owner = boxReader;
        this.state = trackedItem;
        this.stateRef = list;
        this.target = intRef;
        this.pageIndex = i;
        this.isEnabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                SelectionUnit selectionUnit = SelectionUnit.Cell;
                SpreadsheetViewState spreadsheetViewState = (SpreadsheetViewState) this.owner;
                boolean z = this.isEnabled;
                int i = this.pageIndex;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.state;
                PdfViewState pdfViewState = (PdfViewState) this.target;
                androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) this.stateRef;
                String str = (String) obj;
                kotlin.Pair actionRequest = spreadsheetViewState.getActionRequest();
                boolean z2 = false;
                // Searching is allowed only when no action request is pending, isLoading is true,
                // the string state is null, auto-fit is off and isEnabled is set; otherwise the
                // result is false.
                if (actionRequest == null && spreadsheetViewState.isLoading() && (String) mutableState.getValue() == null && !spreadsheetViewState.isAutoFit() && z) {
                    CsvSession sheetHandle = spreadsheetViewState.getSheetHandle();
                    if (sheetHandle != null) {
                        // The row count is a long and is clamped to Integer.MAX_VALUE before the
                        // cast, so a very large count cannot wrap to a negative int.
                        long a = sheetHandle.buffer.rowCount.getLongValue();
                        GridCellJumpTarget jumpTarget = DocumentUtils2.findTimeRange((int) (a > 2147483647L ? 2147483647L : a), i, str, new LambdaDispatcher5(28));
                        if (jumpTarget != null) {
                            mutableState2.setValue(Boolean.TRUE);
                            long row = jumpTarget.row;
                            Integer intOrNull;
                            // Row 0 maps straight to index 0 without the block check.
                            if (row == 0L) {
                                intOrNull = 0;
                            } else {
                                // Index of the row inside the currently loaded block, if it is there.
                                long l2 = row - spreadsheetViewState.getRowOffset() + 1L;
                                Long l3 = l2;
                                // Example: with row offset 400 and row 450, l2 is 51, which is
                                // kept only if 1 <= 51 < sheets.size(); otherwise the row is
                                // treated as not loaded.
                                if (1L > l2 || l2 >= spreadsheetViewState.getSheets().size()) {
                                    l3 = null;
                                }
                                intOrNull = l3 != null ? Integer.valueOf((int) l3.longValue()) : null;
                            }
                            long l4 = row - 1L;
                            long blockSize = 200;
                            // Start of the 200-row block holding the row, with negative values
                            // clamped to 0. Example: row 450 gives 449 / 200 * 200 = 400, and row
                            // 0 gives block 0.
                            long lookupBlockOfRow = (l4 < 0L ? 0L : l4) / blockSize * blockSize;
                            // If the row is not loaded and its block differs from the current
                            // offset, the target is saved in lastSelected, the old offset is
                            // appended to the list in pageCount (trimmed by takeLast with 256),
                            // loading is cleared and the new block offset is set. If the row is
                            // not loaded but its block is already current, the else branch selects
                            // through the fallback index instead.
                            if (intOrNull == null && lookupBlockOfRow != pdfViewState.getPageOffset()) {
                                spreadsheetViewState.lastSelected.setValue(new kotlin.Pair(Long.valueOf(row), Integer.valueOf(jumpTarget.column)));
                                List list = collections2.CollectionUtils.takeLast(256, collections2.CollectionUtils.plusElement((List) pdfViewState.pageCount.getValue(), pdfViewState.getPageOffset()));
                                pdfViewState.pageCount.setValue(list);
                                spreadsheetViewState.setLoading(false);
                                pdfViewState.setPageOffset(lookupBlockOfRow);
                            } else {
                                // Falls back to the value of lastIndexOf(sheets) when the row was
                                // not found in the loaded block.
                                int intValue3 = intOrNull != null ? intOrNull.intValue() : app.navigation.ComposeUtilsKt.lastIndexOf(spreadsheetViewState.getSheets());
                                int column = jumpTarget.column;
                                spreadsheetViewState.setLoadResult(new SheetSelection(selectionUnit, intValue3, column, intValue3, column));
                                spreadsheetViewState.setProgress(intValue3);
                            }
                            z2 = true;
                        }
                    } else {
                        // Without a sheet handle, only the rows already in memory are searched,
                        // and the found row is used directly as the selection index.
                        GridCellJumpTarget jumpTarget2 = DocumentUtils2.findTimeRange(spreadsheetViewState.getSheets().size(), i, str, new LambdaDispatcher5(28));
                        if (jumpTarget2 != null) {
                            int row2 = jumpTarget2.row;
                            int column2 = jumpTarget2.column;
                            spreadsheetViewState.setLoadResult(new SheetSelection(selectionUnit, row2, column2, row2, column2));
                            mutableState2.setValue(Boolean.TRUE);
                            spreadsheetViewState.setProgress(row2);
                            z2 = true;
                        }
                    }
                }
                return Boolean.valueOf(z2);
            }
            case 1: {
                int i2 = this.pageIndex;
                boolean z3 = this.isEnabled;
                Context context = (Context) this.owner;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) this.state;
                androidx.compose.runtime.MutableState resourcesState = (androidx.compose.runtime.MutableState) this.stateRef;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) this.target;
                app.document2.TableData tableData = (app.document2.TableData) obj;
                int i3 = tableData.windowStart;
                app.document2.TableData tableData2 = (app.document2.TableData) ((List) mutableState4.getValue()).get(i2);
                // isEnabled selects append mode; when it is off, the window replaces the entry at
                // pageIndex.
                if (z3) {
                    // Appending a following window: it must continue the base window with consistent column lists.
                    List list = tableData2.storageClasses;
                    List list2 = tableData2.rowids;
                    List list3 = tableData2.rows;
                    List list4 = tableData.storageClasses;
                    List list5 = tableData.rowids;
                    List list6 = tableData.rows;
                    // The new window must pass k0 against the base, start exactly where the base
                    // ends, and have each optional list either null or the same length as its
                    // rows. Example: a base at windowStart 100 with 50 rows accepts only a window
                    // starting at 150.
                    if (app.document2.FileFormatUtils.k0(tableData2, tableData) && i3 == (long) tableData2.windowStart + list3.size() && ((list2 == null || list2.size() == list3.size()) && ((list5 == null || list5.size() == list6.size()) && ((list == null || list.size() == list3.size()) && (list4 == null || list4.size() == list6.size()))))) {
                        ArrayList rows = collections2.CollectionUtils.plusAll(list3, list6);
                        // Row ids and storage classes are kept only if both sides have them;
                        // otherwise the merged window gets null for that list.
                        ArrayList rowids = (list2 != null && list5 != null) ? collections2.CollectionUtils.plusAll(list2, list5) : null;
                        ArrayList storageClasses = (list != null && list4 != null) ? collections2.CollectionUtils.plusAll(list, list4) : null;
                        // The rest of the merged window comes from the base through copy$default,
                        // except for estimatedRowCount, which comes from the new window.
                        tableData = app.document2.TableData.copy$default(tableData2, rows, tableData.estimatedRowCount, rowids, storageClasses, 1875);
                    } else {
                        tableData = null;
                    }
                } else if (i3 != 0 || !app.document2.FileFormatUtils.k0(tableData2, tableData)) {
                    tableData = null;
                }
                if (tableData == null) {
                    String message = ((Resources) resourcesState.getValue()).getString(R.string.sqlite_fail_read_table);
                    // Replace any toast still showing.
                    Reference lastToast = app.ui.ToastHolder.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT, and the application context is used
                    // instead of the stored context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // The toast is held weakly, so the holder does not keep it from being garbage
                    // collected.
                    app.ui.ToastHolder.lastToast = new WeakReference<>(toast);
                    toast.show();
                } else {
                    // A new list is built instead of changing the current one, so the state
                    // receives a different list object.
                    ArrayList pages = collections2.CollectionUtils.toMutableList((List) mutableState4.getValue());
                    pages.set(i2, tableData);
                    mutableState4.setValue(pages);
                    if (!z3) {
                        mutableState3.setValue(null);
                    }
                }
                return geom2.Unit.INSTANCE;
            }
            default: {
                app.document2.BoxReader boxReader = (app.document2.BoxReader) this.owner;
                app.document2.TrackedItem trackedItem = (app.document2.TrackedItem) this.state;
                List list7 = (List) this.stateRef;
                geom.IntRef intRef = (geom.IntRef) this.target;
                int i4 = this.pageIndex;
                boolean z4 = this.isEnabled;
                app.document2.TextBox textBox = (app.document2.TextBox) obj;
                // The box type and the tracked item's key, or null when there is no tracked item,
                // label the MP4 metadata source given to runGuarded together with the parser.
                boxReader.runGuarded(new app.document2.MetadataSource("MP4", textBox.type, trackedItem != null ? trackedItem.key : null), new app.document2.Mp4AtomParser(textBox, list7, intRef, i4, trackedItem, z4, boxReader));
                return geom2.Unit.INSTANCE;
            }
        }
    }
}
