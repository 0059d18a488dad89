package app.viewer4;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Forwards every gesture parameter to a `FileType` body run by `g` on each pointer input session.
 */
public final class PointerGestureHandler4 implements PointerInputEventHandler {
    public final ViewerState pointerState;
    public final float width;
    public final zd.a_2 onLongPress;
    public final float height;
    public final zd.c_2 onTap;
    public final a0.n0_2 layout;
    public final q.e2_2 animation;
    public final float spacing;
    public final zd.c_2 onDrag;
    public final ke.x_2 scope;

    public PointerGestureHandler4(ViewerState pointerState, float width, zd.a_2 onLongPress, float height, zd.c_2 onTap, a0.n0_2 layout, q.e2_2 animation, float spacing, zd.c_2 onDrag, ke.x_2 scope) {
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
    public final Object invoke(p2.z_2 pointerScope, pd.c_2 completion) {
        // A new `FileType` is built on every call, so it always sees the handler's current field
        // values.
        Object result = u.g3_2.g(pointerScope, new FileType(this.pointerState, this.width, this.onLongPress, this.height, this.onTap, this.layout, this.animation, this.spacing, this.onDrag, this.scope, null), completion);
        // The suspension marker is passed up unchanged. Any completed result is reported as unit.
        return result == qd.a_2.COROUTINE_SUSPENDED ? result : kd.o_2.a;
    }
}
