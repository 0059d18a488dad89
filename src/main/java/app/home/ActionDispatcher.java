/*
 * Wraps three composables as one two-argument function that takes a Composer and an Integer. The
 * variant picks which composable runs, and the stored callback and Modifier are passed to it
 * unchanged.
 */
package app.home;

import app.viewer3.CacheUtils;

public final class ActionDispatcher implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier state;

    /**
     * Only i2 is kept, as the variant: 0 selects actionCard, 1 selects ClickableCard, and any
     * other value selects renderCached.
     */
    public ActionDispatcher(kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj2 must be an Integer or the cast throws, though its value is unused.
        // obj must be an androidx.compose.runtime.Composer.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                CardComponents.actionCard(this.action, this.state, (androidx.compose.runtime.Composer) obj, f1.r_2.T(1));
                return ud.o_2.a;
            case 1:
                ((Integer) obj2).getClass();
                HomeScreenKt.ClickableCard(this.action, this.state, (androidx.compose.runtime.Composer) obj, f1.r_2.T(1));
                return ud.o_2.a;
            default:
                ((Integer) obj2).getClass();
                CacheUtils.renderCached(this.action, this.state, (androidx.compose.runtime.Composer) obj, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
