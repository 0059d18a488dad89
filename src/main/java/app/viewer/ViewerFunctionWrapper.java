/*
 * Composable wrapper that calls ViewerUtilsKt.LyricsBlock with the captured text and flag. Both
 * branches are identical, so mode has no visible effect.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ViewerFunctionWrapper implements Function2 {
    public final int mode;
    public final String text;
    public final boolean enabled;
    public final int flags;

    public ViewerFunctionWrapper(int i, int i2, String str, boolean z) {
        // Note the parameter order: the first int is flags and the second is mode.
        this.mode = i2;
        this.text = str;
        this.enabled = z;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // flags | 1 sets the lowest bit whatever flags holds; for flags 4, the value
                // passed to ComposerKt.T is 5.
                ViewerUtilsKt.LyricsBlock(this.text, this.enabled, composer, ComposerKt.T(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ViewerUtilsKt.LyricsBlock(this.text, this.enabled, composer2, ComposerKt.T(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
