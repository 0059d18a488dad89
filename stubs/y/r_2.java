package y;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box internals under a shrunk name. */
public final class r_2 {
    private r_2() {
    }

    private static final java.util.Map<MeasurePolicy, t2.x0> POLICIES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Box's measure policy, as the t2.x0 the code declares; one wrapper per library policy, so it stays equal between recompositions. */
    public static t2.x0 d(Alignment alignment, boolean propagateMinConstraints) {
        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
        return POLICIES.computeIfAbsent(policy, t2.MeasurePolicyX0::new);
    }

    /** The content-less Box. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void a(int changed, Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, changed);
    }
}
