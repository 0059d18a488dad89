/*
 * Builds the actions run when a filter or select tool is triggered, and picks which one by the
 * variant number. Variants 0 and 1 do the same thing: if a list's size differs from a stored count
 * they show a finish toast, and otherwise they switch to the Select annotation tool, set a flag
 * and clear a result. Variant 2 works on the active spreadsheet sheet. It validates the selected
 * column against the sheet's filter range and collects the column's distinct values. It then
 * publishes an XlsxFilterDialogState into resultState, or shows a toast saying why it cannot. Each
 * toast first cancels the one recorded in ToastHelper.lastToast.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import com.cynevex.universalfileopener.R;
import core.Unit;
import kotlin.jvm.functions.Function0;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import app.opener.StringHelper;
import results.ResultUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import text.StringUtils;
import app.encoding.ToastHelper;
import xlsx.CellAddress;
import xlsx.XlsxSheet;
import xlsx.CellRange;
import xlsx.XlsxFilterColumn;

public final class FilterDialogLambda extends FunctionReference implements Function0 {
    /**
     * Selects the branch in invoke: the first constructor always stores 2, and the second stores
     * whatever the caller passes.
     */
    public final int variant;
    public final Context context;
    public final int columnIndex;
    public final MutableState dialogState;
    public final MutableState modeState;
    /**
     * Holds a List for variants 0 and 1 and a MutableIntState sheet index for variant 2, so invoke
     * casts it by variant.
     */
    public final Object workbookState;
    public final MutableState resultState;
    public final MutableState filtersState;

    /**
     * For variant 2, dialogState holds the current Selection, modeState holds the Resources used
     * for messages, filtersState holds the sheet list, and columnIndex is the sheet's column
     * count.
     */
    public FilterDialogLambda(Context context, int columnIndex, MutableState dialogState, MutableState modeState, MutableState filtersState, MutableIntState workbookState, MutableState resultState) {
        super(0, Intrinsics.Kotlin.class, "openFilterDialog", "XlsxViewer$XlsxWorkbookContent$lambda$237$openFilterDialog(Landroidx/compose/foundation/layout/BoxScope;Landroid/content/Context;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 2;
        this.context = context;
        this.columnIndex = columnIndex;
        this.dialogState = dialogState;
        this.modeState = modeState;
        this.filtersState = filtersState;
        this.workbookState = workbookState;
        this.resultState = resultState;
    }

    /**
     * Both switch cases store the same fields the same way, so the variant only changes what
     * invoke does later.
     */
    public FilterDialogLambda(List list, int columnIndex, Context context, MutableState dialogState, MutableState modeState, MutableState filtersState, MutableState resultState, int variant) {
        super(0, Intrinsics.Kotlin.class, "choosePictures", "PdfMarkupSheet_9uF3EpQ$choosePictures(Ljava/util/List;ILandroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.workbookState = list;
                this.columnIndex = columnIndex;
                this.context = context;
                this.dialogState = dialogState;
                this.modeState = modeState;
                this.filtersState = filtersState;
                this.resultState = resultState;
                return;
            default:
                this.workbookState = list;
                this.columnIndex = columnIndex;
                this.context = context;
                this.dialogState = dialogState;
                this.modeState = modeState;
                this.filtersState = filtersState;
                this.resultState = resultState;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers see no result and observe only state
        // changes and toasts.
        switch (this.variant) {
            case 0:
                // Continues only when the list size equals columnIndex, for example 3 items
                // against an expected 3.
                if (((List) this.workbookState).size() != this.columnIndex) {
                    // On a mismatch no state is touched, and dialogState is handed to the message
                    // helper instead.
                    FormFieldMessages.showFinishToast(this.context, this.dialogState);
                } else {
                    AnnotationTool annotationTool = AnnotationTool.Select;
                    this.modeState.setValue(annotationTool);
                    this.filtersState.setValue(Boolean.TRUE);
                    // Clearing the result last leaves the tool and flag set before any observer
                    // sees the cleared value.
                    this.resultState.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                // Same check as variant 0.
                if (((List) this.workbookState).size() != this.columnIndex) {
                    FormFieldMessages.showFinishToast(this.context, this.dialogState);
                } else {
                    AnnotationTool selectTool = AnnotationTool.Select;
                    this.modeState.setValue(selectTool);
                    this.filtersState.setValue(Boolean.TRUE);
                    this.resultState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                // The int state picks which entry of the sheet list is filtered.
                MutableIntState sheetIndex = (MutableIntState) this.workbookState;
                Selection selection = (Selection) this.dialogState.getValue();
                Context context = this.context;
                // Read as Resources below, so every message is resolved from this state's current
                // value.
                State state = this.modeState;
                // With no selection there is no column to filter, so the user is told to pick one.
                if (selection == null) {
                    String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_msg_select_a_column_to_filter, "getString(...)", context, "context");
                    // The old toast is cancelled so repeated taps do not queue messages; the weak
                    // reference does not keep a dismissed toast alive.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast oldToast = (Toast) previous.get();
                        if (oldToast != null) {
                            oldToast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The application context keeps the toast
                    // from holding on to an activity.
                    Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference(newToast);
                    newToast.show();
                } else {
                    List sheets = (List) this.filtersState.getValue();
                    // A null sheet, for example when the index is past the end of the list, ends
                    // the call with no message.
                    XlsxSheet linkItem = (XlsxSheet) ListUtils.getOrNull(sheetIndex.getIntValue(), sheets);
                    if (linkItem != null) {
                        // A null value here means the sheet has no stored filter range, and one is
                        // derived below.
                        CellRange filterRange = linkItem.autoFilterRange;
                        List filterColumns = linkItem.filterColumns;
                        List rows = linkItem.rows;
                        // A non-empty filter list is scanned first. A single unsupported entry
                        // blocks the dialog before any value is collected.
                        if (filterColumns == null || !filterColumns.isEmpty()) {
                            Iterator columns = filterColumns.iterator();
                            while (true) {
                                if (columns.hasNext()) {
                                    // The first unsupported column stops the scan, so at most one
                                    // toast is shown.
                                    if (((XlsxFilterColumn) columns.next()).unsupported) {
                                        String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_filters_unsupported, "getString(...)", context, "context");
                                        Reference previous = ToastHelper.lastToast;
                                        if (previous != null) {
                                            Toast oldToast = (Toast) previous.get();
                                            if (oldToast != null) {
                                                oldToast.cancel();
                                            }
                                        }
                                        // Duration 1 is Toast.LENGTH_LONG, giving this explanation
                                        // more time on screen.
                                        Toast newToast = Toast.makeText(context.getApplicationContext(), message, 1);
                                        ToastHelper.lastToast = new WeakReference(newToast);
                                        newToast.show();
                                        // Leaves the scan loop and returns without opening the
                                        // dialog.
                                        break;
                                    }
                                } else {
                                    // Only the leftmost selected column is filtered, and negative
                                    // values are clamped to column 0.
                                    int minCol = selection.getMinCol();
                                    if (minCol < 0) {
                                        minCol = 0;
                                    }
                                    CellRange range;
                                    if (filterRange == null) {
                                        // Without a stored range, the range spans the first data
                                        // row through the sheet row of the last list row, and
                                        // column 0 through columnIndex-1. For example, 10 rows and
                                        // 5 columns give end row getSheetRowIndex(9) and end
                                        // column 4. Zero rows or columns clamp the end indices to
                                        // 0.
                                        range = new CellRange(new CellAddress(linkItem.firstRowIndex, 0), new CellAddress(linkItem.getSheetRowIndex(rows.size() - 1 >= 0 ? rows.size() - 1 : 0), this.columnIndex - 1 >= 0 ? this.columnIndex - 1 : 0));
                                    } else {
                                        range = filterRange;
                                    }
                                    CellAddress end = range.end;
                                    CellAddress start = range.start;
                                    int startColumn = start.column;
                                    // A selected column outside the range gets the select inside
                                    // the data message instead of a dialog.
                                    if (minCol >= startColumn && minCol <= end.column) {
                                        // The filter id is relative to the range start: a range
                                        // starting at column 2 with column 4 selected gives
                                        // filterColumn 2.
                                        int filterColumn = minCol - startColumn;
                                        int startRow = start.row;
                                        // The LinkedHashSet drops duplicates but keeps first-seen
                                        // order, so cells "a", "b", "a" give ["a", "b"].
                                        LinkedHashSet values = new LinkedHashSet();
                                        int size = rows.size();
                                        for (int rowIndex = 0; rowIndex < size; rowIndex++) {
                                            int rowNumber = linkItem.getSheetRowIndex(rowIndex);
                                            // Rows are compared by sheet row number. The start row
                                            // is the header and is excluded, while the end row is
                                            // included.
                                            if (rowNumber > startRow && rowNumber <= end.row) {
                                                // The cell is read at the absolute column minCol,
                                                // not the relative filterColumn. Short rows count as
                                                // the empty string, so blanks are a choosable value.
                                                String cell = (String) ListUtils.getOrNull(minCol, (List) rows.get(rowIndex));
                                                if (cell == null) {
                                                    cell = "";
                                                }
                                                values.add(cell);
                                            }
                                        }
                                        // Only an empty set leads to the no data toast, since
                                        // every matched row adds at least an empty string.
                                        if (!values.isEmpty()) {
                                            // Finds the first existing filter whose colId equals
                                            // the relative column, or null.
                                            Iterator candidates = filterColumns.iterator();
                                            Object match;
                                            while (true) {
                                                if (!candidates.hasNext()) {
                                                    match = null;
                                                    break;
                                                }
                                                match = candidates.next();
                                                if (((XlsxFilterColumn) match).colId == filterColumn) {
                                                    break;
                                                }
                                            }
                                            XlsxFilterColumn existing = (XlsxFilterColumn) match;
                                            // A null allowed set means the column is unfiltered,
                                            // and every value is treated as checked below.
                                            Set allowed = existing != null ? existing.allowed : null;
                                            // Find the row that holds the column titles
                                            Iterator rowIndices = ResultUtils.indices(rows).iterator();
                                            Object headerIndex;
                                            while (true) {
                                                if (((IntProgressionIterator) rowIndices).hasNext()) {
                                                    headerIndex = rowIndices.next();
                                                    // The header is the first list row whose sheet row
                                                    // number equals the range's start row. If no row
                                                    // matches, the index stays null.
                                                    if (linkItem.getSheetRowIndex(((Number) headerIndex).intValue()) == startRow) {
                                                        break;
                                                    }
                                                } else {
                                                    headerIndex = null;
                                                    break;
                                                }
                                            }
                                            Integer headerRowIndex = (Integer) headerIndex;
                                            // -1 stands for the missing header so the lookup
                                            // yields no row.
                                            List headerRow = (List) ListUtils.getOrNull(headerRowIndex != null ? headerRowIndex.intValue() : -1, rows);
                                            String title;
                                            if (headerRow != null) {
                                                title = (String) ListUtils.getOrNull(minCol, headerRow);
                                                if (title != null) {
                                                    // A blank or missing header cell falls back to the
                                                    // generated label for minCol, so the dialog always
                                                    // has a title.
                                                    if (StringUtils.isBlank(title)) {
                                                        title = null;
                                                    }
                                                    if (title == null) {
                                                        title = ColumnNames.columnLabel(minCol);
                                                    }
                                                } else {
                                                    title = ColumnNames.columnLabel(minCol);
                                                }
                                            } else {
                                                title = ColumnNames.columnLabel(minCol);
                                            }
                                            // Only the first 500 distinct values become
                                            // checkboxes, and values after them are kept apart in
                                            // order.
                                            List shown = ListUtils.take(values, 500);
                                            List remaining = ListUtils.drop(values, 500);
                                            ArrayList selectedRemaining = new ArrayList();
                                            for (Object value : remaining) {
                                                String text = (String) value;
                                                // Hidden values keep their current state. Those
                                                // still allowed are carried along so applying the
                                                // dialog can keep them selected.
                                                if ((allowed == null || allowed.contains(text)) != false) {
                                                    selectedRemaining.add(value);
                                                }
                                            }
                                            // A label is made only for a derived range. With a
                                            // stored range, rangeLabel is null.
                                            String rangeLabel = filterRange == null ? ColumnNames.rangeLabel(range) : null;
                                            int capacity = MapsKt.capacityFor(CollectionUtils.sizeOrDefault(shown, 10));
                                            // The map is presized from the shown count, with a
                                            // floor of 16 entries.
                                            LinkedHashMap checked = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                                            for (Object value : shown) {
                                                String text = (String) value;
                                                // Each shown value maps to its checkbox state: true
                                                // when unfiltered or allowed, false otherwise.
                                                checked.put(value, Boolean.valueOf(allowed == null || allowed.contains(text)));
                                            }
                                            // The last argument counts hidden values that are
                                            // currently excluded. With 620 values, 120 are hidden,
                                            // and if 50 of them are allowed the count is 70.
                                            XlsxFilterDialogState dialog = new XlsxFilterDialogState(filterColumn, rangeLabel, title, shown, checked, selectedRemaining, remaining.size() - selectedRemaining.size());
                                            // Setting this state is the only way this branch opens
                                            // the dialog.
                                            this.resultState.setValue(dialog);
                                        } else {
                                            // Reached only when no row lies inside the range's
                                            // data rows.
                                            String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_msg_no_data_to_filter_in_this_column, "getString(...)", context, "context");
                                            Reference previous = ToastHelper.lastToast;
                                            if (previous != null) {
                                                Toast oldToast = (Toast) previous.get();
                                                if (oldToast != null) {
                                                    oldToast.cancel();
                                                }
                                            }
                                            Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                                            ToastHelper.lastToast = new WeakReference(newToast);
                                            newToast.show();
                                        }
                                    } else {
                                        // Shown when the clamped column falls outside the range's
                                        // column span.
                                        String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_msg_select_a_column_inside_the_data, "getString(...)", context, "context");
                                        Reference previous = ToastHelper.lastToast;
                                        if (previous != null) {
                                            Toast oldToast = (Toast) previous.get();
                                            if (oldToast != null) {
                                                oldToast.cancel();
                                            }
                                        }
                                        Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                                        ToastHelper.lastToast = new WeakReference(newToast);
                                        newToast.show();
                                    }
                                    // Ends the loop after one pass of the dialog logic, once the
                                    // scan found nothing unsupported.
                                    break;
                                }
                            }
                        } else {
                            // With an empty filter list nothing can be unsupported, so this path
                            // goes straight to the same dialog steps.
                            int minCol = selection.getMinCol();
                            if (minCol < 0) {
                                minCol = 0;
                            }
                            CellRange range;
                            if (filterRange == null) {
                                // Same derived range as above: first data row to last list row,
                                // columns 0 to columnIndex-1, each end clamped at 0.
                                range = new CellRange(new CellAddress(linkItem.firstRowIndex, 0), new CellAddress(linkItem.getSheetRowIndex(rows.size() - 1 >= 0 ? rows.size() - 1 : 0), this.columnIndex - 1 >= 0 ? this.columnIndex - 1 : 0));
                            } else {
                                range = filterRange;
                            }
                            CellAddress end = range.end;
                            CellAddress start = range.start;
                            int startColumn = start.column;
                            // Same column bounds check as the other path.
                            if (minCol >= startColumn && minCol <= end.column) {
                                int filterColumn = minCol - startColumn;
                                int startRow = start.row;
                                LinkedHashSet values = new LinkedHashSet();
                                int size = rows.size();
                                for (int rowIndex = 0; rowIndex < size; rowIndex++) {
                                    int rowNumber = linkItem.getSheetRowIndex(rowIndex);
                                    // The header row is skipped here too, so only data rows feed
                                    // the value set.
                                    if (rowNumber > startRow && rowNumber <= end.row) {
                                        String cell = (String) ListUtils.getOrNull(minCol, (List) rows.get(rowIndex));
                                        if (cell == null) {
                                            cell = "";
                                        }
                                        values.add(cell);
                                    }
                                }
                                // Since the filter list is empty here, no existing filter can
                                // match, and all values start checked.
                                if (!values.isEmpty()) {
                                    Iterator candidates = filterColumns.iterator();
                                    Object match;
                                    while (true) {
                                        if (!candidates.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = candidates.next();
                                        if (((XlsxFilterColumn) match).colId == filterColumn) {
                                            break;
                                        }
                                    }
                                    XlsxFilterColumn existing = (XlsxFilterColumn) match;
                                    // Null here leaves every value allowed.
                                    Set allowed = existing != null ? existing.allowed : null;
                                    // Find the row that holds the column titles
                                    Iterator rowIndices = ResultUtils.indices(rows).iterator();
                                    Object headerIndex;
                                    while (true) {
                                        if (((IntProgressionIterator) rowIndices).hasNext()) {
                                            headerIndex = rowIndices.next();
                                            if (linkItem.getSheetRowIndex(((Number) headerIndex).intValue()) == startRow) {
                                                break;
                                            }
                                        } else {
                                            headerIndex = null;
                                            break;
                                        }
                                    }
                                    Integer headerRowIndex = (Integer) headerIndex;
                                    List headerRow = (List) ListUtils.getOrNull(headerRowIndex != null ? headerRowIndex.intValue() : -1, rows);
                                    String title;
                                    if (headerRow != null) {
                                        title = (String) ListUtils.getOrNull(minCol, headerRow);
                                        if (title != null) {
                                            if (StringUtils.isBlank(title)) {
                                                title = null;
                                            }
                                            if (title == null) {
                                                title = ColumnNames.columnLabel(minCol);
                                            }
                                        } else {
                                            title = ColumnNames.columnLabel(minCol);
                                        }
                                    } else {
                                        title = ColumnNames.columnLabel(minCol);
                                    }
                                    // Same 500-value split between checkboxes and hidden values.
                                    List shown = ListUtils.take(values, 500);
                                    List remaining = ListUtils.drop(values, 500);
                                    ArrayList selectedRemaining = new ArrayList();
                                    for (Object value : remaining) {
                                        String text = (String) value;
                                        if ((allowed == null || allowed.contains(text)) != false) {
                                            selectedRemaining.add(value);
                                        }
                                    }
                                    // Null again whenever the sheet supplied its own filter range.
                                    String rangeLabel = filterRange == null ? ColumnNames.rangeLabel(range) : null;
                                    int capacity = MapsKt.capacityFor(CollectionUtils.sizeOrDefault(shown, 10));
                                    LinkedHashMap checked = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                                    for (Object value : shown) {
                                        String text = (String) value;
                                        checked.put(value, Boolean.valueOf(allowed == null || allowed.contains(text)));
                                    }
                                    // Publishing the dialog state is this path's only visible
                                    // effect apart from toasts.
                                    XlsxFilterDialogState dialog = new XlsxFilterDialogState(filterColumn, rangeLabel, title, shown, checked, selectedRemaining, remaining.size() - selectedRemaining.size());
                                    this.resultState.setValue(dialog);
                                } else {
                                    // Same no data message as the other path.
                                    String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_msg_no_data_to_filter_in_this_column, "getString(...)", context, "context");
                                    Reference previous = ToastHelper.lastToast;
                                    if (previous != null) {
                                        Toast oldToast = (Toast) previous.get();
                                        if (oldToast != null) {
                                            oldToast.cancel();
                                        }
                                    }
                                    Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                                    ToastHelper.lastToast = new WeakReference(newToast);
                                    newToast.show();
                                }
                            } else {
                                // Same outside the data message as the other path.
                                String message = StringHelper.resolveString((Resources) state.getValue(), R.string.xlsx_msg_select_a_column_inside_the_data, "getString(...)", context, "context");
                                Reference previous = ToastHelper.lastToast;
                                if (previous != null) {
                                    Toast oldToast = (Toast) previous.get();
                                    if (oldToast != null) {
                                        oldToast.cancel();
                                    }
                                }
                                Toast newToast = Toast.makeText(context.getApplicationContext(), message, 0);
                                ToastHelper.lastToast = new WeakReference(newToast);
                                newToast.show();
                            }
                        }
                    }
                }
                // Reached after every outcome of variant 2, including the silent missing-sheet
                // case.
                return Unit.INSTANCE;
        }
    }
}
