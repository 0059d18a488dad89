/*
 * Flow that wraps an upstream flow. On collect it hands the downstream collector to an
 * intermediate collector chosen by kind, then collects the upstream into it. Kind 0 uses a
 * ThrottleFlow bound to a RewardStore; the other kinds use a ContinuationRouter with a fixed mode
 * number and the stored helper. The upstream is collected with the caller's continuation, so
 * collect suspends exactly when the upstream does.
 */
package billing2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.ContinuationRouter;
import app.viewer.ThrottleFlow;
import app.viewer3.ViewerViewModel;
import app.viewer3.PredicateFunction;
import app.viewer3.SetTextLambda;
import kotlin.coroutines.Continuation;
import app.data.FlowMapper;
import kotlinx.coroutines.flow.Flow;
import ze.Flow2;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FlowOperator;
import ze.FlowWrapper;
import geom2.Unit;

public final class TransformingFlow2 implements Flow {
    /**
     * Kinds 0 to 4 have their own branch; any other value takes the default branch, which needs a
     * FlowWrapper upstream and a ViewerViewModel helper.
     */
    public final int switching_field;
    
    public final Flow loginPhone;
    
    /**
     * Its type must match the kind: RewardStore for 0, FlowMapper for 1, PredicateFunction for 2
     * and 4, SetTextLambda for 3, and ViewerViewModel otherwise. A mismatch throws
     * ClassCastException at collect.
     */
    public final Object safeCollect;
    
    public TransformingFlow2(Flow flow, Object value, int kind) {
        this.switching_field = kind;
        this.loginPhone = flow;
        this.safeCollect = value;
    }
    
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.switching_field) {
            case 0: {
                ThrottleFlow throttle = new ThrottleFlow(collector, (RewardStore) this.safeCollect);
                Object collect = this.loginPhone.collect(throttle, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // completion value is replaced by Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 need the upstream to be a Flow2 and a FlowOperator respectively,
                // because of the casts here.
                Object collect2 = ((Flow2) this.loginPhone).collect(new ContinuationRouter(2, collector, (FlowMapper) this.safeCollect), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object collect3 = ((FlowOperator) this.loginPhone).collect(new ContinuationRouter(8, collector, (PredicateFunction) this.safeCollect), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ContinuationRouter router = new ContinuationRouter(9, collector, (SetTextLambda) this.safeCollect);
                Object collect4 = this.loginPhone.collect(router, continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContinuationRouter router = new ContinuationRouter(10, collector, (PredicateFunction) this.safeCollect);
                Object collect5 = this.loginPhone.collect(router, continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowWrapper wrapper = (FlowWrapper) this.loginPhone;
                ContinuationRouter router = new ContinuationRouter(12, collector, (ViewerViewModel) this.safeCollect);
                // Collects the wrapper's delegate directly, not the wrapper itself.
                Object obj = wrapper.delegate.collect(router, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
