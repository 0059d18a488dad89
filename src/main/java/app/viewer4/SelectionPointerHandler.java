/*
 * Handles pointer input by choosing, each time invoke runs, one of three gesture routines and
 * suspending in it. When enabled is true, a b1.t0_2 built from the selection-handle and zoom
 * states runs under u.k0_2.h. Otherwise a non-null list in mutableState5 routes input to
 * PlotUpdateAction under u.f3_2.e. If neither holds, four cooperating handlers run under u.k0_2.g.
 * The states are held as MutableState objects, so their values are read when invoke runs, not when
 * the handler is built.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class SelectionPointerHandler implements PointerInputEventHandler {
    /**
     * enabled is a plain boolean fixed at construction, unlike the states below, so switching into
     * or out of the first gesture routine takes a new handler instance.
     */
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState startHandle;
    public final androidx.compose.runtime.MutableState endHandle;
    public final androidx.compose.runtime.MutableState mutableState3;
    public final androidx.compose.runtime.MutableFloatState zoomState;
    public final androidx.compose.runtime.MutableState mutableState4;
    public final androidx.compose.runtime.State state;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final float minWidth;
    public final float maxWidth;
    public final int maxLines;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pressedState;
    public final androidx.compose.runtime.MutableState mutableState8;
    public final androidx.compose.runtime.snapshots.SnapshotStateList focusManager;
    public final int stepCount;
    public final float density;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState scrollOffset;
    public final androidx.compose.runtime.MutableState mutableState11;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final androidx.compose.runtime.MutableState dragOffset;
    public final androidx.compose.runtime.MutableState releaseState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState pointerState;
    public final kotlin.jvm.functions.Function2 functionReference;

    /**
     * Stores each argument unchanged. Several values reach more than one branch: startHandle and
     * endHandle feed both b1.t0_2 and SelectionDragHandler. Others do not: onItemClick is used
     * only by PlotUpdateAction, and onDismiss only by ShapeAnnotationAction.
     */
    public SelectionPointerHandler(boolean enabled, androidx.compose.runtime.MutableState startHandle, androidx.compose.runtime.MutableState endHandle, androidx.compose.runtime.MutableState mutableState3,
            androidx.compose.runtime.MutableFloatState zoomState, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.State state, androidx.compose.runtime.MutableState mutableState5, float minWidth,
            float maxWidth, int maxLines, List items, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState pressedState,
            androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.snapshots.SnapshotStateList focusManager, int stepCount, float density, androidx.compose.runtime.MutableState scrollState,
            androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState mutableState11, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.runtime.MutableState dragOffset,
            androidx.compose.runtime.MutableState releaseState, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState pointerState, kotlin.jvm.functions.Function2 functionReference) {
        this.enabled = enabled;
        this.startHandle = startHandle;
        this.endHandle = endHandle;
        this.mutableState3 = mutableState3;
        this.zoomState = zoomState;
        this.mutableState4 = mutableState4;
        this.state = state;
        this.mutableState5 = mutableState5;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxLines = maxLines;
        this.items = items;
        this.onItemClick = onItemClick;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.mutableState8 = mutableState8;
        this.focusManager = focusManager;
        this.stepCount = stepCount;
        this.density = density;
        this.scrollState = scrollState;
        this.scrollOffset = scrollOffset;
        this.mutableState11 = mutableState11;
        this.onDismiss = onDismiss;
        this.dragOffset = dragOffset;
        this.releaseState = releaseState;
        this.lockState = lockState;
        this.pointerState = pointerState;
        this.functionReference = functionReference;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope p0, kotlin.coroutines.Continuation p1) {
        boolean enabled = this.enabled;
        androidx.compose.runtime.State state = this.state;
        androidx.compose.runtime.MutableState startHandle = this.startHandle;
        androidx.compose.runtime.MutableState endHandle = this.endHandle;
        // A gesture routine that returns this marker has suspended; passing it straight back lets
        // the coroutine machinery resume invoke later instead of falling through to return
        // kd.o_2.a.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The order of checks sets priority: enabled wins even when mutableState5 holds a list,
        // and the tool-based path runs only when both earlier tests fail.
        if (enabled) {
            Object obj = u.k0_2.h(p0, null, null, null, new b1.t0_2(startHandle, endHandle, this.mutableState3, this.zoomState, this.mutableState4, state, 11), p1, 7);
            if (obj == coroutineSingletons) {
                return obj;
            }
        } else {
            androidx.compose.runtime.MutableState mutableState = this.mutableState5;
            // The value is read once here; a list set after this point does not change the routine
            // until invoke runs again.
            List list = (List) mutableState.getValue();
            if (list != null) {
                // mutableState5 is passed along with the list read from it, so PlotUpdateAction
                // receives both that snapshot and the state holding it.
                Object obj2 = u.f3_2.e(p0, null, null, null, new PlotUpdateAction(p0, this.minWidth, this.maxWidth, list, this.maxLines, this.items, this.onItemClick, this.hoverState, this.pressedState, mutableState), p1, 7);
                if (obj2 == coroutineSingletons) {
                    return obj2;
                }
            } else {
                androidx.compose.runtime.MutableState mutableState2 = this.mutableState8;
                // Whether the current tool is a selection or editing tool
                boolean z2 = mutableState2.getValue() == AnnotationTool.Select || mutableState2.getValue() == AnnotationTool.EditText || mutableState2.getValue() == AnnotationTool.Form;
                // Two fresh ae.s_2 objects created with 0 on each invoke go to all four handlers
                // below, giving them state they share within this gesture routine but not across
                // separate invoke calls.
                ae.s_2 booleanRef = new ae.s_2(0);
                ae.s_2 booleanRef2 = new ae.s_2(0);
                int stepCount = this.stepCount;
                float density = this.density;
                float maxWidth = this.maxWidth;
                float minWidth = this.minWidth;
                int maxLines = this.maxLines;
                List items = this.items;
                androidx.compose.runtime.snapshots.SnapshotStateList focusManager = this.focusManager;
                androidx.compose.runtime.MutableState pressedState = this.pressedState;
                androidx.compose.runtime.MutableState hoverState = this.hoverState;
                androidx.compose.runtime.MutableState scrollState = this.scrollState;
                androidx.compose.runtime.MutableState scrollOffset = this.scrollOffset;
                // z2, computed from the tool in mutableState8, goes only to TapSelectionAction.
                // ShapeAnnotationAction and SelectionDragHandler receive mutableState8 itself, and
                // fd.j_2 receives neither.
                TapSelectionAction tapSelectionAction = new TapSelectionAction(p0, booleanRef, booleanRef2, z2, focusManager, pressedState, stepCount, items, maxLines, minWidth, maxWidth, density, scrollState, mutableState2, scrollOffset, this.mutableState11);
                kotlin.jvm.functions.Function1 onDismiss = this.onDismiss;
                androidx.compose.runtime.MutableState dragOffset = this.dragOffset;
                androidx.compose.runtime.MutableState releaseState = this.releaseState;
                androidx.compose.runtime.MutableState lockState = this.lockState;
                androidx.compose.runtime.MutableState pointerState = this.pointerState;
                ShapeAnnotationAction shapeAnnotationAction = new ShapeAnnotationAction(booleanRef, booleanRef2, p0, focusManager, items, onDismiss, maxLines, minWidth, maxWidth, scrollState, mutableState2, pressedState, hoverState, dragOffset, scrollOffset, this.mutableState11, releaseState, lockState, pointerState);
                // u.k0_2.g receives the handlers in a fixed order: TapSelectionAction,
                // ShapeAnnotationAction, an fd.j_2 built with tag 19, then SelectionDragHandler.
                // SelectionDragHandler alone gets functionReference and the six selection-handle
                // and zoom values.
                Object obj3 = u.k0_2.g(p0, tapSelectionAction, shapeAnnotationAction, new fd.j_2(booleanRef, booleanRef2, focusManager, scrollState, scrollOffset, this.mutableState11, 19), new SelectionDragHandler(stepCount, items, p0, minWidth, maxWidth, this.functionReference, booleanRef, booleanRef2, focusManager, scrollState, pressedState, startHandle, endHandle, this.mutableState3, this.zoomState, this.mutableState4, state, mutableState2, this.mutableState11), p1);
                if (obj3 == coroutineSingletons) {
                    return obj3;
                }
            }
        }
        // Reached when the chosen routine finished without suspending; kd.o_2.a is returned in
        // every such case.
        return kd.o_2.a;
    }
}
