/*
 * Adapts a two-argument composable call to ComponentsKt.chipGroup: the constructor captures three
 * display flags, an interaction source and five lambdas, and invoke forwards them all, in that
 * order, with the Composer it receives.
 */
package app.alert;

public final class InviteSheetContent implements kotlin.jvm.functions.Function2 {
    public final boolean showPaid;
    public final boolean showReceived;
    public final boolean showClaimed;
    public final androidx.compose.foundation.interaction.MutableInteractionSource extra;
    public final kotlin.jvm.functions.Function2 dismissAction;
    public final kotlin.jvm.functions.Function2 confirmAction;
    public final kotlin.jvm.functions.Function2 trailingAction;
    public final kotlin.jvm.functions.Function2 closeAction;
    public final kotlin.jvm.functions.Function2 footerAction;

    public InviteSheetContent(boolean showPaid, boolean showReceived, boolean showClaimed, androidx.compose.foundation.interaction.MutableInteractionSource extra,
            kotlin.jvm.functions.Function2 dismissAction, kotlin.jvm.functions.Function2 confirmAction, kotlin.jvm.functions.Function2 trailingAction, kotlin.jvm.functions.Function2 closeAction,
            kotlin.jvm.functions.Function2 footerAction, int flags) {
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

    /**
     * The change flags forwarded to chipGroup come from f1.r_2.T(1) rather than from second, so
     * they are the same on every call whatever the caller passes.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        int changed = f1.r_2.T(1);
        ComponentsKt.chipGroup(showPaid, showReceived, this.showClaimed, extra, dismissAction, confirmAction,
                trailingAction, closeAction, footerAction, composer, changed);
        return ud.o_2.a;
    }
}
