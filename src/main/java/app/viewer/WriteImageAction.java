/*
 * Defers a call to ViewerComposeKt.LabelText as a function of a Composer and a changed Integer.
 * The text, modifier, duration, style, enabled flag and four ints are captured at construction.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text.TextStyle2;

public final class WriteImageAction implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long duration;
    public final androidx.compose.ui.text.TextStyle style;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    public final int payload;
    public final int index;

    public WriteImageAction(String text, Modifier modifier, long duration, androidx.compose.ui.text.TextStyle style, boolean enabled, int flags, int mask, int payload, int index) {
        this.text = text;
        this.modifier = modifier;
        this.duration = duration;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
        this.mask = mask;
        this.payload = payload;
        this.index = index;
    }

    /** Composes this declarative node into Compose UI. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        // The incoming Integer is unboxed but not used. payload with the low bit set becomes the
        // changed word, flags and mask go through as ordinary arguments, and index is passed last.
        int changed = ComposerKt.updateChangedFlags(this.payload | 1);
        ViewerComposeKt.LabelText(this.text, this.modifier, this.duration, this.style, this.enabled, this.flags, this.mask, composer, changed, index);
        return Unit.INSTANCE;
    }
}
