/*
 * A no-argument callback that hands one SlidingWindow and three MutableState holders to one of two
 * EditorDialogs methods. The branch is chosen by the mode captured at construction, and the three
 * states always keep the same order.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kd.o_2;
import app.document3.SlidingWindow;
import kotlin.jvm.functions.Function0;

// mode 0 ise EditorDialogs.redo, aksi halde EditorDialogs.undo çağırır.
public final class ConditionalLaunchTask implements kotlin.jvm.functions.Function0 {
    /**
     * Set once at construction and read on every invoke; only 0 is matched, so any other value,
     * negative ones included, takes the default branch.
     */
    public final int mode;
    public final app.document3.SlidingWindow source;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ConditionalLaunchTask(app.document3.SlidingWindow source, MutableState first,
                                 MutableState second, MutableState third, int mode) {
        this.mode = mode;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                MutableState state = first;
                MutableState state2 = second;
                // The same four values reach redo and undo in the same order, so the two branches
                // differ only in which method they call.
                EditorDialogs.redo(source, state, state2, third);
                break;
            default:
                state = first;
                state2 = second;
                EditorDialogs.undo(source, state, state2, third);
                break;
        }
        // Neither EditorDialogs call's result is used; the callback returns o_2.a in both
        // branches.
        return o_2.a;
    }
}
