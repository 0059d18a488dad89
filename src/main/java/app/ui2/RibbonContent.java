/*
 * Holds a ribbon state, a spacing, an orientation flag and three composable padding slots, and
 * forwards all six to RibbonSliderKt.showSlider each time it is invoked with a Composer and a
 * change mask. The same captured values are passed on every invocation, so one instance can serve
 * as a reusable composable lambda.
 */
package app.ui2;

public final class RibbonContent implements kotlin.jvm.functions.Function2 {
    public final RibbonState state;
    public final float spacing;
    public final boolean vertical;
    public final androidx.compose.runtime.internal.ComposableLambda startPadding;
    public final androidx.compose.runtime.internal.ComposableLambda topPadding;
    public final androidx.compose.runtime.internal.ComposableLambda endPadding;

    public RibbonContent(RibbonState ribbonState, float spacing, boolean vertical, androidx.compose.runtime.internal.ComposableLambda startPadding, androidx.compose.runtime.internal.ComposableLambda topPadding, androidx.compose.runtime.internal.ComposableLambda endPadding, int changed) {
        this.state = ribbonState;
        this.spacing = spacing;
        this.vertical = vertical;
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast without checks, so anything other than a Composer and an Integer
        // fails with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = f1.r_2.T(224257);
        RibbonSliderKt.showSlider(this.state, this.spacing, this.vertical, this.startPadding, this.topPadding, this.endPadding, composer, flags);
        return ud.o_2.a;
    }
}
