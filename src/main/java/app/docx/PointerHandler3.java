/*
 * Pointer input handler whose kind, set at construction, selects one of five gesture setups. Each
 * setup builds its callbacks from the five stored objects and hands them to a suspending gesture
 * detector, returning the suspended marker if the detector suspends and Unit otherwise. The fields
 * are untyped, so each kind casts them to what its callbacks need, and the caller must put objects
 * of those types in the matching slots. clampedScale is a standalone helper that turns a gesture
 * into a bounded scale factor.
 */
package app.docx;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.viewer2.ScopedAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import xlsx.StepLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gestures.DragGestures;
import app.gestures.EachGestures;
import app.gestures.PanZoomGestures;
import app.kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.pointer.NodeCoordinates;
import app.viewer3.ComposeRenderLambda;
import app.results.ResultUtils;
import androidx.compose.runtime.MutableState;
import app.state.PanState;
import androidx.compose.runtime.MutableFloatState;
import app.ui.DragContext;
import app.util.BooleanRef;
import app.util.FloatRef;
import app.util.LongRef;
import app.util.ObjectRef;
import app.opener.ComposeContent;
import app.opener.PdfTaskAction;
import app.viewer4.ActionRunner2;

import codec.FractionRect;

import kotlin.coroutines.Continuation;

import docx.DocxDrawingOccurrence;

public final class PointerHandler3 implements PointerInputEventHandler {
    public final int kind;
    public final Object state;
    public final Object text;
    public final Object layout;
    public final Object style;
    public final Object shaderSource;

    /**
     * General constructor: the third argument fills layout, and the fourth and fifth fill style
     * and shaderSource.
     */
    public PointerHandler3(Object obj, Object obj2, Object obj1, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.state = obj;
        this.text = obj2;
        this.layout = obj1;
        this.style = obj3;
        this.shaderSource = obj4;
    }

    /**
     * Typed constructor for kind 1, taking the overlay, editor, drawing and two callbacks that the
     * kind 1 branch casts back.
     */
    public PointerHandler3(EditorOverlayState text, DocumentEditor state, DocxDrawingOccurrence style, Function1 layout, Function1 shaderSource) {
        this.kind = 1;
        this.text = text;
        this.state = state;
        this.style = style;
        this.layout = layout;
        this.shaderSource = shaderSource;
    }

    // Scale factor from the gesture projected onto the weighted axes, clamped to [0.05, 20].
    public static final float clampedScale(NodeCoordinates coordinates, FloatRef centerX, LongRef centerY, FloatRef gestureCentroid, FractionRect gestureZoom) {
        // Width of the selected fraction in pixels: the bounds width, an int in the high 32 bits
        // of boundsSize, times right minus left. The height uses the low 32 bits the same way.
        float intBitsToFloat = (gestureZoom.right - gestureZoom.left) * ((int) (((LayoutCoordinates) coordinates).boundsSize >> 32));
        float intBitsToFloat2 = (gestureZoom.bottom - gestureZoom.top) * ((int) (((LayoutCoordinates) coordinates).boundsSize & 4294967295L));
        // Dot product of the offset packed in centerY (x in the high bits, y in the low, both as
        // float bits) with the weighted extents.
        float intBitsToFloat3 = (Float.intBitsToFloat((int) (centerY.value >> 32)) * (centerX.value * intBitsToFloat)) + (Float.intBitsToFloat((int) (centerY.value & 4294967295L)) * (gestureCentroid.value * intBitsToFloat2));
        float f = (intBitsToFloat * intBitsToFloat) + (intBitsToFloat2 * intBitsToFloat2);
        // The denominator is floored at 1, so an empty fraction yields 1. For example, 100 by 100
        // bounds, the full fraction, both weights 1 and offset (50, 0) give 5000 / 20000 + 1 =
        // 1.25.
        return ResultUtils.coerceIn((intBitsToFloat3 / (f < 1.0f ? 1.0f : f)) + 1, 0.05f, 20.0f);
    }

    @Override
    public final Object invoke(NodeCoordinates nodeCoordinates, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object obj = this.state;
                Object obj2 = this.text;
                Object obj3 = this.layout;
                Object obj4 = this.style;
                // Kind 0: the two DurableFiles variants and the StepLambda share the same editor,
                // overlay, callback and drag context.
                DurableFiles durableFiles = new DurableFiles((DocumentEditor) obj, (EditorOverlayState) obj2, (Function1) obj3, (DragContext) obj4, 0);
                DurableFiles durableFiles2 = new DurableFiles((DocumentEditor) obj, (EditorOverlayState) obj2, (Function1) obj3, (DragContext) obj4, 1);
                Object obj5 = this.shaderSource;
                Object dragResult = DragGestures.detectDragGesturesDefault(nodeCoordinates, durableFiles, durableFiles2, null, new StepLambda((EditorOverlayState) obj2, (Function0) obj5, (DocumentEditor) obj, (Function1) obj3, (DragContext) obj4, 4), continuation, 4);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (dragResult != coroutineSingletons3) {
                    dragResult = Unit.INSTANCE;
                }
                return dragResult == coroutineSingletons3 ? dragResult : Unit.INSTANCE;
            case 1:
                EditResult editResult = new EditResult((EditorOverlayState) this.text, (DocumentEditor) this.state, (DocxDrawingOccurrence) this.style, (Function1) this.layout, (Function1) this.shaderSource, null, 0);
                // Kind 1 runs its editing loop inside a single pointer event scope.
                Object scopeResult = ((LayoutCoordinates) nodeCoordinates).awaitPointerEventScope(editResult, continuation);
                return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
            case 2:
                EditResult editResult2 = new EditResult((MutableState) this.state, (MutableState) this.text, (DecodedImage) this.layout, (MutableState) this.style, (PanState) this.shaderSource, null, 1);
                // Kind 2 works over image state one gesture at a time; awaitEachGesture restarts
                // the block after each gesture ends.
                Object gestureResult = EachGestures.awaitEachGesture(nodeCoordinates, editResult2, continuation);
                return gestureResult == CoroutineSingletons.COROUTINE_SUSPENDED ? gestureResult : Unit.INSTANCE;
            case 3:
                Object obj6 = this.state;
                Object obj7 = this.text;
                Object obj8 = this.layout;
                Object obj9 = this.style;
                Object obj10 = this.shaderSource;
                ComposeRenderLambda composeRenderLambda = new ComposeRenderLambda((MutableState) obj6, (MutableFloatState) obj7, (MutableState) obj8, (MutableState) obj9, (MutableState) obj10, 1);
                // Kind 3 runs its render-state gesture block through repeatGestures.
                Object loopResult = EachGestures.repeatGestures(nodeCoordinates, composeRenderLambda, continuation);
                return loopResult == CoroutineSingletons.COROUTINE_SUSPENDED ? loopResult : Unit.INSTANCE;
            default:
                // Default kind: the per-gesture state lives in these refs, created once per invoke
                // and shared by the four callbacks, so a value written by one callback is seen by
                // the others.
                ObjectRef objectRef = new ObjectRef(0);
                LongRef longRef = new LongRef(0);
                long j = 0;
                longRef.value = j;
                BooleanRef booleanRef = new BooleanRef(0);
                FloatRef floatRef = new FloatRef(0);
                FloatRef floatRef2 = new FloatRef(0);
                FloatRef floatRef3 = new FloatRef(0);
                // floatRef3 and floatRef4 start at 1 rather than 0. They reach every callback
                // except ActionRunner2, which sees only the object ref and the style state.
                floatRef3.value = 1.0f;
                FloatRef floatRef4 = new FloatRef(0);
                floatRef4.value = 1.0f;
                MutableState mutableState = (MutableState) this.state;
                MutableState mutableState2 = (MutableState) this.text;
                PdfTaskAction pdfTaskAction = new PdfTaskAction(objectRef, nodeCoordinates, longRef, booleanRef, floatRef3, floatRef4, floatRef, floatRef2, mutableState, mutableState2);
                FloatRef floatRef5 = floatRef4;
                FloatRef floatRef6 = floatRef3;
                ScopedAction scopedAction = new ScopedAction(objectRef, longRef, booleanRef, floatRef, floatRef2, nodeCoordinates, mutableState, (MutableState) this.layout, floatRef6, floatRef5, (MutableState) this.style);
                Object obj11 = this.shaderSource;
                // The four callbacks go to PanZoomGestures.detect in this order. The state object
                // reaches PdfTaskAction, ScopedAction and ComposeContent, and the style state
                // reaches the last three.
                Object transformResult = PanZoomGestures.detect(nodeCoordinates, pdfTaskAction, scopedAction, new ActionRunner2(24, objectRef, (MutableState) this.style), new ComposeContent(objectRef, longRef, mutableState, booleanRef, floatRef, floatRef2, nodeCoordinates, floatRef6, floatRef5, (MutableState) this.style, mutableState2, (MutableState) obj11), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return transformResult == coroutineSingletons4 ? transformResult : Unit.INSTANCE;
        }
    }
}
