/*
 * Stores the arguments of one Widgets.PageNavigator call so that call can be repeated later as a
 * Function2 of Composer and Integer. invoke sets the low bit of the captured changed value, passes
 * it through ComposerKt.T and forwards everything else as captured. The Integer argument is only
 * type-checked.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kd.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class RibbonTabsBlock implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final float weight;
    public final ComposableLambda style;
    public final int changed;
    public final int flags;

    public RibbonTabsBlock(Modifier modifier, String title, float f, ComposableLambda style, int i, int i2) {
        this.modifier = modifier;
        this.title = title;
        this.weight = f;
        this.style = style;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).getClass();
        int T = ComposerKt.T(this.changed | 1);
        Widgets.PageNavigator(this.modifier, this.title, this.weight, this.style, composer2, T, this.flags);
        return Unit.a;
    }
}
