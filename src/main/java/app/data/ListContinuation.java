/*
 * Suspension frame for KeyedLockPool.lockEachKey that keeps a list, a Function1, a name, counters,
 * a MutexEntry and a Mutex across suspension; each resume re-enters lockEachKey with this frame.
 */
package app.data;

import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final KeyedLockPool owner;
    public List items;
    public kotlin.jvm.functions.Function1 scope;
    public String name;
    public int count;
    public MutexEntry entry;
    public kotlinx.coroutines.sync.Mutex mutex;
    public int index;
    public Object result;
    public int state;

    public ListContinuation(KeyedLockPool owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower state bits intact.
        state |= Integer.MIN_VALUE;
        return owner.lockEachKey(null, 0, null, this);
    }
}
