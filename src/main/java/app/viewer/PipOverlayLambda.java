package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes drawActionRow with the captured arguments, so every field must mirror its parameters.
 */
public final class PipOverlayLambda implements Function2 {
    public final q.d2_2 state;
    public final a0.n0_2 owner;
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final boolean selected;
    public final p1.f_2 content;
    public final int changed;

    public PipOverlayLambda(q.d2_2 state, a0.n0_2 owner, boolean enabled, float startValue, float endValue, boolean selected, p1.f_2 content, int changed) {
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
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags with bit 0 set are passed through f1.r_2.T.
        int updatedChanged = f1.r_2.T(this.changed | 1);
        DocumentUtils.drawActionRow(this.state, this.owner, this.enabled, this.startValue, this.endValue, this.selected, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
