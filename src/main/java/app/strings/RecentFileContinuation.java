/*
 * Stores owner, argument and the pending result between suspensions. On resumption it flags label
 * and calls back into awaitSupportedKind with this object.
 */
package app.strings;

import app.viewer.BoundFunctionAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state of {@link DocumentImporter#awaitSupportedKind}.
 */
public final class RecentFileContinuation extends ContinuationImpl {
    public BoundFunctionAdapter owner;
    public Object result;
    public int label;
    public Object argument;

    public RecentFileContinuation(Continuation completion) {
        super(completion);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks re-entry. Because the three other arguments are null, these fields
        // are the only state carried into the resumed call.
        this.label |= Integer.MIN_VALUE;
        return DocumentImporter.awaitSupportedKind(null, null, null, this);
    }
}
