/*
 * Holds the suspend state for SavedPasswordsKt.openStoreAsync. invokeSuspend saves the resumed
 * result, flags the label and re-enters that function with itself as the continuation.
 */
package app.viewer2;

public final class SuspendResultHolder extends kotlin.coroutines.jvm.internal.ContinuationImpl {
public Object result;
public int label;

public SuspendResultHolder(kotlin.coroutines.Continuation continuation) {
            super(continuation);
        }

@Override
    public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // Sign bit marks this continuation as resumed.
            this.label |= Integer.MIN_VALUE;
            return SavedPasswordsKt.openStoreAsync(null, null, null, null, null, this);
        }
}
