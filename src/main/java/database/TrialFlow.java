/*
 * Wraps a source Flow so that collecting it collects the source through an adapter around the
 * downstream collector, picked by mode. Modes 0, 1 and 2 use ActionId with codes 15, 16 and 17.
 * Any other mode uses ConditionalRule with code 4.
 */
package database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrialFlow implements Flow {
    public final int mode;
    public final Flow source;

    public TrialFlow(Flow flow, int mode) {
        this.mode = mode;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = mode;
        Object collect;
        if (i == 0) {
            collect = source.collect(new ActionId(flowCollector, 15), continuation);
            // The suspension marker passes through so the caller suspends. Any other completion
            // value is replaced by Unit, as in every branch.
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collect = Unit.INSTANCE;
            }
            return collect;
        } else if (i == 1) {
            collect = source.collect(new ActionId(flowCollector, 16), continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collect = Unit.INSTANCE;
            }
            return collect;
        } else if (i == 2) {
            collect = source.collect(new ActionId(flowCollector, 17), continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collect = Unit.INSTANCE;
            }
            return collect;
        } else {
            // Negative modes and modes above 2 both take this branch.
            collect = source.collect(new ConditionalRule(flowCollector, 4), continuation);
            if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                collect = Unit.INSTANCE;
            }
            return collect;
        }
    }
}
