package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;
import kotlin.Unit;

/**
 * Re-invokes applyFrame with the captured width, viewport width and callbacks when the composer
 * calls it again.
 */
public final class ViewportRenderer implements TwoArgFunction {
    public final long $docZoomedWidth;
    public final float $viewportWidth;
    public final NoArgFunction $docZoomedWidth$inline$3$inlined;
    public final NoArgFunction $renderViewport$inlined;
    public final NoArgFunction $viewportWidth$inlined;
    public final int $changed;

    public ViewportRenderer(long j, float f, NoArgFunction noArgFunction, NoArgFunction noArgFunction2, NoArgFunction noArgFunction3, int i) {
        this.$docZoomedWidth = j;
        this.$viewportWidth = f;
        this.$docZoomedWidth$inline$3$inlined = noArgFunction;
        this.$renderViewport$inlined = noArgFunction2;
        this.$viewportWidth$inlined = noArgFunction3;
        this.$changed = i;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces the re-run so it is not skipped as unchanged.
        int iChangedFlags = ComposerKt.changedFlags(this.$changed | 1);
        long j = this.$docZoomedWidth;
        float f = this.$viewportWidth;
        NoArgFunction noArgFunction = this.$docZoomedWidth$inline$3$inlined;
        NoArgFunction noArgFunction2 = this.$renderViewport$inlined;
        NoArgFunction noArgFunction3 = this.$viewportWidth$inlined;
        ViewportFrame.applyFrame(j, f, noArgFunction, noArgFunction2, noArgFunction3, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
