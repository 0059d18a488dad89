/*
 * Holds state for the static ViewerModel.resumeExport. invokeSuspend saves the incoming value,
 * sets the sign bit of label, and calls resumeExport with the stored view model, four nulls and
 * itself as the continuation.
 */
package app.viewer3;

import app.document3.StagedFile;
import app.document3.UploadDescriptor;
import database.Identity;

public final class ViewModelResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String path;
    public UploadDescriptor upload;
    public Identity identity;
    public StagedFile stagedFile;
    public String name;
    public int attempt;
    public Object result;
    public int label;
    public final ViewerModel viewModel;

    public ViewModelResumeContinuation(ViewerModel viewModel, kotlin.coroutines.Continuation container) {
        super(container);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ViewerModel.resumeExport(viewModel, null, null, null, null, this);
    }
}
