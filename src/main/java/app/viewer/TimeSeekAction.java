/*
 * Composable callback that, each time it is invoked, seeks through the given player supplier to a
 * fixed position with a fixed repeat mode.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class TimeSeekAction implements Function2 {
    public final Function0 player;
    public final long positionMs;
    public final int repeatMode;

    public TimeSeekAction(Function0 function0, long positionMs, int i, int repeatMode) {
        this.player = function0;
        this.positionMs = positionMs;
        this.repeatMode = repeatMode;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).intValue();
        SectionRenderer.seekWithPlayer(this.player, this.positionMs, (Composer) o, ComposerKt.T(1), this.repeatMode);
        return Unit.a;
    }
}
