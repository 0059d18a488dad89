package app.viewer4;

import base.Unit;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

/**
 * This is the recomposition entry for FormFieldMessages.drawPlainCharsNote. It replays the
 * captured arguments with the composer it is given.
 */
public final class ActionButtonContent5 implements TwoArgFunction {
    public final String label;
    public final OneArgFunction leadingIcon;
    public final double weight;
    public final OneArgFunction trailingIcon;
    public final boolean enabled;
    public final NoArgFunction onPrimary;
    public final boolean visible;
    public final NoArgFunction onSecondary;
    public final String tooltip;
    public final OneArgFunction badge;
    public final boolean focused;
    public final boolean pressed;
    public final boolean loading;
    public final NoArgFunction onLongPress;
    public final NoArgFunction onDismiss;

    public ActionButtonContent5(String label, OneArgFunction leadingIcon, double weight, OneArgFunction trailingIcon, boolean enabled, NoArgFunction onPrimary, boolean visible, NoArgFunction onSecondary, String tooltip, OneArgFunction badge, boolean focused, boolean pressed, boolean loading, NoArgFunction onLongPress, NoArgFunction onDismiss, int flags) {
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.weight = weight;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.visible = visible;
        this.onSecondary = onSecondary;
        this.tooltip = tooltip;
        this.badge = badge;
        this.focused = focused;
        this.pressed = pressed;
        this.loading = loading;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag word comes from a fixed constant rather than from the caller, so every replay
        // passes the same value.
        int changed = ComposerKt.updateChangedFlags(818089009);
        FormFieldMessages.drawPlainCharsNote(this.label, this.leadingIcon, this.weight, this.trailingIcon, this.enabled, this.onPrimary, this.visible, this.onSecondary, this.tooltip, this.badge, this.focused, this.pressed, this.loading, this.onLongPress, this.onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
