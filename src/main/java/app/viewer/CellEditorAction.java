/*
 * Captures every argument of an editable cell so the call can be replayed: invoking it with a
 * Composer and a change mask calls CellEditors.EditableCell again with the stored values, the
 * composer passed in and masks derived from the stored int fields.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class CellEditorAction implements Function2 {
    public final String title;
    public final String hint;
    public final Function2 leadingIcon;
    public final Function0 onValueChange;
    public final Function1 onDone;
    public final String placeholder;
    public final Function0 trailingIcon;
    public final Object initialValue;
    public final EditTargetState textStyle;
    public final String supportingText;
    public final Function2 onFocus;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean focusable;
    public final Function1 keyboardOptions;
    /**
     * In invoke this value is not used as a line count but as the first change mask: 1 is ORed in
     * and the result goes through ComposerKt.updateChangedFlags.
     */
    public final int minLines;
    /**
     * Used in invoke as the second change mask, passed through ComposerKt.updateChangedFlags
     * without any extra bit set.
     */
    public final int maxLines;
    /**
     * Passed as the last argument of EditableCell exactly as stored, with no adjustment.
     */
    public final int flags;

    public CellEditorAction(String title, String hint, Function2 leadingIcon, Function0 onValueChange, Function1 onDone, String placeholder, Function0 trailingIcon, Object initialValue, EditTargetState textStyle, String supportingText, Function2 onFocus, boolean enabled, boolean readOnly, boolean singleLine, boolean focusable, Function1 keyboardOptions, int minLines, int maxLines, int flags) {
        this.title = title;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.initialValue = initialValue;
        this.textStyle = textStyle;
        this.supportingText = supportingText;
        this.onFocus = onFocus;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.focusable = focusable;
        this.keyboardOptions = keyboardOptions;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Only the first mask gets bit 1 forced on, e.g. a stored value of 0 enters
        // updateChangedFlags as 1, while the second mask enters as stored.
        int start = ComposerKt.updateChangedFlags(this.minLines | 1);
        int end = ComposerKt.updateChangedFlags(this.maxLines);
        CellEditors.EditableCell(this.title, this.hint, this.leadingIcon, this.onValueChange, this.onDone, this.placeholder, this.trailingIcon, this.initialValue, this.textStyle, this.supportingText, this.onFocus, this.enabled, this.readOnly, this.singleLine, this.focusable, this.keyboardOptions, (Composer) p1, start, end, this.flags);
        // Returns Unit.INSTANCE because the Function2 contract needs an object result.
        return Unit.INSTANCE;
    }
}
