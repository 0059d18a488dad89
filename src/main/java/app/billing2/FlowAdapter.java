/*
 * Flow that collects upstream through a wrapping collector chosen by caseIndex, with argument cast
 * to the receiver that case needs. Case 0 wraps the downstream collector in a ConfigReader with a
 * ReferralRewardStore. Cases 1 to 3 use StateMachineCollector modes 8, 9 and 10, and every other
 * index uses mode 12 with a ViewerViewModel. Cases 1 and the default treat upstream as a
 * StateFlow, so it must be one for those indices.
 */
package app.billing2;

import app.ui.StateMachineCollector;
import app.ui5.SemanticsLambda;
import app.viewer3.ViewerViewModel;
import app.viewer3.LambdaDispatch2;

public final class FlowAdapter implements kotlinx.coroutines.flow.Flow {
    public final int caseIndex;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Object argument;

    /**
     * The index comes last in the argument list, though it is stored first.
     */
    public FlowAdapter(kotlinx.coroutines.flow.Flow upstream, Object argument, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                Object result = upstream.c(new ConfigReader(collector, (ReferralRewardStore) argument), continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any completed
                // result is replaced by kd.o_2.a.
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            }
            case 1: {
                Object result = ((kotlinx.coroutines.flow.StateFlow) upstream).c(new StateMachineCollector(8, collector, (LambdaDispatch2) argument), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            }
            case 2: {
                Object result = upstream.c(new StateMachineCollector(9, collector, (SemanticsLambda) argument), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            }
            case 3: {
                Object result = upstream.c(new StateMachineCollector(10, collector, (LambdaDispatch2) argument), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            }
            // Unlike the other cases, this one calls collect directly on the StateFlow rather than
            // c.
            default: {
                kotlinx.coroutines.flow.StateFlow flow = (kotlinx.coroutines.flow.StateFlow) upstream;
                Object result = flow.collect(new StateMachineCollector(12, collector, (ViewerViewModel) argument), continuation);
                if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = kd.o_2.a;
                }
                return result;
            }
        }
    }
}
