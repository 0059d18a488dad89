/*
 * Pointer input handler that runs u.k0_2.i on the pointer scope with a FloatChangeHandler built
 * from the stored zoomScale and function. It passes the handler kind matching its own kind and
 * turns the outcome into a coroutine result.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler3 implements PointerInputEventHandler {
    public final int kind;
    public final kotlin.jvm.functions.Function2 zoomHeightFactorMap;
    public final int zoomScale;

    public PointerGestureHandler3(int zoomScale, int kind, kotlin.jvm.functions.Function2 zoomHeightFactorMap) {
        this.kind = kind;
        this.zoomHeightFactorMap = zoomHeightFactorMap;
        this.zoomScale = zoomScale;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope nodeCoordinates, kotlin.coroutines.Continuation continuation) {
        // kind 0 builds the handler with kind 0, and every other value builds it with kind 1, so
        // only two handler variants can arise.
        switch (kind) {
            case 0:
                Object result = u.k0_2.i(nodeCoordinates, null, null, new FloatChangeHandler(zoomScale, 0, zoomHeightFactorMap), continuation, 7);
                // A suspended call must return COROUTINE_SUSPENDED unchanged so that the coroutine
                // can be resumed later; any completed result is replaced by kd.o_2.a.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            default:
                Object result2 = u.k0_2.i(nodeCoordinates, null, null, new FloatChangeHandler(zoomScale, 1, zoomHeightFactorMap), continuation, 7);
                if (result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result2 = kd.o_2.a;
                }
                return result2;
        }
    }
}
