/*
 * Resume point for StreamViewModel.buildEntry. invokeSuspend stores the value it is resumed with,
 * sets the top bit of stateBits and calls buildEntry again with three nulls and this continuation.
 */
package app.strings;

import app.document2.StreamSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FolderEntry holder;
    public StreamSource session;
    public String tag;
    public int stateBits;
    public Object result;
    public final StreamViewModel owner;

    public StateMachineContinuation(StreamViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.buildEntry(null, null, null, this);
    }
}
