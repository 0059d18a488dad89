/*
 * Keeps the locals of DocumentImporter.resolveFileSource across a suspension, then resumes that
 * function with itself as the continuation.
 */
package app.strings;

import app.document2.ViewerIntent;
import app.entries.LambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthorizedActionContinuation extends ContinuationImpl {
    public ViewerIntent action;
    public LambdaDispatcher dispatcher;
    public Object result;
    public int state;
    public ShareAction viewerAction;

    public AuthorizedActionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering. All other arguments are null, so resumed
        // work has only these fields to read its values from.
        this.state |= Integer.MIN_VALUE;
        return DocumentImporter.resolveFileSource(null, null, null, null, null, this);
    }
}
