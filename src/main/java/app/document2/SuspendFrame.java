/*
 * Continuation frame for StateMachine.buildExportCandidatesLocked: the L$ and I$ fields keep its
 * locals across a suspension and label records the resume point.
 */
package app.document2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class SuspendFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public ExportPlan L$0;
	public Job L$1;
	public ExportEntry L$2;
	public ExportTarget L$3;
	public ExportProgress L$4;
	public int I$0;
	public int I$1;
	public int I$2;
	public int I$3;
	public int I$4;
	public Object result;
	public int label;
	public final StateMachine this$0;

	public SuspendFrame(StateMachine stateMachine, Continuation continuation) {
		super(continuation);
		this.this$0 = stateMachine;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The top bit of label is set before re-entering with null arguments and this frame, so
		// the call resumes from the saved fields.
		this.label |= 0x80000000;
		return StateMachine.buildExportCandidatesLocked(this.this$0, null, null, null, null, null, this);
	}

}
