/*
 * Holds the suspended state of BillingUtils.fetchAccountId: on resumption invokeSuspend stores the
 * incoming result in L$0, sets the top bit of label so the call is seen as a resumption, and
 * re-enters fetchAccountId with null arguments and this object as its continuation.
 */
package billing2;

import app.docs.DataStore;
import app.viewer.TaskAdapter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import geom.ObjectRef;

public final class AccessContinuation extends ContinuationImpl {
    public int label;
    
    public DataStore p$0;
    
    public Object L$0;
    
    public TaskAdapter L$1;
    
    public ObjectRef L$2;
    
    public AccessContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingUtils.fetchAccountId(null, null, this);
    }
}
