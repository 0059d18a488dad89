/*
 * Replays one BitmapUtilsKt.ToggleOption call with a stored tag, duration, two switches and a
 * completion callback.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FileTaskRunner implements Function2 {
    public final String tag;
    public final long durationMs;
    public final boolean repeat;
    public final boolean immediate;
    public final Function0 onDone;
    public final int mode;

    public FileTaskRunner(String tag, long durationMs, boolean repeat, boolean immediate,
                          Function0 onDone, int flags, int mode) {
        this.tag = tag;
        this.durationMs = durationMs;
        this.repeat = repeat;
        this.immediate = immediate;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The changed flags come from the constant 1 alone, so they are the same on every replay.
        // mode is passed after them as the final argument rather than merged into them.
        int changedFlags = f1.t_2.T(1);
        BitmapUtilsKt.ToggleOption(tag, durationMs, repeat, immediate, onDone, comp, changedFlags, mode);
        return kd.o_2.a;
    }
}
