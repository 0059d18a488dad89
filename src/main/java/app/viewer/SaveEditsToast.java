/*
 * Handles a select action on a table. While stateA holds a pending Pair, it shows a short toast
 * asking to save or discard edits. Otherwise it sets a cell selection from the two stored ints,
 * moves the cursor to a clamped column position, and passes the FocusRequester to
 * CellClickCallback.trigger. Toasts go through a process-wide weak reference in ToastHelper, so
 * each new toast first cancels the one shown before it.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.ColumnWindow;
import app.document2.DbSelection;
import app.document2.FileFormatUtils;
import app.document2.Granularity;
import app.document2.TableData;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import classpath.CellClickCallback;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import geom2.Unit;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import logging.LogTag;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

public final class SaveEditsToast implements Function0 {

    /**
     * minCount fills both the first and third selection coordinates and maxCount the second and
     * fourth. maxCount is also the offset clamped against the columns.
     */
    public final int minCount;
    public final int maxCount;
    public final Context appContext;
    public final ColumnWindow layoutInfo;
    public final TableData clipInfo;
    public final FocusRequester store;
    public final MutableState stateA;
    public final MutableState resources;
    public final MutableState cellState;
    public final MutableIntState refreshFlag;

    public SaveEditsToast(
        int min, int max, Context context, ColumnWindow layout, 
        TableData clip, FocusRequester callback, MutableState stateA, 
        MutableState resources, MutableState cellState, MutableIntState refresh
    ) {
        this.minCount = min;
        this.maxCount = max;
        this.appContext = context;
        this.layoutInfo = layout;
        this.clipInfo = clip;
        this.store = callback;
        this.stateA = stateA;
        this.resources = resources;
        this.cellState = cellState;
        this.refreshFlag = refresh;
    }

    @Override
    public final Object invoke() {
        String notificationMessage;
        
        LogTag logTag = CellContentRenderer.defaultTextStyle;
        kotlin.Pair overlayStateA = (kotlin.Pair) this.stateA.getValue();

        // A non-null Pair blocks the action, and the current selection is left as it is.
        if (overlayStateA != null) {
            // Pending edits must be saved or discarded first
            Resources appResources = (Resources) this.resources.getValue();
            Context context = this.appContext;
            notificationMessage = InputUtilsKt.getStringChecked(
                appResources, 
                R.string.sqlite_msg_save_or_discard_your_edits_first, 
                "getString(...)", 
                context, 
                "context"
            );
            
            // Cancel the previously shown toast before showing the new one
            Reference reference = ToastHelper.currentToast;
            Toast existingToast;
            // The weak reference may already be cleared, in which case nothing is cancelled.
            if (reference != null && (existingToast = (Toast) reference.get()) != null) {
                existingToast.cancel();
            }
            
            // Duration 0 is Toast.LENGTH_SHORT. The application context is used, not the given
            // one.
            Toast newToast = Toast.makeText(context.getApplicationContext(), notificationMessage, 0);
            // Held weakly, so the next call either finds this toast or finds null.
            ToastHelper.currentToast = new WeakReference(newToast);
            newToast.show();
            
        } else {
            // Select the single cell at (minCount, maxCount)
            DbSelection cellBase = (DbSelection) this.cellState.getValue();
            Granularity currentKind = cellBase != null ? cellBase.kind : null;
            int startRow = this.minCount;
            int endRow = this.maxCount;
            Granularity targetKind = Granularity.Cell;
            
            DbSelection targetSelection;
            // An existing cell selection is copied through DbSelection.copy with the new indices.
            // Otherwise, including when no selection exists, a new cell selection is built with
            // equal start and end.
            if (currentKind == targetKind) {
                targetSelection = DbSelection.copy(cellBase, startRow, endRow, 7);
            } else {
                targetSelection = new DbSelection(targetKind, startRow, endRow, startRow, endRow);
            }
            
            this.cellState.setValue(targetSelection);

            int columnCount = this.clipInfo.columns.size();
            int startCol = this.layoutInfo.startCol;
            int offsetPos = this.maxCount;
            
            // The offset is bounded using the column count of clipInfo and the layout's start
            // column before the cursor moves.
            int clampedIndex = FileFormatUtils.clampOffset(startCol, offsetPos, columnCount);
            CellContentRenderer.setCursorPosition(this.refreshFlag, clampedIndex);
            
            // Runs only after the selection and cursor have been updated.
            CellClickCallback.trigger(this.store);
        }
        
        return Unit.INSTANCE;
    }
}
