/*
 * Re-calls DimenUtils.m with the stored label and enabled flag, taking only the Composer from its
 * arguments. Variant 0 and every other variant run the same call, so variant does not change the
 * result.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kd.Unit;

public final class VariantRenderer implements Function2 {
    public final int variant;
    public final String label;
    public final boolean enabled;
    public final int flags;

    /**
     * flags comes first in the parameter list, though it is declared last.
     */
    public VariantRenderer(int flags, int variant, String label, boolean enabled) {
        this.variant = variant;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // flags, with bit 1 set, goes through ComposerKt.T and becomes the last argument.
                // The second invoke argument is only cast to Integer and is otherwise unused.
                int i = ComposerKt.T(this.flags | 1);
                DimenUtils.m(this.label, this.enabled, composer, i);
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int i = ComposerKt.T(this.flags | 1);
                DimenUtils.m(this.label, this.enabled, composer, i);
                return Unit.a;
            }
        }
    }
}
