/*
 * Holds the suspended state of BatchActions.runBatch between suspension points. Its fields keep
 * that function's locals and captured arguments, and label records where it should resume.
 * invokeSuspend stores the resumed result, sets the top bit of label and re-enters runBatch with
 * this object as its continuation.
 */
package app.batch;

import androidx.compose.runtime.MutableState;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BatchRunState extends ContinuationImpl {
    public Ref.ObjectRef firstRef;
    public Ref.ObjectRef secondRef;
    public Object pending;
    public Unit unit;
    public int index;
    public Object result;
    public int label;
    public Function1 callback;
    public ActionRunner actionRunner;
    public PrepareGate prepareGate;
    public MutableState firstState;
    public MutableState secondState;
    public ReopenViewModel reopenViewModel;
    public MutableState thirdState;
    public androidx.compose.runtime.State stateHolder;
    public File firstFile;
    public String firstText;
    public File secondFile;
    public String secondText;
    public String thirdText;
    public BatchInput input;
    public List items;
    public CreateOperation operation;

    public BatchRunState(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resume, so runBatch takes its state from these fields.
        // That is why every other argument can be null.
        this.label |= Integer.MIN_VALUE;
        return BatchActions.runBatch(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
