/*
 * Restart callback that recomposes SupportScreensKt.InviteActiveNotice with the expanded, visible
 * and timestamp values captured at construction.
 */
package support;

import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SupportScreenWrapper implements Function2 {
    public final boolean expanded;
    public final boolean visible;
    public final long    timestamp;
    public final int     flags;

    public SupportScreenWrapper(boolean expanded, boolean visible, long timestamp, int flags) {
        this.expanded  = expanded;
        this.visible   = visible;
        this.timestamp = timestamp;
        this.flags     = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The passed mask is ignored; the stored flags, with the lowest bit set, go through
        // updateChangedFlags instead.
        int changed = ComposerKt.updateChangedFlags(flags | 1);
        SupportScreensKt.InviteActiveNotice(expanded, visible, this.timestamp, composer, changed);
        return Unit.INSTANCE;
    }
}
