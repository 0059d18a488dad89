/*
 * Captures thirteen values at construction and, each time it is invoked with a Composer, passes
 * the first eleven together with a derived changed mask and the dirty value to DimenUtils.render,
 * then returns Unit. The second invoke argument is not read, so every invocation draws with the
 * same captured values.
 */
package app.viewer4;

import base.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.motion.FloatValue;

public final class TextLabelRenderer implements Function2 {
    public final String text;
    public final float fontSize;
    public final long textColor;
    public final boolean bold;
    public final long background;
    public final float letterSpacing;
    public final FloatValue fontFamily;
    public final boolean underline;
    public final String label;
    public final MenuState shadow;
    public final Function1 onClick;
    public final int maxLines;
    public final int dirty;

    /**
     * Each argument is stored unchanged in the field of the same name.
     */
    public TextLabelRenderer(String text, float fontSize, long textColor, boolean bold, long background, float letterSpacing, FloatValue fontFamily, boolean underline, String label, MenuState shadow, Function1 onClick, int maxLines, int dirty) {
        this.text = text;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.bold = bold;
        this.background = background;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.underline = underline;
        this.label = label;
        this.shadow = shadow;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is built from maxLines with its lowest bit forced on, for example 4
        // becomes 5 before updateChangedFlags. The dirty value goes unchanged as the final
        // argument to render.
        int changed = ComposerKt.updateChangedFlags(this.maxLines | 1);
        DimenUtils.render(this.text, this.fontSize, this.textColor, this.bold, this.background, this.letterSpacing, this.fontFamily, this.underline, this.label, this.shadow, this.onClick, composer, changed, this.dirty);
        return Unit.INSTANCE;
    }
}
