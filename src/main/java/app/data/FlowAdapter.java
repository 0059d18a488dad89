/*
 * A Flow that wraps the collector given to collect before collecting the inner flow with it. The
 * size field picks the wrapper: FlowProcessor built with 15 for 0, with 17 for 1, and Candidate
 * built with 8 for any other value.
 */
package app.data;

public final class FlowAdapter implements kotlinx.coroutines.flow.Flow {
    public final int size;
    public final kotlinx.coroutines.flow.Flow inner;

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector,
                          kotlin.coroutines.Continuation completion) {
        kotlinx.coroutines.flow.FlowCollector scope;
        switch (this.size) {
            case 0:
                scope = new FlowProcessor(collector, 15);
                break;

            case 1:
                scope = new FlowProcessor(collector, 17);
                break;

            default:
                scope = new Candidate(collector, 8);
                break;
        }
        // If the inner collection suspends, the suspension marker is passed upward unchanged;
        // otherwise the result is replaced by ud.o_2.a.
        Object result = this.inner.collect(scope, completion);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }

    public FlowAdapter(kotlinx.coroutines.flow.Flow flow,
                       int i) {
        this.size = i;
        this.inner = flow;
    }
}
