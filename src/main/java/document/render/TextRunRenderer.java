/*
 * Composable lambda that captures every argument of SheetGridKt.CellText and replays the call with
 * the composer it is given. The captured arguments include text, modifier, sizes, font settings,
 * decoration, alignment, line height, overflow, wrapping, max lines and style, plus two
 * changed-flag words and a defaults mask.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRunRenderer implements Function2 {
    public final String text;
    /**
     * Holds a Modifier despite its name; it is passed as CellText's second argument.
     */
    public final androidx.compose.ui.Modifier fontFamily;
    public final long fontSize;
    public final long letterSpacing;
    public final k3.x_2 fontWeight;
    /**
     * Holds a FontWeight despite its name.
     */
    public final androidx.compose.ui.text.font.FontWeight fontStyle;
    /**
     * Holds a FontFamily despite its name.
     */
    public final androidx.compose.ui.text.font.FontFamily fontSynthesis;
    public final androidx.compose.ui.text.style.TextDecoration textDecoration;
    public final r3.k_2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    /**
     * Holds a TextStyle and goes to CellText just before the composer.
     */
    public final androidx.compose.ui.text.TextStyle shadow;
    /**
     * changedFlags is ORed with 1 before f1.r_2.T, changedFlags2 is passed through T unchanged,
     * and defaultFlags is passed as is.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextRunRenderer(String text, androidx.compose.ui.Modifier fontFamily, long fontSize, long letterSpacing, k3.x_2 fontWeight, androidx.compose.ui.text.font.FontWeight fontStyle, androidx.compose.ui.text.font.FontFamily fontSynthesis, androidx.compose.ui.text.style.TextDecoration textDecoration, r3.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, androidx.compose.ui.text.TextStyle shadow, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.shadow = shadow;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        SheetGridKt.CellText(this.text, this.fontFamily, this.fontSize, this.letterSpacing, this.fontWeight, this.fontStyle, this.fontSynthesis, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.shadow, composer, f1.r_2.T(this.changedFlags | 1), f1.r_2.T(this.changedFlags2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
