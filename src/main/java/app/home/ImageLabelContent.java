/*
 * Restart lambda that recomposes a file type chip using the label, modifier, style, color and
 * description captured at construction.
 */
package app.home;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;

public final class ImageLabelContent implements Function2 {
    public final String $label;
    public final Modifier $modifier;
    public final androidx.compose.ui.text.TextStyle $textStyle;
    public final long $color;
    public final String $contentDescription;
    /**
     * Change and default flags from the original call, kept so the replay can pass them on.
     */
    public final int $changed;
    public final int $default;

    public ImageLabelContent(String str, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle2, long j, String str2, int i9, int i10) {
        this.$label = str;
        this.$modifier = modifier;
        this.$textStyle = textStyle2;
        this.$color = j;
        this.$contentDescription = str2;
        this.$changed = i9;
        this.$default = i10;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Calls FileTypes.FileTypeChip again with the saved arguments. The saved change flags get
     * their low bit set before updateChangedFlags, and the defaults mask is passed as stored.
     */
    public final void invoke(Composer composer, int i9) {
        FileTypes.FileTypeChip(this.$label, this.$modifier, this.$textStyle, this.$color, this.$contentDescription, composer, ComposerKt.updateChangedFlags(this.$changed | 1), this.$default);
    }
}
