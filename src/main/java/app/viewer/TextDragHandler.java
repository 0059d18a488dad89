/*
 * Handles pointer input for the mode chosen by a PaintTool. invoke switches on the tool's ordinal,
 * 0 to 12, and for each mode builds a set of handler objects from the shared states and callbacks,
 * then hands them to a gesture routine together with the PointerInputScope and continuation.
 * Several states, such as state, hover, startOffset and selection, are passed to more than one
 * mode, so every mode reads and writes the same values. If a routine returns COROUTINE_SUSPENDED,
 * invoke returns it unchanged so the coroutine can resume later. The static autoScroll turns a
 * bounds rectangle, a pointer position and a speed into a scroll offset and factor for a callback.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.async.DispatchFunction;
import app.async.StateWork;
import odf.SwitchLambda;
import odf.TaskAction;

public final class TextDragHandler implements PointerInputEventHandler {
    /**
     * Only its ordinal is used to choose the branch, and modes 2, 3, 8, 9, 10 and 11 also pass it
     * on to their handlers.
     */
    public final PaintTool tool;
    /**
     * Passed into every branch, so each mode's handlers share it.
     */
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.MutableState startState;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStartAlternate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.MutableState currentItem;
    public final kotlin.jvm.functions.Function1 onItemDone;
    /**
     * Read only by modes 0 and 4, where it is given to both the end handler and the per-move
     * handler.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onUpdate;
    public final kotlin.jvm.functions.Function1 onItemChanged;
    public final androidx.compose.runtime.MutableState selection;
    public final kotlin.jvm.functions.Function2 onShape;
    public final androidx.compose.runtime.MutableState hover;
    public final androidx.compose.runtime.MutableState startOffset;
    public final androidx.compose.runtime.MutableState endOffset;
    public final androidx.compose.runtime.MutableState dragMode;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState pointerPosition;
    public final kotlin.jvm.functions.Function0 onClearSelection;
    public final androidx.compose.runtime.MutableState activeHandle;
    public final androidx.compose.runtime.MutableState scale;
    public final androidx.compose.runtime.MutableState rotation;
    public final kotlin.jvm.functions.Function2 onMove;
    public final TextToolState textSettings;
    public final androidx.compose.runtime.MutableState textBounds;
    public final androidx.compose.runtime.MutableState textOffset;
    public final androidx.compose.runtime.MutableState textSize;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onTap;
    public final kotlin.jvm.functions.Function1 onTapAlternate;
    public final kotlin.jvm.functions.Function2 onTextInput;

    /**
     * Stores every argument as given, with no checks. Which fields matter depends on the tool, and
     * each branch reads only the ones it needs.
     */
    public TextDragHandler(PaintTool tool, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState startState, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onStartAlternate,
            androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.MutableState currentItem, kotlin.jvm.functions.Function1 onItemDone, boolean enabled, kotlin.jvm.functions.Function0 onUpdate,
            kotlin.jvm.functions.Function1 onItemChanged, androidx.compose.runtime.MutableState selection, kotlin.jvm.functions.Function2 onShape, androidx.compose.runtime.MutableState hover, androidx.compose.runtime.MutableState startOffset,
            androidx.compose.runtime.MutableState endOffset, androidx.compose.runtime.MutableState dragMode, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState pointerPosition, kotlin.jvm.functions.Function0 onClearSelection,
            androidx.compose.runtime.MutableState activeHandle, androidx.compose.runtime.MutableState scale, androidx.compose.runtime.MutableState rotation, kotlin.jvm.functions.Function2 onMove, TextToolState textSettings,
            androidx.compose.runtime.MutableState textBounds, androidx.compose.runtime.MutableState textOffset, androidx.compose.runtime.MutableState textSize, kotlin.jvm.functions.Function1 onTextChange,
            kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onTapAlternate, kotlin.jvm.functions.Function2 onTextInput) {
        this.tool = tool;
        this.state = state;
        this.startState = startState;
        this.onStart = onStart;
        this.onStartAlternate = onStartAlternate;
        this.items = items;
        this.currentItem = currentItem;
        this.onItemDone = onItemDone;
        this.enabled = enabled;
        this.onUpdate = onUpdate;
        this.onItemChanged = onItemChanged;
        this.selection = selection;
        this.onShape = onShape;
        this.hover = hover;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dragMode = dragMode;
        this.onSelect = onSelect;
        this.pointerPosition = pointerPosition;
        this.onClearSelection = onClearSelection;
        this.activeHandle = activeHandle;
        this.scale = scale;
        this.rotation = rotation;
        this.onMove = onMove;
        this.textSettings = textSettings;
        this.textBounds = textBounds;
        this.textOffset = textOffset;
        this.textSize = textSize;
        this.onTextChange = onTextChange;
        this.onTap = onTap;
        this.onTapAlternate = onTapAlternate;
        this.onTextInput = onTextInput;
    }

    // Scrolls towards a point outside the visible bounds, faster for smaller bounds.
    public static final void autoScroll(androidx.compose.runtime.MutableState boundsState, kotlin.jvm.functions.Function2 onScroll, androidx.compose.runtime.MutableState speedState, long position) {
        // Does nothing when no bounds are stored.
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
        if (bounds != null) {
            // A width of zero or less is treated like missing bounds. This also keeps the division
            // below from using a zero width.
            if (!(bounds.getRight() - bounds.getLeft() > 0.0F)) {
                bounds = null;
            }
            if (bounds != null) {
                // Measures how far the position lies outside the bounds.
                long offset = RectUtils.distanceOutside(position, bounds);
                // The second argument is max(speed, 20) divided by the width. A speed of 5 in a
                // 200-wide box gives 20 / 200 = 0.1, and a speed of 50 in a 100-wide box gives
                // 0.5, so narrower bounds give larger factors.
                onScroll.invoke(new b2.b_2(offset),
                        Math.max(((Number) speedState.getValue()).floatValue(), 20.0F) / (bounds.getRight() - bounds.getLeft()));
            }
        }
    }

    // Picks the gesture detector that matches the active tool.
    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        int ordinal = tool.ordinal();
        androidx.compose.runtime.MutableState startState = this.startState;
        androidx.compose.runtime.MutableState pointerPosition = this.pointerPosition;
        androidx.compose.runtime.MutableState activeHandle = this.activeHandle;
        androidx.compose.runtime.MutableState endOffset = this.endOffset;
        androidx.compose.runtime.MutableState startOffset = this.startOffset;
        androidx.compose.runtime.MutableState hover = this.hover;
        // A routine returns this value when it has suspended. Each branch returns it at once
        // instead of breaking, so completion is reported only when the coroutine resumes.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.compose.runtime.MutableState state = this.state;
        switch (ordinal) {
            case 0:
                {
                    // The same le.u_2 instance goes to all four handler objects of this branch, so
                    // they share it for the life of this invoke. A new one is made on every
                    // invoke.
                    le.u_2 pointerId = new le.u_2(0);
                    kotlin.jvm.functions.Function0 onStart = this.onStart;
                    kotlin.jvm.functions.Function0 onStartAlternate = this.onStartAlternate;
                    androidx.compose.runtime.snapshots.SnapshotStateList items = this.items;
                    androidx.compose.runtime.MutableState currentItem = this.currentItem;
                    // The same class as in mode 1, but given items and currentItem with a trailing
                    // 4; mode 1 passes path and selection with a 5.
                    ContinuationDispatcher onDragStart = new ContinuationDispatcher(state, pointerId, startState,
                            onStart, onStartAlternate, items, currentItem, 4);
                    kotlin.jvm.functions.Function1 onItemDone = this.onItemDone;
                    boolean enabled = this.enabled;
                    // ActionTask2 is built here with pointerId first, while mode 4 builds it with
                    // state first and onShape and hover instead of onItemDone.
                    ActionTask2 onDragEnd = new ActionTask2(pointerId, state, items, onItemDone, currentItem, enabled);
                    TaskAction onDragCancel = new TaskAction(28, pointerId, items);
                    kotlin.jvm.functions.Function0 onUpdate = this.onUpdate;
                    kotlin.jvm.functions.Function1 onItemChanged = this.onItemChanged;
                    // The arguments go in the order start, end, cancel and per-move handler, and
                    // the per-move ComposeLambdaI3 also receives onUpdate and onItemChanged.
                    Object result = u.j0_2.g(scope, onDragStart, onDragEnd, onDragCancel,
                            new ComposeLambdaI3(pointerId, state, enabled, items, onUpdate, currentItem, onItemChanged),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 1:
                {
                    le.u_2 pointerId = new le.u_2(0);
                    // Besides pointerId, this mode shares a le.w_2 among its handlers and tracks
                    // selection instead of items and currentItem.
                    le.w_2 path = new le.w_2(0);
                    kotlin.jvm.functions.Function0 onStart = this.onStart;
                    kotlin.jvm.functions.Function0 onStartAlternate = this.onStartAlternate;
                    androidx.compose.runtime.MutableState selection = this.selection;
                    ContinuationDispatcher onDragStart = new ContinuationDispatcher(state, pointerId, startState,
                            onStart, onStartAlternate, path, selection, 5);
                    kotlin.jvm.functions.Function1 onItemDone = this.onItemDone;
                    SuspendTask3 onDragEnd = new SuspendTask3(pointerId, path, state, onItemDone, selection);
                    // The cancel handler here receives path, pointerId and selection, but not
                    // items, unlike the cancel handler in mode 0.
                    StateWork onDragCancel = new StateWork(path, pointerId, selection, 19);
                    kotlin.jvm.functions.Function1 onItemChanged = this.onItemChanged;
                    Object result = u.j0_2.g(scope, onDragStart, onDragEnd, onDragCancel,
                            new b1.e4_2(pointerId, path, state, selection, onItemChanged, 4), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            // Modes 2 and 3 share this code; tool is passed to DeferredAction8, so the two
            // ordinals can still act differently there.
            case 2:
            case 3:
                {
                    androidx.compose.runtime.snapshots.SnapshotStateList items = this.items;
                    DispatchFunction onDragStart = new DispatchFunction(24, items);
                    PaintTool tool = this.tool;
                    androidx.compose.runtime.MutableState dragMode = this.dragMode;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    // The object in the second position is DeferredAction8, which gets the
                    // position, hover and dragMode states along with onSelect. Both the start
                    // object and the two trailing objects receive only items.
                    Object result = u.j0_2.g(scope, onDragStart,
                            new DeferredAction8(state, items, tool, startOffset, endOffset, hover, dragMode, onSelect),
                            new ClearAction(items, 1), new EditHistoryUpdater(items, 1), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 4:
                {
                    androidx.compose.runtime.snapshots.SnapshotStateList items = this.items;
                    androidx.compose.runtime.MutableState currentItem = this.currentItem;
                    SwitchLambda onDragStart = new SwitchLambda(21, items, currentItem);
                    kotlin.jvm.functions.Function2 onShape = this.onShape;
                    boolean enabled = this.enabled;
                    ActionTask2 onDragEnd = new ActionTask2(state, items, onShape, hover, currentItem, enabled);
                    // Built with selector 0, while modes 2 and 3 use selector 1 with the same
                    // items list.
                    ClearAction onDragCancel = new ClearAction(items, 0);
                    kotlin.jvm.functions.Function0 onUpdate = this.onUpdate;
                    Object result = u.j0_2.g(scope, onDragStart, onDragEnd, onDragCancel,
                            new ComposeContentLambda2(enabled, items, onUpdate, currentItem, 10), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 5:
                {
                    kotlin.jvm.functions.Function2 onTextInput = this.onTextInput;
                    // This mode uses u.j0_2.h instead of u.j0_2.g. It passes two handlers that
                    // share state, onTextInput and hover, with null in the two middle positions
                    // and a trailing 6.
                    Object result = u.j0_2.h(scope, new KeyboardActionHandler2(state, onTextInput, hover), null, null,
                            new TextFieldActionHandler(state, onTextInput, hover), continuation, 6);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 6:
                {
                    kotlin.jvm.functions.Function1 onTap = this.onTap;
                    // Modes 6 and 7 differ only in the callback, onTap or onTapAlternate, and the
                    // StateUpdateHandler selector, 5 or 6.
                    Object result = u.d3_2.e(scope, null, null, null, new StateUpdateHandler(state, onTap, 5),
                            continuation, 7);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 7:
                {
                    kotlin.jvm.functions.Function1 onTapAlternate = this.onTapAlternate;
                    Object result = u.d3_2.e(scope, null, null, null,
                            new StateUpdateHandler(state, onTapAlternate, 6), continuation, 7);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 8:
            case 9:
                {
                    kotlin.jvm.functions.Function2 onMove = this.onMove;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    PaintTool tool = this.tool;
                    kotlin.jvm.functions.Function0 onClearSelection = this.onClearSelection;
                    androidx.compose.runtime.MutableState selection = this.selection;
                    // Modes 8 and 9 hand a single ChartAnimationLambda to u.e3_2.h. It receives
                    // the pointer position, both offsets, hover, activeHandle and selection, plus
                    // the onSelect, onClearSelection and onMove callbacks; its last argument is
                    // null.
                    Object result = u.e3_2.h(scope, new ChartAnimationLambda(state, pointerPosition, startOffset,
                            endOffset, hover, onSelect, tool, onClearSelection, activeHandle, selection, onMove, null),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 10:
            case 11:
                {
                    // Two le.w_2 points and a le.u_2 are made fresh for each invoke and shared by
                    // the start, end and per-move handlers.
                    le.w_2 startPoint = new le.w_2(0);
                    le.w_2 lastPoint = new le.w_2(0);
                    le.u_2 pointerId = new le.u_2(0);
                    kotlin.jvm.functions.Function0 onClearSelection = this.onClearSelection;
                    androidx.compose.runtime.MutableState selection = this.selection;
                    b1.z0_2 onDragStart = new b1.z0_2(pointerId, state, pointerPosition, onClearSelection, startPoint,
                            lastPoint, activeHandle, selection, 5);
                    androidx.compose.runtime.MutableState scale = this.scale;
                    androidx.compose.runtime.MutableState rotation = this.rotation;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    PaintTool tool = this.tool;
                    PdfAnnotationAction onDragEnd = new PdfAnnotationAction(pointerId, startPoint, lastPoint, state,
                            startOffset, endOffset, scale, hover, rotation, onSelect, tool, selection);
                    TaskAction onDragCancel = new TaskAction(29, pointerId, selection);
                    kotlin.jvm.functions.Function2 onMove = this.onMove;
                    Object result = u.j0_2.g(scope, onDragStart, onDragEnd, onDragCancel,
                            new ComposableBlock(pointerId, state, pointerPosition, activeHandle, onMove, lastPoint,
                                    startPoint, selection),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 12:
                {
                    kotlin.jvm.functions.Function2 onMove = this.onMove;
                    TextToolState textSettings = this.textSettings;
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    androidx.compose.runtime.MutableState textBounds = this.textBounds;
                    androidx.compose.runtime.MutableState textOffset = this.textOffset;
                    androidx.compose.runtime.MutableState textSize = this.textSize;
                    kotlin.jvm.functions.Function1 onTextChange = this.onTextChange;
                    kotlin.jvm.functions.Function0 onClearSelection = this.onClearSelection;
                    // Mode 12 passes a single TextGestureLambda to u.e3_2.h. It gets the
                    // TextToolState and the text bounds, offset and size states, along with the
                    // selection and move callbacks.
                    Object result = u.e3_2.h(scope, new TextGestureLambda(state, activeHandle, textSettings, onSelect,
                            textBounds, startOffset, endOffset, textOffset, textSize, onTextChange, onClearSelection,
                            onMove, null), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            default:
                // Any ordinal above 12 has no branch and throws here.
                throw new b3.e_2(0);
        }
        // Reached only after the chosen routine has finished without suspending.
        return ud.o_2.a;
    }
}
