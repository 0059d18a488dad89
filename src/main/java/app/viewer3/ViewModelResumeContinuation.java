package app.viewer3;

import app.document3.StagedFile;
import app.document3.UploadDescriptor;
import database.Identity;

/**
 * Holds the state of ViewerModel.resumeExport between suspensions. The fields carry the values, so
 * re-entry passes null for every argument.
 */
public final class ViewModelResumeContinuation extends rd.c_2 {
    public String path;
    public UploadDescriptor upload;
    public Identity identity;
    public StagedFile stagedFile;
    public String name;
    public int attempt;
    public Object result;
    public int label;
    public final ViewerModel viewModel;

    public ViewModelResumeContinuation(ViewerModel viewModel, pd.c_2 container) {
        super(container);
        this.viewModel = viewModel;
    }

    @Override
    public final Object t(Object object) {
        this.result = object;
        // Sets the top bit and keeps the low bits, e.g. label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return ViewerModel.resumeExport(viewModel, null, null, null, null, this);
    }
}
