/*
 * Captures every argument of one CellEditActions.SqliteSummaryBar call in final fields and replays
 * that call whenever it is invoked with a Composer. It acts as a Function2 that composition code
 * can call again later. The constructor only copies values, and invoke reads them back in the same
 * order and passes them on unchanged, adding only the composer and a freshly computed flags value.
 * Nothing is mutated, so each invocation renders from the values captured at construction.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.document3.DbSort;
import java.util.List;

/**
 * Fields are listed in the same order that invoke passes them to SqliteSummaryBar, which takes
 * them by position. Adding, removing or reordering a parameter must be done in both places.
 */
public final class ComposeTextFieldInvoker implements Function2 {
    public final String text;
    public final Function1 colors;
    public final DbSort textStyle;
    public final Integer maxLength;
    public final List options;
    public final int minLines;
    public final int maxLines;
    public final int keyboardType;
    public final Function2 keyboardActions;
    public final Function0 onValueChange;
    public final Function0 onDone;
    public final boolean singleLine;
    public final Function1 interactionColors;
    public final String placeholder;
    public final Function1 shape;
    public final boolean enabled;
    public final String helperText;
    public final boolean readOnly;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 supportingIcon;
    public final String description;
    public final boolean visible;

    /**
     * The actions argument is stored as keyboardActions. Every other stored argument keeps its own
     * name.
     */
    public ComposeTextFieldInvoker(String text, Function1 colors, DbSort textStyle, Integer maxLength, List options, int minLines, int maxLines, int keyboardType, Function2 actions, Function0 onValueChange, Function0 onDone, boolean singleLine, Function1 interactionColors, String placeholder, Function1 shape, boolean enabled, String helperText, boolean readOnly, Function0 leadingIcon, Function0 trailingIcon, Function0 supportingIcon, String description, boolean visible, int i) {
        this.text = text;
        this.colors = colors;
        this.textStyle = textStyle;
        this.maxLength = maxLength;
        this.options = options;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardType = keyboardType;
        this.keyboardActions = actions;
        this.onValueChange = onValueChange;
        this.onDone = onDone;
        this.singleLine = singleLine;
        this.interactionColors = interactionColors;
        this.placeholder = placeholder;
        this.shape = shape;
        this.enabled = enabled;
        this.helperText = helperText;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingIcon = supportingIcon;
        this.description = description;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer $composer = (Composer) composerObject;
        ((Integer) flags).getClass();
        // The caller's flags are only cast to Integer, which throws on null or another type, and
        // their value is not used. The changed-flags argument is derived from the constant 1
        // instead, so the callee receives the same flags on every replay.
        int i = ComposerKt.updateChangedFlags(1);
        CellEditActions.SqliteSummaryBar(this.text, this.colors, this.textStyle, this.maxLength, this.options, this.minLines, this.maxLines, this.keyboardType, this.keyboardActions, this.onValueChange, this.onDone, this.singleLine, this.interactionColors, this.placeholder, this.shape, this.enabled, this.helperText, this.readOnly, this.leadingIcon, this.trailingIcon, this.supportingIcon, this.description, this.visible, $composer, i);
        return Unit.INSTANCE;
    }
}
