/*
 * Keeps the resume state for GenerationGuard.tryAcquireLocked across suspension: a Mutex, a reader
 * lambda, a byte offset, a decoder and two pending counters, plus the last result and a state
 * word.
 */
package app.document3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

public final class CopyContinuation extends ContinuationImpl {
    public final GenerationGuard owner;
    public Object result;
    public int state;
    public Mutex stream;
    public SuspendLambda reader;
    public long byteOffset;
    public Function2 decoder;
    public int pendingStep;
    public int pendingCount;

    public CopyContinuation(GenerationGuard owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the rest, then calls back into the owner with this
        // object, 0L and null arguments.
        this.state |= Integer.MIN_VALUE;
        return this.owner.tryAcquireLocked(0L, null, null, this);
    }
}
