/*
 * Emits a ViewerActionsKt.SectionCard built from three stored flags and a composable content
 * lambda, whichever variant is set.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarBody implements Function2 {
    /**
     * Taken from the constructor's last parameter. Both branches of invoke make the same call.
     */
    public final int variant;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final ComposableLambda content;

    public ToolbarBody(boolean z, boolean z2, boolean z3, ComposableLambda composableLambda, int i, int i2) {
        this.variant = i2;
        this.enabled = z;
        this.selected = z2;
        this.expanded = z3;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.expanded;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // ComposerKt.T(3073) is passed as SectionCard's last argument in both branches.
                int i2 = ComposerKt.T(3073);
                ViewerActionsKt.SectionCard(this.enabled, this.selected, z, this.content, composer, i2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = ComposerKt.T(3073);
                ViewerActionsKt.SectionCard(this.enabled, this.selected, z, this.content, composer2, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
