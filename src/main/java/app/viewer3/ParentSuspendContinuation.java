/*
 * Continuation frame for ViewerViewModel.persist that keeps the lock and the save receipt across
 * suspension; on resume, persist is called again with this frame and a null middle argument.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sync.Mutex2;

public final class ParentSuspendContinuation extends ContinuationImpl {

	public final ViewerViewModel lifecycle;
	public Mutex2 owner;
	public SaveReceipt state;
	public int label;
	public Object result;

	public ParentSuspendContinuation( ViewerViewModel lifecycle, ContinuationImpl continuation ) {
		super( continuation );
		this.lifecycle = lifecycle;
	}

	@Override
	public final Object invokeSuspend( Object value ) {
		this.result = value;
		this.label |= Integer.MIN_VALUE;

		return ViewerViewModel.persist( this.lifecycle, null, this );
	}

}
