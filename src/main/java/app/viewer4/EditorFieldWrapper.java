package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.kotlin.Unit;

/**
 * Calls ToolOptions with every captured value. The fields are passed in ToolOptions' parameter
 * order. Many neighbours share a type, such as the runs of OneArgFunction, NoArgFunction and
 * boolean, so swapping two of them would still compile but route values to the wrong parameters.
 */
public final class EditorFieldWrapper implements TwoArgFunction {
    public final DrawingTool modifier;
    public final OneArgFunction leadingIcon;
    public final long contentColor;
    public final long containerColor;
    public final PaneSlot shape;
    public final NoArgFunction onClick;
    public final int minLines;
    public final OneArgFunction placeholder;
    public final float elevation;
    public final OneArgFunction label;
    public final boolean enabled;
    public final OneArgFunction supporting;
    public final boolean readOnly;
    public final OneArgFunction trailingIcon;
    public final float borderWidth;
    public final OneArgFunction prefix;
    public final String text;
    public final OneArgFunction suffix;
    public final boolean singleLine;
    public final OneArgFunction visualTransform;
    public final int imeAction;
    public final boolean keyboardType;
    public final NoArgFunction keyboardActions;
    public final boolean isError;
    public final boolean focusable;
    public final NoArgFunction interaction;
    public final NoArgFunction colors;
    public final NoArgFunction contentPadding;
    public final NoArgFunction indicatorBody;
    public final NoArgFunction endContent;
    public final boolean hasFocus;
    public final Boolean selectedState;
    public final NoArgFunction background;
    public final NoArgFunction overlay;

    /**
     * Each argument is stored unchanged. Two long fields and two float fields sit next to each
     * other, so their order must match the call in invoke exactly.
     */
    public EditorFieldWrapper(DrawingTool modifier, OneArgFunction leadingIcon, long contentColor, long containerColor, PaneSlot shape, NoArgFunction onClick, int minLines, OneArgFunction placeholder, float elevation, OneArgFunction label, boolean enabled, OneArgFunction supporting, boolean readOnly, OneArgFunction trailingIcon, float borderWidth, OneArgFunction prefix, String text, OneArgFunction suffix, boolean singleLine, OneArgFunction visualTransform, int imeAction, boolean keyboardType, NoArgFunction keyboardActions, boolean isError, boolean focusable, NoArgFunction interaction, NoArgFunction colors, NoArgFunction contentPadding, NoArgFunction indicatorBody, NoArgFunction endContent, boolean hasFocus, Boolean selectedState, NoArgFunction background, NoArgFunction overlay, int flags) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.shape = shape;
        this.onClick = onClick;
        this.minLines = minLines;
        this.placeholder = placeholder;
        this.elevation = elevation;
        this.label = label;
        this.enabled = enabled;
        this.supporting = supporting;
        this.readOnly = readOnly;
        this.trailingIcon = trailingIcon;
        this.borderWidth = borderWidth;
        this.prefix = prefix;
        this.text = text;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.visualTransform = visualTransform;
        this.imeAction = imeAction;
        this.keyboardType = keyboardType;
        this.keyboardActions = keyboardActions;
        this.isError = isError;
        this.focusable = focusable;
        this.interaction = interaction;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.indicatorBody = indicatorBody;
        this.endContent = endContent;
        this.hasFocus = hasFocus;
        this.selectedState = selectedState;
        this.background = background;
        this.overlay = overlay;
    }

    @Override // app.functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is read from the arguments; the second argument is ignored.
        Composer composer = (Composer) obj;
        // The change mask comes from updateChangedFlags(1) on every call, not from any value
        // passed in at call time. Each invocation forwards the same captured arguments, so
        // repeated calls give ToolOptions identical inputs apart from the composer.
        BitmapUtilsKt.ToolOptions(this.modifier, this.leadingIcon, this.contentColor, this.containerColor, this.shape, this.onClick, this.minLines, this.placeholder, this.elevation, this.label, this.enabled, this.supporting, this.readOnly, this.trailingIcon, this.borderWidth, this.prefix, this.text, this.suffix, this.singleLine, this.visualTransform, this.imeAction, this.keyboardType, this.keyboardActions, this.isError, this.focusable, this.interaction, this.colors, this.contentPadding, this.indicatorBody, this.endContent, this.hasFocus, this.selectedState, this.background, this.overlay, composer, ComposerKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
