/*
 * Turns a fling into a callback and, when neither axis flag is set, into a drag by the vertical
 * velocity.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import app.dispatch2.SwipeListener;

public final class SwipeGestureHandler implements SwipeListener {
    public final Function0 callback;


    public final boolean vertical;


    public final boolean horizontal;


    public final SwipeGestureState handler;


    public SwipeGestureHandler(Function0 callback, boolean vertical, boolean horizontal,
            SwipeGestureState handler) {
        this.callback = callback;
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.handler = handler;
    }

    @Override
    public final long onFling(int requestedContentId, long velocity) {
        // velocity packs two float bit patterns: the high 32 bits hold x and the low 32 bits hold
        // y.
        float vx = Float.intBitsToFloat((int) (velocity >> 32));
        float vy = Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
        // A magnitude above 0.5 on either axis counts. For example, vx 0.3 and vy -0.8 fire the
        // callback, and the drag gets -0.8.
        if (Math.abs(vx) > 0.5f || Math.abs(vy) > 0.5f) {
            this.callback.invoke();
            if (!this.vertical && !this.horizontal) {
                float delta = vy;
                this.handler.onDrag(delta);
            }
        }

        return 0L;
    }
}
