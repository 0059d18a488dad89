/*
 * Kotlin coroutine continuation for ArchiveCache.finalizeCandidate. When resumed, it saves the
 * result and calls that method again, passing itself.
 */
package app.document2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall3 extends ContinuationImpl {

    public Object result;
    public int resumeFlags;
    public String label;

    public final ArchiveCache owner;

    public ResumableCall3(ArchiveCache owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the call as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        // Passes null as the first argument and itself as the continuation, so the call resumes
        // from this saved state.
        return this.owner.finalizeCandidate(null, this);
    }
}
