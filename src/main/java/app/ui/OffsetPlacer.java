/*
 * Positions a Placeable in a PlacementScope in one of two ways, chosen by the kind that the
 * constructor's argument order fixes. Kind 0 centres the placeable in a box of horizontal by
 * vertical, and kind 1 uses the two ints directly as the position. Both paths pass the scope,
 * placeable and coordinates to t2.m1_2.h and return Unit.
 */
package app.ui;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class OffsetPlacer implements Function1 {
    public final int kind;
    public final int horizontal;
    public final Placeable placeable;
    public final int vertical;

    /**
     * Putting the placeable first selects kind 1, the direct-position path.
     */
    public OffsetPlacer(Placeable placeable, int horizontal, int vertical) {
        this.kind = 1;
        this.placeable = placeable;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable placeable = this.placeable;
                int width = placeable.getWidth();
                // Halves the spare room and rounds it; e.g. horizontal 100 and width 40 give x 30,
                // and a wider placeable gives a negative x.
                int x = MathKt.roundToInt((this.horizontal - width) / 2.0f);
                int height = placeable.getHeight();
                t2.m1_2.h(placementScope, placeable, x, MathKt.roundToInt((this.vertical - height) / 2.0f));
                break;
            }
            default: {
                int vertical = this.vertical;
                t2.m1_2.h((Placeable.PlacementScope) obj, this.placeable, this.horizontal, vertical);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Putting horizontal first selects kind 0, where both ints are box extents rather than
     * offsets.
     */
    public OffsetPlacer(int horizontal, Placeable placeable, int vertical) {
        this.kind = 0;
        this.horizontal = horizontal;
        this.placeable = placeable;
        this.vertical = vertical;
    }
}
