/*
 * Suspension state for ThrottleFlow.emit: on resumption it stores the result in l$0, sets the top
 * bit of label, and calls emit again on the bound ThrottleFlow with a null value and itself.
 */
package billing2;

import app.viewer.ThrottleFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    
    public Object l$0;
    
    public final ThrottleFlow this$0;
    
    public FlowContinuation(ThrottleFlow thisref, Continuation continuation) {
        super(continuation);
        
        this.this$0 = thisref;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.l$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
