/*
 * Suspension state for ReaderSession.parseLaunchToken that keeps a LaunchToken across suspension.
 * On resumption it stores the result in l$0, sets the top bit of label, and calls parseLaunchToken
 * again with itself.
 */
package billing2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadyContinuation extends ContinuationImpl {
    public LaunchToken token;
    
    public int label;
    
    public Object l$0;
    
    public final ReaderSession this$0;
    
    public ReadyContinuation(ReaderSession thisref, ContinuationImpl continuation) {
        super(continuation);
        
        this.this$0 = thisref;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.l$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseLaunchToken(this);
    }
}
