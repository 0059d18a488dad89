/*
 * Drag handler that reacts to packed two-float deltas. When either component's magnitude exceeds
 * 0.5 it calls onStart, and if neither enabled nor locked is set it also passes the y component to
 * the slider.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import o2.a_2;

public final class DragGestureHandler implements a_2 {
    public final Function0 onStart;
    public final boolean enabled;
    public final boolean locked;
    public final SwipeRevealState slider;

    /**
     * The field named slider holds the sliderState argument.
     */
    public DragGestureHandler(Function0 onStart, boolean enabled, boolean locked, SwipeRevealState sliderState) {
        this.onStart = onStart;
        this.enabled = enabled;
        this.locked = locked;
        this.slider = sliderState;
    }

    /**
     * Always returns 0 whatever the delta, after any side effects.
     */
    @Override
    public final long O(int i, long j) {
        // The two floats are packed into the long: x in the high bits, y in the low bits.
        if (Math.abs(Float.intBitsToFloat((int) (j >> 32))) > 0.5f || Math.abs(Float.intBitsToFloat((int) (j & 4294967295L))) > 0.5f) {
            // Runs on every delta that passes the threshold, not only the first; (0.3, -0.8)
            // passes because |-0.8| > 0.5, while (0.5, 0.5) does not.
            this.onStart.invoke();
            if (!this.enabled && !this.locked) {
                // The signed y value is passed, so dragging in opposite directions moves the
                // slider both ways.
                this.slider.onDrag(Float.intBitsToFloat((int) (j & 4294967295L)));
            }
        }
        return 0L;
    }
}
