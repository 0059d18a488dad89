/*
 * Action that computes a new size from the captured minimum values, the density and the packed
 * value held in the state. It clamps each dimension to at least 1 and passes the state to
 * n2.a_2.r. It reports the new size only when it differs from the minimum.
 */
package document.render;

public final class ResizeAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onSizeChanged;
    public final androidx.compose.runtime.MutableState state;
    public final long minWidth;
    public final long minHeight;
    public final float density;

    public ResizeAction(long minWidth, float density, long minHeight, kotlin.jvm.functions.Function2 onSizeChanged, androidx.compose.runtime.MutableState state) {
        this.minWidth = minWidth;
        this.density = density;
        this.minHeight = minHeight;
        this.onSizeChanged = onSizeChanged;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long width = this.minWidth;
        float scale = this.density;
        androidx.compose.runtime.MutableState state = this.state;
        // The state's packed value supplies its upper 32 bits here and its lower 32 bits for the
        // height below.
        long newWidth = (long) n2.a_2.a(width * scale, scale, (int) (((b2.b_2) state.getValue()).a >> 32));
        // Each dimension is floored at 1, so a zero or negative computed value is reported as 1.
        if (newWidth < 1) {
            newWidth = 1;
        }
        long height = this.minHeight;
        long newHeight = (long) n2.a_2.a(height * scale, scale, (int) (((b2.b_2) state.getValue()).a & 0xffffffffL));
        if (newHeight < 1) {
            newHeight = 1;
        }
        n2.a_2.r(0L, state);
        // The callback fires only when at least one dimension differs from its captured minimum,
        // and always after the state call above has run.
        if (newWidth != width || newHeight != height) {
            this.onSizeChanged.invoke(Long.valueOf(newWidth), Long.valueOf(newHeight));
        }
        return ud.o_2.a;
    }
}
