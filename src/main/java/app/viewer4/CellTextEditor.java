/*
 * Commits text typed into one spreadsheet cell. If the text does not start with an apostrophe and
 * contains no '=', a locale-normalized numeric form replaces it when that form matches
 * NumberFormats.numberPattern and parses to a finite value. The text then goes as a single (row,
 * column, text) triple to EditSessionKt.commitEdits along with the shared Compose states. On
 * success the editing-cell state is cleared, or, when storing and moving, the selection moves one
 * row down in the same column. The Boolean from commitEdits is returned, and on false no editing
 * or selection state is touched here.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import xlsx.LinkItem;
import xlsx.NumberFormats;

public final class CellTextEditor implements kotlin.jvm.functions.Function2 {
    /**
     * $pixels is used as the edited row and $columnCount as the edited column when the update
     * triple is built. The size of $updates bounds the row the selection may move to.
     */
    public final int $pixels;
    public final int $columnCount;
    public final Locale $pendingEdit;
    public final List $updates;
    public final Context $context;
    public final SnapshotStateMap $viewModel;
    public final DocumentSession $editScope;
    public final SheetNavigator $navigator;
    public final int $columnWindow;
    public final androidx.compose.runtime.MutableState $editingCellState;
    public final androidx.compose.runtime.MutableState $status;
    public final androidx.compose.runtime.MutableState $isSaving;
    public final androidx.compose.runtime.MutableState $scope;
    public final androidx.compose.runtime.MutableIntState $selectionStart$delegate;
    public final androidx.compose.runtime.MutableIntState $selectionEnd$delegate;
    public final androidx.compose.runtime.MutableIntState $columns;
    public final androidx.compose.runtime.MutableState $selectedCellState;
    public final LinkItem $linkItem;
    public final androidx.compose.runtime.MutableState $resolving;
    public final androidx.compose.runtime.MutableState $rowWindow;

    public CellTextEditor(int $pixels, int $columnCount, Locale $pendingEdit, List $updates, Context $context,
            SnapshotStateMap $viewModel, DocumentSession $editScope, SheetNavigator $navigator, int $columnWindow,
            androidx.compose.runtime.MutableState $editingCellState, androidx.compose.runtime.MutableState $status, androidx.compose.runtime.MutableState $isSaving, androidx.compose.runtime.MutableState $scope,
            androidx.compose.runtime.MutableIntState $selectionStart$delegate, androidx.compose.runtime.MutableIntState $selectionEnd$delegate, androidx.compose.runtime.MutableIntState $columns,
            androidx.compose.runtime.MutableState $selectedCellState, LinkItem $linkItem, androidx.compose.runtime.MutableState $resolving, androidx.compose.runtime.MutableState $rowWindow) {
        this.$pixels = $pixels;
        this.$columnCount = $columnCount;
        this.$pendingEdit = $pendingEdit;
        this.$updates = $updates;
        this.$context = $context;
        this.$viewModel = $viewModel;
        this.$editScope = $editScope;
        this.$navigator = $navigator;
        this.$columnWindow = $columnWindow;
        this.$editingCellState = $editingCellState;
        this.$status = $status;
        this.$isSaving = $isSaving;
        this.$scope = $scope;
        this.$selectionStart$delegate = $selectionStart$delegate;
        this.$selectionEnd$delegate = $selectionEnd$delegate;
        this.$columns = $columns;
        this.$selectedCellState = $selectedCellState;
        this.$linkItem = $linkItem;
        this.$resolving = $resolving;
        this.$rowWindow = $rowWindow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String text = (String) p0;
        boolean storeAndMove = (Boolean) p1;
        ae.l_2.g(text, "text");
        Locale locale = this.$pendingEdit;
        ae.l_2.d(locale);
        kotlin.text.Regex numberPattern = NumberFormats.numberPattern;
        // Text starting with an apostrophe or containing '=' is kept as entered
        if (!ie.t_2.R0(text, "'", false) && !n7.q_2.x(text, "=", false)) {
            char decSep = DecimalFormatSymbols.getInstance(locale).getDecimalSeparator();
            // The locale's decimal separator and '.' are passed with the text to build the
            // normalized form. Only this form is tested against numberPattern, and it is stored
            // only when both checks pass.
            String normalized = ie.t_2.N0(ie.m_2.l2(text).toString(), decSep, '.');
            if (NumberFormats.numberPattern.matches(normalized)) {
                Double dParseDoubleOrNull = ie.s_2.z0(normalized);
                // Only finite numbers replace the entered text
                if (dParseDoubleOrNull != null && Math.abs(dParseDoubleOrNull.doubleValue()) <= Double.MAX_VALUE) {
                    // If the parse gives null, infinity or NaN, the text stays exactly as typed.
                    // NaN also fails the comparison with Double.MAX_VALUE, so such input is stored
                    // as a string.
                    text = normalized;
                }
            }
        }
        int row;
        int col;
        // row and col are assigned inside the triple so the same indices are reused below when
        // moving the selection.
        List updates = w7.u_2.c0(new kotlin.Triple(row = this.$pixels, col = this.$columnCount, text));
        // The update list holds exactly one triple. Everything after this depends on success.
        boolean success = EditSessionKt.commitEdits(this.$context, this.$viewModel, this.$editScope, this.$navigator,
                this.$status, this.$isSaving, this.$scope, this.$selectionStart$delegate, this.$selectionEnd$delegate,
                this.$columns, updates, null);
        if (success) {
            androidx.compose.runtime.MutableState mutableState = this.$editingCellState;
            if (storeAndMove) {
                // The move happens only while nextRow is below the size of $updates. With 10 rows,
                // finishing row 8 selects row 9. Finishing row 9 gives nextRow 10, so the editor
                // is closed instead.
                int nextRow = row + 1;
                List rows = this.$updates;
                if (nextRow < rows.size()) {
                    EditSessionKt.updateSelectionRange(rows, this.$columnWindow, this.$selectedCellState, this.$linkItem,
                            this.$viewModel, this.$status, this.$resolving, mutableState, this.$selectionStart$delegate,
                            locale, this.$rowWindow, nextRow, col);
                } else {
                    mutableState.setValue(null);
                }
            } else {
                mutableState.setValue(null);
            }
        }
        return success;
    }
}
