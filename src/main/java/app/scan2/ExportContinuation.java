/*
 * Holds the locals that OutputFlows.runMergeFlow keeps across suspension: files, names, the
 * CreateSuccess, the OutputPlan, state holders and more. On resume, invokeSuspend stores the
 * result, sets the top bit of label and calls runMergeFlow again. It passes null for all sixteen
 * value arguments and this object last, so the fields are the only values that call receives from
 * here.
 */
package app.scan2;

import java.io.File;
import java.util.List;

import app.strings.ViewerViewModel;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;
import androidx.compose.runtime.State;

public final class ExportContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 L$0;
    public RecorderHandle L$1;
    public SuspendLoader L$2;
    public androidx.compose.runtime.MutableState L$3;
    public androidx.compose.runtime.MutableState L$4;
    public ViewerViewModel L$5;
    public androidx.compose.runtime.MutableState L$6;
    public State L$7;
    public File L$8;
    public String L$9;
    public File L$10;
    public String L$11;
    public String L$12;
    public CreateSuccess L$13;
    public List L$14;
    public OutputPlan L$15;
    public le.w_2 L$16;
    public le.w_2 L$17;
    public Object L$18;
    public kotlin.Unit L$19;
    public int I$0;
    public Object result;
    public int label;

    public ExportContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The arguments are positional: exactly sixteen nulls must come before the continuation to
        // match the parameter list.
        object = OutputFlows.runMergeFlow(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, this);
        return object;
    }
}
