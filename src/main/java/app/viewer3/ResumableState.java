/*
 * Continuation frame for CacheUtils.resumeRecovery that keeps the view model, state, context,
 * resources and label across suspension.
 */
package app.viewer3;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.State;

public final class ResumableState extends ContinuationImpl {
    public ViewerViewModel viewModel;
    public ReadyState state;
    public Context context;
    public State resources;
    public Object result;
    public int label;

    public ResumableState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as being resumed, so resumeRecovery
        // continues from label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CacheUtils.resumeRecovery(null, null, null, null, null, null, this);
    }
}
