/*
 * Holds the suspended state of ExactOpenCoordinator.openSessionFromUri between resumptions.
 * invokeSuspend stores the resumed value and sets the sign bit of labelState to mark a resumption.
 * It then re-enters openSessionFromUri with null arguments and this object.
 */
package app.document2;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public le.w_2 context;
    public Object resultValue;
    public int labelState;
    public final ExactOpenCoordinator machine;

    public ContinuationState(ExactOpenCoordinator exactOpenCoordinator, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.machine = exactOpenCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.machine.openSessionFromUri(null, null, this);
    }
}
