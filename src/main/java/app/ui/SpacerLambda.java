/*
 * Replays a b1.x5_2.c call with a captured long, an action and two booleans when invoked with a
 * Composer. The flag word is computed from the constant 1 on every call.
 */
package app.ui;

public final class SpacerLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final long width;
    public final boolean enabled;
    public final boolean visible;

    public SpacerLambda(long width, kotlin.jvm.functions.Function0 action, boolean enabled, boolean visible, int changed) {
        this.width = width;
        this.action = action;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        
        int changed = f1.r_2.T(1);
        // Argument order matches the constructor exactly, with the long passed first.
        b1.x5_2.c(this.width, this.action, this.enabled, this.visible, composer, changed);
        return ud.o_2.a;
    }
}
