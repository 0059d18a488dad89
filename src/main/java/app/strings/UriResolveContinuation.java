/*
 * Carries the file entry, URI, kind, archive reference, staged file and counters that
 * StreamViewModel.resolveSource needs across suspensions. On resume it passes itself back into
 * that method with the view model it was created for.
 */
package app.strings;

import android.net.Uri;

import app.document2.ArchiveEntryRef;
import app.document2.FileKind2;
import app.document2.StagedFile;
import app.ledger.FileEntry;

public final class UriResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FileEntry source;
    public final StreamViewModel viewModel;
    public int offset;
    public Uri path;
    public Object request;
    public String name;
    public Object data;
    public Object result;
    public FileKind2 options;
    public ArchiveEntryRef metadata;
    public StagedFile value;
    public boolean count;
    public int index;
    public int state;

    public UriResolveContinuation(StreamViewModel streamViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        // The view model is final and fixed at construction; every resume calls resolveSource on
        // this same instance.
        this.viewModel = streamViewModel;
    }

    // Stores the resumed result, flags the label and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Only the view model and this continuation are passed in; the other two arguments are
        // null and false.
        Object resolveSource = StreamViewModel.resolveSource(this.viewModel, null, false, this);
        return resolveSource;
    }
}
