/*
 * Draws a given ImageVector as a composable body, with the kind field choosing the arguments
 * passed to the drawing call. Each branch reads the Composer and the incoming bit mask, and runs
 * the drawing only when shouldExecute allows it. Otherwise the branch skips to the end of its
 * group.
 */
package app.ui5;

public final class IconButton implements kotlin.jvm.functions.Function2 {
    /**
     * Kind 0 passes null as the third drawing argument. Kinds 1, 2 and the default build that
     * argument from 18, and kind 3 builds it from 20.
     */
    public final int kind;
    public final androidx.compose.ui.graphics.vector.ImageVector $icon;

    public IconButton(androidx.compose.ui.graphics.vector.ImageVector imageVector, int i) {
        this.kind = i;
        this.$icon = imageVector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kd.o_2.a;
        androidx.compose.ui.graphics.vector.ImageVector imageVector = this.$icon;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first test is false only when the low two bits equal 2. For example, a mask
                // of 2 gives 2 & 3 = 2, which is false, so skipping is allowed. Masks of 0, 1 or 3
                // give true, so the body must run. Bit 0 is passed along unchanged as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 0 uses the integer pair 48 and 12, while the kinds that supply a third
                    // argument use 432 and 8.
                    b1.m3_2.b(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    // Skipping to the group end keeps the composer's group structure balanced when
                    // nothing is drawn in this pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer3, 432, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // This branch differs from kinds 1, 2 and the default only in the value 20 in
                    // place of 18.
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 20), 0L, composer4, 432, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer5, 432, 8);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
