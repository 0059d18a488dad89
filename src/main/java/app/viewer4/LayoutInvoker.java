/*
 * Turns a two-argument function call into one FileTree.render call. It forwards the seven values
 * captured at construction plus the composer, and derives the final flags argument from the stored
 * flags instead of from the call's second argument.
 */
package app.viewer4;

import database.WebAppearance;

public final class LayoutInvoker implements kotlin.jvm.functions.Function2 {

    public final WebAppearance view;

    public final kotlin.jvm.functions.Function1 callbackI;

    public final boolean enabled;

    public final kotlin.jvm.functions.Function1 callbackK;

    public final float scale;

    public final kotlin.jvm.functions.Function1 callbackM;

    public final kotlin.jvm.functions.Function0 action;

    public final int flags;

    public LayoutInvoker(WebAppearance view, kotlin.jvm.functions.Function1 callbackI, boolean enabled, kotlin.jvm.functions.Function1 callbackK, float scale, kotlin.jvm.functions.Function1 callbackM, kotlin.jvm.functions.Function0 action, int flags) {
        this.view = view;
        this.callbackI = callbackI;
        this.enabled = enabled;
        this.callbackK = callbackK;
        this.scale = scale;
        this.callbackM = callbackM;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument must be an Integer, since it is unboxed here. A null throws
        // NullPointerException before render is reached.
        inner((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return kd.o_2.a;
    }

    final void inner(final androidx.compose.runtime.Composer composer, final int changed) {
        // ORing with 0x1 sets the lowest bit, so flags 4 becomes 5 and flags 5 stays 5. That
        // result is then passed through f1.t_2.T, and its output goes to render.
        int updatedFlags = f1.t_2.T(this.flags | 0x1);
        FileTree.render(this.view, this.callbackI, this.enabled, this.callbackK, this.scale, this.callbackM, this.action, composer, updatedFlags);
    }
}
