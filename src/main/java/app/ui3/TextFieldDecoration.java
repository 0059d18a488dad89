/*
 * Composable callback that passes the decoration box an inner composable built from the text field
 * state, style, line limits, colors, value, transformation, modifiers, shape, padding, flags,
 * click handler, keyboard actions and density. When the composer reports that nothing needs
 * recomposing, it skips the group instead of building anything.
 */
package app.ui3;

public final class TextFieldDecoration implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 decorationBox;
    public final h0.o1_2 state;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final int minLines;
    public final int maxLines;
    public final h0.i2_2 colors;
    public final androidx.compose.ui.text.input.TextFieldValue textFieldValue;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final androidx.compose.ui.Modifier borderColor;
    public final androidx.compose.ui.Modifier focusedColor;
    public final androidx.compose.ui.Modifier unfocusedColor;
    public final androidx.compose.ui.Modifier disabledColor;
    public final e0.c_2 shape;
    public final v0.i1_2 contentPadding;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onClick;
    public final l3.r_2 keyboardActions;
    public final s3.c_2 density;

    public TextFieldDecoration(kotlin.jvm.functions.Function3 decorationBox, h0.o1_2 state, androidx.compose.ui.text.TextStyle textStyle, int minLines, int maxLines, h0.i2_2 colors, androidx.compose.ui.text.input.TextFieldValue textFieldValue, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.ui.Modifier borderColor, androidx.compose.ui.Modifier focusedColor, androidx.compose.ui.Modifier unfocusedColor, androidx.compose.ui.Modifier disabledColor, e0.c_2 shape, v0.i1_2 contentPadding, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function1 onClick, l3.r_2 keyboardActions, s3.c_2 density) {
        this.decorationBox = decorationBox;
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.colors = colors;
        this.textFieldValue = textFieldValue;
        this.visualTransformation = visualTransformation;
        this.borderColor = borderColor;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
        this.disabledColor = disabledColor;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.keyboardActions = keyboardActions;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Compose the decoration only when the composer requires it, otherwise skip the group
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Every captured value except `decorationBox` goes into the `h0.k0_2` content, wrapped
            // by `p1.l_2.d` with a fixed integer key and the current composer.
            androidx.compose.runtime.internal.ComposableLambda lambda = p1.l_2.d(-44346382, new h0.k0_2(state, textStyle, minLines, maxLines, colors, textFieldValue, visualTransformation, borderColor, focusedColor, unfocusedColor, disabledColor, shape, contentPadding, enabled, readOnly, onClick, keyboardActions, density), composer);
            Integer integer = 6;
            // The decoration box receives the wrapped content and the composer, with a constant
            // flag value of 6.
            decorationBox.invoke(lambda, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
