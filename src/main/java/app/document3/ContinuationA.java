/*
 * Keeps two references, the resumed value and a state word. invokeSuspend stores the value, sets
 * the top bit of state and re-enters LinkState.resolve with itself.
 */
package app.document3;

public final class ContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileHandle firstRef;
    public DurableCache secondRef;
    public Object input;
    public int state;

    public ContinuationA(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.state |= Integer.MIN_VALUE;
        return LinkState.resolve(null, null, this);
    }
}
