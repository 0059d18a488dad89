/*
 * Carries the suspended progress of deleteEntries: entries and visited keep that call's list and
 * set across a suspension, result keeps the resumed value and label the resume point.
 */
package app.browse;

import java.util.LinkedHashSet;
import java.util.List;

// Suspension state of FolderAccessViewModel.deleteEntries
public final class DeleteEntriesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List entries;
    public LinkedHashSet visited;
    public Object result;
    public int label;
    public final FolderAccessViewModel viewModel;

    public DeleteEntriesContinuation(FolderAccessViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters deleteEntries with a null list, which must then
        // come from the entries field here.
        return this.viewModel.deleteEntries(null, this);
    }
}
