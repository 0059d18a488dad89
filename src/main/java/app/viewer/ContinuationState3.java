/*
 * A resume object for a suspending SuspendCollector.collectFlow call, holding the resumed result
 * and a label.
 */
package app.viewer;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCollector collector;

    public ContinuationState3(SuspendCollector suspendCollector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = suspendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters collectFlow with null arguments and this
        // continuation, and reports suspension to the caller.
        this.label |= Integer.MIN_VALUE;
        this.collector.collectFlow(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
