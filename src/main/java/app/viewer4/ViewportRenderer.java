/*
 * Adapts a composable call to Function2. It holds a packed width, a viewport width, three
 * Function0 callbacks and a change mask, and on invoke it calls ViewportFrame.applyFrame with
 * them, the given Composer and recomputed change flags, then returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ViewportRenderer implements Function2 {
    public final long $docZoomedWidth;
    public final float $viewportWidth;
    public final Function0 $docZoomedWidth$inline$3$inlined;
    public final Function0 $renderViewport$inlined;
    public final Function0 $viewportWidth$inlined;
    public final int $changed;

    public ViewportRenderer(long j, float f, Function0 noArgFunction, Function0 noArgFunction2, Function0 noArgFunction3, int i) {
        this.$docZoomedWidth = j;
        this.$viewportWidth = f;
        this.$docZoomedWidth$inline$3$inlined = noArgFunction;
        this.$renderViewport$inlined = noArgFunction2;
        this.$viewportWidth$inlined = noArgFunction3;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of $changed before ComposerKt.changedFlags, so 4 becomes 5.
        int iChangedFlags = ComposerKt.changedFlags(this.$changed | 1);
        long j = this.$docZoomedWidth;
        float f = this.$viewportWidth;
        Function0 noArgFunction = this.$docZoomedWidth$inline$3$inlined;
        Function0 noArgFunction2 = this.$renderViewport$inlined;
        Function0 noArgFunction3 = this.$viewportWidth$inlined;
        // The fields are passed in the same order they are stored, and that order must match
        // applyFrame's parameters.
        ViewportFrame.applyFrame(j, f, noArgFunction, noArgFunction2, noArgFunction3, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
