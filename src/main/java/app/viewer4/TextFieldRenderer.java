/*
 * Calls CellEditActions.DrawTextLabel with text, style, colour, line, icon and helper-text values
 * captured at construction each time it is invoked with a composer.
 */
package app.viewer4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldRenderer implements Function2 {

    public final long color;

    public final androidx.compose.ui.text.font.FontWeight textStyle;

    public final float fontSize;

    public final boolean enabled;

    public final long background;

    public final d3.m_2 shape;

    public final int minLines;

    public final int maxLines;

    public final boolean singleLine;

    public final String helperText;

    public final String errorText;

    public final String suffixText;

    public final Function0 leadingIcon;

    public final Function0 trailingIcon;

    public final String hintText;

    public final String text;

    /**
     * Handed to DrawTextLabel unchanged as its last argument.
     */
    public final int flags;

    public TextFieldRenderer(String text, float fontSize, long color,
                             androidx.compose.ui.text.font.FontWeight textStyle, int maxLines, boolean singleLine,
                             boolean enabled, long background, Function0 leadingIcon,
                             Function0 trailingIcon, String hintText, String errorText,
                             String suffixText, String helperText,
                             d3.m_2 shape, int minLines, int flags) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.background = background;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.hintText = hintText;
        this.errorText = errorText;
        this.suffixText = suffixText;
        this.helperText = helperText;
        this.shape = shape;
        this.minLines = minLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument is only checked for null; its bits do not reach DrawTextLabel.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ((Integer)changed).getClass();
        int lines = this.minLines;

        // minLines is not passed as a line count: its value with bit 0 set goes through f1.t_2.T
        // and becomes the argument after the composer. For example minLines 6 becomes 7 before T.
        int updatedFlags = f1.t_2.T(lines | 1);
        CellEditActions.DrawTextLabel(text, this.fontSize, color,
                textStyle, maxLines, singleLine, enabled, background,
                leadingIcon, trailingIcon, hintText, errorText, suffixText,
                helperText, shape, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
