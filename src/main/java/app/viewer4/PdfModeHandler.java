/*
 * Wraps one of two DimenUtils render calls in a Function2 so it can be run later with a Composer.
 * Mode 0 calls renderMain, and any other value calls renderAlternate, each with the same two ints,
 * two callbacks and flag captured at construction.
 */
package app.viewer4;

import core.VoidResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class PdfModeHandler implements Function2 {
    public final int mode;
    public final int firstArg;
    public final int secondArg;
    public final Function0 options;
    public final Function1 listener;
    public final boolean enabled;

    /**
     * The last int parameter becomes mode; the first two become firstArg and secondArg.
     */
    public PdfModeHandler(int i, int i2, Function0 noArgFunction, Function1 oneArgFunction, boolean z, int i3, int i4) {
        this.mode = i4;
        this.firstArg = i;
        this.secondArg = i2;
        this.options = noArgFunction;
        this.listener = oneArgFunction;
        this.enabled = z;
    }

    // Re-invokes the matching content with forced-change flags.
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer $composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                // The flags passed on come from ChangedFlags.update(1), not from p1. The unboxed
                // p1 is discarded, but a null p1 still throws.
                int $changed2 = ChangedFlags.update(1);
                DimenUtils.renderMain(this.firstArg, this.secondArg, $changed2, $composer2, this.options, this.listener, this.enabled);
                break;
            default:
                Composer $composer = (Composer) p0;
                ((Integer) p1).intValue();
                int $changed = ChangedFlags.update(1);
                DimenUtils.renderAlternate(this.firstArg, this.secondArg, $changed, $composer, this.options, this.listener, this.enabled);
                break;
        }
        return VoidResult.INSTANCE;
    }
}
