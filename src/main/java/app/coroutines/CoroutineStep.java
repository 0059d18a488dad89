package app.coroutines;

/** The coroutine base class under the name the code uses: kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class CoroutineStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CoroutineStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
