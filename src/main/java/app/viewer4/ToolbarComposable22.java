package app.viewer4;

/**
 * Restart lambda that calls ZoomDialog again with the captured arguments.
 */
public final class ToolbarComposable22 implements zd.e_2 {

    public final boolean visible;
    public final float elevation;
    public final zd.c_2 onOpen;
    public final zd.c_2 onClose;
    public final zd.a_2 onAction;

    /**
     * The changed argument is not stored.
     */
    public ToolbarComposable22(boolean visible, float elevation, zd.c_2 onOpen, zd.c_2 onClose, zd.a_2 onAction, int changed) {
        this.visible = visible;
        this.elevation = elevation;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        f1.l0_2 composer = (f1.l0_2) p0;
        ((Integer) p1).getClass();
        // A fixed 24577 (0x6001) is used, whatever the caller passed.
        int changedBits = f1.t_2.T(24577);
        ViewerComposablesKt.ZoomDialog(this.visible, this.elevation, this.onOpen, this.onClose, this.onAction, composer, changedBits);
        return kd.o_2.a;
    }
}
