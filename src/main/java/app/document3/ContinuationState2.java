/*
 * Continuation object that stores a suspended call's outcome and re-enters
 * NavigationUtilKt.syncProviderGrant with itself.
 */
package app.document3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util3.NavigationUtilKt;

public final class ContinuationState2 extends ContinuationImpl {
    public Throwable failure;
    public Object result;
    public int label;

    public ContinuationState2(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits; null and false are passed for the
        // call's other arguments.
        this.label = Integer.MIN_VALUE | label;
        return NavigationUtilKt.syncProviderGrant(null, null, null, false, this);
    }
}
