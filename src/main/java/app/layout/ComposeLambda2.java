/*
 * Adapts a four-argument ComposableBlock to a three-argument Compose call and passes the stored
 * key as an extra argument. Kind picks the argument layout: kind 0 takes a SizeRange and forwards
 * it first, and every other kind takes a non-null Modifier and forwards the key first. Each branch
 * fills in change bits the caller left unknown, then either invokes the block or skips the group.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import app.util.NullChecks;
import blocks.ComposableBlock;
import core.UnitValue;
import androidx.compose.ui.Modifier;

public final class ComposeLambda2 implements Function3 {
    public final int kind;
    public final ComposableBlock composable;
    public final int key;

    public ComposeLambda2(ComposableBlock composable, int key, int kind) {
        this.kind = kind;
        this.composable = composable;
        this.key = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.kind;
        Object obj = this.composable;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                SizeRange sizeRange = (SizeRange) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // When bits 1 and 2 are both clear, the caller did not say whether the argument
                // changed, so the composer is asked: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(sizeRange) ? 4 : 2;
                }
                // The block is skipped only when the masked bits equal 18: argument reported
                // unchanged (2), bit 16 set and bit 0 clear. For example 18 skips and 20 runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    ((ComposableBlock) obj).invoke(sizeRange, Integer.valueOf(this.key), composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) p1;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                NullChecks.checkParameter(modifier2, "it");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                // When the block is invoked, the Modifier's change bits are shifted into the
                // second parameter slot and 384 is ORed in, so flags 4 become 32 | 384 = 416.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    ((ComposableBlock) obj).invoke(Integer.valueOf(this.key), modifier2, composer2, Integer.valueOf(((intValue2 << 3) & 112) | 384));
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.ui.Modifier modifier22 = (androidx.compose.ui.Modifier) p1;
                Composer composer3 = (Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                NullChecks.checkParameter(modifier22, "it");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(modifier22) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    ((ComposableBlock) obj).invoke(Integer.valueOf(this.key), modifier22, composer3, Integer.valueOf(((intValue3 << 3) & 112) | 384));
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
