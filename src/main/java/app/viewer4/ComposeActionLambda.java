/*
 * Rebuilds DocumentViewerKt.PageRangeOptions from the index, count, enabled flag and callback
 * captured at construction, using the Composer passed as the first argument. Both switch branches
 * make the same call, so variant does not change the outcome, and the second invoke argument is
 * ignored.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;

public final class ComposeActionLambda implements Function2 {
    public final int variant;
    public final int index;
    public final int count;
    public final boolean enabled;
    public final Function1 callback;

    public ComposeActionLambda(int index, int count, boolean enabled, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed flags are rebuilt from the constant 1 on every call, not taken from
                // the caller, and are then passed to PageRangeOptions along with the composer.
                int changedFlags = ComposerKt.updateChangedFlags(1);
                DocumentViewerKt.PageRangeOptions(this.index, this.count, this.enabled, this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ComposerKt.updateChangedFlags(1);
                DocumentViewerKt.PageRangeOptions(this.index, this.count, this.enabled, this.callback, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
