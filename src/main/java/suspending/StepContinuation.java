package suspending;

/** The coroutine base class under the name the code uses: kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public StepContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
