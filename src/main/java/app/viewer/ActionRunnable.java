/*
 * Wraps one undo or redo step as a no-argument function. invoke hands the held deque and the three
 * state holders to EditorScreenKt.redo when mode is 0, or to EditorScreenKt.undo for any other
 * mode, and then returns Unit.
 */
package app.viewer;

import app.document2.SizeLimitedDeque;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class ActionRunnable implements Function0 {
    // 0: redo, otherwise undo
    public final int mode;
    /**
     * Passed unchanged to redo or undo, followed by first, second and third in that order.
     */
    public final SizeLimitedDeque owner;
    public final MutableState first;

    public final MutableState second;
    public final MutableState third;

    public ActionRunnable(SizeLimitedDeque sizeLimitedDeque, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.owner = sizeLimitedDeque;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                EditorScreenKt.redo(this.owner, this.first, this.second, this.third);
                break;
            default:
                EditorScreenKt.undo(this.owner, this.first, this.second, this.third);
                break;
        }
        return Unit.INSTANCE;
    }
}
