package app.ui3;

/**
 * Builds the inner content from the captured field state and passes it to decorationBox as a p1
 * lambda.
 */
public final class TextFieldDecoration implements zd.e_2 {
    public final zd.f_2 decorationBox;
    public final h0.o1_2 state;
    public final g3.s0_2 textStyle;
    public final int minLines;
    public final int maxLines;
    public final h0.i2_2 colors;
    public final l3.y_2 textFieldValue;
    public final l3.i0_2 visualTransformation;
    public final v1.r_2 borderColor;
    public final v1.r_2 focusedColor;
    public final v1.r_2 unfocusedColor;
    public final v1.r_2 disabledColor;
    public final e0.c_2 shape;
    public final v0.i1_2 contentPadding;
    public final boolean enabled;
    public final boolean readOnly;
    public final zd.c_2 onClick;
    public final l3.r_2 keyboardActions;
    public final s3.c_2 density;

    public TextFieldDecoration(zd.f_2 decorationBox, h0.o1_2 state, g3.s0_2 textStyle, int minLines, int maxLines, h0.i2_2 colors, l3.y_2 textFieldValue, l3.i0_2 visualTransformation, v1.r_2 borderColor, v1.r_2 focusedColor, v1.r_2 unfocusedColor, v1.r_2 disabledColor, e0.c_2 shape, v0.i1_2 contentPadding, boolean enabled, boolean readOnly, zd.c_2 onClick, l3.r_2 keyboardActions, s3.c_2 density) {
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
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        // Only the low two bits are read. Example: a value of 2 makes the second argument to W
        // false.
        int intValue = (Integer) changedArg;
        // Compose the decoration only when the composer requires it, otherwise skip the group
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            p1.g_2 lambda = p1.l_2.d(-44346382, new h0.k0_2(state, textStyle, minLines, maxLines, colors, textFieldValue, visualTransformation, borderColor, focusedColor, unfocusedColor, disabledColor, shape, contentPadding, enabled, readOnly, onClick, keyboardActions, density), composer);
            // decorationBox always receives 6 as its changed argument, whatever intValue was.
            Integer integer = 6;
            decorationBox.f(lambda, composer, integer);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
