/*
 * Adapts ImageResizeDialogs.show into a composable two-argument function. The first argument is
 * taken as the composer, the second is ignored, and padding, with bit 0 set and passed through
 * updateChangedFlags, becomes the changed flags.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarContent4 implements Function2 {
    public final int kind;
    public final int flags;
    public final Function3 source;
    public final Function0 content;
    public final String label;
    public final Integer badgeCount;
    public final boolean enabled;
    /**
     * Used only as the base of the changed flags passed to show.
     */
    public final int padding;

    public ToolbarContent4(int kind, int i, Function3 function3, Function0 function0, String str, Integer num, boolean z, int iI) {
        this.kind = kind;
        this.flags = i;
        this.source = function3;
        this.content = function0;
        this.label = str;
        this.badgeCount = num;
        this.enabled = z;
        this.padding = iI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iT = ComposerKt.updateChangedFlags(this.padding | 1);
        Composer composer = (Composer) obj;
        ImageResizeDialogs.show(this.kind, this.flags, this.source, this.content, this.label, this.badgeCount, this.enabled, composer, iT);
        return Unit.INSTANCE;
    }
}
