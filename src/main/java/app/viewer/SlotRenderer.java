/*
 * Redraws the paging footer: each call passes the captured page count, flags, alpha and the five
 * callbacks unchanged to TreeViewKt.PagingFooter, together with the Composer it receives.
 */
package app.viewer;

/** Recomposition callback that redraws the paging footer with the captured arguments. */
public final class SlotRenderer implements kotlin.jvm.functions.Function2 {
    public final int totalPages;
    public final boolean hasPrev;
    public final float chromeAlpha;
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function0 onExit;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onReset;
    /**
     * Combined with bit 0 on every call before being turned into the changed argument.
     */
    public final int flags;

    public SlotRenderer(int totalPages, boolean hasPrev, float chromeAlpha, kotlin.jvm.functions.Function0 onEnter, kotlin.jvm.functions.Function0 onExit,
            kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onReset, int flags) {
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
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Bit 0 is forced on and the result is passed through f1.r_2.T; with flags 0 the input is
        // 1, and with flags 6 it is 7.
        int changed = f1.r_2.T(this.flags | 1);
        TreeViewKt.PagingFooter(this.totalPages, this.hasPrev, this.chromeAlpha, this.onEnter, this.onExit,
                this.onSelect, this.onDismiss, this.onReset, composer, changed);
        return ud.o_2.a;
    }
}
