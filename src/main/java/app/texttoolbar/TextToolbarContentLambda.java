/*
 * Restart callback that calls TextToolbarOverflow.renderKeyed again with the stored mask, key and
 * changed flags. Both kind branches make the same call.
 */
package app.texttoolbar;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;

public final class TextToolbarContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final long key;
    public final int mask;

    /**
     * The arguments arrive as (mask, changed, kind, key), which is not the field order.
     */
    public TextToolbarContentLambda(int mask, int changed, int kind, long key) {
        this.kind = kind;
        this.mask = mask;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // The captured changed value, with bit 0 set, goes through t_2.T before use. The
                // changedArg from the caller is unboxed but never used.
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarOverflow.renderKeyed(this.mask, updateChangedFlags, this.key, composer);
                break;
            }
            default: {
                int updateChangedFlags = t_2.T(this.changed | 1);
                TextToolbarOverflow.renderKeyed(this.mask, updateChangedFlags, this.key, composer);
                break;
            }
        }
        return kd.o_2.a;
    }
}
