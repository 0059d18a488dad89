/*
 * When invoked, moves an EditorState page index by a fixed step: mode 0 steps back, and any other
 * mode steps forward.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kd.Unit;

public final class CounterAction implements Function0 {
    public final int mode;
    public final EditorState counter;
    public final int value;
    public final int step;

    public CounterAction(EditorState counter, int value, int step, int mode) {
        this.mode = mode;
        this.counter = counter;
        this.value = value;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int next = this.value - this.step;
                // Backward moves stop at zero: value 2 with step 5 gives -3, which becomes 0.
                int clamped = next >= 0 ? next : 0;
                this.counter.setPageIndex(clamped);
                break;
            }
            default: {
                // Forward moves have no bound here: value 4 with step 1 passes 5.
                int next = this.value + this.step;
                this.counter.setPageIndex(next);
                break;
            }
        }
        return Unit.a;
    }
}
