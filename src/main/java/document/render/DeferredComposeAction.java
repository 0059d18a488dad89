package document.render;

import app.viewer3.CacheUtils;

public final class DeferredComposeAction implements ke.e_2 {
    public final int variant;
    public final boolean onDragStart;
    public final v1.r_2 onDragEnd;
    public final p1.f_2 velocityState;

    public DeferredComposeAction(boolean onDragStart, v1.r_2 onDragEnd, p1.f_2 velocityState, int flags, int variant) {
        this.variant = variant;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.velocityState = velocityState;
    }

    /**
     * The incoming Integer is unboxed and not read, and the changed mask passed on is always
     * f1.r_2.T(385).
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).intValue();
        // Variant 0 goes to PictureContentKt.LayoutDirectionWrapper and any other value goes to
        // CacheUtils.ConditionalWrapper, with identical arguments.
        switch (this.variant) {
            case 0:
                PictureContentKt.LayoutDirectionWrapper(this.onDragStart, this.onDragEnd, this.velocityState, composer, f1.r_2.T(385));
                break;
            default:
                CacheUtils.ConditionalWrapper(this.onDragStart, this.onDragEnd, this.velocityState, composer, f1.r_2.T(385));
                break;
        }
        return ud.o_2.a;
    }
}
