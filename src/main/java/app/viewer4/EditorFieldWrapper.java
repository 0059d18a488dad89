/*
 * A restart lambda for a composable. It keeps every argument of one BitmapUtilsKt.ToolOptions call
 * in final fields. When Compose invokes it with a Composer, it calls ToolOptions again with
 * exactly those values. Nothing is computed or changed here; holding the arguments lets the
 * composition re-run that call later without the original caller.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;

/**
 * Implements Function2 over a Composer and a second argument. The second argument is ignored, and
 * the changed mask is rebuilt rather than taken from it.
 */
public final class EditorFieldWrapper implements Function2 {
    public final DrawingTool modifier;
    public final Function1 leadingIcon;
    public final long contentColor;
    public final long containerColor;
    public final PaneSlot shape;
    public final Function0 onClick;
    public final int minLines;
    public final Function1 placeholder;
    public final float elevation;
    public final Function1 label;
    public final boolean enabled;
    public final Function1 supporting;
    public final boolean readOnly;
    public final Function1 trailingIcon;
    public final float borderWidth;
    public final Function1 prefix;
    public final String text;
    public final Function1 suffix;
    public final boolean singleLine;
    public final Function1 visualTransform;
    public final int imeAction;
    public final boolean keyboardType;
    public final Function0 keyboardActions;
    public final boolean isError;
    public final boolean focusable;
    public final Function0 interaction;
    public final Function0 colors;
    public final Function0 contentPadding;
    public final Function0 indicatorBody;
    public final Function0 endContent;
    public final boolean hasFocus;
    public final Boolean selectedState;
    public final Function0 background;
    public final Function0 overlay;

    /**
     * Fields are assigned one to one from the parameters. Because all of them are final,
     * re-running ToolOptions with different values needs a new wrapper instance.
     */
    public EditorFieldWrapper(DrawingTool modifier, Function1 leadingIcon, long contentColor, long containerColor, PaneSlot shape, Function0 onClick, int minLines, Function1 placeholder, float elevation, Function1 label, boolean enabled, Function1 supporting, boolean readOnly, Function1 trailingIcon, float borderWidth, Function1 prefix, String text, Function1 suffix, boolean singleLine, Function1 visualTransform, int imeAction, boolean keyboardType, Function0 keyboardActions, boolean isError, boolean focusable, Function0 interaction, Function0 colors, Function0 contentPadding, Function0 indicatorBody, Function0 endContent, boolean hasFocus, Boolean selectedState, Function0 background, Function0 overlay, int flags) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer as the first argument; anything else makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        // Argument order must stay in step with ToolOptions' parameter list. Many neighbouring
        // parameters share a type (several Function1, Function0 and boolean slots), so a swap
        // would still compile and silently pass values to the wrong slot. The changed mask is
        // produced by ComposerKt.updateChangedFlags(1), not read from the incoming flags.
        BitmapUtilsKt.ToolOptions(this.modifier, this.leadingIcon, this.contentColor, this.containerColor, this.shape, this.onClick, this.minLines, this.placeholder, this.elevation, this.label, this.enabled, this.supporting, this.readOnly, this.trailingIcon, this.borderWidth, this.prefix, this.text, this.suffix, this.singleLine, this.visualTransform, this.imeAction, this.keyboardType, this.keyboardActions, this.isError, this.focusable, this.interaction, this.colors, this.contentPadding, this.indicatorBody, this.endContent, this.hasFocus, this.selectedState, this.background, this.overlay, composer, ComposerKt.updateChangedFlags(1));
        // Returns Unit as Function2 requires. The composable's output is its effect on the
        // composition, not a return value.
        return Unit.INSTANCE;
    }
}
