/*
 * Captures the sixteen arguments of one ChartDialogs.EditorDialog call and replays that call each
 * time invoke runs. Only the composer comes from the caller. Every other argument is a stored
 * field, plus a literal true and flags from f1.r_2.T(1).
 */
package app.viewer;

import java.util.List;

public final class EditorContent3 implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String hint;
    public final List options;
    public final int maxLength;
    public final kotlin.jvm.functions.Function5 onSelect;
    public final kotlin.jvm.functions.Function0 onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final Object initialValue;
    public final Object currentValue;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onFocus;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean singleLine;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 trailingIcon;

    /**
     * Fields are stored in parameter order. This is also the argument order for EditorDialog,
     * except that the literal true sits between placeholder and trailingIcon.
     */
    public EditorContent3(String label, String hint, List options, int maxLength,
                          kotlin.jvm.functions.Function5 onSelect, kotlin.jvm.functions.Function0 onChange, androidx.compose.ui.Modifier modifier,
                          Object initialValue, Object currentValue, boolean enabled,
                          boolean readOnly, kotlin.jvm.functions.Function1 onFocus, kotlin.jvm.functions.Function1 onDismiss,
                          boolean singleLine, String placeholder, kotlin.jvm.functions.Function1 trailingIcon, int changed) {
        this.label = label;
        this.hint = hint;
        this.options = options;
        this.maxLength = maxLength;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
        this.initialValue = initialValue;
        this.currentValue = currentValue;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The first argument must be a Composer. Anything else throws ClassCastException here,
        // before the dialog is reached.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // recomposition flags for the re-invoked editor
        int changed = f1.r_2.T(1);

        ChartDialogs.EditorDialog(
                label, hint, options, maxLength, onSelect, onChange,
                modifier, initialValue, currentValue, enabled, readOnly,
                onFocus, onDismiss, singleLine, placeholder, true, trailingIcon,
                composer, changed
        );

        // Returns ud.o_2.a once EditorDialog has returned.
        return ud.o_2.a;
    }
}
