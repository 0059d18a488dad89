/*
 * Composable body that draws the player background and then the adaptive layout. It passes a2_2.a
 * a modifier built from q2_2.c and the track's background color. It also passes a PlayerLayoutBox
 * that receives every stored field unchanged, wrapped by k_2.d under key -1030109535.
 */
package app.player;

import c2.e0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import compose.util.k_2;

import app.ui.core.o_2;

import y.a2_2;
import androidx.compose.ui.Modifier;
import y.q2_2;

public final class PlayerScaffoldContent implements Function2 {
    /**
     * Supplies the background color here and is handed on for drawing the cover and title.
     */
    public final TrackItem trackItem;
    public final float topPadding;
    public final float bottomPadding;
    public final String title;
    public final androidx.compose.runtime.internal.ComposableLambda headerSlot;
    public final androidx.compose.runtime.internal.ComposableLambda bodySlot;
    public final androidx.compose.runtime.internal.ComposableLambda footerSlot;

    public PlayerScaffoldContent(float topPadding, float bottomPadding, TrackItem trackItem, String title, androidx.compose.runtime.internal.ComposableLambda headerSlot, androidx.compose.runtime.internal.ComposableLambda bodySlot, androidx.compose.runtime.internal.ComposableLambda footerSlot) {
        this.trackItem = trackItem;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.title = title;
        this.headerSlot = headerSlot;
        this.bodySlot = bodySlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // When the low flag bits equal 2 and composition allows skipping, the earlier output is
        // kept through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier fillMaxSize = q2_2.c;
            TrackItem trackItem = this.trackItem;
            // A new PlayerLayoutBox is built on each run, so the layout always sees the current
            // paddings, title and slots.
            a2_2.a(o_2.e(fillMaxSize, trackItem.backgroundColor, e0_2.b), null, k_2.d(-1030109535, new PlayerLayoutBox(this.topPadding, this.bottomPadding, trackItem, this.title, this.headerSlot, this.bodySlot, this.footerSlot), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
