/*
 * Offers two helpers. One builds a SubscriptionPlanRecord from a normalized value and a required
 * plan, and the other is a delay that reports suspension.
 */
package billing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import scope.Coroutines;

public final class PlanLauncher {
    public static final PlanLauncher INSTANCE = new PlanLauncher();

    public static SubscriptionPlanRecord createLauncher(String value, ProPlan plan) {
        geom.Intrinsics.checkNotNullParameter(plan, "plan");
        return new SubscriptionPlanRecord(textutil.Assertions.normalize(value), plan);
    }

    public Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        Object result = Coroutines.delay(timeMillis, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other result maps
        // to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : geom2.Unit.INSTANCE;
    }
}
