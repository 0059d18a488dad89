/*
 * Restart lambda that redraws a CheckableItem toolbar entry with the title, enabled flag, checked
 * state, subtitle and click handler it captured, passing in the Composer it receives.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.RecomposeScopeImplKt;
import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final int variant;
    public final String $title;
    public final boolean $enabled;
    /**
     * A boxed Boolean, so a null checked value is forwarded as is.
     */
    public final Boolean $checked;
    public final String $subtitle;
    public final Function0 $onClick;
    public final int $changed;
    public final int $default;

    public ParamsInvoker(String str, boolean z, Boolean bool, String str2, Function0 onClick, int i, int i2, int i3) {
        this.variant = i3;
        this.$title = str;
        this.$enabled = z;
        this.$checked = bool;
        this.$subtitle = str2;
        this.$onClick = onClick;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the variant value does not change what is drawn.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed word has its lowest bit set before updateChangedFlags, which forces
                // the re-run to recompose; the default mask is passed unchanged.
                ToolbarButtons.CheckableItem(this.$title, this.$enabled, this.$checked, this.$subtitle, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolbarButtons.CheckableItem(this.$title, this.$enabled, this.$checked, this.$subtitle, this.$onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
