/*
 * Continuation object for CachedReopenManager.reopen, whose public fields hold that method's
 * descriptor, job, cache entry, holder, state and loop counters between suspensions. On
 * resumption, invokeSuspend stores the incoming result and sets label's sign bit while keeping its
 * low bits. It then calls reopen again with null arguments and this continuation.
 */
package app.document3;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CachedReopenManager manager;
    public Descriptor descriptor;
    public kotlinx.coroutines.Job job;
    public CacheEntry entry;
    public DescriptorHolder holder;
    public ReopenState state;
    public int index;
    public int count;
    public int attempt;
    public int start;
    public int end;
    public Object result;
    public int label;

    public PageContinuation2(CachedReopenManager manager, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CachedReopenManager.reopen(this.manager, null, null, null, null, null, this);
    }
}
