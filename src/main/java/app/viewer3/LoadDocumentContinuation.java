/*
 * Keeps the locals of a suspended ViewerViewModel.loadDocument call (two strings, the intent, the
 * result and the label) and the view model it runs on, so the call can restart from the saved
 * label.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class LoadDocumentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public String firstText;
    public String secondText;
    public ViewerIntent intent;
    public int label;
    public final ViewerViewModel viewModel;

    public LoadDocumentContinuation(ViewerViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the real inputs are read back from the fields of
        // this continuation.
        return ViewerViewModel.loadDocument(this.viewModel, null, null, this);
    }
}
