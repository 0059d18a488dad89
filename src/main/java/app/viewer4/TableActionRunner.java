/*
 * Replays ActionUtils.showEntryList as a two-argument function of a Composer and an Integer. It
 * uses the enabled flag, action, entries, modifier and defaults fixed at construction, and both
 * variants make the same call.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lang.Unit;

import java.util.List;

public final class TableActionRunner implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 onAction;
    public final List entries;
    public final androidx.compose.ui.Modifier modifier;
    public final int defaults;

    /**
     * Of the three trailing ints, the first is not kept, the second becomes defaults and the third
     * becomes the variant.
     */
    public TableActionRunner(boolean z, Function0 noArgFunction, List list, androidx.compose.ui.Modifier modifier2, int i, int i2, int i3) {
        this.variant = i3;
        this.enabled = z;
        this.onAction = noArgFunction;
        this.entries = list;
        this.modifier = modifier2;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionUtils.showEntryList(this.enabled, this.onAction, this.entries, this.modifier, composer, ComposerKt.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionUtils.showEntryList(this.enabled, this.onAction, this.entries, this.modifier, composer2, ComposerKt.updateChangedFlags(1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
