/*
 * Draws an icon with a text derived from labelRes, arranged by the compact flag fixed at
 * construction. Before composing, it folds the composer's change checks for both parameters into
 * dirty and skips the body when they allow it. Compact mode wraps the icon and text in a layout
 * node of its own with centred alignment. The other mode emits them directly into the caller's
 * layout.
 */
package app.ui5;

import b1.pb_2;

public final class IconContent implements kotlin.jvm.functions.Function4 {
    public final boolean compact;

    public IconContent(boolean compact) { this.compact = compact; }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3){
        androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) obj;
        int labelRes = (Integer) obj1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(icon, "icon");
        int dirty;
        // When bits 1-2 of changed are 0, the caller left the icon's state unknown, so the
        // composer is asked: 4 if the icon differs from last time, 2 if not; e.g. changed 0 with
        // an unchanged icon gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for labelRes uses bits 4-5: 32 when it changed, 16 when not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelRes) ? 32 : 16;
        }

        // 0x93 keeps the bits worth 1, 2, 16 and 128, and skipping needs them to equal 146: 2, 16
        // and 128 set with 1 clear. A dirty of 18 without 128 gives 18 and runs the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            if (compact) {
                composer.startReplaceGroup(-1661030942);
                androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.h(4), alignment, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // dirty & 0xe forwards the icon's change bits; the other branch passes the same
                // icon arguments.
                b1.m3_2.b(icon, null, y.n2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                pb_2.b(b4.d_2.k0(labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 261118);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1660751508);
                b1.m3_2.b(icon, null, y.n2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                pb_2.b(ic.d2_2.o(modifier, 8, composer, labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
