/*
 * Continuation object for ViewerViewModel.loadDocument. When resumed, invokeSuspend stores the
 * result, marks label and calls loadDocument again, passing itself as the continuation.
 */
package app.viewer3;

import app.document2.FileEntry;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.Iterator;

public final class RecordingStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public ViewerIntent intent;
    public FileEntry entry;
    public OpenCandidate candidate;
    public Iterator iterator;
    public int index;
    public Object result;
    public int label;
    public final ViewerViewModel viewModel;

    public RecordingStateContinuation(ViewerViewModel viewerViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit of label is set before loadDocument is re-entered with null arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.loadDocument(this.viewModel, null, null, null, this);
    }
}
