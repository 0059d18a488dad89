/*
 * Continuation object for ViewerViewModel.recordLoad. It is bound to one view model and holds
 * slots for an intent, two names, a Uri, an Identity, a commit binding, a pending value, a claim,
 * an index and the last result.
 */
package app.viewer3;

import android.net.Uri;

import database.Identity;
import app.document3.FinalizationClaim;
import app.document3.SaveAsTrialCommitBinding;
import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordLoadContinuation extends ContinuationImpl {
    public ViewerIntent intent;
    public String sourceName;
    public Uri uri;
    public Identity identity;
    public String targetName;
    public SaveAsTrialCommitBinding binding;
    public Object pending;
    public FinalizationClaim claim;
    public int index;
    public Object result;
    public int label;
    public final ViewerViewModel viewModel;

    public RecordLoadContinuation(ViewerViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    /**
     * Resuming saves the result, sets the top bit of label and calls recordLoad on the bound view
     * model with null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        return viewModel.recordLoad(null, null, null, null, null, null, this);
    }
}
