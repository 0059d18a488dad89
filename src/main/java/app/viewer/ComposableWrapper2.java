/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer as the first argument. The kind field, fixed by which constructor runs, picks the
 * target: kind 0 calls ColorPickerDialogs.showHexColorInput, and any other kind calls
 * PaintToolsKt.LabeledOption.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda group: kind 0 re-invokes ColorPickerDialogs.showHexColorInput,
// kind 1 re-invokes PaintToolsKt.LabeledOption.
public final class ComposableWrapper2 implements Function2 {
    public final int kind;
    public final Object content;    // callback (kind 0) or text (kind 1)
    public final long timeout;
    public final boolean animated;
    public final boolean enabled;
    public final Function0 onAction;
    public final int flags;

    /**
     * Kind 0 constructor; zOrder is kept in flags and has its low bit set before each replay.
     */
    public ComposableWrapper2(long timeout, boolean animated, boolean enabled, kotlin.jvm.functions.Function5 onConfirm, Function0 onDismiss, int zOrder) {
        this.kind = 0;
        this.timeout = timeout;
        this.animated = animated;
        this.enabled = enabled;
        this.content = onConfirm;
        this.onAction = onDismiss;
        this.flags = zOrder;
    }

    /**
     * Kind 1 constructor; the unused argument is dropped, and flags is forwarded unchanged as the
     * last argument of LabeledOption.
     */
    public ComposableWrapper2(String startDate, long span, boolean animated, boolean enabled, Function0 onClick, int unused, int flags) {
        this.kind = 1;
        this.content = startDate;
        this.timeout = span;
        this.animated = animated;
        this.enabled = enabled;
        this.onAction = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second argument p1 is never read by either branch.
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                // Forces bit 0 on before passing the value through f1.r_2.T; for example, stored
                // flags 6 become 7 and flags 7 stay 7.
                int r0$iv = flags | 1;
                int updatedFlags = f1.r_2.T(r0$iv);
                ColorPickerDialogs.showHexColorInput(timeout, animated, enabled, (kotlin.jvm.functions.Function5) content, onAction, $composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p0;
                // Kind 1 always passes the constant 1 through f1.r_2.T instead of the stored
                // flags.
                int r0$iv = 1;
                int r2$iv = f1.r_2.T(r0$iv);
                PaintToolsKt.LabeledOption((String) content, timeout, animated, enabled, onAction, $composer, r2$iv, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
