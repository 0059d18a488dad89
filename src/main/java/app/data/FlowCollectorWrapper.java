/*
 * Adapts a ze.m_2 source into a kotlinx Flow with ten variants chosen by $r8$classId. Each collect
 * call wraps the downstream FlowCollector in an adapter, which is a ThrottleFlow for ids 0 to 8
 * and a PreferenceFlowMapper otherwise, and hands it with the caller's continuation to this$0.a.
 * The result comes back as COROUTINE_SUSPENDED when that call suspended and as Unit otherwise, so
 * the caller waits on its continuation only in the suspended case.
 */
package app.data;

import app.viewer.ThrottleFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorWrapper implements Flow {
    /**
     * Id k from 0 to 8 passes 21 + k to ThrottleFlow; for example, id 3 passes 24. Every other id
     * uses PreferenceFlowMapper with 0.
     */
    public final int $r8$classId;
    /**
     * The source shared by every collect call on this wrapper; each call builds a new adapter
     * around the given collector, so collectors never share one.
     */
    public final ze.m_2 this$0;

    public FlowCollectorWrapper(ze.m_2 flow2, int i3) {
        this.$r8$classId = i3;
        this.this$0 = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        switch (this.$r8$classId) {
            case 0:
                // Case 0 routes the result through a local variable, but the outcome matches the
                // other cases.
                Object collect = this.this$0.a(new ThrottleFlow(flowCollector, 21), continuation);
                // An identity match with the suspension marker means this$0.a has not finished;
                // any other value means it completed, and its own result is replaced by Unit.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = collect;
                } else {
                    obj = Unit.INSTANCE;
                }
                return obj;
            case 1:
                Object collect2 = this.this$0.a(new ThrottleFlow(flowCollector, 22), continuation);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                Object collect3 = this.this$0.a(new ThrottleFlow(flowCollector, 23), continuation);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            case 3:
                Object collect4 = this.this$0.a(new ThrottleFlow(flowCollector, 24), continuation);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collect5 = this.this$0.a(new ThrottleFlow(flowCollector, 25), continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collect6 = this.this$0.a(new ThrottleFlow(flowCollector, 26), continuation);
                if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                return Unit.INSTANCE;
            case 6:
                Object collect7 = this.this$0.a(new ThrottleFlow(flowCollector, 27), continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                return Unit.INSTANCE;
            case 7:
                Object collect8 = this.this$0.a(new ThrottleFlow(flowCollector, 28), continuation);
                if (collect8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect8;
                }
                return Unit.INSTANCE;
            case 8:
                Object collect9 = this.this$0.a(new ThrottleFlow(flowCollector, 29), continuation);
                if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                return Unit.INSTANCE;
            default:
                // Ids 9 and above, and negative ids, all land here.
                Object collect10 = this.this$0.a(new PreferenceFlowMapper(flowCollector, 0), continuation);
                if (collect10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect10;
                }
                return Unit.INSTANCE;
        }
    }
}
