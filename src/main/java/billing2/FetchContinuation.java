/*
 * Suspension state for ImageDecoder2.fetchWithTimeout that keeps the flow, upstream, long input
 * and label across suspensions. On resumption it stores the result in collector, sets the top bit
 * of label, and re-enters fetchWithTimeout with null and zero arguments and itself.
 */
package billing2;

import app.cache.ImageDecoder2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    
    public Flow flow;
    
    public TransformingFlow upstream;
    
    public Object collector;
    
    public long originalInput;
    
    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        this.collector = obj;
        this.label |= Integer.MIN_VALUE;
        return ImageDecoder2.fetchWithTimeout(null, null, 0L, this);
    }
}
