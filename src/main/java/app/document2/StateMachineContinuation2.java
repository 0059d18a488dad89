package app.document2;

import java.util.concurrent.CancellationException;

public final class StateMachineContinuation2 extends be.c_2 {
	public le.w_2 delegate;
	public Object result;
	public int label;
	public CancellationException cancellation;
	public final DragUtils owner;

	public StateMachineContinuation2(DragUtils owner, be.c_2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object v(Object result) {
		this.result = result;
		// The sign bit of label is set before re-entering owner.tryCancelSession with this
		// continuation.
		this.label |= Integer.MIN_VALUE;
		return owner.tryCancelSession(null, this);
	}
}
