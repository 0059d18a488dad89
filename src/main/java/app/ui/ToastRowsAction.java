/*
 * Wraps three actions in one two-argument callback, chosen by kind. Kinds 0 and 1 are recompose
 * callbacks that pass the stored arguments and the composer to ResultUtils.render or
 * renderAlternate. Any other kind is a row-sort action: it reads two Boolean flags, sorts the
 * table rows, commits them and clears the selection and scroll position. It then shows a short
 * toast, replacing the one kept in ToastHelper.lastToast.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import app.viewer4.CsvEditorState;
import app.viewer4.DimenUtils;
import app.viewer4.FilePreviewKt;
import app.viewer4.InsertTitleContent;
import cells.CellFlow;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Unit;
import androidx.compose.ui.Modifier;
import np.NPFog;
import results.ResultUtils;
import androidx.compose.ui.text.TextStyle;

public final class ToastRowsAction implements Function2 {
    /**
     * Picks the branch in invoke: 0 and 1 render, anything else sorts. The first constructor
     * always stores 2.
     */
    public final int kind;
    /**
     * In the sort branch this goes into the comparator key and is formatted into the toast text.
     * In the render branches it is the changed-flags mask.
     */
    public final int position;
    /**
     * These fields are typed Object because their real types depend on kind; invoke casts them
     * back to the types its branch expects.
     */
    public final Object table;
    public final Object context;
    public final boolean checkRows;
    public final boolean forceShow;
    public final Object resources;
    public final Object message;
    public final Object extra;

    /**
     * Builds the sort action (kind 2), holding the table, Android context and three MutableState
     * holders for invoke to read later.
     */
    public ToastRowsAction(int position, Context context, MutableState resources, MutableState message, MutableState extra, CsvEditorState table, boolean checkRows, boolean forceShow) {
        this.kind = 2;
        this.position = position;
        this.table = table;
        this.context = context;
        this.checkRows = checkRows;
        this.forceShow = forceShow;
        this.resources = resources;
        this.message = message;
        this.extra = extra;
    }

    /**
     * Builds a render callback; kind must be 0 or 1 for these arguments to be cast the way they
     * were passed in.
     */
    public ToastRowsAction(boolean checkRows, Function1 table, androidx.compose.ui.Modifier context, boolean forceShow, DiagramBase resources, TextStyle message, ComposableLambda extra, int position, int kind) {
        this.kind = kind;
        this.checkRows = checkRows;
        this.table = table;
        this.context = context;
        this.forceShow = forceShow;
        this.resources = resources;
        this.message = message;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Function1 table = (Function1)(this.table);
                Composer composer = (Composer)o1;
                // Bit 0 is forced on before the mask is adjusted for the recomposition call.
                int changed = ComposerKt.updateChangedFlags(this.position | 1);
                ResultUtils.render(this.checkRows, table, (androidx.compose.ui.Modifier)(this.context), this.forceShow, (DiagramBase)(this.resources), (TextStyle)(this.message), (ComposableLambda)(this.extra), composer, changed);
                break;
            }
            case 1: {
                Function1 table = (Function1)(this.table);
                Composer composer = (Composer)o1;
                int changed = ComposerKt.updateChangedFlags(this.position | 1);
                ResultUtils.renderAlternate(this.checkRows, table, (androidx.compose.ui.Modifier)(this.context), this.forceShow, (DiagramBase)(this.resources), (TextStyle)(this.message), (ComposableLambda)(this.extra), composer, changed);
                break;
            }
            default: {
                CsvEditorState table = (CsvEditorState)(this.table);
                Context context = (Context)(this.context);
                State resources = (MutableState)(this.resources);
                MutableState message = (MutableState)(this.message);
                MutableState extra = (MutableState)(this.extra);
                // The first argument selects the isRows mode of the sort key and the second
                // decides whether the first row stays fixed.
                boolean isRows = (Boolean)o1;
                boolean skipFirst = (Boolean)o2;
                boolean checkRows = this.checkRows;
                boolean forceShow = this.forceShow;
                // If the cell cannot be edited or the table is in selection mode, nothing is
                // sorted, committed or shown.
                if (FilePreviewKt.canEditCell(table, checkRows, forceShow, message) && !table.isSelectionMode()) {
                    List allRows = table.getRows();
                    Intrinsics.checkNotNullParameter(allRows, "rows");
                    // The first row keeps its place when skipFirst is set; only the rest is reordered.
                    int offset = (skipFirst && !allRows.isEmpty()) ? 1 : 0;
                    // Sorting needs at least two movable rows. With 5 rows and skipFirst, offset
                    // is 1 and 4 rows are sorted. With 2 rows and skipFirst, only 1 remains, so
                    // the order is left as it was.
                    if ((allRows.size() - offset) >= 2) {
                        List headerRows = ListUtils.drop(allRows, offset);
                        InsertTitleContent titleContent = new InsertTitleContent(this.position, isRows);
                        // The comparator is CellFlow mode 5 over an InsertTitleContent built from
                        // position and isRows; sortedWith returns a new list and leaves allRows as
                        // it was.
                        List countNulls = ListUtils.sortedWith(headerRows, new CellFlow(5, titleContent));
                        // Puts the kept prefix of 0 or 1 rows back ahead of the sorted rest.
                        allRows = ListUtils.plus(ListUtils.take(allRows, offset), countNulls);
                    }
                    // The commit and the toast still run when no sort took place, for example with
                    // only one row.
                    FilePreviewKt.commitPageRows(table, checkRows, forceShow, message, extra, allRows, null);
                    // The selection and scroll position are cleared after the commit.
                    table.setSelection(null);
                    table.setScrollPosition(null);
                    Resources text = (Resources)resources.getValue();
                    Object[] insertRowCount = new Object[]{DimenUtils.formatNumber(this.position)};
                    String resId = text.getString(NPFog.d(2143490322), insertRowCount);
                    Intrinsics.checkNotNullExpressionValue(resId, "getString(...)");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The previous toast is cancelled first, so repeated sorts replace the message
                    // instead of queueing behind it. A missing or already collected reference is
                    // skipped.
                    Reference toastReference = ToastHelper.lastToast;
                    if (toastReference != null) {
                        Toast toast = (Toast)toastReference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT. The new toast is held weakly, so
                    // ToastHelper does not keep it alive.
                    Toast message2 = Toast.makeText(context.getApplicationContext(), resId, 0);
                    ToastHelper.lastToast = new WeakReference(message2);
                    message2.show();
                }
                return Unit.INSTANCE;
            }
        }
        // The render branches break out of the switch and end here.
        return Unit.INSTANCE;
    }
}
