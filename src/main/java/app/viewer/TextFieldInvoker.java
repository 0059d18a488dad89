/*
 * Captures every styling and behaviour value of a styled text field. When invoked with a composer,
 * it forwards them all to CellActions.styledText in a single call. The constructor takes the
 * values in the same order styledText receives them, up to keyboardActions. The three trailing
 * ints are treated differently: imeAction is OR-ed with 1 and then, like visualTransformation,
 * passed through f1.r_2.T, while interactionSource is passed as it is.
 */
package app.viewer;

import odf.OdfTableCellStyle;

public final class TextFieldInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean singleLine;
    public final OdfTableCellStyle colors;
    public final float fontSize;
    public final long fontSizeSp;
    public final androidx.compose.ui.text.font.FontWeight textStyle;
    public final int maxLines;
    public final boolean readOnly;
    public final long background;
    public final boolean enabledFlag;
    public final long borderColor;
    public final boolean focused;
    public final long cursorColor;
    public final float minWidth;
    public final float minHeight;
    public final String hint;
    public final String label;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 keyboardOptions;
    public final kotlin.jvm.functions.Function0 keyboardActions;
    public final int imeAction;
    public final int visualTransformation;
    public final int interactionSource;

    /**
     * Parameters follow styledText's argument order. A new value should go in the matching
     * position in the fields, the constructor and the call.
     */
    public TextFieldInvoker(String label, String hint, OdfTableCellStyle colors, boolean singleLine, float fontSize, long fontSizeSp, androidx.compose.ui.text.font.FontWeight textStyle, int maxLines, boolean readOnly, long background, boolean enabledFlag, long borderColor, boolean focused, long cursorColor, float minWidth, float minHeight, String placeholder, kotlin.jvm.functions.Function1 keyboardOptions, kotlin.jvm.functions.Function0 keyboardActions, int imeAction, int visualTransformation, int interactionSource) {
        this.label = label;
        this.hint = hint;
        this.colors = colors;
        this.singleLine = singleLine;
        this.fontSize = fontSize;
        this.fontSizeSp = fontSizeSp;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.background = background;
        this.enabledFlag = enabledFlag;
        this.borderColor = borderColor;
        this.focused = focused;
        this.cursorColor = cursorColor;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.placeholder = placeholder;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.imeAction = imeAction;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set before the value is passed on. Example: imeAction 6 becomes 7, and 7 stays
        // 7.
        int $dirty = f1.r_2.T(this.imeAction | 1);
        int $dirty1 = f1.r_2.T(this.visualTransformation);
        CellActions.styledText(this.label, this.hint, this.colors, this.singleLine, this.fontSize, this.fontSizeSp, this.textStyle, this.maxLines, this.readOnly, this.background, this.enabledFlag, this.borderColor, this.focused, this.cursorColor, this.minWidth, this.minHeight, this.placeholder, this.keyboardOptions, this.keyboardActions, (androidx.compose.runtime.Composer) composer, $dirty, $dirty1, this.interactionSource);
        return ud.o_2.a;
    }
}
