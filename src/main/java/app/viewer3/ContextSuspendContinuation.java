/*
 * Saved-state frame for a suspended call to DocumentHelpersKt.writeBytes. The context and callback
 * are kept here across suspension, and resuming re-enters writeBytes with this object as its
 * continuation.
 */
package app.viewer3;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendContinuation extends ContinuationImpl {

    public Context context;
    public Function0 callback;

    public int label;
    public Object result;

    public ContextSuspendContinuation( Continuation continuation ) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend( Object value ) {
        this.result = value;
        // The sign bit of label marks this call as a resume, so writeBytes receives only this
        // frame and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return DocumentHelpersKt.writeBytes( null, null, null, null, this);
    }

}
