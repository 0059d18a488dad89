/*
 * Holds the state of a suspended StreamLedgerManager.resume call, keeping its locals in the fields
 * while it waits.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.coroutines.Continuation;

public final class ResumableCall9
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int label;
	public final StreamLedgerManager outer;
	public FileIdentity session;
	public Marker15 cursor;
	public ItemSession pendingStep;

	public ResumableCall9(StreamLedgerManager outer, Continuation continuation2) {
		super(continuation2);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Setting the sign bit marks this call as a resumption, so resume continues from the
		// stored label instead of starting over.
		this.label |= Integer.MIN_VALUE;
		return this.outer.resume(null, null, this);
	}
}
