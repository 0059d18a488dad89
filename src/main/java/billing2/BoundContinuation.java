/*
 * Suspension state for RewardStore.fetchState: on resumption it keeps the result in l$0, sets the
 * top bit of label, and calls fetchState again on the bound store with this continuation.
 */
package billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl {
    public int label;
    
    public Object l$0;
    
    public final RewardStore this$0;
    
    public BoundContinuation(RewardStore thisref, ContinuationImpl continuation) {
        super(continuation);
        
        this.this$0 = thisref;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.l$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchState(null, this);
    }
}
