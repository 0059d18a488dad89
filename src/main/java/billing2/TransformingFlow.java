/*
 * Flow that forwards collection of an upstream flow through a wrapping collector chosen by
 * variant. Each wrapper receives the downstream collector and a fixed code. Variants 0 to 6 wrap
 * in ThrottleFlow, 14 wraps in ContinuationRouter, and 7 to 13 and every other value wrap in
 * PreferenceFlowMapper. The upstream's suspension marker is passed through, and any other return
 * becomes Unit.
 */
package billing2;

import app.data.PreferenceFlowMapper;
import app.ui.ContinuationRouter;
import app.viewer.ThrottleFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    /**
     * Fixed at construction, it decides the wrapper and its code on every collect call.
     */
    public final int variant;
    public final Flow upstream;

    public TransformingFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect wraps flowCollector anew, so wrappers are not shared between collections. A
        // COROUTINE_SUSPENDED result is returned as is so the caller suspends, and in-place
        // completion is reported as Unit.
        switch (variant) {
            case 0:
                // Variants 0 through 6 pass codes 1, 2, 3, 4, 6, 7 and 9 to ThrottleFlow, in that
                // order. For example, variant 4 uses code 6.
                return this.upstream.collect(new ThrottleFlow(flowCollector, 1), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 1:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 2), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 2:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 3), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 3:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 4), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 4:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 6), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 5:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 7), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 6:
                return this.upstream.collect(new ThrottleFlow(flowCollector, 9), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 7:
                // Variants 7 through 13 use PreferenceFlowMapper codes 4, 5, 6, 7, 9, 10 and 14.
                // For example, variant 13 uses 14.
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 4), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 8:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 5), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 9:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 6), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 10:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 7), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 11:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 9), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 12:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 10), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 13:
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 14), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 14:
                // Only variant 14 builds a ContinuationRouter, passing code 13 and a new le.u_2(0)
                // ahead of the downstream collector.
                return this.upstream.collect(new ContinuationRouter(13, new le.u_2(0), flowCollector), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            default:
                // Any variant above 14, or any negative one, lands here and uses
                // PreferenceFlowMapper code 15.
                return this.upstream.collect(new PreferenceFlowMapper(flowCollector, 15), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }
}
