/*
 * Re-enters DocumentUtils.drawActionRow with the arguments captured at construction, so the
 * composition runtime can run that row again with a new Composer.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipOverlayLambda implements Function2 {
    public final androidx.compose.foundation.ScrollState state;
    public final androidx.compose.foundation.lazy.LazyListState owner;
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final boolean selected;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public PipOverlayLambda(androidx.compose.foundation.ScrollState state, androidx.compose.foundation.lazy.LazyListState owner, boolean enabled, float startValue, float endValue, boolean selected, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.state = state;
        this.owner = owner;
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.selected = selected;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before f1.r_2.T, and the result becomes drawActionRow's
        // flags; the Integer passed in is only touched by getClass, and its value is not used.
        int updatedChanged = f1.r_2.T(this.changed | 1);
        DocumentUtils.drawActionRow(this.state, this.owner, this.enabled, this.startValue, this.endValue, this.selected, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
