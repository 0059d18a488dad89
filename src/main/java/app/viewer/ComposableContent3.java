package app.viewer;

import java.util.List;
import java.util.Map;

import geom2.Pair2;

/**
 * Holds every argument for DragUtils.MarkupOverlay so the same call can be repeated each time m
 * runs.
 */
public final class ComposableContent3 implements ke.e_2 {
    public final c2.g_2 textStyle;
    public final int maxLines;
    public final float startPadding;
    public final float endPadding;
    public final float cornerRadius;
    public final long color;
    public final Float weight;
    public final s3.l_2 alignment;
    public final long shadowColor;
    public final boolean singleLine;
    public final List tags;
    public final ke.c_2 onClick;
    public final ke.c_2 onValueChange;
    public final ke.a_2 onLongPress;
    public final ke.a_2 onFocus;
    public final ke.a_2 onBlur;
    public final boolean readOnly;
    public final int imeAction;
    public final ke.e_2 onKeyEvent;
    public final ke.c_2 onSelect;
    public final ke.a_2 onDismiss;
    public final ke.a_2 onCancel;
    public final int minLines;
    public final ke.a_2 leadingIcon;
    public final ke.a_2 trailingIcon;
    public final ke.a_2 placeholder;
    public final PdfToolGroup keyboardOptions;
    public final ke.c_2 onSubmit;
    public final ke.a_2 label;
    public final ke.f_2 visualTransform;
    public final ke.e_2 onValidate;
    public final ke.c_2 onSuggestion;
    public final ke.a_2 prefix;
    public final ke.c_2 suffix;
    public final ke.c_2 supportingText;
    public final ke.e_2 content;
    public final ke.k_2 shape;
    public final ke.a_2 decoration;
    public final int elevation;
    public final DragMode colors;
    public final ke.a_2 border;
    public final int rows;
    public final ke.c_2 onMeasure;
    public final Pair2 scope;
    public final ke.a_2 onScroll;
    public final List options;
    public final Map lookup;
    public final ke.e_2 optionContent;
    public final ke.c_2 onOptionSelected;
    public final ke.a_2 emptyContent;
    public final Integer selectedIndex;
    public final ke.a_2 errorContent;
    public final ke.e_2 footer;

    /**
     * Each argument is copied into the field with the same name and nothing is checked. weight and
     * selectedIndex are boxed, so null values are stored as given and passed on unchanged.
     */
    public ComposableContent3(c2.g_2 textStyle, int maxLines, float startPadding, float endPadding, float cornerRadius, long color, Float weight, s3.l_2 alignment, long shadowColor, boolean singleLine, List tags, ke.c_2 onClick, ke.c_2 onValueChange, ke.a_2 onLongPress, ke.a_2 onFocus, ke.a_2 onBlur, boolean readOnly, int imeAction, ke.e_2 onKeyEvent, ke.c_2 onSelect, ke.a_2 onDismiss, ke.a_2 onCancel, int minLines, ke.a_2 leadingIcon, ke.a_2 trailingIcon, ke.a_2 placeholder, PdfToolGroup keyboardOptions, ke.c_2 onSubmit, ke.a_2 label, ke.f_2 visualTransform, ke.e_2 onValidate, ke.c_2 onSuggestion, ke.a_2 prefix, ke.c_2 suffix, ke.c_2 supportingText, ke.e_2 content, ke.k_2 shape, ke.a_2 decoration, int elevation, DragMode colors, ke.a_2 border, int rows, ke.c_2 onMeasure, Pair2 scope, ke.a_2 onScroll, List options, Map lookup, ke.e_2 optionContent, ke.c_2 onOptionSelected, ke.a_2 emptyContent, Integer selectedIndex, ke.a_2 errorContent, ke.e_2 footer, int flags) {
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
    public final Object m(Object composerObj, Object changedObj) {
        // composerObj must be an f1.i0_2, or this cast throws ClassCastException. changedObj must
        // be a Number for the following line not to throw.
        f1.i0_2 composer = (f1.i0_2) composerObj;
        ((Number) changedObj).intValue();
        // The arguments follow the field order exactly, then the composer and the f1.r_2.T value.
        // Many neighbouring parameters share a type, such as the ke.a_2 and ke.c_2 callbacks, so a
        // swap here would still compile but would route the wrong callback or value.
        DragUtils.MarkupOverlay(this.textStyle, this.maxLines, this.startPadding, this.endPadding, this.cornerRadius, this.color, this.weight, this.alignment, this.shadowColor, this.singleLine, this.tags, this.onClick, this.onValueChange, this.onLongPress, this.onFocus, this.onBlur, this.readOnly, this.imeAction, this.onKeyEvent, this.onSelect, this.onDismiss, this.onCancel, this.minLines, this.leadingIcon, this.trailingIcon, this.placeholder, this.keyboardOptions, this.onSubmit, this.label, this.visualTransform, this.onValidate, this.onSuggestion, this.prefix, this.suffix, this.supportingText, this.content, this.shape, this.decoration, this.elevation, this.colors, this.border, this.rows, this.onMeasure, this.scope, this.onScroll, this.options, this.lookup, this.optionContent, this.onOptionSelected, this.emptyContent, this.selectedIndex, this.errorContent, this.footer, composer, f1.r_2.T(805306369));
        return ud.o_2.a;
    }
}
