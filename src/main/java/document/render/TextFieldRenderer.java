/*
 * Captures every argument of one ParagraphComposables.renderParagraph call in final fields and
 * replays that call when invoked with a Composer. The stored flag values, not the int passed at
 * call time, decide the flags given to renderParagraph.
 */
package document.render;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import pptx.TextParagraph;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.KeyboardOptions;

import java.util.Map;

/**
 * Implements Function2 so the captured call can be passed around as a value and run later with a
 * Composer and an int.
 */
public final class TextFieldRenderer implements Function2 {
    public final TextParagraph content;
    public final String placeholder;
    public final Map spanStyles;
    public final float fontSize;
    public final ColorPalette2 textStyle;
    public final long backgroundColor;
    public final long cursorColor;
    public final float cursorWidth;
    public final int maxLines;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean enabledState;
    public final KeyboardOptions keyboardOptions;
    public final Map keyActions;
    public final TextMeasurer imeOptions;
    public final String contentDescription;
    /**
     * The three flag fields are forwarded as the last three arguments of renderParagraph.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int lastFlags;

    public TextFieldRenderer(TextParagraph content, String placeholder, Map spanStyles, float fontSize, ColorPalette2 textStyle, long backgroundColor, long cursorColor, float cursorWidth, int maxLines, boolean singleLine, boolean readOnly, boolean enabledState, KeyboardOptions keyboardOptions, Map keyActions, TextMeasurer imeOptions, String contentDescription, int changedFlags, int defaultFlags, int lastFlags) {
        this.content = content;
        this.placeholder = placeholder;
        this.spanStyles = spanStyles;
        this.fontSize = fontSize;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.cursorWidth = cursorWidth;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.enabledState = enabledState;
        this.keyboardOptions = keyboardOptions;
        this.keyActions = keyActions;
        this.imeOptions = imeOptions;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.lastFlags = lastFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer; the second is unboxed but its value is not used,
        // and a non-Integer would fail the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags is passed with its lowest bit set and, like defaultFlags, goes through
        // ComposerKt.normalizeInt; lastFlags is passed unchanged.
        ParagraphComposables.renderParagraph(this.content, this.placeholder, this.spanStyles, this.fontSize, this.textStyle, this.backgroundColor, this.cursorColor, this.cursorWidth, this.maxLines, this.singleLine, this.readOnly, this.enabledState, this.keyboardOptions, this.keyActions, this.imeOptions, this.contentDescription, composer, ComposerKt.normalizeInt(this.changedFlags | 1), ComposerKt.normalizeInt(this.defaultFlags), this.lastFlags);
        // Function2 must return an object, so Unit.INSTANCE is returned as the empty result.
        return Unit.INSTANCE;
    }
}
