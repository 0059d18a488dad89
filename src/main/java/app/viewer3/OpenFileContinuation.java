/*
 * Holds the suspension frame for ViewerViewModel.openDocument. The request, loader, document flag,
 * staged settings and resume label are kept here between suspensions.
 */
package app.viewer3;

import ne.FileLoader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.document3.Flag;
import app.document3.StagedFile;

public final class OpenFileContinuation extends ContinuationImpl {
    public SaveReceipt request;
    public FileLoader loader;
    public Flag document;
    public StagedFile settings;
    public Object resumeValue;
    public int continuationLabel;
    public final ViewerViewModel viewModel;

    public OpenFileContinuation(ViewerViewModel fs2, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fs2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // Setting the sign bit marks this call as a resume, so openDocument continues from this
        // frame rather than from its null arguments.
        this.continuationLabel |= Integer.MIN_VALUE;
        return ViewerViewModel.openDocument(this, null, this.viewModel, null);
    }
}
