/*
 * Coroutine frame for CachedReopenManager.open: it keeps that function's descriptor and refs
 * across suspension points, and invokeSuspend re-enters open with this frame.
 */
package app.document3;

import app.util.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Descriptor descriptor;
    public ObjectRef ref;
    public ObjectRef otherRef;
    public Object result;
    public int label;
    public final CachedReopenManager manager;

    public SuspendContinuation2(CachedReopenManager cachedReopenManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = cachedReopenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as being resumed, so open continues from label rather than
        // starting again.
        this.label |= Integer.MIN_VALUE;
        // The null argument is unused on resumption, because open reads its saved state back from
        // this frame.
        return this.manager.open(null, this);
    }
}
