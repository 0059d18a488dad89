/*
 * Composes a single text input from a fixed set of captured options, as a Function2 over a
 * Composer and change flags. invoke checks the flags to decide between composing and skipping.
 * When it composes, it builds a modifier chain: label semantics and padding when a label exists,
 * error semantics when isError is set, then size bounds. It then picks a colour from the colour
 * set by isError, wraps the display slots into a decoration lambda, and hands everything to
 * h0.t_2.a. All state sits in final fields set once by the constructor, so one instance always
 * produces the same call.
 */
package app.ui;

import app.viewer.ActionDispatcher6;

import com.cynevex.universalfileopener.R;

/**
 * The twenty-two constructor arguments map one-to-one onto fields of the same name.
 */
public final class ErrorMessageContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * label may be null. A null label skips the semantics and padding step in invoke, but the
     * field is still passed to the decoration lambda.
     */
    public final kotlin.jvm.functions.Function2 label;
    public final boolean isError;
    public final b1.eb_2 colors;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.foundation.text.KeyboardOptions keyboardOptions;
    public final h0.c1_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 prefix;
    public final kotlin.jvm.functions.Function2 suffix;
    public final kotlin.jvm.functions.Function2 supportingText;
    public final androidx.compose.ui.graphics.Shape shape;

    public ErrorMessageContent(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 label, boolean isError, b1.eb_2 colors, String value, kotlin.jvm.functions.Function1 onValueChange, boolean enabled, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, h0.c1_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix,
            kotlin.jvm.functions.Function2 supportingText, androidx.compose.ui.graphics.Shape shape) {
        this.modifier = modifier;
        this.label = label;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The field is composed only when composer.W returns true; otherwise composer.skipToGroupEnd() is
        // called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            kotlin.jvm.functions.Function2 label = this.label;
            androidx.compose.ui.Modifier labelModifier = v1.o_2.g;
            // Only a non-null label adds semantics and padding to the modifier. Either way a
            // replace group with its own key is opened and closed, so both branches keep their own
            // group.
            if (label != null) {
                composer.startReplaceGroup(-903490605);
                Object semantics = composer.rememberedValue();
                // b1.m0_2(1) depends on no captured value, so it is created once and then reused
                // from the remembered slot.
                if (semantics == f1.l_2.a) {
                    semantics = new b1.m0_2(1);
                    composer.updateRememberedValue(semantics);
                }
                // The amount supplied by c1.z0_2.e(composer) is the only non-zero float in this
                // call.
                labelModifier = y.a2_2.A(d3.s_2.b(labelModifier, true, (kotlin.jvm.functions.Function1) semantics), 0.0F, c1.z0_2.e(composer), 0.0F, 0.0F, 13);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-903106918);
                composer.endReplaceGroup();
            }
            // The caller's modifier comes first, so the label additions follow whatever the caller
            // already set.
            androidx.compose.ui.Modifier then = this.modifier.then(labelModifier);
            // The message is looked up from R.string.default_error_message on each composition,
            // whether or not isError is set, and is used only when it is.
            String errorMessage = c1.j_2.g(R.string.default_error_message, composer);
            float spacing = c1.z0_2.a;
            boolean isError = this.isError;
            // With isError set, the message is attached through ActionDispatcher6 via d3.s_2.b
            // with false. y.q2_2.a then bounds the result by b1.h6_2.c and b1.h6_2.b.
            androidx.compose.ui.Modifier sizeIn = y.q2_2.a(isError ? d3.s_2.b(then, false, new ActionDispatcher6(errorMessage, 16)) : then, b1.h6_2.c, b1.h6_2.b);
            b1.eb_2 colors = this.colors;
            // isError true picks colors.j and false picks colors.i. The value is wrapped in
            // c2.w0_2 and passed right after interactionSource.
            long colorValue = isError ? colors.j : colors.i;
            c2.w0_2 color = new c2.w0_2(colorValue);
            kotlin.jvm.functions.Function2 supportingText = this.supportingText;
            androidx.compose.ui.graphics.Shape shape = this.shape;
            String value = this.value;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            androidx.compose.ui.text.input.VisualTransformation visualTransformation = this.visualTransformation;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = this.interactionSource;
            boolean isErrorValue = this.isError;
            kotlin.jvm.functions.Function2 labelContent = this.label;
            kotlin.jvm.functions.Function2 placeholder = this.placeholder;
            kotlin.jvm.functions.Function2 leadingIcon = this.leadingIcon;
            kotlin.jvm.functions.Function2 trailingIcon = this.trailingIcon;
            kotlin.jvm.functions.Function2 prefix = this.prefix;
            kotlin.jvm.functions.Function2 suffix = this.suffix;
            // The decoration lambda captures the display slots, the colour set and the shape, and
            // is built through p1.k_2.d with a fixed integer key.
            androidx.compose.runtime.internal.ComposableLambda decorationBox = p1.k_2.d(-1189274459, new b1.l6_2(value, enabled, singleLine, visualTransformation, interactionSource, isErrorValue, labelContent, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, shape), composer);
            // value, onValueChange and the built modifier lead the call. The false after enabled,
            // the null after visualTransformation and the three trailing ints are constants, not
            // fields.
            h0.t_2.a(value, this.onValueChange, sizeIn, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, this.minLines, visualTransformation, null, interactionSource, color, decorationBox, composer, 0, 196608, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
