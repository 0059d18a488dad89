package app.alert;

/**
 * Adapts the two-argument content call to ComponentsKt.chipGroup, passing every captured field
 * through unchanged.
 */
public final class InviteSheetContent implements ke.e_2 {
    public final boolean showPaid;
    public final boolean showReceived;
    public final boolean showClaimed;
    public final w.j_2 extra;
    public final ke.e_2 dismissAction;
    public final ke.e_2 confirmAction;
    public final ke.e_2 trailingAction;
    public final ke.e_2 closeAction;
    public final ke.e_2 footerAction;

    public InviteSheetContent(boolean showPaid, boolean showReceived, boolean showClaimed, w.j_2 extra,
            ke.e_2 dismissAction, ke.e_2 confirmAction, ke.e_2 trailingAction, ke.e_2 closeAction,
            ke.e_2 footerAction, int flags) {
        this.showPaid = showPaid;
        this.showReceived = showReceived;
        this.showClaimed = showClaimed;
        this.extra = extra;
        this.dismissAction = dismissAction;
        this.confirmAction = confirmAction;
        this.trailingAction = trailingAction;
        this.closeAction = closeAction;
        this.footerAction = footerAction;
    }

    @Override
    public final Object m(Object first, Object second) {
        f1.i0_2 composer = (f1.i0_2) first;
        ((Integer) second).getClass();
        int changed = f1.r_2.T(1);
        ComponentsKt.chipGroup(showPaid, showReceived, this.showClaimed, extra, dismissAction, confirmAction,
                trailingAction, closeAction, footerAction, composer, changed);
        return ud.o_2.a;
    }
}
