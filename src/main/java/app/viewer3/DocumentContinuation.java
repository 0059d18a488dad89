/*
 * Resumption state for ViewerViewModel.loadDocument: its fields keep the iterator, index, file,
 * intent, mode and cursor across suspension.
 */
package app.viewer3;

import java.io.File;
import java.util.Iterator;

import app.document2.FileKind2;
import app.document2.ViewerIntent;

public final class DocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator items;
    public int index;
    public File file;
    public ViewerIntent intent;
    public FileKind2 mode;
    public ActionId cursor;
    public Object data;
    public int label;
    public final ViewerViewModel viewModel;

    public DocumentContinuation(ViewerViewModel documentSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = documentSource;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.data = outcome;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // loadDocument gets null for its other arguments and this object as the continuation; data
        // carries the outcome it resumes with.
        return ViewerViewModel.loadDocument(this.viewModel, null, null, null, this);
    }
}
