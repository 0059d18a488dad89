/*
 * Captures every argument of a single DocumentUtils3.ActionButton call and replays that call each
 * time invoke receives a Composer. The second invoke argument is not read, so the button is always
 * drawn with exactly the values given at construction.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentUpdater implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;
    public final Boolean $enabled;
    public final int $$default;
    public final float $elevation;

    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;

    public final int $$changed;
    public final int $$changed1;

    public ContentUpdater(androidx.compose.ui.graphics.vector.ImageVector iconSpec, String label, Boolean enabled, androidx.compose.ui.Modifier modifier, float elevation, int $default, Function0 onClick, int changed, int changed1) {
        this.$icon = iconSpec;
        this.$label = label;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$$default = $default;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o1;
        // Forces the low bit on before f1.r_2.T, so a stored $$changed of 4 goes in as 5;
        // $$changed1 is passed through untouched.
        int changedFlags = f1.r_2.T(this.$$changed | 1);
        DocumentUtils3.ActionButton(this.$icon, this.$label, this.$enabled, this.$modifier, this.$elevation, this.$$default, this.$onClick, $composer, changedFlags, this.$$changed1);
        return Unit.INSTANCE;
    }
}
