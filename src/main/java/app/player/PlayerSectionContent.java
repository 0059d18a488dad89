package app.player;

import f1.i0_2;
import f1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs Palette.drawSection again with the arguments captured at construction.
 */
public final class PlayerSectionContent implements Function2 {
    public final TrackItem trackItem;
    public final String title;
    public final p1.f_2 headerSlot;
    public final float topPadding;
    public final float bottomPadding;
    public final p1.f_2 bodySlot;
    public final p1.f_2 footerSlot;
    public final int changed;

    public PlayerSectionContent(TrackItem trackItem, String title, p1.f_2 headerSlot, float topPadding, float bottomPadding, p1.f_2 bodySlot, p1.f_2 footerSlot, int changed) {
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
        i0_2 composer = (i0_2) obj;
        ((Integer) obj2).getClass();
        // The incoming flag int is never used. Instead, the stored changed value, with bit 0
        // forced on by the OR, is passed through T.
        int changedFlags = r_2.T(this.changed | 1);
        Palette.drawSection(this.trackItem, this.title, this.headerSlot, this.topPadding, this.bottomPadding, this.bodySlot, this.footerSlot, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
