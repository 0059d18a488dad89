package app.viewer4;

import database.WebAppearance;

public final class LayoutInvoker implements zd.e_2 {

    public final WebAppearance view;

    public final zd.c_2 callbackI;

    public final boolean enabled;

    public final zd.c_2 callbackK;

    public final float scale;

    public final zd.c_2 callbackM;

    public final zd.a_2 action;

    public final int flags;

    public LayoutInvoker(WebAppearance view, zd.c_2 callbackI, boolean enabled, zd.c_2 callbackK, float scale, zd.c_2 callbackM, zd.a_2 action, int flags) {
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
    public final Object n(Object composer, Object changed) {
        inner((f1.l0_2) composer, ((Integer) changed).intValue());
        return kd.o_2.a;
    }

    /**
     * changed is not used. Only the stored flags go to f1.t_2.T, with bit 0 forced on (0x4 becomes
     * 0x5), and the result goes to FileTree.render along with composer.
     */
    final void inner(final f1.l0_2 composer, final int changed) {
        int updatedFlags = f1.t_2.T(this.flags | 0x1);
        FileTree.render(this.view, this.callbackI, this.enabled, this.callbackK, this.scale, this.callbackM, this.action, composer, updatedFlags);
    }
}
