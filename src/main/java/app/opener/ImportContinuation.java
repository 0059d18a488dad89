/*
 * Suspension state for OpenFileViewModel.resolveEntry. The fields keep that function's locals
 * between suspensions, and invokeSuspend calls it again with this object as the continuation.
 */
package app.opener;

import android.net.Uri;

import app.ledger.FileEntry;
import app.document3.StagedFile;
import codec.StagingRequest;

public final class ImportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public Object value;
    public int state;
    public FileEntry cache;
    public Uri uri;
    public StagingRequest request;
    public StagedFile staged;
    public Object result;
    public Object pending;
    public Object owner;
    public boolean flag;
    public String name;
    public int step;
    public final OpenFileViewModel owner2;

    public ImportContinuation(OpenFileViewModel owner2, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Sets the sign bit of state before calling resolveEntry again; value holds the result
        // this suspension was resumed with.
        state |= Integer.MIN_VALUE;
        return OpenFileViewModel.resolveEntry(this.owner2, null, false, this);
    }
}
