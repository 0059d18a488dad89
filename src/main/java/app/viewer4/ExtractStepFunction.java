/*
 * Compose callback that takes the number at items[index] and passes its int value with the
 * composer through b4.d_2.k0, then the outcome to sc.x_2.a. Both modes run identical code, so mode
 * only tells instances apart.
 */
package app.viewer4;

import java.util.List;

public final class ExtractStepFunction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    public final int index;

    /**
     * The parameter order (index, mode, items) differs from the field order. items[index] must
     * exist and be a Number, or invoke throws.
     */
    public ExtractStepFunction(int index, int mode, List items) {
        this.mode = mode;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                // Compose skip check: when the low two flag bits equal 2, the arguments are
                // unchanged, and if the composer allows skipping, the whole group is skipped
                // instead of redrawn.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    sc.x_2.a(b4.d_2.k0(((Number) this.items.get(this.index)).intValue(), composer), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    sc.x_2.a(b4.d_2.k0(((Number) this.items.get(this.index)).intValue(), composer2), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
