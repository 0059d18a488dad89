/*
 * Converts a two-axis offset accumulated in shared state into whole steps of the given scale. It
 * then clears the offset and, when either step is non-zero, calls the callback with the target and
 * both step counts as Longs.
 */
package document.render;

import pptx.PptxElementSource;
import state.StateUpdates;

public final class ScaledCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function3 callback;
    public final PptxElementSource target;
    public final androidx.compose.runtime.MutableState state;
    public final float scale;

    public ScaledCallbackAction(float scale, kotlin.jvm.functions.Function3 callback, PptxElementSource target, androidx.compose.runtime.MutableState state) {
        this.scale = scale;
        this.callback = callback;
        this.target = target;
        this.state = state;
    }

    /** Turns the accumulated offset into whole scaled steps, clears it and reports any non-zero step. */
    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState state = this.state;
        // The state packs two floats into one long, with x in the high 32 bits and y in the low
        // 32.
        float x = Float.intBitsToFloat((int) (((b2.b_2) state.getValue()).a >> 32));
        float scale = this.scale;
        // The cast truncates toward zero, so x = 25 at scale 10 gives 2 steps and x = -7 gives 0.
        long stepX = (long) (x / scale);
        long stepY = (long) (Float.intBitsToFloat((int) (((b2.b_2) state.getValue()).a & 0xffffffffL)) / scale);
        // The offset is cleared even when no step results, so any remainder below one step is
        // discarded, such as the 5 left over from 25 at scale 10.
        StateUpdates.setOffset(0L, state);
        if (stepX != 0L || stepY != 0L) {
            Long boxedX = stepX;
            Long boxedY = stepY;
            this.callback.invoke(this.target, boxedX, boxedY);
        }
        return ud.o_2.a;
    }
}
