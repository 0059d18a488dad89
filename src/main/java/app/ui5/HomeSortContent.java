/*
 * Composable body that, depending on kind, draws either an icon with the home_sort_recents string
 * or the label of the stored sortOrder. Both branches check the changed bits before drawing, skip
 * to the group end when allowed, and return kd.o_2.a.
 */
package app.ui5;

import b1.pb_2;
import com.cynevex.universalfileopener.R;
import docx.DocumentUtils2;

public final class HomeSortContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SortOrder sortOrder;

    public HomeSortContent(SortOrder sortOrder, int kind) {
        this.kind = kind;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // A changed int whose low two bits equal 2 lets the composer skip, the same check
                // the other composable bodies use.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector w = DocumentUtils2.recentsIcon();
                    String k0 = b4.d_2.k0(R.string.home_sort_recents, composer);
                    androidx.compose.ui.Modifier o = y.n2_2.o(v1.o_2.h, 20);
                    SortOrder lastOpened = SortOrder.LastOpened;
                    long j;
                    // The color depends on whether sortOrder is LastOpened. Any other order reads
                    // field a of the z1_2 from b1.b2_2.a, while LastOpened passes field o through
                    // c2.v_2.c with 0.6F.
                    if (this.sortOrder != lastOpened) {
                        // Each path has its own replace group key, so a change of sortOrder across
                        // LastOpened replaces the stored group.
                        composer.startReplaceGroup(1557265692);
                        j = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1557360676);
                        j = c2.v_2.c(0.6F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                        composer.endReplaceGroup();
                    }
                    // The recents string is passed with the icon to b1.m3_2.b, together with the
                    // modifier from y.n2_2.o with 20.
                    b1.m3_2.b(w, k0, o, j, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            // Any kind other than 0 turns sortOrder.labelRes into a string and passes it to
            // pb_2.b, leaving every other argument at its zero or null value.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    pb_2.b(b4.d_2.k0(this.sortOrder.labelRes, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
