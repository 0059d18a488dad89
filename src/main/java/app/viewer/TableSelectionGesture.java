/*
 * A pointer-input handler for the table view that chooses one of three gesture detectors each time
 * it runs. With transformEnabled it detects drags for pan and zoom; otherwise, if the text-lines
 * state holds a list, it detects taps on those lines; in all other cases it runs a full drag
 * detector for cell selection, with separate start, end, cancel and drag callbacks. Every callback
 * receives the same MutableState objects this handler was built with, so selection, cursor,
 * anchor, zoom and pan updates made in one callback are seen by the others and by the composables
 * reading those states. The handler suspends inside the chosen detector and returns Unit only when
 * that detector finishes.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import compose.ui.gesture.GestureKt;
import compose.ui.gesture.PointerGestureKt;
import androidx.compose.ui.layout.LayoutInfo;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Ref;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;
import runtime.NumericState;
import androidx.compose.runtime.State;
import snapshot.TrackedState;

public final class TableSelectionGesture implements PointerInputEventHandler {
    /**
     * Fixes the branch for this handler's lifetime; a new value needs a new handler.
     */
    public final boolean transformEnabled;
    public final MutableState zoomState;
    public final MutableState panState;
    public final MutableState pivotState;
    public final NumericState zoomLevel;
    public final MutableState gestureActiveState;
    public final State viewportState;
    public final MutableState textLinesState;
    /**
     * Cell size and column layout are passed on to the tap and drag callbacks, which use them to
     * turn pointer positions into cells.
     */
    public final float cellWidth;
    public final float cellHeight;
    public final int columnCount;
    public final List columns;
    public final Function1 onTap;
    public final MutableState hoverState;
    public final MutableState cursorState;
    public final MutableState modeState;
    public final boolean multiSelect;
    public final TrackedState selection;
    public final int rowCount;
    /**
     * The distance a pointer must move before the drag-start callback treats the gesture as a
     * drag; it is passed through without change.
     */
    public final float touchSlop;
    public final MutableState anchorState;
    public final MutableState dragStartState;
    public final MutableState dragEndState;
    public final Function1 onSelectionChange;
    public final MutableState selectionRectState;
    public final MutableState menuState;
    public final MutableState editingState;
    public final MutableState focusState;
    public final Function2 onDragEvent;

    public TableSelectionGesture(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, NumericState numericState, MutableState mutableState4, State state, MutableState mutableState5, float f, float f2, int i, List list, Function1 function1, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, boolean z2, TrackedState trackedState, int i2, float f3, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, Function1 function12, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, Function2 function2) {
        this.transformEnabled = z;
        this.zoomState = mutableState;
        this.panState = mutableState2;
        this.pivotState = mutableState3;
        this.zoomLevel = numericState;
        this.gestureActiveState = mutableState4;
        this.viewportState = state;
        this.textLinesState = mutableState5;
        this.cellWidth = f;
        this.cellHeight = f2;
        this.columnCount = i;
        this.columns = list;
        this.onTap = function1;
        this.hoverState = mutableState6;
        this.cursorState = mutableState7;
        this.modeState = mutableState8;
        this.multiSelect = z2;
        this.selection = trackedState;
        this.rowCount = i2;
        this.touchSlop = f3;
        this.anchorState = mutableState9;
        this.dragStartState = mutableState10;
        this.dragEndState = mutableState11;
        this.onSelectionChange = function12;
        this.selectionRectState = mutableState12;
        this.menuState = mutableState13;
        this.editingState = mutableState14;
        this.focusState = mutableState15;
        this.onDragEvent = function2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutInfo layoutInfo, Continuation continuation) {
        boolean transformEnabled = this.transformEnabled;
        State viewportState = this.viewportState;
        MutableState panState = this.panState;
        MutableState zoomState = this.zoomState;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The drag detector is called with its three optional slots left null and default mask 7,
        // so only the PanZoomDragCallback (kind 1) receives events; it is given the zoom, pan and
        // pivot states plus the gesture-active flag and viewport.
        if (transformEnabled) {
            Object objH = GestureKt.detectDragGesturesDefault(layoutInfo, null, null, null, new PanZoomDragCallback(1, zoomState, panState, this.pivotState, this.gestureActiveState, this.zoomLevel, viewportState), continuation, 7);
            // If the detector suspends, its marker is returned at once so the coroutine can resume
            // here later; falling through would end the handler while the gesture is still
            // running.
            if (objH == suspended) {
                return objH;
            }
        } else {
            MutableState textLinesState = this.textLinesState;
            // The list is read once when detection starts; the TapCallback also gets the state
            // itself, so it can see a later list.
            List lines = (List) textLinesState.getValue();
            if (lines != null) {
                Object objE = PointerGestureKt.detectTapGesturesDefault(layoutInfo, null, null, null, new TapCallback(layoutInfo, this.cellWidth, this.cellHeight, lines, this.columnCount, this.columns, this.onTap, this.hoverState, this.cursorState, textLinesState), continuation, 7);
                if (objE == suspended) {
                    return objE;
                }
            } else {
                // The mode is read when detection starts, so editMode stays fixed for that
                // detection run even if modeState changes mid-gesture; the callbacks also get
                // modeState for live reads.
                MutableState modeState = this.modeState;
                // selection and text-editing modes share one drag handling
                boolean editMode = (InteractionMode) modeState.getValue() == InteractionMode.Select || (InteractionMode) modeState.getValue() == InteractionMode.EditText
                        || (InteractionMode) modeState.getValue() == InteractionMode.Form;
                // Three shared cells, all starting at 0, made fresh on each run so one gesture's
                // positions never leak into the next; start, end, cancel and drag callbacks all
                // read and write the same cells.
                Ref dragStart = new Ref(0);
                Ref dragCurrent = new Ref(0);
                Ref dragOrigin = new Ref(0);
                // Callbacks are passed in the order start, end, cancel, drag; the cancel callback
                // (kind 11) gets the anchor and drag-position states, the start and current cells
                // and the selection.
                Object objG = GestureKt.detectDragGestures(layoutInfo,
                        new DragStartCallback(layoutInfo, dragStart, dragCurrent, editMode, dragOrigin, this.multiSelect, this.selection, this.cursorState, this.rowCount, this.columns, this.columnCount, this.cellWidth, this.cellHeight, this.touchSlop, this.anchorState, modeState, this.zoomLevel, panState, viewportState, this.dragStartState, this.dragEndState),
                        new DragEndCallback(dragStart, dragCurrent, layoutInfo, this.selection, this.columns, this.onSelectionChange, this.columnCount, this.cellWidth, this.cellHeight, this.anchorState, modeState, this.cursorState, this.hoverState, this.selectionRectState, this.dragStartState, this.dragEndState, this.menuState, this.editingState, this.focusState),
                        new DragCancelCallback(11, this.anchorState, this.dragStartState, this.dragEndState, dragStart, dragCurrent, this.selection),
                        new SelectionDragCallback(dragOrigin, dragCurrent, this.rowCount, this.columns, layoutInfo, this.cellWidth, this.cellHeight, this.onDragEvent, dragStart, this.selection, this.dragStartState, this.dragEndState, this.anchorState, this.cursorState, zoomState, panState, this.pivotState, this.zoomLevel, this.gestureActiveState, viewportState, modeState),
                        continuation);
                if (objG == suspended) {
                    return objG;
                }
            }
        }
        // Reached when the chosen detector completes without suspending, or when resumed after it.
        return Unit.INSTANCE;
    }
}
