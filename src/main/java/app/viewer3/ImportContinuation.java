/*
 * Carries the locals of a suspended ViewerViewModel.importFile call across suspension points,
 * including drafts, files, flags, a failure and a step counter, and hands control back to
 * importFile when it resumes.
 */
package app.viewer3;

import java.io.File;

public final class ImportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int attempt;
    public ReadyState originalDraft;
    public ReadyState replacementDraft;
    public String path;
    public boolean verifyOnly;
    public ReadyState previousDraft;
    public kotlin.jvm.functions.Function1 callback;
    public File parkedFile;
    public boolean replaceExisting;
    public File file;
    public ViewerSaveReceipt request;
    public Throwable failure;
    public PreparedSaveReceiptRoute target;
    public int step;
    public boolean cancelled;
    public ReadyState draft;
    public final ViewerViewModel owner;

    public ImportContinuation(ViewerViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of attempt marks this as a resumption, so importFile can tell that
        // it is continuing with this object rather than starting a fresh call.
        this.attempt |= Integer.MIN_VALUE;
        kotlin.text.Regex companion = ViewerViewModel.Companion;
        return this.owner.importFile(null, null, null, false, null, false, this);
    }
}
