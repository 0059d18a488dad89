/*
 * Continuation object for DragUtils.tryCancelSession. It keeps that call's resume label, last
 * result and saved locals, and passes itself back into the method when it resumes.
 */
package app.document2;

import java.util.concurrent.CancellationException;

public final class StateMachineContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public le.w_2 delegate;
	public Object result;
	public int label;
	public CancellationException cancellation;
	public final DragUtils owner;

	public StateMachineContinuation2(DragUtils owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The high bit of label is set before re-entry, and the stored result and this object are
		// handed to tryCancelSession.
		this.label |= Integer.MIN_VALUE;
		return owner.tryCancelSession(null, this);
	}
}
