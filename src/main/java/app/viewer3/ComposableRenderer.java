/*
 * Two-argument callback that re-runs one of two status composables with its captured modifier
 * string and two flags. Variant 0 calls StatusCard and any other value calls FooterStatus. The
 * second argument is only cast to Number and its value is discarded, so a non-number there throws
 * ClassCastException.
 */
package app.viewer3;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComposableRenderer implements Function2 {
    // Selects which of the merged lambdas this instance runs.
    public final int variant;
    public final String modifier;
    public final boolean expanded;
    public final boolean clickable;
    public final int type;

    /**
     * The first int becomes type, which holds the changed flags, and the second becomes variant,
     * the reverse of the field order.
     */
    public ComposableRenderer(int i, int i2, String str, boolean z, boolean z2) {
        this.variant = i2;
        this.modifier = str;
        this.expanded = z;
        this.clickable = z2;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, so a type of 4 is
                // passed on as 5.
                PdfComposables.StatusCard(this.modifier, this.expanded, this.clickable, (Composer) obj, ComposerKt.updateChangedFlags(this.type | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                PdfComposables.FooterStatus(this.modifier, this.expanded, this.clickable, (Composer) obj, ComposerKt.updateChangedFlags(this.type | 1));
                return Unit.INSTANCE;
        }
    }
}
