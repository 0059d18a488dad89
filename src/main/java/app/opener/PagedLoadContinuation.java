/*
 * Suspension state for OpenFileViewModel.loadEntry. The fields hold that function's locals across
 * suspensions, and invokeSuspend calls loadEntry again on the owning view model with itself as the
 * continuation.
 */
package app.opener;

import app.ledger.FileEntry;
import codec.ChangeType;
import app.document3.PageSource;
import app.document3.ProvisionalResult;

public final class PagedLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileEntry cache;
    public PageSource request;
    public ChangeType loadedPage;
    public ProvisionalResult result;
    public OpenFileViewModel entry;
    public Object pending;
    public int state;
    public final OpenFileViewModel owner;

    public PagedLoadContinuation(OpenFileViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In this class the resume value is kept in pending, and the sign bit of state is set
        // before the call.
        this.pending = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadEntry(null, this);
    }
}
