/*
 * Composable lambda that holds every argument of Widgets.LabeledChip, together with its changed
 * flags and default mask, and calls LabeledChip again with them on a composer it is given. The
 * changed argument that invoke receives is read but not used; both flag words come from the stored
 * values.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final ImageVector icon;
    public final boolean selected;
    public final boolean enabled;
    /**
     * A boxed Boolean, passed to LabeledChip as is, including when it is null.
     */
    public final Boolean toggled;
    public final String subtitle;
    public final boolean compact;
    public final Function0 onClick;
    public final int changed;
    public final int changedExtra;
    /**
     * Passed unchanged as the last argument to LabeledChip.
     */
    public final int defaultMask;

    public TextFieldContent(String text, androidx.compose.ui.Modifier modifier, ImageVector icon, boolean selected, boolean enabled, Boolean toggled, String subtitle, boolean compact, Function0 onClick, int changed, int changedExtra, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.selected = selected;
        this.enabled = enabled;
        this.toggled = toggled;
        this.subtitle = subtitle;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The low bit 1 is ORed into the stored changed flags before they go through
        // updateChangedFlags. changedExtra goes through without that bit.
        int flags = ComposerKt.updateChangedFlags(this.changed | 1);
        int extraFlags = ComposerKt.updateChangedFlags(this.changedExtra);
        Widgets.LabeledChip(this.text, this.modifier, this.icon, this.selected, this.enabled, this.toggled, this.subtitle, this.compact, this.onClick, composer, flags, extraFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
