/*
 * Captures the arguments of one CellEditor2.editorField call and replays that call with them
 * whenever it is invoked with a Composer, returning Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final String text;
    public final float fontSize;
    public final long fontId;
    public final boolean enabled;
    public final long letterSpacingId;
    public final float minWidth;
    public final float minHeight;
    public final String label;
    public final Function0 onClick;
    public final int maxLines;
    public final int minLines;

    public TextFieldInvoker(String text, float fontSize, long fontId, boolean enabled, long letterSpacingId, float minWidth, float minHeight, String label, Function0 onClick, int maxLines, int minLines) {
        this.text = text;
        this.fontSize = fontSize;
        this.fontId = fontId;
        this.enabled = enabled;
        this.letterSpacingId = letterSpacingId;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.label = label;
        this.onClick = onClick;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer $composer = (Composer) composerObject;
        ((Integer) flags).getClass();
        // The value stored as maxLines, with its low bit forced on, is what updateChangedFlags
        // turns into the flags argument; for example, 6 becomes 7 first. minLines is passed after
        // it as the last int. The caller's own flags are ignored beyond the Integer cast.
        int i = ComposerKt.updateChangedFlags(this.maxLines | 1);
        CellEditor2.editorField(this.text, this.fontSize, this.fontId, this.enabled, this.letterSpacingId, this.minWidth, this.minHeight, this.label, this.onClick, $composer, i, this.minLines);
        return Unit.INSTANCE;
    }
}
