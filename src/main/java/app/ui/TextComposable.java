/*
 * Repeats one AlertDialog2.annotatedText call from stored values. The constructor records eighteen
 * content arguments plus three flag words. invoke sends them all back with the Composer it
 * receives. Only the first two flag words pass through ComposerKt.updateChangedFlags, while
 * extraFlags goes out exactly as stored. The Integer argument to invoke is only type-checked and
 * never read as a number.
 */
package app.ui;

import java.util.Map;

import core.Unit;
import androidx.compose.ui.text.font.FontFamily;
import fonts.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import paragraph.EmptyValue;
import paragraph.SizingMode;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

public final class TextComposable implements Function2 {
    public final AnnotatedString textStyle;
    public final androidx.compose.ui.Modifier modifier;
    public final long fontSize;
    public final long lineHeight;
    public final FontStyle fontFamily;
    public final FontWeight letterSpacing;
    public final FontFamily textDecoration;
    public final long fontStyle;
    public final EmptyValue fontWeight;
    public final SizingMode textAlign;
    public final long textDirection;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Map textColorMap;
    public final Function1 onTextLayout;
    public final androidx.compose.ui.text.TextStyle textMotion;
    /**
     * The three flag words travel as the last three arguments of annotatedText, after the
     * Composer, and are read nowhere else.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int extraFlags;

    public TextComposable(AnnotatedString textStyle, androidx.compose.ui.Modifier modifier, long fontSize, long lineHeight,
                          FontStyle fontFamily, FontWeight letterSpacing, FontFamily textDecoration, long fontStyle,
                          EmptyValue fontWeight, SizingMode textAlign, long textDirection, int maxLines,
                          boolean softWrap, int overflow, int minLines, Map textColorMap,
                          Function1 onTextLayout, androidx.compose.ui.text.TextStyle textMotion, int changedFlags, int changedFlags2,
                          int extraFlags) {
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.textColorMap = textColorMap;
        this.onTextLayout = onTextLayout;
        this.textMotion = textMotion;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the first word gets bit 0 set before the update. A stored changedFlags of 2 and
        // changedFlags2 of 2 therefore become updateChangedFlags(3) and updateChangedFlags(2).
        int $changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        int $changed1 = ComposerKt.updateChangedFlags(this.changedFlags2);
        // The eighteen stored values go out in the order the constructor took them. Adding or
        // moving a parameter means changing the constructor, the fields and this call together, or
        // values land in the wrong slots.
        AlertDialog2.annotatedText(this.textStyle, this.modifier, this.fontSize, this.lineHeight, this.fontFamily,
                this.letterSpacing, this.textDecoration, this.fontStyle, this.fontWeight, this.textAlign,
                this.textDirection, this.maxLines, this.softWrap, this.overflow, this.minLines, this.textColorMap,
                this.onTextLayout, this.textMotion, c, $changed, $changed1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
