/*
 * Handles a tap on the table cell at the captured row and column. If pendingEdits holds any value,
 * it only shows a short toast built from a string resource, replacing the toast kept in
 * ToastHelper.lastToast. Otherwise it moves or extends the selection in cellState, writes a cursor
 * value derived from the column into cursorState, and passes the navigation focus requester to
 * a2.x_2.b. Both paths return the same object, kd.o_2.a.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document3.DbColumnWindow;
import app.document3.DbSelection;
import app.document3.FormatUtils;
import app.document3.SelectionAxis;
import app.document3.TableData;
import app.encoding.ToastHelper;
import app.opener.StringHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class EditGuardAction implements kotlin.jvm.functions.Function0 {
    /**
     * row and column are fixed at construction and identify the tapped cell; the selection and the
     * cursor are both derived from them.
     */
    public final int row;
    public final int column;
    public final Context context;
    public final DbColumnWindow config;
    public final TableData repository;
    public final androidx.compose.ui.focus.FocusRequester navigation;
    public final androidx.compose.runtime.MutableState pendingEdits;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState cellState;
    public final androidx.compose.runtime.MutableIntState cursorState;

    public EditGuardAction(int row, int column, Context context, DbColumnWindow config, TableData repository, androidx.compose.ui.focus.FocusRequester navigation, androidx.compose.runtime.MutableState pendingEdits, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState cellState, androidx.compose.runtime.MutableIntState cursorState) {
        this.row = row;
        this.column = column;
        this.context = context;
        this.config = config;
        this.repository = repository;
        this.navigation = navigation;
        this.pendingEdits = pendingEdits;
        this.resourcesState = resourcesState;
        this.cellState = cellState;
        this.cursorState = cursorState;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.sync.Mutex scope = CellEditActions.appScope;
        // Any non-null pending edit blocks the tap, so the selection and cursor stay exactly as
        // they were until pendingEdits is cleared.
        if (this.pendingEdits.getValue() != null) {
            Resources resources = (Resources) this.resourcesState.getValue();
            Context context = this.context;
            // The text comes from the Resources currently held in resourcesState, not from
            // context, so it follows whatever Resources that state holds at tap time; the state
            // must hold a Resources or the cast throws.
            String message = StringHelper.getCheckedString(resources, R.string.sqlite_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
            // Replace a toast that is still showing
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast shownToast = (Toast) previous.get();
                if (shownToast != null) {
                    shownToast.cancel();
                }
            }
            // The toast uses the application context, and ToastHelper.lastToast keeps only a weak
            // reference to it, so the next caller of that shared field can cancel it without the
            // field keeping it alive.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        } else {
            androidx.compose.runtime.MutableState cellState = this.cellState;
            // Only an existing selection whose kind is Cell is extended. A null selection, or one
            // on another axis, is replaced by a single-cell Cell selection; a tap at row 5, column
            // 4 then gives a selection from (5,4) to (5,4).
            DbSelection dbSelection = (DbSelection) cellState.getValue();
            SelectionAxis selectionAxis = dbSelection != null ? dbSelection.kind : null;
            int row = this.row;
            int column = this.column;
            SelectionAxis cellAxis = SelectionAxis.Cell;
            cellState.setValue(selectionAxis == cellAxis ? DbSelection.extendTo(dbSelection, row, column, 7) : new DbSelection(cellAxis, row, column, row, column));
            // The cursor comes from FormatUtils.clampPageIndex, given the window's startCol, the
            // tapped column and the repository's column count. It is written through
            // CellEditActions.setCounterValue rather than set on cursorState directly.
            int cursor = FormatUtils.clampPageIndex(this.config.startCol, column, this.repository.columns.size());
            CellEditActions.setCounterValue(this.cursorState, cursor);
            a2.x_2.b(this.navigation);
        }
        return kd.o_2.a;
    }
}
