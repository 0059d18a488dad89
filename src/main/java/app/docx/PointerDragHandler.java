/*
 * Suspending pointer-input handler with two modes fixed by the constructor. In each mode, invoke
 * passes the pointer scope, four callbacks and the continuation to u.k0_2.g, then returns the
 * result. Mode 0 passes SelectionCallbacks, two StateSetter instances and an
 * ImageResizeDragHandler. Mode 1 passes a CropPointerHandler, two ResetStateAction2 instances and
 * a CropDragHandler. The state, extra and callback fields hold different types per mode, so each
 * cast in invoke depends on the mode the constructor set.
 */
package app.docx;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.browse.StateSetter;
import app.viewer3.CropDragHandler;
import app.viewer4.CropPointerHandler;
import app.viewer4.ResetStateAction2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final int mode;
    public final MutableState origin;
    public final MutableState target;
    public final float slop;
    public final MutableState bounds;
    public final Function0 onStart;
    public final Object state;
    public final Object extra;
    public final float speed;
    public final Function callback;

    /**
     * Mode 1: state must be a Function1, extra a Float and callback a Function1, matching the
     * casts in the default branch.
     */
    public PointerDragHandler(MutableState origin, MutableState target, float slop, MutableState bounds, Function0 onStart, Function1 state, Float extra, float speed, Function1 callback) {
        this.mode = 1;
        this.origin = origin;
        this.target = target;
        this.slop = slop;
        this.bounds = bounds;
        this.onStart = onStart;
        this.state = state;
        this.extra = extra;
        this.speed = speed;
        this.callback = callback;
    }

    /**
     * Mode 0: extra holds the EditorOverlayState, state a MutableState and callback a Function2.
     */
    public PointerDragHandler(MutableState origin, Function0 onStart, MutableState target, EditorOverlayState editorOverlayState, MutableState bounds, MutableState state, float slop, float speed, Function2 callback) {
        this.mode = 0;
        this.origin = origin;
        this.onStart = onStart;
        this.target = target;
        this.extra = editorOverlayState;
        this.bounds = bounds;
        this.state = state;
        this.slop = slop;
        this.speed = speed;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                EditorOverlayState editorOverlayState = (EditorOverlayState) this.extra;
                MutableState mutableState = this.bounds;
                MutableState mutableState2 = this.target;
                MutableState mutableState3 = this.origin;
                // target is handed to SelectionCallbacks and to both StateSetter instances, and
                // origin to SelectionCallbacks and ImageResizeDragHandler. These callbacks
                // therefore share the same MutableState objects.
                Object result = u.k0_2.g(pointerInputScope, new SelectionCallbacks(mutableState3, mutableState2, this.onStart), new StateSetter(15, mutableState2), new StateSetter(16, mutableState2), new ImageResizeDragHandler(editorOverlayState, mutableState, (MutableState) this.state, this.slop, this.speed, (Function2) this.callback, mutableState3), continuation);
                // A COROUTINE_SUSPENDED marker is passed through so the caller can resume later.
                // Any other completion value is replaced with Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                // Fresh holders are created on every invoke and handed to several callbacks. Those
                // callbacks share them within one call, and nothing carries over to the next call.
                ae.x_2 objectRef = new ae.x_2(0);
                ae.x_2 objectRef2 = new ae.x_2(0);
                ae.s_2 booleanRef = new ae.s_2(0);
                MutableState mutableState4 = this.origin;
                // The same objectRef2, objectRef and booleanRef instances reach
                // CropPointerHandler, both ResetStateAction2 variants and CropDragHandler. The
                // extra field is cast to Float here.
                Object result2 = u.k0_2.g(pointerInputScope, new CropPointerHandler(booleanRef, mutableState4, this.target, objectRef2, this.slop, this.bounds, objectRef, this.onStart), new ResetStateAction2(objectRef2, objectRef, booleanRef, 0), new ResetStateAction2(objectRef2, objectRef, booleanRef, 1), new CropDragHandler(booleanRef, (Function1) this.state, objectRef2, objectRef, mutableState4, (Float) this.extra, this.speed, (Function1) this.callback), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
        }
    }
}
