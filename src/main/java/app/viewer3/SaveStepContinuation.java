/*
 * Suspension frame for ViewerViewModel.performSave. Its request, scope, state and config fields
 * hold that method's values while it is suspended. On resumption it saves the result, sets label's
 * sign bit to signal a resume, and re-enters performSave with this frame.
 */
package app.viewer3;

import app.document2.FileRecord;
import app.document2.SessionState;
import concurrent.ScopeHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public ViewerSaveReceipt request;
    public ScopeHandle scope;
    public SessionState state;
    public FileRecord config;
    public Object result;
    public int label;
    public final ViewerViewModel owner;

    public SaveStepContinuation(ViewerViewModel newIntent, ContinuationImpl continuation) {
        super(continuation);
        this.owner = newIntent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.performSave(this, null, null, this.owner);
    }
}
