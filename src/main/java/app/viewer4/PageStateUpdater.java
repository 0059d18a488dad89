/*
 * Single-argument callback that passes the whole editing state to PdfViewerSliceHelpers.recordEdit
 * and then moves the viewer either to another page or to a new rectangle. Each instance holds the
 * stroke lists, undo and redo stacks, bitmap cache and state holders that recordEdit takes, and
 * kind picks which change follows. recordEdit is called before anything is written, so it receives
 * the holders while they still carry the previous page, zoom, rect and selection.
 */
package app.viewer4;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.util.Intrinsics;
import core.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;

public final class PageStateUpdater implements Function1 {
    /**
     * 0 means the argument is an Integer page index; any other value means it is a non-null Rect.
     */
    public final int kind;
    public final StrokeGroups strokeGroups;
    public final SnapshotStateList strokes;
    public final SnapshotStateList shapes;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final MutableState rectState;
    public final MutableFloatState offsetState;
    public final MutableState selectionState;
    public final MutableState pendingState;
    public final MutableIntState pageIndexState;
    public final MutableFloatState zoomState;
    public final MutableState toolState;
    public final MutableState colorState;
    public final MutableState widthState;
    public final MutableState bitmapState;
    public final MutableState dirtyState;
    public final BitmapCache bitmapCache;
    public final MutableState historyState;
    public final MutableState draftState;
    public final MutableState savedState;

    public PageStateUpdater(StrokeGroups strokeGroups, SnapshotStateList strokes, SnapshotStateList shapes,
            SnapshotStateList undoStack, SnapshotStateList redoStack, MutableState rectState,
            MutableFloatState offsetState, MutableState selectionState, MutableState pendingState,
            MutableIntState pageIndexState, MutableFloatState zoomState, MutableState toolState,
            MutableState colorState, MutableState widthState, MutableState bitmapState, MutableState dirtyState,
            BitmapCache bitmapCache, MutableState historyState, MutableState draftState, MutableState savedState,
            int kind) {
        this.kind = kind;
        this.strokeGroups = strokeGroups;
        this.strokes = strokes;
        this.shapes = shapes;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.rectState = rectState;
        this.offsetState = offsetState;
        this.selectionState = selectionState;
        this.pendingState = pendingState;
        this.pageIndexState = pageIndexState;
        this.zoomState = zoomState;
        this.toolState = toolState;
        this.colorState = colorState;
        this.widthState = widthState;
        this.bitmapState = bitmapState;
        this.dirtyState = dirtyState;
        this.bitmapCache = bitmapCache;
        this.historyState = historyState;
        this.draftState = draftState;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A null argument fails the unboxing here, before recordEdit runs, so nothing is
                // recorded for it.
                int pageIndex = (Integer) obj;
                PdfViewerSliceHelpers.recordEdit(this.strokeGroups, this.strokes, this.shapes, this.undoStack, this.redoStack, this.rectState, this.offsetState, this.selectionState, this.pendingState, this.pageIndexState, this.zoomState, this.toolState, this.colorState, this.widthState, this.bitmapState, this.dirtyState, this.bitmapCache, this.historyState, this.draftState, this.savedState, false);
                this.pageIndexState.setIntValue(pageIndex);
                // Zoom is reset to 1.0 right after the page index changes, so the new page opens
                // unzoomed whatever the previous zoom was.
                this.zoomState.setFloatValue(1.0F);
                break;
            }
            default: {
                Rect rect = (Rect) obj;
                // A null rect throws here, also before recordEdit runs.
                Intrinsics.checkNotNullParameter(rect, "it");
                PdfViewerSliceHelpers.recordEdit(this.strokeGroups, this.strokes, this.shapes, this.undoStack, this.redoStack, this.rectState, this.offsetState, this.selectionState, this.pendingState, this.pageIndexState, this.zoomState, this.toolState, this.colorState, this.widthState, this.bitmapState, this.dirtyState, this.bitmapCache, this.historyState, this.draftState, this.savedState, false);
                // The selection is cleared before the new rect is stored, so no selection made
                // against the old rect remains beside the new one.
                this.selectionState.setValue(null);
                this.rectState.setValue(rect);
                break;
            }
        }
        return Unit.a;
    }
}
