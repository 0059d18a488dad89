/*
 * Wraps one call to Colors.showPager so that it can run again as a Compose content lambda, using
 * the pager state, flag, fraction, modifier and content captured at construction.
 */
package app.viewer;

public final class OverlayContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final float fraction;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final androidx.compose.foundation.pager.PagerState page;

    public OverlayContent(androidx.compose.foundation.pager.PagerState pagerScrollController, boolean z, float f2, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.page = pagerScrollController;
        this.enabled = z;
        this.fraction = f2;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored flags get their lowest bit set before passing through T; the composer comes
        // from the first argument, and the second argument is ignored.
        int intValue = f1.r_2.T(this.changed | 1);
        Colors.showPager(this.page, this.enabled, this.fraction, this.modifier, this.content, composer, intValue);
        return ud.o_2.a;
    }
}
