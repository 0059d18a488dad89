/*
 * Builds the column-filter dialog state for the XLSX viewer when the user asks to filter the
 * selected column. A bound function reference captures the context, column count, selection,
 * resources, sheet list, sheet index and result holder; invoking it reads these states and writes
 * an XlsxFilterDialogState, or shows a toast and writes nothing. It checks for a selection, the
 * current sheet, unsupported filters, a column inside the filter range, and at least one data
 * value, in that order. Toasts go through a shared weak reference so a new one cancels the
 * previous one.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import collections.CollectionUtils;
import kotlin.collections.IntIterator;
import collections.IterableUtils;
import collections.MapUtils;
import app.zip.ColumnNames;
import core.Unit;
import kotlin.jvm.functions.Function0;
import internal.FunctionReference;
import internal.FunctionReference2;
import app.navigation.ComposeUtilsKt;
import kotlin.ranges.IntProgressionIterator;
import app.input.InputUtilsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import document.render.XlsxSelection;
import text.StringUtils;
import app.media4.ToastHelper;
import xlsx.CellAddress;
import xlsx.CellRange;
import xlsx.XlsxFilterColumn;
import xlsx.XlsxSheet;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Extends FunctionReference so it can stand in for a reference to an openFilterDialog function
 * while holding the captured values as fields.
 */
public final class FilterDialogAction extends FunctionReference implements Function0 {
    public final Context context;
    /**
     * Used only when the sheet has no stored filter range; the fallback range ends at column
     * columnIndex - 1, and never below 0.
     */
    public final int columnIndex;
    public final MutableState filterState;
    public final MutableState resourcesState;
    /**
     * A list of sheets; filterSource holds the index of the one to filter.
     */
    public final MutableState valuesState;
    public final MutableIntState filterSource;
    /**
     * The only output: it receives the dialog state, and it is left untouched on every early exit.
     */
    public final MutableState resultState;

    public FilterDialogAction(Context context, int columnIndex, MutableState filterState, MutableState resourcesState, MutableState valuesState, MutableIntState filterSource, MutableState resultState) {
        // The arity 0 and the name and signature strings describe the referenced function; they do
        // not affect what invoke computes.
        super(0, FunctionReference2.class, "openFilterDialog", "XlsxViewer$XlsxWorkbookContent$lambda$247$openFilterDialog(Landroidx/compose/foundation/layout/BoxScope;Landroid/content/Context;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.columnIndex = columnIndex;
        this.filterState = filterState;
        this.resourcesState = resourcesState;
        this.valuesState = valuesState;
        this.filterSource = filterSource;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // A null selection means no column was chosen, so only the "select a column" message is
        // shown.
        XlsxSelection xlsxSelection = (XlsxSelection) this.filterState.getValue();
        Context context = this.context;
        MutableState mutableState = this.resourcesState;
        if (xlsxSelection == null) {
            String string = InputUtilsKt.getStringChecked((Resources) mutableState.getValue(), R.string.xlsx_msg_select_a_column_to_filter, "getString(...)", context, "context");
            // Only one toast is shown at a time
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast previous = (Toast) reference.get();
                if (previous != null) {
                    previous.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT; the application context is used rather than the
            // captured context.
            Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        } else {
            // An index outside the sheet list yields null, and the action then does nothing at
            // all.
            XlsxSheet xlsxSheet = (XlsxSheet) CollectionUtils.getOrNull(this.filterSource.getIntValue(), (List) this.valuesState.getValue());
            if (xlsxSheet != null) {
                CellRange cellRange = xlsxSheet.filterRange;
                List list2 = xlsxSheet.filterColumns;
                List list3 = xlsxSheet.rows;
                // Before any filtering is computed, one unsupported filter column anywhere in the
                // sheet is enough to abort with a long toast.
                if (list2 == null || !list2.isEmpty()) {
                    Iterator it0 = list2.iterator();
                    while (it0.hasNext()) {
                        if (((XlsxFilterColumn) it0.next()).unsupported) {
                            String string = InputUtilsKt.getStringChecked((Resources) mutableState.getValue(), R.string.xlsx_filters_unsupported, "getString(...)", context, "context");
                            Reference reference = ToastHelper.lastToast;
                            if (reference != null) {
                                Toast previous = (Toast) reference.get();
                                if (previous != null) {
                                    previous.cancel();
                                }
                            }
                            // Duration 1 is Toast.LENGTH_LONG, so this message stays longer than
                            // the other three.
                            Toast toast = Toast.makeText(context.getApplicationContext(), string, 1);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // A negative minimum column from the selection is clamped to 0.
                int i = xlsxSelection.minCol() < 0 ? 0 : xlsxSelection.minCol();
                // Without a stored filter range the whole sheet data is used
                CellRange range = cellRange == null ? new CellRange(new CellAddress(xlsxSheet.firstRowNumber, 0), new CellAddress(xlsxSheet.rowNumber(Math.max(list3.size() - 1, 0)), Math.max(this.columnIndex - 1, 0))) : cellRange;
                CellAddress cellAddress = range.end;
                CellAddress cellAddress2 = range.start;
                int i2 = cellAddress2.column;
                // The column must lie between the range's start and end columns inclusive;
                // otherwise the action stops with a message.
                if (i < i2 || i > cellAddress.column) {
                    String string = InputUtilsKt.getStringChecked((Resources) mutableState.getValue(), R.string.xlsx_msg_select_a_column_inside_the_data, "getString(...)", context, "context");
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast previous = (Toast) reference.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return Unit.INSTANCE;
                }
                // Converts the absolute column into an offset within the range, which is how
                // filter columns are matched. With a range starting at column 1 and a selected
                // column of 3, the offset is 2.
                int i3 = i - i2;
                // The range's first row is treated as the header, so only rows strictly below it
                // and up to the end row supply values.
                int i4 = cellAddress2.row;
                // Distinct values of the column below the header row
                Set linkedHashSet = new LinkedHashSet();
                int size = list3.size();
                for (int i5 = 0; i5 < size; i5++) {
                    // Rows are filtered by their sheet row number from rowNumber, not by list
                    // position.
                    int n = xlsxSheet.rowNumber(i5);
                    if (n > i4 && n <= cellAddress.row) {
                        // The cell is read by the absolute column i, not the range offset; a
                        // missing cell counts as the empty string, so blank cells still add one
                        // entry.
                        String string = (String) CollectionUtils.getOrNull(i, (List) list3.get(i5));
                        if (string == null) {
                            string = "";
                        }
                        linkedHashSet.add(string);
                    }
                }
                // The set is empty only when no row falls in the range, since blank cells are
                // counted.
                if (linkedHashSet.isEmpty()) {
                    String string = InputUtilsKt.getStringChecked((Resources) mutableState.getValue(), R.string.xlsx_msg_no_data_to_filter_in_this_column, "getString(...)", context, "context");
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast previous = (Toast) reference.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), string, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return Unit.INSTANCE;
                }
                // The first filter column whose offset equals i3 wins; its value set records which
                // values are currently checked.
                XlsxFilterColumn xlsxFilterColumn = null;
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    XlsxFilterColumn candidate = (XlsxFilterColumn) it.next();
                    if (candidate.column == i3) {
                        xlsxFilterColumn = candidate;
                        break;
                    }
                }
                // A null set means no existing filter on this column, and then every value is
                // treated as checked.
                Set set = xlsxFilterColumn != null ? xlsxFilterColumn.values : null;
                // The header is the row whose number matches the range's first row
                Integer headerIndex = null;
                Iterator indices = ComposeUtilsKt.indicesOf(list3).iterator();
                while (((IntProgressionIterator) indices).hasNext()) {
                    Object next = ((IntIterator) indices).next();
                    if (xlsxSheet.rowNumber(((Number) next).intValue()) == i4) {
                        headerIndex = (Integer) next;
                        break;
                    }
                }
                // When no row matches the header row number, -1 is used as the index.
                List list = (List) CollectionUtils.getOrNull(headerIndex != null ? headerIndex.intValue() : -1, list3);
                String str = list != null ? (String) CollectionUtils.getOrNull(i, list) : null;
                // A blank or missing header cell falls back to the column's letter name from
                // ColumnNames.columnName.
                if (str != null) {
                    if (StringUtils.isBlank(str)) {
                        str = null;
                    }
                    if (str == null) {
                        str = ColumnNames.columnName(i);
                    }
                } else {
                    str = ColumnNames.columnName(i);
                }
                String str2 = str;
                // Only the first 500 distinct values, in first-seen row order, get checkboxes; the
                // rest go to o0.
                List h1 = CollectionUtils.take(linkedHashSet, 500);
                List o0 = CollectionUtils.drop(linkedHashSet, 500);
                ArrayList arrayList = new ArrayList();
                Iterator it2 = o0.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // Values beyond the first 500 are kept only if they are currently checked, so
                    // they survive when the dialog applies its choices.
                    if (set == null || set.contains((String) next2)) {
                        arrayList.add(next2);
                    }
                }
                List list4 = arrayList;
                // A range label is produced only for the fallback range; with a stored filter
                // range it stays null.
                String rangeLabel = cellRange == null ? ColumnNames.rangeReference(range) : null;
                // Sizes the map for the visible values, with a floor of 16.
                int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(h1, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it3 = h1.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    // Maps each visible value to its initial checkbox state.
                    linkedHashMap.put(next3, Boolean.valueOf(set == null || set.contains((String) next3)));
                }
                // The last argument counts the unchecked overflow values: with 600 distinct values
                // and 80 of the last 100 checked, it is 100 - 80 = 20.
                this.resultState.setValue(new XlsxFilterDialogState(i3, rangeLabel, str2, h1, linkedHashMap, list4, o0.size() - arrayList.size()));
            }
        }
        return Unit.INSTANCE;
    }
}
