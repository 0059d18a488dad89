/*
 * Turns pointer input on a page into the gesture routine that fits the current drawing tool. When
 * the pointer scope invokes it, it switches on the tool's ordinal and builds a set of handler
 * objects. Each set shares the page, selection, scale, offset and size states and a few
 * per-gesture holders. The set goes to a dispatch or detection routine, which waits on the
 * coroutine continuation. If the routine suspends, the suspension marker is passed straight back;
 * otherwise the call finishes with Unit. The static helper reports a point made local to a bounds
 * rectangle, together with a width-based scale factor.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.browse.BrowseMenuContent;
import app.browse.ExportAction;
import app.viewer3.LambdaDispatch;
import kotlin.coroutines.Continuation;
import app.docx.BackgroundJob;
import app.docx.ExtractionLambda;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import geometry.PackedOffset;
import gestures.GestureLoop;
import gestures.PageRepository;
import gestures.RenderDispatcher;
import internal.IntHolder;
import internal.ObjectHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Unit;
import app.ui.MultiCaseLambda;
import app.ui.ScreenContent;
import app.opener.PipelineStep;
import androidx.compose.ui.input.pointer.PointerInputScope;
import postscript.BackgroundTask;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.ui4.ContentLambda2;
import app.ui4.ViewerLambda;

/**
 * One instance covers a single tool. The constructor only stores the states and callbacks it is
 * given, and each branch of invoke reads just the fields that its own handlers need.
 */
public final class PageGestureHandler implements PointerInputEventHandler {
    /**
     * Its ordinal alone chooses the branch in invoke. Cases 2/3, 8/9 and 10/11 also hand the tool
     * itself to their handlers, so one branch can serve two tools.
     */
    public final DrawingTool tool;
    public final MutableState pageState;
    public final MutableState anchorState;
    public final Function0 onGestureStart;
    public final Function0 onGestureEnd;
    public final SnapshotStateList items;
    public final MutableState strokeState;
    public final Function1 onStroke;
    /**
     * Only the branches for ordinals 0 and 4 read this flag, and they forward it to their drag and
     * end handlers.
     */
    public final boolean enabled;
    public final Function0 onFinish;
    public final Function1 onAdd;
    public final MutableState dragState;
    public final Function2 onDraw;
    public final MutableState offsetState;
    public final MutableState scaleState;
    public final MutableState sizeState;
    public final MutableState hitState;
    public final Function1 onSelect;
    public final MutableState selectionState;
    public final Function0 onRelease;
    public final MutableState handleState;
    public final MutableState startPointState;
    public final MutableState endPointState;
    public final Function2 onTransform;
    public final MutableState labelState;
    public final MutableState labelOffsetState;
    public final MutableState labelSizeState;
    public final Function1 onLabelMove;
    public final Function1 onTap;
    public final Function1 onSecondaryTap;
    public final Function2 onLongPressDrag;

    /**
     * No checks or copies are made here; the same state and callback references that are passed in
     * are the ones that end up in every handler built later.
     */
    public PageGestureHandler(DrawingTool tool, MutableState pageState, MutableState anchorState,
            Function0 onGestureStart, Function0 onGestureEnd, SnapshotStateList items, MutableState strokeState,
            Function1 onStroke, boolean enabled, Function0 onFinish, Function1 onAdd,
            MutableState dragState, Function2 onDraw, MutableState offsetState, MutableState scaleState,
            MutableState sizeState, MutableState hitState, Function1 onSelect, MutableState selectionState,
            Function0 onRelease, MutableState handleState, MutableState startPointState, MutableState endPointState,
            Function2 onTransform, MutableState labelState, MutableState labelOffsetState,
            MutableState labelSizeState, Function1 onLabelMove, Function1 onTap,
            Function1 onSecondaryTap, Function2 onLongPressDrag) {
        this.tool = tool;
        this.pageState = pageState;
        this.anchorState = anchorState;
        this.onGestureStart = onGestureStart;
        this.onGestureEnd = onGestureEnd;
        this.items = items;
        this.strokeState = strokeState;
        this.onStroke = onStroke;
        this.enabled = enabled;
        this.onFinish = onFinish;
        this.onAdd = onAdd;
        this.dragState = dragState;
        this.onDraw = onDraw;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.sizeState = sizeState;
        this.hitState = hitState;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
        this.onRelease = onRelease;
        this.handleState = handleState;
        this.startPointState = startPointState;
        this.endPointState = endPointState;
        this.onTransform = onTransform;
        this.labelState = labelState;
        this.labelOffsetState = labelOffsetState;
        this.labelSizeState = labelSizeState;
        this.onLabelMove = onLabelMove;
        this.onTap = onTap;
        this.onSecondaryTap = onSecondaryTap;
        this.onLongPressDrag = onLongPressDrag;
    }

    // Reports the point relative to the bounds, together with the state's value (at least 20) divided by the bounds width.
    public static final void emitScaledPoint(MutableState boundsState, Function2 onPoint, MutableState widthState,
            long position) {
        // The rectangle is read from the state once, so one snapshot value is used for both the
        // width check and the normalization.
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) boundsState.getValue();
        if (bounds != null) {
            // The negated comparison also rejects a NaN width along with zero and negative widths.
            // That keeps the division below from producing an infinite or NaN scale, and in those
            // cases no callback is made.
            if (!(bounds.getRight() - bounds.getLeft() > 0.0F)) {
                bounds = null;
            }
            if (bounds != null) {
                // The second value is the width state floored at 20 and then divided by the bounds
                // width. For example, a width of 10 over bounds 200 wide gives max(10,20)/200 =
                // 0.1, while a width of 50 gives 50/200 = 0.25.
                long localPoint = ImageUtils.normalizePoint(position, bounds);
                onPoint.invoke(PackedOffset.box(localPoint),
                        Math.max(((Number) widthState.getValue()).floatValue(), 20.0F) / (bounds.getRight() - bounds.getLeft()));
            }
        }
    }

    /**
     * Builds the handlers for the current tool and passes the caller's continuation on to the
     * routine it picks. A suspended result must be returned unchanged so the coroutine machinery
     * can resume later. Any other result is dropped and replaced by Unit.
     */
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The tool is read on every invocation, so a handler built for one tool keeps that branch
        // for as long as it lives.
        int ordinal = tool.ordinal();
        // These states are loaded into locals once, before the switch, because several branches
        // use them.
        MutableState anchorState = this.anchorState;
        MutableState selectionState = this.selectionState;
        MutableState handleState = this.handleState;
        MutableState sizeState = this.sizeState;
        MutableState scaleState = this.scaleState;
        MutableState offsetState = this.offsetState;
        // The suspension marker is compared by identity against each routine's result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MutableState pageState = this.pageState;
        switch (ordinal) {
            case 0:
                {
                    // A fresh holder is made for each invocation, starting at 0. The start, drag
                    // and end handlers and the final handler all receive this same holder, so a
                    // value written by one callback is seen by the rest during the same gesture.
                    IntHolder pointerId = new IntHolder(0);
                    Function0 onGestureStart = this.onGestureStart;
                    Function0 onGestureEnd = this.onGestureEnd;
                    SnapshotStateList items = this.items;
                    MutableState strokeState = this.strokeState;
                    // The same class is built with discriminator 6 here and 7 in the next branch.
                    // The items list and stroke state given here are swapped there for a point
                    // holder and the drag state.
                    ExtractionLambda startHandler = new ExtractionLambda(pageState, pointerId, anchorState,
                            onGestureStart, onGestureEnd, items, strokeState, 6);
                    Function1 onStroke = this.onStroke;
                    boolean enabled = this.enabled;
                    ExportAction dragHandler = new ExportAction(pointerId, pageState, items, onStroke, strokeState,
                            enabled);
                    // The end handler gets only the shared pointer holder and the items list, with
                    // discriminator 9.
                    IdentityPair endHandler = new IdentityPair(9, pointerId, items);
                    Function0 onFinish = this.onFinish;
                    Function1 onAdd = this.onAdd;
                    // The fourth handler also receives onFinish and onAdd, so the gesture can end
                    // in either callback, depending on logic inside that handler.
                    Object result = RenderDispatcher.dispatch(scope, startHandler, dragHandler, endHandler,
                            new ViewerLambda(pointerId, pageState, enabled, items, onFinish, strokeState, onAdd, 6),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 1:
                {
                    IntHolder pointerId = new IntHolder(0);
                    // Alongside the pointer holder, this branch keeps a point holder that the
                    // start, drag, end and final handlers all share. It carries a point from one
                    // callback to the next within a gesture.
                    ObjectHolder lastPoint = new ObjectHolder(0);
                    Function0 onGestureStart = this.onGestureStart;
                    Function0 onGestureEnd = this.onGestureEnd;
                    MutableState dragState = this.dragState;
                    ExtractionLambda startHandler = new ExtractionLambda(pageState, pointerId, anchorState,
                            onGestureStart, onGestureEnd, lastPoint, dragState, 7);
                    Function1 onStroke = this.onStroke;
                    BackgroundTask dragHandler = new BackgroundTask(pointerId, lastPoint, pageState, onStroke,
                            dragState, 14);
                    // The end handler is given the drag state and both holders, so it can act on
                    // values left by the start and drag handlers.
                    EnumItemAction endHandler = new EnumItemAction(3, dragState, lastPoint, pointerId);
                    Function1 onAdd = this.onAdd;
                    Object result = RenderDispatcher.dispatch(scope, startHandler, dragHandler, endHandler,
                            new ScreenContent(pointerId, lastPoint, pageState, dragState, onAdd, 15), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 2:
            case 3:
                {
                    SnapshotStateList items = this.items;
                    // The two tools that share this branch are separated only by the tool object
                    // passed to the drag handler. The start, end and final handlers see only the
                    // items list.
                    LambdaDispatcher startHandler = new LambdaDispatcher(3, items);
                    DrawingTool tool = this.tool;
                    MutableState hitState = this.hitState;
                    Function1 onSelect = this.onSelect;
                    // Besides the page and items, the drag handler receives scale, size, offset
                    // and hit states, plus onSelect.
                    Object result = RenderDispatcher.dispatch(scope, startHandler,
                            new BackgroundJob(pageState, items, tool, scaleState, sizeState, offsetState, hitState,
                                    onSelect),
                            new ClearStateAction(items, 1), new ListUpdater(items, 1), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 4:
                {
                    SnapshotStateList items = this.items;
                    MutableState strokeState = this.strokeState;
                    // This branch creates no per-gesture holder, so its handlers coordinate only
                    // through the items list and the stroke state.
                    LambdaDispatch startHandler = new LambdaDispatch(28, items, strokeState);
                    Function2 onDraw = this.onDraw;
                    boolean enabled = this.enabled;
                    ExportAction dragHandler = new ExportAction(pageState, items, onDraw, offsetState, strokeState,
                            enabled);
                    // The same class as the end handler for ordinals 2 and 3, but with
                    // discriminator 0 instead of 1.
                    ClearStateAction endHandler = new ClearStateAction(items, 0);
                    Function0 onFinish = this.onFinish;
                    Object result = RenderDispatcher.dispatch(scope, startHandler, dragHandler, endHandler,
                            new ContentLambda2(enabled, items, onFinish, strokeState, 19), continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 5:
                {
                    Function2 onLongPressDrag = this.onLongPressDrag;
                    // The two middle handler slots are passed as null. The two lambdas given both
                    // capture the page state, onLongPressDrag and the offset state, and the
                    // trailing 6 is forwarded as is.
                    Object result = RenderDispatcher.dispatchWithDefaults(scope,
                            new DispatchLambda(pageState, onLongPressDrag, offsetState, 3), null, null,
                            new SearchFieldContent(pageState, onLongPressDrag, offsetState), continuation, 6);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 6:
                {
                    Function1 onTap = this.onTap;
                    // The tap branch passes only one callback object and nulls for the other three
                    // slots. Ordinals 6 and 7 differ only in which callback they wrap and in the
                    // discriminator, 2 here and 3 below.
                    Object result = PageRepository.detect(scope, null, null, null,
                            new StateSetterCallback(pageState, onTap, 2), continuation, 7);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 7:
                {
                    // The secondary tap callback is stored under the local name used for the
                    // primary one, so it fits the shared call shape.
                    Function1 onTap = this.onSecondaryTap;
                    Object result = PageRepository.detect(scope, null, null, null,
                            new StateSetterCallback(pageState, onTap, 3), continuation, 7);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 8:
            case 9:
                {
                    Function2 onTransform = this.onTransform;
                    Function1 onSelect = this.onSelect;
                    DrawingTool tool = this.tool;
                    Function0 onRelease = this.onRelease;
                    MutableState dragState = this.dragState;
                    // Unlike the dispatch branches, this one hands a single object to a gesture
                    // loop. That object holds the selection, handle, drag and transform states and
                    // callbacks together.
                    Object result = GestureLoop.run(scope,
                            new AnnotationSyncer(pageState, selectionState, scaleState, sizeState, offsetState,
                                    onSelect, tool, onRelease, handleState, dragState, onTransform, null),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 10:
            case 11:
                {
                    // Three fresh holders are shared by all four handlers: start point, current
                    // point and pointer id. The start handler can record where the gesture began,
                    // and the drag and final handlers read the same holders.
                    ObjectHolder startPoint = new ObjectHolder(0);
                    ObjectHolder currentPoint = new ObjectHolder(0);
                    IntHolder pointerId = new IntHolder(0);
                    Function0 onRelease = this.onRelease;
                    MutableState dragState = this.dragState;
                    MultiCaseLambda startHandler = new MultiCaseLambda(pointerId, pageState, selectionState,
                            onRelease, startPoint, currentPoint, handleState, dragState, 13);
                    MutableState startPointState = this.startPointState;
                    MutableState endPointState = this.endPointState;
                    Function1 onSelect = this.onSelect;
                    DrawingTool tool = this.tool;
                    // The drag handler also takes the start-point and end-point states, scale,
                    // size and offset, so it can compute from both the holders and the page
                    // geometry.
                    PipelineStep dragHandler = new PipelineStep(pointerId, startPoint, currentPoint, pageState,
                            scaleState, sizeState, startPointState, offsetState, endPointState, onSelect, tool,
                            dragState);
                    // The end handler is the same class as in the branch for ordinal 0, with
                    // discriminator 10 and the drag state instead of the items list.
                    IdentityPair endHandler = new IdentityPair(10, pointerId, dragState);
                    Function2 onTransform = this.onTransform;
                    // The final handler receives onTransform along with both point holders. The
                    // transform callback is handed only to this handler in this branch.
                    Object result = RenderDispatcher.dispatch(scope, startHandler, dragHandler, endHandler,
                            new BrowseMenuContent(pointerId, pageState, selectionState, handleState, onTransform,
                                    currentPoint, startPoint, dragState, 6),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            case 12:
                {
                    Function2 onTransform = this.onTransform;
                    Function1 onSelect = this.onSelect;
                    MutableState labelState = this.labelState;
                    MutableState labelOffsetState = this.labelOffsetState;
                    MutableState labelSizeState = this.labelSizeState;
                    Function1 onLabelMove = this.onLabelMove;
                    Function0 onRelease = this.onRelease;
                    // Label placement runs as one gesture loop object. It reads the label's own
                    // state, offset and size next to the page scale and size, and reports moves
                    // through onLabelMove.
                    Object result = GestureLoop.run(scope,
                            new LabelPlacementContinuation(pageState, handleState, onSelect, labelState, scaleState,
                                    sizeState, labelOffsetState, labelSizeState, onLabelMove, onRelease, onTransform,
                                    null),
                            continuation);
                    if (result == suspended) {
                        return result;
                    }
                    break;
                }
            default:
                // Any ordinal that no case handles, meaning any above 12, fails here rather than
                // installing no gesture handling.
                throw new IllegalStateError(0);
        }
        // Reached only when the chosen routine finished without suspending.
        return Unit.INSTANCE;
    }
}
