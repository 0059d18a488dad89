/*
 * Composable content lambda with two forms, chosen by which constructor runs. One fills a lazy
 * list item with a full-width PlainButton whose inner row comes from ButtonRowContent. The other
 * draws an ActionTile with the caller's modifier. Both read the same text a, action b and flag c;
 * the tile inverts c into its enabled argument.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.tiles.ActionTileKt;

public final class ItemOrTileContent implements kotlin.jvm.functions.Function3 {
    // 0 renders a full-width list item button, 1 renders a tile.
    public final int variant;
    public final String a;
    public final kotlin.jvm.functions.Function0 b;
    public final boolean c;

    /**
     * Argument order alone tells the two constructors apart: String first selects the tile,
     * Function0 first selects the list item.
     */
    public ItemOrTileContent(String str, kotlin.jvm.functions.Function0 function0, boolean z) {
        this.variant = 1;
        this.a = str;
        this.b = function0;
        this.c = z;
    }

    public ItemOrTileContent(kotlin.jvm.functions.Function0 function0, boolean z, String str) {
        this.variant = 0;
        this.b = function0;
        this.c = z;
        this.a = str;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(itemScope, "$this$item");
                // The first shouldExecute argument is false only when the masked bits equal 16;
                // for example intValue 16 gives 16 & 0x11 = 16.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    androidx.compose.ui.Modifier s = y.q2_2.e(v1.o_2.g, 1.0F);
                    androidx.compose.runtime.internal.ComposableLambda rememberKeyedState = p1.k_2.d(1343405982, new ButtonRowContent(this.a, this.c, 1), composer);
                    ButtonKt.PlainButton(this.b, s, false, null, null, null, rememberKeyedState, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.ui.Modifier tileModifier = (androidx.compose.ui.Modifier) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                int intValue = (Integer) o3;
                le.k_2.g(tileModifier, "tileModifier");
                // When bits 1–2 hold no change information yet, Composer.changed on tileModifier
                // sets them to 4 if changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(tileModifier) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = r7.k_2.t();
                    boolean enabled = !this.c;
                    // Shifting left by 9 and masking with 0x1c00 moves bits 1–3 into bits 10–12;
                    // tileModifier is ActionTile's fourth argument.
                    ActionTileKt.ActionTile(this.a, icon, this.b, tileModifier, enabled, composer, intValue << 9 & 0x1c00, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
