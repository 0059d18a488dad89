/*
 * Composable content wrapper whose mode either places the held lambda inside
 * HomeScreenKt.ExpandableSection or calls the lambda directly.
 */
package app.ui5;

public final class ProgressStepAction implements kotlin.jvm.functions.Function2 {
    /**
     * Modes 0 and 1 behave the same. The one-argument constructor sets 2, which, like any other
     * value, reaches the direct-call branch.
     */
    public final int mode;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ProgressStepAction(androidx.compose.runtime.internal.ComposableLambda content) {
        this.mode = 2;
        this.content = content;
    }

    public ProgressStepAction(androidx.compose.runtime.internal.ComposableLambda lambda, int i, int mode) {
        this.mode = mode;
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The flags passed on come from f1.t_2.T(7), not from the incoming changed value.
                int changed0 = f1.t_2.T(7);
                HomeScreenKt.ExpandableSection(this.content, composer, changed0);
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                int changed1 = f1.t_2.T(7);
                HomeScreenKt.ExpandableSection(this.content, composer2, changed1);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                int changed = (Integer) p2;
                // Calls content with y.y0.a and changed flags 6, unless the low two bits equal 2
                // and skipping is allowed, in which case the previous output is kept.
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Integer num = 6;
                    this.content.invoke(y.y0.a, composer3, num);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
