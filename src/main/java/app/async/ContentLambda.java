/*
 * Adapts a four-argument ComposableLambda to a three-argument composable call by supplying the
 * stored index as the extra argument. Kind 0 passes the received AnimPair first and the index
 * second; kinds 1 and 2 are identical and pass the index first and the received ComposeUtilsLambda
 * second. Each branch first fills in unknown change bits for its received parameter and skips the
 * group when the composer allows it.
 */
package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import modifier.ComposeUtilsLambda;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Fixed index handed to content on every call; GroupBuilder sets it to the current slots.index
     * when it creates the entry.
     */
    public final int index;

    /**
     * Argument order differs from field order: the second argument is the index and the third is
     * the kind.
     */
    public ContentLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda, int i, int i2) {
        this.kind = i2;
        this.content = composableLambda;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimPair animPair = (AnimPair) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(animPair) ? 4 : 2;
                }
                boolean z = true;
                // Under mask 19, a value of 18 means the received parameter and the next slot are
                // marked unchanged with no forced run, so execution may be skipped.
                if (($changed & 19) == 18) {
                    z = false;
                }
                if ($composer.shouldExecute(z, $changed & 1)) {
                    this.content.invoke(animPair, Integer.valueOf(this.index), $composer, Integer.valueOf($changed & 14));
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeUtilsLambda composeUtilsLambda = (ComposeUtilsLambda) obj;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeUtilsLambda, "it");
                if (($changed2 & 6) == 0) {
                    $changed2 |= $composer2.changed(composeUtilsLambda) ? 4 : 2;
                }
                boolean z2 = true;
                if (($changed2 & 19) == 18) {
                    z2 = false;
                }
                if ($composer2.shouldExecute(z2, $changed2 & 1)) {
                    // The received parameter's change bits are shifted left three places into the
                    // second slot, because it becomes content's second argument; e.g. $changed2 of
                    // 4 gives 32, which OR-ed with the fixed 384 becomes 416.
                    this.content.invoke(Integer.valueOf(this.index), composeUtilsLambda, $composer2, Integer.valueOf(($changed2 << 3) & 112 | 384));
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsLambda composeUtilsLambda2 = (ComposeUtilsLambda) obj;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(composeUtilsLambda2, "it");
                if (($changed3 & 6) == 0) {
                    $changed3 |= $composer3.changed(composeUtilsLambda2) ? 4 : 2;
                }
                boolean z3 = true;
                if (($changed3 & 19) == 18) {
                    z3 = false;
                }
                if ($composer3.shouldExecute(z3, $changed3 & 1)) {
                    this.content.invoke(Integer.valueOf(this.index), composeUtilsLambda2, $composer3, Integer.valueOf(($changed3 << 3) & 112 | 384));
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
