/*
 * Continuation that brings a suspended CornerHelpers.convertBytes call back to life; context and
 * action keep that call's values across the suspension, and result and label keep the resumed
 * value and the step.
 */
package app.viewer3;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public Context context;
    public Function0 action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before convertBytes is entered again, with this
        // continuation passed in place of its four arguments.
        this.label |= Integer.MIN_VALUE;
        return CornerHelpers.convertBytes(null, null, null, null, this);
    }

    public LoadSuspendContinuation(Continuation completion) {
        super(completion);
    }
}
