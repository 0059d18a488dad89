package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import modifier.ComposeUtilsLambda;

/**
 * Function3 for three wrappers around content. Each one passes index as one of the arguments to
 * content.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final p1.f_2 content;
    public final int index;

    /**
     * The fields are assigned in a different order from the parameters: the second int is kind and
     * the first is index.
     */
    public ContentLambda(p1.f_2 composableLambda, int i, int i2) {
        this.kind = i2;
        this.content = composableLambda;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimPair animPair = (AnimPair) obj;
                f1.i0_2 $composer = (f1.i0_2) obj2;
                int $changed = ((Integer) obj3).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.h(animPair) ? 4 : 2;
                }
                boolean z = true;
                // Mask 19 keeps bits 0, 1 and 4, and 18 is the only pattern that clears z.
                if (($changed & 19) == 18) {
                    z = false;
                }
                if ($composer.W($changed & 1, z)) {
                    // Kind 0 passes index as the second argument.
                    this.content.h(animPair, Integer.valueOf(this.index), $composer, Integer.valueOf($changed & 14));
                } else {
                    $composer.Z();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeUtilsLambda composeUtilsLambda = (ComposeUtilsLambda) obj;
                f1.i0_2 $composer2 = (f1.i0_2) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeUtilsLambda, "it");
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.h(composeUtilsLambda) ? 4 : 2;
                }
                boolean z2 = true;
                if (($changed2 & 19) == 18) {
                    z2 = false;
                }
                if ($composer2.W($changed2 & 1, z2)) {
                    // Here index comes first. Bits 1-3 of 'it' shift into bits 4-6 (& 112), and
                    // 384 sets bits 7 and 8. For example, $changed of 4 gives 32 | 384 = 416.
                    this.content.h(Integer.valueOf(this.index), composeUtilsLambda, $composer2, Integer.valueOf(($changed2 << 3) & 112 | 384));
                } else {
                    $composer2.Z();
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsLambda composeUtilsLambda2 = (ComposeUtilsLambda) obj;
                f1.i0_2 $composer3 = (f1.i0_2) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeUtilsLambda2, "it");
                if (($changed3 & 6) == 0) {
                    $changed3 |= $composer3.h(composeUtilsLambda2) ? 4 : 2;
                }
                boolean z3 = true;
                if (($changed3 & 19) == 18) {
                    z3 = false;
                }
                if ($composer3.W($changed3 & 1, z3)) {
                    // Same call as kind 1.
                    this.content.h(Integer.valueOf(this.index), composeUtilsLambda2, $composer3, Integer.valueOf(($changed3 << 3) & 112 | 384));
                } else {
                    $composer3.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
