package app.ui;

import app.viewer.ActionDispatcher6;

import com.cynevex.universalfileopener.R;

/**
 * Text field content lambda; all arguments are captured once and only read at composition.
 */
public final class ErrorMessageContent implements ke.e_2 {
    public final v1.r_2 modifier;
    public final ke.e_2 label;
    public final boolean isError;
    public final b1.eb_2 colors;
    public final String value;
    public final ke.c_2 onValueChange;
    public final boolean enabled;
    public final g3.p0_2 textStyle;
    public final h0.d1_2 keyboardOptions;
    public final h0.c1_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final l3.i0_2 visualTransformation;
    public final w.j_2 interactionSource;
    public final ke.e_2 placeholder;
    public final ke.e_2 leadingIcon;
    public final ke.e_2 trailingIcon;
    public final ke.e_2 prefix;
    public final ke.e_2 suffix;
    public final ke.e_2 supportingText;
    public final c2.t0_2 shape;

    public ErrorMessageContent(v1.r_2 modifier, ke.e_2 label, boolean isError, b1.eb_2 colors, String value, ke.c_2 onValueChange, boolean enabled, g3.p0_2 textStyle, h0.d1_2 keyboardOptions, h0.c1_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, l3.i0_2 visualTransformation, w.j_2 interactionSource, ke.e_2 placeholder, ke.e_2 leadingIcon, ke.e_2 trailingIcon, ke.e_2 prefix, ke.e_2 suffix,
            ke.e_2 supportingText, c2.t0_2 shape) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        int changed = ((Number) obj2).intValue();
        // The field is composed only when composer.W returns true; otherwise composer.Z() is
        // called.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            ke.e_2 label = this.label;
            v1.r_2 labelModifier = v1.o_2.g;
            // The two branches use distinct group keys so the composer groups stay paired when
            // label switches between null and non-null.
            if (label != null) {
                composer.f0(-903490605);
                Object semantics = composer.T();
                // Created only while the slot holds the empty marker, so one instance is kept for
                // the life of this slot.
                if (semantics == f1.l_2.a) {
                    semantics = new b1.m0_2(1);
                    composer.q0(semantics);
                }
                labelModifier = y.a2_2.A(d3.s_2.b(labelModifier, true, (ke.c_2) semantics), 0.0F, c1.z0_2.e(composer), 0.0F, 0.0F, 13);
                composer.r(false);
            } else {
                composer.f0(-903106918);
                composer.r(false);
            }
            // The caller's modifier is applied before the label modifier.
            v1.r_2 then = this.modifier.B(labelModifier);
            String errorMessage = c1.j_2.g(R.string.default_error_message, composer);
            float spacing = c1.z0_2.a;
            boolean isError = this.isError;
            // When isError is set, the error message semantics are added before the size bounds;
            // otherwise the bounds apply to the modifier unchanged.
            v1.r_2 sizeIn = y.q2_2.a(isError ? d3.s_2.b(then, false, new ActionDispatcher6(errorMessage, 16)) : then, b1.h6_2.c, b1.h6_2.b);
            b1.eb_2 colors = this.colors;
            // colors.j is used in the error state, colors.i otherwise.
            long colorValue = isError ? colors.j : colors.i;
            c2.w0_2 color = new c2.w0_2(colorValue);
            ke.e_2 supportingText = this.supportingText;
            c2.t0_2 shape = this.shape;
            String value = this.value;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            l3.i0_2 visualTransformation = this.visualTransformation;
            w.j_2 interactionSource = this.interactionSource;
            boolean isErrorValue = this.isError;
            ke.e_2 labelContent = this.label;
            ke.e_2 placeholder = this.placeholder;
            ke.e_2 leadingIcon = this.leadingIcon;
            ke.e_2 trailingIcon = this.trailingIcon;
            ke.e_2 prefix = this.prefix;
            ke.e_2 suffix = this.suffix;
            // The decoration box gets the same value, flags and slots as the text field, so both
            // render from one snapshot of the fields.
            p1.f_2 decorationBox = p1.k_2.d(-1189274459, new b1.l6_2(value, enabled, singleLine, visualTransformation, interactionSource, isErrorValue, labelContent, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, colors, shape), composer);
            h0.t_2.a(value, this.onValueChange, sizeIn, enabled, false, textStyle, keyboardOptions, keyboardActions, singleLine, maxLines, this.minLines, visualTransformation, null, interactionSource, color, decorationBox, composer, 0, 196608, 4096);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
