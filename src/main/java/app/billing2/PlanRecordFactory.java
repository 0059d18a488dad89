/*
 * Builds subscription plan records keyed by a SHA-256 hex digest of a token, and offers a
 * suspending delay.
 */
package app.billing2;

import app.docx.AppUtils;

public final class PlanRecordFactory {
    public static final PlanRecordFactory INSTANCE = new PlanRecordFactory();

    /**
     * Only plan is checked through ae.l_2.g; the token goes straight to AppUtils.sha256Hex.
     */
    public static SubscriptionPlanRecord create(String token, CellContentLambda plan) {
        ae.l_2.g(plan, "plan");
        return new SubscriptionPlanRecord(AppUtils.sha256Hex(token), plan);
    }

    public Object delay(long millis, kotlin.coroutines.Continuation continuation) {
        // COROUTINE_SUSPENDED passes through unchanged; any other result becomes kd.o_2.a.
        Object result = ke.a0_2.j(millis, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kd.o_2.a;
    }
}
