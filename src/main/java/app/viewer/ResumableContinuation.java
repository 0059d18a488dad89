/*
 * Continuation state tied to one LruCache2. Its public fields hold a resumed result, a state
 * object, a callback, flags, an index and an offset.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

    // Suspend state for LruCache2.getOrLoad; resuming re-enters getOrLoad with this continuation.
    public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

        public final LruCache2 owner;
        public Object savedResult;
        public Object savedState;
        public Function0 savedCallback;
        public int savedFlags;
        public int savedIndex; public long savedOffset;

        public ResumableContinuation(LruCache2 owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override public final Object resume(Object result) {
            // Sets the top bit of savedFlags before re-entering. The other arguments are null and
            // 0, so the saved fields of this object are the only data carried into the call.
            this.savedResult = result; this.savedFlags |= Integer.MIN_VALUE;
            LruCache2 o = owner; return o.getOrLoad(null, 0, null, null, this);
        }

    }
