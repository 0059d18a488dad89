/*
 * Runs one of three gesture loops from invoke, chosen by mode. Mode 0 passes the five states to an
 * ActionDispatcher8 handed to u.d3_2.e. Mode 1 creates mutable ref holders shared by four
 * callbacks passed to u.j0_2.g. Mode 2 runs a SimulationTask through u.e3_2.h. The static
 * zoomFactor turns a packed pan offset and per-axis scales over a normalized region into a bounded
 * factor.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.document2.NormalizedRect;
import document.render.ModelSummary;
import document.render.SimulationTask;

/**
 * Pointer input handler whose mode selects a tap gesture, a transform
 * gesture or a per-gesture loop.
 */
public final class ZoomGestureHandler implements PointerInputEventHandler {
    /**
     * Set by the constructor: 0 or 1 from the five-state constructor's last argument, 2 from the
     * ModelSummary constructor. invoke sends any value other than 0 and 1 to the mode-2 branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    /**
     * A MutableState in modes 0 and 1, the ModelSummary in mode 2. invoke casts it per mode.
     */
    public final Object extra;
    /**
     * In mode 2 this holds a MutableLongState, which invoke casts back.
     */
    public final androidx.compose.runtime.MutableState lastState;

    public ZoomGestureHandler(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, int i) {
        this.mode = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.extra = mutableState4;
        this.lastState = mutableState5;
    }

    public ZoomGestureHandler(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, ModelSummary modelSummary, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableLongState mutableState4) {
        this.mode = 2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.extra = modelSummary;
        this.thirdState = mutableState3;
        this.lastState = mutableState4;
    }

    // Projects the packed offset onto the scaled region size and clamps the result to a zoom factor.
    public static final float zoomFactor(androidx.compose.ui.input.pointer.PointerInputScope scope, le.t_2 scaleX, le.v_2 panOffset, le.t_2 scaleY, NormalizedRect rect) {
        float regionWidth = rect.right - rect.left;
        // The size packs the width into the high 32 bits and the height into the low 32 bits as
        // ints. The region's normalized width and height scale them.
        long size = p2.p0_2.size(scope);
        float width = regionWidth * (int) (size >> 32);
        float height = (rect.bottom - rect.top) * (int) (size & 0xffffffffL);
        float scaledWidth = scaleX.g * width;
        // The pan offset packs x and y as float bits in its high and low halves. For example, with
        // a 500 x 2000 region, both scales at 1 and offset (100, 0), dx is 50000 and dot is 50000.
        float dx = Float.intBitsToFloat((int) (panOffset.g >> 32)) * scaledWidth;
        float scaledHeight = scaleY.g * height;
        float dot = Float.intBitsToFloat((int) (panOffset.g & 0xffffffffL)) * scaledHeight + dx;
        // Floored at 1 so a zero-size region never divides by zero. In the example, 500² + 2000² =
        // 4250000, and 50000 / 4250000 + 1 ≈ 1.0118, which lies inside the 0.05 to 20 bounds.
        float lengthSquared = height * height + width * width;
        return o7.t_2.s(dot / (lengthSquared < 1.0F ? 1.0F : lengthSquared) + 1, 0.05F, 20.0F);
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope layoutInfo, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Object l = u.d3_2.e(layoutInfo, null, null, null, new ActionDispatcher8(6, this.firstState, layoutInfo, this.secondState, this.thirdState, (androidx.compose.runtime.MutableState) this.extra, this.lastState), continuation, 7);
                // Any finished result becomes ud.o_2.a, while COROUTINE_SUSPENDED passes through
                // so the caller suspends.
                if (l != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    l = ud.o_2.a;
                }
                return l;
            }
            case 1: {
                // New ref holders are created on each invoke and shared by all four callbacks, so
                // a write by one callback is seen by the others during that call.
                le.w_2 objectRef = new le.w_2(0);
                le.v_2 longRef = new le.v_2(0);
                longRef.g = 0;
                le.r_2 booleanRef = new le.r_2(0);
                le.t_2 floatRef = new le.t_2(0);
                le.t_2 floatRef2 = new le.t_2(0);
                le.t_2 floatRef3 = new le.t_2(0);
                floatRef3.g = 1.0f;
                le.t_2 floatRef4 = new le.t_2(0);
                floatRef4.g = 1.0f;
                ScanActionHandler2 scanActionHandler2 = new ScanActionHandler2(objectRef, layoutInfo, longRef, booleanRef, floatRef3, floatRef4, floatRef, floatRef2, this.firstState, this.secondState);
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
                DeferredAction7 deferredAction7 = new DeferredAction7(objectRef, longRef, booleanRef, floatRef, floatRef2, layoutInfo, this.firstState, this.thirdState, floatRef3, floatRef4, extraState);
                LambdaAction lambdaAction = new LambdaAction(17, objectRef, extraState);
                TransformGestureCallback gestureCallback = new TransformGestureCallback(objectRef, longRef, this.firstState, booleanRef, floatRef, floatRef2, layoutInfo, floatRef3, floatRef4, extraState, this.secondState, this.lastState, 2);
                Object l = u.j0_2.g(layoutInfo, scanActionHandler2, deferredAction7, lambdaAction, gestureCallback, continuation);
                if (l != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    l = ud.o_2.a;
                }
                return l;
            }
            default: {
                ModelSummary modelSummary = (ModelSummary) this.extra;
                Object l = u.e3_2.h(layoutInfo, new SimulationTask(this.firstState, this.secondState, modelSummary, this.thirdState, (androidx.compose.runtime.MutableLongState) this.lastState, null), continuation);
                if (l != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    l = ud.o_2.a;
                }
                return l;
            }
        }
    }
}
