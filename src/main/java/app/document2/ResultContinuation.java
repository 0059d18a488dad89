/*
 * Resumes ArchiveCache.claimFile. invokeSuspend saves the result, sets the sign bit of stateFlags,
 * and calls claimFile again with null for every argument except this continuation.
 */
package app.document2;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public final ArchiveCache owner;
	public Object result;
	public le.w_2 scope;
	public int stateFlags;

	public ResultContinuation(final ArchiveCache owner, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.stateFlags |= Integer.MIN_VALUE;
		return this.owner.claimFile(null, null, null, null, null, this);
	}
}
