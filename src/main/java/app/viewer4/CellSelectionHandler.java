/*
 * Installs pointer handling for a cell grid. When the handler is not enabled, invoke hands the
 * pointer scope to u.g3_2.g together with a LevelUpdater built from four callbacks; when it is
 * enabled, invoke returns at once. All four callbacks receive the same selectedRow, selectedCol
 * and visibleCols states, so they act on one shared selection state.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.docx.LevelUpdater;

import java.util.List;

public final class CellSelectionHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final PptxSlideCard gestureDetector;
    public final List list;
    public final kotlin.jvm.functions.Function2 onSelect;
    public final androidx.compose.runtime.MutableState selectedCol;
    public final androidx.compose.runtime.MutableState selectedRow;
    public final androidx.compose.foundation.lazy.grid.LazyGridState view;
    public final androidx.compose.runtime.MutableState visibleCols;

    public CellSelectionHandler(boolean z, PptxSlideCard slideCard, androidx.compose.runtime.MutableState selectedRow, androidx.compose.runtime.MutableState selectedCol, androidx.compose.runtime.MutableState visibleCols, List list, kotlin.jvm.functions.Function2 onSelect, androidx.compose.foundation.lazy.grid.LazyGridState view) {
        this.enabled = z;
        this.gestureDetector = slideCard;
        this.selectedRow = selectedRow;
        this.selectedCol = selectedCol;
        this.visibleCols = visibleCols;
        this.list = list;
        this.onSelect = onSelect;
        this.view = view;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kd.o_2.a;
        if (!this.enabled) {
            androidx.compose.runtime.MutableState selectedRow = this.selectedRow;
            androidx.compose.runtime.MutableState selectedCol = this.selectedCol;
            androidx.compose.runtime.MutableState visibleCols = this.visibleCols;
            // Read only to initialise the holder class.
            float initTrigger = u.k0_2.a;
            // The callbacks take the states in differing orders: StateUpdater2 gets row, col,
            // visible, while EditCommitTask gets row, visible, col. Any reordering here must match
            // each constructor. The list, onSelect and grid state each reach only one callback.
            Object result = u.g3_2.g(scope, new LevelUpdater(new StateUpdater2(this.gestureDetector, selectedRow, selectedCol, visibleCols, 1), new EditCommitTask(this.list, this.onSelect, selectedRow, visibleCols, selectedCol), new ResetStatesAction(1, selectedRow, selectedCol, visibleCols), new SelectionDragger(this.view, selectedCol, selectedRow, visibleCols, 1), null), continuation);
            // Returning COROUTINE_SUSPENDED passes the suspension up to the caller; any other
            // result is replaced by Unit.
            return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
        return unit;
    }
}
