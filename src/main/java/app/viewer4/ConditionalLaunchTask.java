package app.viewer4;

import app.compose.runtime.h1_2;
import kd.o_2;
import app.document3.SlidingWindow;
import app.functions.a_2;

// mode 0 ise EditorDialogs.redo, aksi halde EditorDialogs.undo çağırır.
public final class ConditionalLaunchTask implements a_2 {
    public final int mode;
    public final app.document3.SlidingWindow source;
    public final h1_2 first;
    public final h1_2 second;
    public final h1_2 third;

    /**
     * mode is the last constructor parameter even though it is the selector. Both branches pass
     * first, second and third in this same order.
     */
    public ConditionalLaunchTask(app.document3.SlidingWindow source, h1_2 first,
                                 h1_2 second, h1_2 third, int mode) {
        this.mode = mode;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object a() {
        // Any non-zero mode, negative values included, falls through to undo.
        switch (mode) {
            case 0:
                h1_2 state = first;
                h1_2 state2 = second;
                EditorDialogs.redo(source, state, state2, third);
                break;
            default:
                state = first;
                state2 = second;
                EditorDialogs.undo(source, state, state2, third);
                break;
        }
        return o_2.a;
    }
}
