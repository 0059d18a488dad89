/*
 * Suspension state for ReaderSession.openPending that keeps a boolean in Z$0 and a long in J$0
 * across suspension. On resumption it stores the result in l$0, sets the top bit of label, and
 * re-enters openPending with false, 0, null and itself.
 */
package billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public boolean Z$0;
    
    public long J$0;
    
    public int label;
    
    public Object l$0;
    
    public final ReaderSession this$0;
    
    public TimedContinuation(ReaderSession thisref, ContinuationImpl continuation) {
        super(continuation);
        
        this.this$0 = thisref;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.l$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openPending(false, 0L, null, this);
    }
}
