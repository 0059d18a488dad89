package app.viewer;

import java.util.List;

/**
 * Holds the arguments for one ChartDialogs.EditorDialog call and replays them unchanged each time
 * m runs.
 */
public final class EditorContent3 implements ke.e_2 {
    public final String label;
    public final String hint;
    public final List options;
    public final int maxLength;
    public final ke.h_2 onSelect;
    public final ke.a_2 onChange;
    public final v1.r_2 modifier;
    public final Object initialValue;
    public final Object currentValue;
    public final boolean enabled;
    public final boolean readOnly;
    public final ke.c_2 onFocus;
    public final ke.c_2 onDismiss;
    public final boolean singleLine;
    public final String placeholder;
    public final ke.c_2 trailingIcon;

    public EditorContent3(String label, String hint, List options, int maxLength,
                          ke.h_2 onSelect, ke.a_2 onChange, v1.r_2 modifier,
                          Object initialValue, Object currentValue, boolean enabled,
                          boolean readOnly, ke.c_2 onFocus, ke.c_2 onDismiss,
                          boolean singleLine, String placeholder, ke.c_2 trailingIcon, int changed) {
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
    public final Object m(Object composerObj, Object changedObj) {
        f1.i0_2 composer = (f1.i0_2) composerObj;
        // recomposition flags for the re-invoked editor
        int changed = f1.r_2.T(1);

        // Fields go through in constructor order, except that a literal true sits between
        // placeholder and trailingIcon; keep this list in step with the parameter order of
        // EditorDialog.
        ChartDialogs.EditorDialog(
                label, hint, options, maxLength, onSelect, onChange,
                modifier, initialValue, currentValue, enabled, readOnly,
                onFocus, onDismiss, singleLine, placeholder, true, trailingIcon,
                composer, changed
        );

        return ud.o_2.a;
    }
}
