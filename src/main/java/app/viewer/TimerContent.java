/*
 * Composable lambda that renders an offset label for the captured index and timestamp, passing
 * ComposerKt.keyAt(1) in place of the caller's flags. The second constructor argument is not
 * stored.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class TimerContent implements Function2 {
    public final int index;
    public final long timestamp;

    public TimerContent(int i, int i2, long j) {
        this.timestamp = j;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iKeyAt = ComposerKt.keyAt(1);
        ViewerUtilsKt.OffsetLabel(this.index, iKeyAt, this.timestamp, (Composer) obj);
        return Unit.a;
    }
}
