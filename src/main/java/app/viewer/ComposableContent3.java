/*
 * Captures the whole argument list for one DragUtils.MarkupOverlay call, so that the call can run
 * later as a two-argument composable function. The constructor stores each argument in a final
 * field of the same name. invoke forwards those fields in constructor parameter order, followed by
 * the Composer it receives and the result of f1.r_2.T(805306369). Because every field is final,
 * each invocation repeats the call with the same captured inputs, and only the composer can differ
 * between calls. Nothing is checked on construction, so null arguments reach MarkupOverlay as
 * given.
 */
package app.viewer;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Implements Function2, so it fits wherever a two-parameter function is expected. Both parameters
 * arrive as Object and are cast inside invoke.
 */
public final class ComposableContent3 implements kotlin.jvm.functions.Function2 {
    /**
     * Holds an ImageBitmap and goes out as the first argument of MarkupOverlay.
     */
    public final androidx.compose.ui.graphics.ImageBitmap textStyle;
    public final int maxLines;
    public final float startPadding;
    public final float endPadding;
    public final float cornerRadius;
    /**
     * Kept as a raw long and forwarded unchanged, like shadowColor; no conversion happens here.
     */
    public final long color;
    /**
     * Boxed Float, so it may be null, unlike the primitive float paddings before it.
     */
    public final Float weight;
    public final s3.l_2 alignment;
    public final long shadowColor;
    public final boolean singleLine;
    public final List tags;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function0 onBlur;
    public final boolean readOnly;
    public final int imeAction;
    public final kotlin.jvm.functions.Function2 onKeyEvent;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final int minLines;
    public final kotlin.jvm.functions.Function0 leadingIcon;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final kotlin.jvm.functions.Function0 placeholder;
    /**
     * Holds a PdfToolGroup, whatever the name suggests, and is forwarded as the 27th argument.
     */
    public final PdfToolGroup keyboardOptions;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function0 label;
    public final kotlin.jvm.functions.Function3 visualTransform;
    public final kotlin.jvm.functions.Function2 onValidate;
    public final kotlin.jvm.functions.Function1 onSuggestion;
    public final kotlin.jvm.functions.Function0 prefix;
    public final kotlin.jvm.functions.Function1 suffix;
    public final kotlin.jvm.functions.Function1 supportingText;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * An eight-argument function, the widest callback captured here. This class forwards it and
     * never calls it.
     */
    public final kotlin.jvm.functions.Function8 shape;
    public final kotlin.jvm.functions.Function0 decoration;
    public final int elevation;
    public final DragMode colors;
    public final kotlin.jvm.functions.Function0 border;
    public final int rows;
    public final kotlin.jvm.functions.Function1 onMeasure;
    /**
     * A kotlin Pair kept as one object; its two parts are not taken apart here.
     */
    public final kotlin.Pair scope;
    public final kotlin.jvm.functions.Function0 onScroll;
    public final List options;
    /**
     * The List and Map fields keep the caller's references. Changes the caller makes to those
     * collections after construction are visible to MarkupOverlay on the next invoke.
     */
    public final Map lookup;
    public final kotlin.jvm.functions.Function2 optionContent;
    public final kotlin.jvm.functions.Function1 onOptionSelected;
    public final kotlin.jvm.functions.Function0 emptyContent;
    /**
     * Boxed Integer, so it may be null; it is forwarded as is.
     */
    public final Integer selectedIndex;
    public final kotlin.jvm.functions.Function0 errorContent;
    public final kotlin.jvm.functions.Function2 footer;

    /**
     * Stores each argument by plain assignment with no validation or copying.
     */
    public ComposableContent3(androidx.compose.ui.graphics.ImageBitmap textStyle, int maxLines, float startPadding, float endPadding, float cornerRadius, long color, Float weight, s3.l_2 alignment, long shadowColor, boolean singleLine, List tags, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function0 onBlur, boolean readOnly, int imeAction, kotlin.jvm.functions.Function2 onKeyEvent, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onCancel, int minLines, kotlin.jvm.functions.Function0 leadingIcon, kotlin.jvm.functions.Function0 trailingIcon, kotlin.jvm.functions.Function0 placeholder, PdfToolGroup keyboardOptions, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function0 label, kotlin.jvm.functions.Function3 visualTransform, kotlin.jvm.functions.Function2 onValidate, kotlin.jvm.functions.Function1 onSuggestion, kotlin.jvm.functions.Function0 prefix, kotlin.jvm.functions.Function1 suffix, kotlin.jvm.functions.Function1 supportingText, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function8 shape, kotlin.jvm.functions.Function0 decoration, int elevation, DragMode colors, kotlin.jvm.functions.Function0 border, int rows, kotlin.jvm.functions.Function1 onMeasure, kotlin.Pair scope, kotlin.jvm.functions.Function0 onScroll, List options, Map lookup, kotlin.jvm.functions.Function2 optionContent, kotlin.jvm.functions.Function1 onOptionSelected, kotlin.jvm.functions.Function0 emptyContent, Integer selectedIndex, kotlin.jvm.functions.Function0 errorContent, kotlin.jvm.functions.Function2 footer, int flags) {
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.cornerRadius = cornerRadius;
        this.color = color;
        this.weight = weight;
        this.alignment = alignment;
        this.shadowColor = shadowColor;
        this.singleLine = singleLine;
        this.tags = tags;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.readOnly = readOnly;
        this.imeAction = imeAction;
        this.onKeyEvent = onKeyEvent;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onCancel = onCancel;
        this.minLines = minLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.onSubmit = onSubmit;
        this.label = label;
        this.visualTransform = visualTransform;
        this.onValidate = onValidate;
        this.onSuggestion = onSuggestion;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.content = content;
        this.shape = shape;
        this.decoration = decoration;
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.rows = rows;
        this.onMeasure = onMeasure;
        this.scope = scope;
        this.onScroll = onScroll;
        this.options = options;
        this.lookup = lookup;
        this.optionContent = optionContent;
        this.onOptionSelected = onOptionSelected;
        this.emptyContent = emptyContent;
        this.selectedIndex = selectedIndex;
        this.errorContent = errorContent;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // composerObj must be an androidx.compose.runtime.Composer, or this cast throws ClassCastException. changedObj must
        // be a Number for the following line not to throw.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) changedObj).intValue();
        // Arguments go out in field declaration order. Adding or reordering a field means changing
        // the constructor, this call and MarkupOverlay together. Neighbouring parameters often
        // share a type, such as several Function0 and Function1 values, so a swap would still
        // compile and pass the wrong callback. The last argument is computed freshly from the
        // constant on each call.
        DragUtils.MarkupOverlay(this.textStyle, this.maxLines, this.startPadding, this.endPadding, this.cornerRadius, this.color, this.weight, this.alignment, this.shadowColor, this.singleLine, this.tags, this.onClick, this.onValueChange, this.onLongPress, this.onFocus, this.onBlur, this.readOnly, this.imeAction, this.onKeyEvent, this.onSelect, this.onDismiss, this.onCancel, this.minLines, this.leadingIcon, this.trailingIcon, this.placeholder, this.keyboardOptions, this.onSubmit, this.label, this.visualTransform, this.onValidate, this.onSuggestion, this.prefix, this.suffix, this.supportingText, this.content, this.shape, this.decoration, this.elevation, this.colors, this.border, this.rows, this.onMeasure, this.scope, this.onScroll, this.options, this.lookup, this.optionContent, this.onOptionSelected, this.emptyContent, this.selectedIndex, this.errorContent, this.footer, composer, f1.r_2.T(805306369));
        // Always returns ud.o_2.a once the call completes. An exception from MarkupOverlay
        // propagates to the caller instead.
        return ud.o_2.a;
    }
}
