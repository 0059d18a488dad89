/*
 * Holds the fifteen arguments of a call to b_2.g as a two-argument function. The constructor only
 * stores them, and each invoke repeats the same call with the Composer it receives.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import common.CellAddress;
import core.Unit;
import foundation.ModifierSet;
import foundation.RowScope;
import foundation.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import support.MotionSettings;
import ui.Alignment2;
import androidx.compose.ui.Modifier;
import ui.Placement;

public final class RenderAction implements Function2 {
    public final boolean enabled;
    public final Function1 scope;
    public final CellAddress options;
    public final ModifierSet modifierSet;
    public final int padding;
    public final androidx.compose.ui.Modifier configuration;
    public final MotionSettings callbacks;
    public final Placement density;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final boolean visible;
    public final RowScope state;
    public final Spacing spacing;
    public final int heightSpec;
    public final BatchRunJob environment;
    public final int widthSpec;

    public RenderAction(androidx.compose.ui.Modifier configuration, BatchRunJob environment, RowScope state, boolean enabled, CellAddress options, boolean visible, MotionSettings callbacks, Placement density, Spacing spacing, androidx.compose.ui.Alignment.Vertical alignment, ModifierSet modifierSet, Function1 scope, int widthSpec, int heightSpec, int padding) {
        this.configuration = configuration;
        this.environment = environment;
        this.state = state;
        this.enabled = enabled;
        this.options = options;
        this.visible = visible;
        this.callbacks = callbacks;
        this.density = density;
        this.spacing = spacing;
        this.alignment = alignment;
        this.modifierSet = modifierSet;
        this.scope = scope;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer.
        ((Integer) obj2).getClass();
        // Every stored value is passed on unchanged except the flags. widthSpec gets its lowest
        // bit set before normalizing, so 4 becomes 5 while 5 stays 5, and heightSpec is normalized
        // as it is.
        android.support.v4.media.session.b_2.g(this.configuration, this.environment, this.state, this.enabled, this.options, this.visible, this.callbacks, this.density, this.spacing, this.alignment, this.modifierSet, this.scope, composer, ComposerKt.normalizeFlags(this.widthSpec | 1), ComposerKt.normalizeFlags(this.heightSpec), this.padding);
        // The function returns Unit.INSTANCE on every call, so callers get nothing back from g.
        return Unit.INSTANCE;
    }
}
