/*
 * Wraps HostComposables.copyDialog as a two-argument function that a composer can call again. The
 * first argument is cast to the Composer, and the second is unboxed as an Integer, which fails on
 * null. Variant 0 and every other variant make the same call, with the captured state and enabled
 * flag and changed bits from updateChangedFlags(49); the constructor's changed argument is not
 * stored.
 */
package app.viewer3;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

public final class RenderLambda implements Function2 {
    public final int variant;
    public final CopyDialogState state;
    public final boolean enabled;

    public RenderLambda(CopyDialogState state, boolean enabled, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0: {
                int updateChangedFlags = ComposablesKt.updateChangedFlags(49);
                HostComposables.copyDialog(this.state, this.enabled, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags2 = ComposablesKt.updateChangedFlags(49);
                HostComposables.copyDialog(this.state, this.enabled, composer, updateChangedFlags2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
