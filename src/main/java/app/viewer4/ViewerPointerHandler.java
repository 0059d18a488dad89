/*
 * Installs pointer handling: when invoked with a PointerInputScope, it either returns at once or
 * runs PageRepository.runSheetPipeline with two handler objects built from its captured states and
 * callbacks. The pipeline runs only when isPreloaded is false and entriesState holds null at the
 * moment of the call. SheetTapHandler and SheetTapHandler2 receive the same MutableState instances
 * for the state they share, so both read and write the same objects. A suspension of the pipeline
 * is passed straight back to the caller.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gestures.PageRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;
import java.util.Map;

import lang.Unit;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ViewerPointerHandler implements PointerInputEventHandler {
    /**
     * When true, invoke does nothing and the handlers are never built.
     */
    public final boolean isPreloaded;
    /**
     * Read only in invoke; a non-null list there also skips the pipeline.
     */
    public final MutableState entriesState;
    /**
     * Passed only to SheetTapHandler.
     */
    public final Function1 onItemSelected;
    public final MutableState focusedItemState;
    public final MutableState selectionState;
    public final MutableState dragState;
    public final Context context;
    public final MutableState scrollState;
    public final MutableState zoomState;
    public final MutableState toolState;
    public final MutableState layoutState;
    public final MutableState cursorState;
    public final MutableState hoverState;
    public final MutableState inputState;
    public final MutableState editState;
    public final MutableState bufferState;
    public final MutableState visibleState;
    public final List items;
    /**
     * columns and rows go to both handlers, but SheetTapHandler takes columns first while
     * SheetTapHandler2 takes rows first. Because both are int, a swap would still compile.
     */
    public final int columns;
    public final int rows;
    /**
     * cellWidth and cellHeight are passed in this order to both handlers.
     */
    public final float cellWidth;
    public final float cellHeight;
    /**
     * Given only to SheetTapHandler, while anchors and onAnchor go only to SheetTapHandler2.
     */
    public final MutableState anchorState;
    public final List anchors;
    public final Function1 onAnchor;
    /**
     * tapState and every field declared after it go only to SheetTapHandler2.
     */
    public final MutableState tapState;
    public final Function8 onDoubleTap;
    public final MutableState pendingState;
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState rangeState;
    public final Map labels;
    public final MutableState labelState;
    public final Function2 onPointer;
    public final Function0 onCancel;
    public final MutableState cancelState;
    public final Function2 onCommit;
    public final MutableState commitState;
    public final MutableState pageState;
    public final MutableState resultState;
    public final MutableState sizeState;
    public final MutableState offsetState;
    public final MutableState flingState;
    public final MutableState zoomLevelState;
    public final MutableState scaleState;
    public final MutableState panState;
    public final MutableState rotationState;
    public final MutableState snapState;
    public final MutableState gestureState;
    public final MutableState touchState;

    /**
     * Stores each argument unchanged in the field of the same name. Callers pass every value
     * positionally, so adding or reordering a parameter has to be mirrored wherever this is
     * constructed.
     */
    public ViewerPointerHandler(final boolean isPreloaded, final MutableState entriesState, final Function1 onItemSelected, final MutableState focusedItemState, final MutableState selectionState, final MutableState dragState, final Context context, final MutableState scrollState, final MutableState zoomState, final MutableState toolState, final MutableState layoutState, final MutableState cursorState, final MutableState hoverState, final MutableState inputState, final MutableState editState, final MutableState bufferState, final MutableState visibleState, final List items, final int columns, final int rows, final float cellWidth, final float cellHeight, final MutableState anchorState, final List anchors, final Function1 onAnchor, final MutableState tapState, final Function8 onDoubleTap, final MutableState pendingState, final MutableState headerState, final MutableState footerState, final MutableState rangeState, final Map labels, final MutableState labelState, final Function2 onPointer, final Function0 onCancel, final MutableState cancelState, final Function2 onCommit, final MutableState commitState, final MutableState pageState, final MutableState resultState, final MutableState sizeState, final MutableState offsetState, final MutableState flingState, final MutableState zoomLevelState, final MutableState scaleState, final MutableState panState, final MutableState rotationState, final MutableState snapState, final MutableState gestureState, final MutableState touchState) {
        this.isPreloaded = isPreloaded;
        this.entriesState = entriesState;
        this.onItemSelected = onItemSelected;
        this.focusedItemState = focusedItemState;
        this.selectionState = selectionState;
        this.dragState = dragState;
        this.context = context;
        this.scrollState = scrollState;
        this.zoomState = zoomState;
        this.toolState = toolState;
        this.layoutState = layoutState;
        this.cursorState = cursorState;
        this.hoverState = hoverState;
        this.inputState = inputState;
        this.editState = editState;
        this.bufferState = bufferState;
        this.visibleState = visibleState;
        this.items = items;
        this.columns = columns;
        this.rows = rows;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.anchorState = anchorState;
        this.anchors = anchors;
        this.onAnchor = onAnchor;
        this.tapState = tapState;
        this.onDoubleTap = onDoubleTap;
        this.pendingState = pendingState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.rangeState = rangeState;
        this.labels = labels;
        this.labelState = labelState;
        this.onPointer = onPointer;
        this.onCancel = onCancel;
        this.cancelState = cancelState;
        this.onCommit = onCommit;
        this.commitState = commitState;
        this.pageState = pageState;
        this.resultState = resultState;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.flingState = flingState;
        this.zoomLevelState = zoomLevelState;
        this.scaleState = scaleState;
        this.panState = panState;
        this.rotationState = rotationState;
        this.snapState = snapState;
        this.gestureState = gestureState;
        this.touchState = touchState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        kotlin.Unit unit;
        if (this.isPreloaded) {
            unit = Unit.INSTANCE;
        } else {
            // entriesState is read once, at entry, and is passed to neither handler.
            List list = (List) this.entriesState.getValue();
            unit = Unit.INSTANCE;
            if (list == null) {
                // Both handlers get the same pointerInputScope, but at different positions:
                // SheetTapHandler takes onItemSelected before it, while SheetTapHandler2 takes it
                // first. Each constructor must therefore be matched by position on its own, not by
                // copying arguments between the two calls.
                Object runSheetPipeline = PageRepository.runSheetPipeline(pointerInputScope, null, new SheetTapHandler(this.onItemSelected, pointerInputScope, this.focusedItemState, this.selectionState, this.dragState, this.context, this.scrollState, this.zoomState, this.toolState, this.layoutState, this.cursorState, this.hoverState, this.inputState, this.editState, this.bufferState, this.visibleState, this.items, this.columns, this.rows, this.cellWidth, this.cellHeight, this.anchorState), null, new SheetTapHandler2(pointerInputScope, this.cellWidth, this.cellHeight, this.anchors, this.items, this.onAnchor, this.rows, this.columns, this.focusedItemState, this.selectionState, this.tapState, this.onDoubleTap, this.pendingState, this.layoutState, this.inputState, this.editState, this.hoverState, this.toolState, this.bufferState, this.dragState, this.context, this.scrollState, this.zoomState, this.cursorState, this.visibleState, this.headerState, this.footerState, this.rangeState, this.labels, this.labelState, this.onPointer, this.onCancel, this.cancelState, this.onCommit, this.commitState, this.pageState, this.resultState, this.sizeState, this.offsetState, this.flingState, this.zoomLevelState, this.scaleState, this.panState, this.rotationState, this.snapState, this.gestureState, this.touchState), continuation, 5);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // An identity check against COROUTINE_SUSPENDED hands the suspension to the
                // caller's coroutine machinery. Any other value means the pipeline finished
                // without suspending.
                if (runSheetPipeline == suspended) {
                    return suspended;
                }
                // A finished pipeline's own return value is discarded, and Unit is returned
                // instead.
                unit = Unit.INSTANCE;
            }
        }
        return unit;
    }
}
