/*
 * Continuation that records the value it is resumed with and re-enters the StateMachine's execute,
 * passing itself so execute can read result and label.
 */
package app.document2;

import com.google.android.gms.internal.play_billing.StateMachine;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public SuspendingContinuation(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(null, null, this);
    }
}
