/*
 * Pointer input handler that, for each input session, builds a FileType and passes it with the
 * pointer scope to u.g3_2.g. The FileType receives the viewer state, the width, height and
 * spacing, the long-press, tap and drag callbacks, the list and scroll states and the coroutine
 * scope, unchanged and with null in its last slot.
 */
package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler4 implements PointerInputEventHandler {
    public final ViewerState pointerState;
    public final float width;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final float height;
    public final kotlin.jvm.functions.Function1 onTap;
    public final androidx.compose.foundation.lazy.LazyListState layout;
    public final androidx.compose.foundation.ScrollState animation;
    public final float spacing;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PointerGestureHandler4(ViewerState pointerState, float width, kotlin.jvm.functions.Function0 onLongPress, float height, kotlin.jvm.functions.Function1 onTap, androidx.compose.foundation.lazy.LazyListState layout, androidx.compose.foundation.ScrollState animation, float spacing, kotlin.jvm.functions.Function1 onDrag, kotlinx.coroutines.CoroutineScope scope) {
        this.pointerState = pointerState;
        this.width = width;
        this.onLongPress = onLongPress;
        this.height = height;
        this.onTap = onTap;
        this.layout = layout;
        this.animation = animation;
        this.spacing = spacing;
        this.onDrag = onDrag;
        this.scope = scope;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation completion) {
        Object result = u.g3_2.g(pointerScope, new FileType(this.pointerState, this.width, this.onLongPress, this.height, this.onTap, this.layout, this.animation, this.spacing, this.onDrag, this.scope, null), completion);
        // A COROUTINE_SUSPENDED marker is returned as is so the caller suspends and is resumed
        // later; any completed result is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
    }
}
