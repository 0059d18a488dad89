/*
 * Continuation object for StorageFolderViewModel.updateSelection. It resumes by storing the
 * result, marking label, and calling updateSelection again with itself.
 */
package app.browse;

import java.util.LinkedHashSet;
import java.util.List;

public final class SetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * list and set are neither read nor written in this class. They are reachable only through
     * this object, which updateSelection receives.
     */
    public List list;
    public LinkedHashSet set;
    public Object result;
    public int label;
    public final StorageFolderViewModel owner;

    public SetContinuation(StorageFolderViewModel $viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = $viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // updateSelection's return value, which is either a result or a suspension marker, goes
        // back unchanged to the caller of invokeSuspend.
        return this.owner.updateSelection(null, this);
    }
}
