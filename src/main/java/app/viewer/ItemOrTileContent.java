package app.viewer;

import app.alert.ButtonKt;
import app.tiles.ActionTileKt;

public final class ItemOrTileContent implements ke.f_2 {
    // 0 renders a full-width list item button, 1 renders a tile.
    public final int variant;
    public final String a;
    public final ke.a_2 b;
    public final boolean c;

    /**
     * Tile form. The argument order alone selects the variant.
     */
    public ItemOrTileContent(String str, ke.a_2 function0, boolean z) {
        this.variant = 1;
        this.a = str;
        this.b = function0;
        this.c = z;
    }

    /**
     * List item form. It takes the same values in a different order.
     */
    public ItemOrTileContent(ke.a_2 function0, boolean z, String str) {
        this.variant = 0;
        this.b = function0;
        this.c = z;
        this.a = str;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0: {
                a0.c_2 itemScope = (a0.c_2) o1;
                f1.i0_2 composer = (f1.i0_2) o2;
                int intValue = (Integer) o3;
                le.k_2.g(itemScope, "$this$item");
                // The item scope is not used for the changed check. Only the skip bits decide
                // whether to recompose.
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    v1.r_2 s = y.q2_2.e(v1.o_2.g, 1.0F);
                    p1.f_2 rememberKeyedState = p1.k_2.d(1343405982, new ButtonRowContent(this.a, this.c, 1), composer);
                    ButtonKt.PlainButton(this.b, s, false, null, null, null, rememberKeyedState, composer, 805306416, 508);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                v1.r_2 tileModifier = (v1.r_2) o1;
                f1.i0_2 composer = (f1.i0_2) o2;
                int intValue = (Integer) o3;
                le.k_2.g(tileModifier, "tileModifier");
                if ((intValue & 6) == 0) {
                    intValue |= composer.h(tileModifier) ? 4 : 2;
                }
                if (composer.W(intValue & 1, (intValue & 0x13) != 18)) {
                    i2.f_2 icon = r7.k_2.t();
                    // For tiles, c marks the tile as disabled.
                    boolean enabled = !this.c;
                    // Moves tileModifier's changed bits from the first parameter slot into the
                    // fourth, which is where ActionTile takes the modifier.
                    ActionTileKt.ActionTile(this.a, icon, this.b, tileModifier, enabled, composer, intValue << 9 & 0x1c00, 0);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
