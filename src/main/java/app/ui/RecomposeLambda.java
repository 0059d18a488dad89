/*
 * Four shared composable lambdas that emit no content. Whatever the kind, each only lets the
 * composer skip the current group when the flags allow it.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {

    /**
     * Shared instances for kinds 0 to 3. Reusing them avoids allocating a new lambda at each call
     * site.
     */
    public static final RecomposeLambda EMPTY_FIRST;

    public static final RecomposeLambda EMPTY_SECOND;

    public static final RecomposeLambda EMPTY_THIRD;

    public static final RecomposeLambda EMPTY_FOURTH;

    public final int kind;

    static {
        EMPTY_FIRST = new RecomposeLambda(0);
        EMPTY_SECOND = new RecomposeLambda(1);
        EMPTY_THIRD = new RecomposeLambda(2);
        EMPTY_FOURTH = new RecomposeLambda(3);
    }

    /**
     * kind only selects a switch branch, and every branch does the same thing.
     */
    public RecomposeLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The condition is true when the low two bits of the flags are not 2 and it is
                // negated here, so the group is skipped only when shouldExecute returns false.
                // Otherwise nothing is emitted, and Unit.INSTANCE is always returned.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
