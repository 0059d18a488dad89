/*
 * Implements Function2 and uses $r8$classId to render one of four composables with the captured
 * Modifier. The first argument is the Composer; the Integer flags are only dereferenced, and each
 * call computes fresh flags with updateChangedFlags.
 */
package app.viewer;

import app.billing.BillingScreens;
import app.browse.BrowseScreenKt;
import app.viewer3.DocumentShareKt;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ModifiedContent implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;

    /**
     * The int i is not stored; the selector comes from i2.
     */
    public ModifiedContent(Modifier modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier = this.f$0;
        switch (i) {
            case 0:
                int flags = ComposerKt.updateChangedFlags(1);
                CsvUtils.csvPreview(modifier, composer, flags);
                break;
            case 1:
                // Unlike the other branches, this one passes 7 to updateChangedFlags.
                int flags2 = ComposerKt.updateChangedFlags(7);
                BrowseScreenKt.emptyMessage(modifier, composer, flags2);
                break;
            case 2:
                int flags3 = ComposerKt.updateChangedFlags(1);
                BillingScreens.billingScreen(modifier, composer, flags3);
                break;
            default:
                int flags4 = ComposerKt.updateChangedFlags(1);
                DocumentShareKt.documentShare(modifier, composer, flags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
