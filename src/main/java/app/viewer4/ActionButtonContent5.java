/*
 * Captures fifteen argument values at construction and, each time it is invoked with a Composer,
 * passes them in the same order to FormFieldMessages.drawPlainCharsNote, then returns Unit. Every
 * invocation reuses the same captured values, so drawing with different values needs a new
 * instance. Nothing is read from the second invoke argument.
 */
package app.viewer4;

import base.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

public final class ActionButtonContent5 implements Function2 {
    public final String label;
    public final Function1 leadingIcon;
    public final double weight;
    public final Function1 trailingIcon;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final boolean visible;
    public final Function0 onSecondary;
    public final String tooltip;
    public final Function1 badge;
    public final boolean focused;
    public final boolean pressed;
    public final boolean loading;
    public final Function0 onLongPress;
    public final Function0 onDismiss;

    /**
     * Stores each argument in the field of the same name; the trailing flags argument is not
     * stored anywhere.
     */
    public ActionButtonContent5(String label, Function1 leadingIcon, double weight, Function1 trailingIcon, boolean enabled, Function0 onPrimary, boolean visible, Function0 onSecondary, String tooltip, Function1 badge, boolean focused, boolean pressed, boolean loading, Function0 onLongPress, Function0 onDismiss, int flags) {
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
        // The changed mask comes from a fixed constant passed through
        // ComposerKt.updateChangedFlags, not from the caller, so the callee sees the same flags on
        // every invocation.
        int changed = ComposerKt.updateChangedFlags(818089009);
        FormFieldMessages.drawPlainCharsNote(this.label, this.leadingIcon, this.weight, this.trailingIcon, this.enabled, this.onPrimary, this.visible, this.onSecondary, this.tooltip, this.badge, this.focused, this.pressed, this.loading, this.onLongPress, this.onDismiss, composer, changed);
        // The drawing happens only as a side effect of the call above; the result is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
