/*
 * Continuation for ExactOpenCoordinator.awaitSessionReady. On resume it stores the result, sets
 * the sign bit of state while keeping its lower bits, and calls awaitSessionReady again with null
 * and itself.
 */
package app.document2;

import ze.FlowWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
	public FlowWrapper context;
	public Object result;
	public int state;
	public final ExactOpenCoordinator owner;

	public ResumeContinuation(ExactOpenCoordinator owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.owner.awaitSessionReady((ExactOpenCoordinator.WaitState.AwaitingSession) null, this);
	}
}
