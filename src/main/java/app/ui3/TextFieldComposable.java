/*
 * Recomposition callback that calls one of two text field composables again with the same captured
 * arguments. Mode 0 treats `receiver` as a plain `String` and calls `h0.u_2.a`; any other mode
 * treats it as a `TextFieldValue` and calls `h0.u_2.b`. Only the composer and change flags come
 * from the caller; every other argument is taken from the fields set at construction.
 */
package app.ui3;

public final class TextFieldComposable implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the String variant; every other value selects the TextFieldValue variant, so the
     * receiver must match that choice or the cast fails.
     */
    public final int mode;
    public final Object receiver;
    public final kotlin.jvm.functions.Function1 onTextChanged;
    public final androidx.compose.ui.Modifier colors;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final h0.l1_2 inputHandler;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final kotlin.jvm.functions.Function1 onImeAction;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final c2.r_2 cursorBrush;
    public final kotlin.jvm.functions.Function3 decorationBox;
    /**
     * `changed`, `changedMask` and `defaultMask` are the flag words passed back with the captured
     * arguments; only the first two are rewritten by `f1.t_2.T` before the call.
     */
    public final int changed;
    public final int changedMask;
    public final int defaultMask;

    public TextFieldComposable(Object receiver, kotlin.jvm.functions.Function1 onTextChanged, androidx.compose.ui.Modifier colors, boolean enabled, boolean readOnly, androidx.compose.ui.text.TextStyle textStyle, KeyboardOptions keyboardOptions, h0.l1_2 inputHandler, boolean singleLine, int minLines, int maxLines, androidx.compose.ui.text.input.VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onImeAction, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, c2.r_2 cursorBrush, kotlin.jvm.functions.Function3 decorationBox, int changed, int changedMask, int defaultMask, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.onTextChanged = onTextChanged;
        this.colors = colors;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.inputHandler = inputHandler;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onImeAction = onImeAction;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    String text = (String) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The lowest bit of `changed` is set before both flag words pass through
                    // `f1.t_2.T`, while `defaultMask` is passed unchanged.
                    int changedValue = f1.t_2.T(changed | 1);
                    int changedMaskValue = f1.t_2.T(changedMask);
                    h0.u_2.a(text, onTextChanged, colors, enabled, readOnly, textStyle, keyboardOptions, inputHandler, singleLine, minLines, maxLines, visualTransformation, onImeAction, interactionSource, cursorBrush, decorationBox, composer, changedValue, changedMaskValue, defaultMask);
                    break;
                }
            default:
                {
                    // Same call shape as mode 0, differing only in the receiver type and the
                    // target function.
                    androidx.compose.ui.text.input.TextFieldValue source = (androidx.compose.ui.text.input.TextFieldValue) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int changedValue = f1.t_2.T(changed | 1);
                    int changedMaskValue = f1.t_2.T(changedMask);
                    h0.u_2.b(source, onTextChanged, colors, enabled, readOnly, textStyle, keyboardOptions, inputHandler, singleLine, minLines, maxLines, visualTransformation, onImeAction, interactionSource, cursorBrush, decorationBox, composer, changedValue, changedMaskValue, defaultMask);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
