/*
 * Captures every argument of a Palette.drawSection call and replays it when invoked with a
 * composer. The incoming integer is only cast. The flags passed on come from f1.r_2.T applied to
 * the stored changed value with bit 1 forced on.
 */
package app.player;

import androidx.compose.runtime.Composer;
import f1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerSectionContent implements Function2 {
    public final TrackItem trackItem;
    public final String title;
    public final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public final float topPadding;
    public final float bottomPadding;
    public final androidx.compose.runtime.internal.ComposableLambda bodySlot;
    public final androidx.compose.runtime.internal.ComposableLambda footerSlot;
    /**
     * The changed flags of the captured call, kept so the replay can forward them.
     */
    public final int changed;

    public PlayerSectionContent(TrackItem trackItem, String title, androidx.compose.runtime.internal.ComposableLambda headerSlot, float topPadding, float bottomPadding, androidx.compose.runtime.internal.ComposableLambda bodySlot, androidx.compose.runtime.internal.ComposableLambda footerSlot, int changed) {
        this.trackItem = trackItem;
        this.title = title;
        this.headerSlot = headerSlot;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set before T, so a stored 0 is passed on as T(1), the same value
        // CoverArtContent uses.
        int changedFlags = r_2.T(this.changed | 1);
        Palette.drawSection(this.trackItem, this.title, this.headerSlot, this.topPadding, this.bottomPadding, this.bodySlot, this.footerSlot, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
