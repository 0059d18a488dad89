package app.viewer;

/** Recomposition callback that redraws the paging footer with the captured arguments. */
public final class SlotRenderer implements ke.e_2 {
    public final int totalPages;
    public final boolean hasPrev;
    public final float chromeAlpha;
    public final ke.a_2 onEnter;
    public final ke.a_2 onExit;
    public final ke.a_2 onSelect;
    public final ke.a_2 onDismiss;
    public final ke.a_2 onReset;
    public final int flags;

    public SlotRenderer(int totalPages, boolean hasPrev, float chromeAlpha, ke.a_2 onEnter, ke.a_2 onExit,
            ke.a_2 onSelect, ke.a_2 onDismiss, ke.a_2 onReset, int flags) {
        this.totalPages = totalPages;
        this.hasPrev = hasPrev;
        this.chromeAlpha = chromeAlpha;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.flags = flags;
    }

    @Override
    public final Object m(Object object, Object object2) {
        f1.i0_2 composer = (f1.i0_2) object;
        // The low bit is always set on the captured flags before f1.r_2.T turns them into the
        // value passed as changed.
        int changed = f1.r_2.T(this.flags | 1);
        TreeViewKt.PagingFooter(this.totalPages, this.hasPrev, this.chromeAlpha, this.onEnter, this.onExit,
                this.onSelect, this.onDismiss, this.onReset, composer, changed);
        return ud.o_2.a;
    }
}
