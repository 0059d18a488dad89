/*
 * Continuation object that holds the state of a suspended awaitAndSet call between resumptions.
 */
package app.opener;

import androidx.compose.runtime.MutableState;
import app.viewer.ViewerUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCoroutine extends ContinuationImpl {
    public SessionHolder state;
    public MutableState flag;
    public Object input;
    public int labelBits;

    public LoadCoroutine(ContinuationImpl continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Records the resumed value in input and sets the sign bit of labelBits before re-entering
        // awaitAndSet with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return ViewerUtils.awaitAndSet(null, null, null, null, this);
    }
}
