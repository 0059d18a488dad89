package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.document3.DbSort;
import java.util.List;

/**
 * Composable lambda that passes its 23 captured values on to CellEditActions.SqliteSummaryBar each
 * time it is invoked.
 */
public final class ComposeTextFieldInvoker implements TwoArgFunction {
    public final String text;
    public final OneArgFunction colors;
    public final DbSort textStyle;
    public final Integer maxLength;
    public final List options;
    public final int minLines;
    public final int maxLines;
    public final int keyboardType;
    public final TwoArgFunction keyboardActions;
    public final NoArgFunction onValueChange;
    public final NoArgFunction onDone;
    public final boolean singleLine;
    public final OneArgFunction interactionColors;
    public final String placeholder;
    public final OneArgFunction shape;
    public final boolean enabled;
    public final String helperText;
    public final boolean readOnly;
    public final NoArgFunction leadingIcon;
    public final NoArgFunction trailingIcon;
    public final NoArgFunction supportingIcon;
    public final String description;
    public final boolean visible;

    public ComposeTextFieldInvoker(String text, OneArgFunction colors, DbSort textStyle, Integer maxLength, List options, int minLines, int maxLines, int keyboardType, TwoArgFunction actions, NoArgFunction onValueChange, NoArgFunction onDone, boolean singleLine, OneArgFunction interactionColors, String placeholder, OneArgFunction shape, boolean enabled, String helperText, boolean readOnly, NoArgFunction leadingIcon, NoArgFunction trailingIcon, NoArgFunction supportingIcon, String description, boolean visible, int i) {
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
        // The changed flags are built from the constant 1, not from the incoming flags. The
        // incoming flags are only cast to Integer, so anything other than an Integer throws.
        int i = ComposerKt.updateChangedFlags(1);
        CellEditActions.SqliteSummaryBar(this.text, this.colors, this.textStyle, this.maxLength, this.options, this.minLines, this.maxLines, this.keyboardType, this.keyboardActions, this.onValueChange, this.onDone, this.singleLine, this.interactionColors, this.placeholder, this.shape, this.enabled, this.helperText, this.readOnly, this.leadingIcon, this.trailingIcon, this.supportingIcon, this.description, this.visible, $composer, i);
        return Unit.INSTANCE;
    }
}
