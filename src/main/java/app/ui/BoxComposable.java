/*
 * Captures the arguments of one BoxRenderer.render call so that Compose can run it again later as
 * a two-argument function of a Composer and an int, which it ignores.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxComposable implements Function2 {
    public final BoxState state;
    public final Modifier modifier;
    public final float size;
    public final androidx.compose.ui.graphics.Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public BoxComposable(BoxState state, Modifier modifier, float size, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor, float tonalElevation, float shadowElevation, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.size = size;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags.
        // Every other argument is forwarded exactly as captured at construction.
        BoxRenderer.render(this.state, this.modifier, this.size, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.shadowElevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
