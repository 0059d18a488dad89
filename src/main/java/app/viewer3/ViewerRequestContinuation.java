/*
 * Keeps the locals of a suspended ViewerViewModel.handleViewerRequest call: file kind, text,
 * intent, two reference holders, the media descriptor, the result and the label. On resume it
 * hands itself back to that method so the request continues from the saved label on the same view
 * model.
 */
package app.viewer3;

import app.document2.FileKind2;
import app.document2.MediaDescriptor;
import app.document2.ViewerIntent;

public final class ViewerRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public FileKind2 fileKind;
    public String text;
    public ViewerIntent intent;
    public le.w_2 objectRef;
    public le.r_2 booleanRef;
    public MediaDescriptor media;
    public int label;
    public final ViewerViewModel viewModel;

    public ViewerRequestContinuation(ViewerViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this object as the continuation being resumed, which matters because
        // handleViewerRequest receives only nulls and this.
        this.label |= Integer.MIN_VALUE;
        ViewerViewModel viewModel = this.viewModel;
        kotlin.text.Regex regex = ViewerViewModel.PATTERN;
        return viewModel.handleViewerRequest(null, null, null, null, this);
    }
}
