/*
 * Keeps saveDocument's progress across suspensions: label records the step, and the other mutable
 * fields keep values that must survive a resume. invokeSuspend stores the delivered value and
 * calls saveDocument again with placeholder arguments.
 */
package app.viewer3;

import java.io.File;

public final class FileSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String path;
    public File file;
    public kotlin.jvm.functions.Function1 onResult;
    public ReadyState document;
    public ReadyState previous;
    public SaveTarget target;
    public ReadyState saved;
    public Throwable error;
    public ReadyState current;
    public File outputFile;
    public ViewerSnapshot snapshot;
    public boolean overwrite;
    public boolean notify;
    public boolean retrying;
    public int attempt;
    public Object result;
    public final ViewerModel viewModel;

    public FileSaveContinuation(ViewerModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl container) {
        super(container);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this call as a resume, so saveDocument can pick up this
        // object instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        kotlin.text.Regex companion = ViewerModel.companion;
        return viewModel.saveDocument(null, null, null, false, null, false, this);
    }
}
