/*
 * Composable content that captures the full argument set for CellRangeUtils.renderMatchText and
 * replays it when the composer invokes it. Twenty of the twenty-two fields are passed across
 * unchanged, in constructor order. minLines and maxHeight are first run through f1.t_2.T and then
 * fill the two int slots after the composer. The changedArg from the caller is ignored, so only
 * this object's own values decide what is passed.
 */
package app.viewer4;

import odf.OdfTableCellStyle;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String label;
    public final String placeholder;
    public final kotlin.jvm.functions.Function1 leadingIcon;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final androidx.compose.ui.text.font.FontWeight shape;
    public final int minLines;
    public final int maxHeight;
    public final int keyboardType;
    public final OdfTableCellStyle textStyle;
    public final boolean enabled;
    public final long backgroundColor;
    public final boolean readOnly;
    public final long cursorColor;
    public final boolean visible;
    public final long focusedColor;
    public final boolean enabledFlag;
    public final long errorColor;

    public final float elevation;

    public final int maxLines;

    public final float leadingPadding;

    public final float trailingPadding;

    public TextFieldContent(String text, String label, OdfTableCellStyle textStyle, boolean enabled, float elevation, long backgroundColor, androidx.compose.ui.text.font.FontWeight shape, int maxLines, boolean readOnly, long cursorColor, boolean visible, long focusedColor, boolean enabledFlag, long errorColor, float leadingPadding, float trailingPadding, String placeholder, kotlin.jvm.functions.Function1 leadingIcon, kotlin.jvm.functions.Function0 trailingIcon, int minLines, int maxHeight, int keyboardType) {
        this.text = text;
        this.label = label;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.cursorColor = cursorColor;
        this.visible = visible;
        this.focusedColor = focusedColor;
        this.enabledFlag = enabledFlag;
        this.errorColor = errorColor;
        this.leadingPadding = leadingPadding;
        this.trailingPadding = trailingPadding;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.minLines = minLines;
        this.maxHeight = maxHeight;
        this.keyboardType = keyboardType;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // minLines | 1 forces bit 0 on before conversion: 4 becomes 5 and 5 stays 5. maxHeight is
        // converted as is.
        int changed = f1.t_2.T(this.minLines | 1);
        int changed1 = f1.t_2.T(this.maxHeight);
        // keyboardType follows the two converted ints as the last argument, matching its last
        // place in the constructor.
        CellRangeUtils.renderMatchText(this.text, this.label, this.textStyle, this.enabled, this.elevation, this.backgroundColor, this.shape, this.maxLines, this.readOnly, this.cursorColor, this.visible, this.focusedColor, this.enabledFlag, this.errorColor, this.leadingPadding, this.trailingPadding, this.placeholder, this.leadingIcon, this.trailingIcon, composer, changed, changed1, this.keyboardType);
        return kd.o_2.a;
    }
}
