package t2;

import androidx.compose.ui.layout.Placeable;

/** Placement helpers under a shrunk name: k places relative to the layout direction, h places as given. */
public final class m1_2 {
    private m1_2() {
    }

    public static void k(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelative(placeable, x, y, 0.0F);
    }

    public static void h(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0F);
    }
}
