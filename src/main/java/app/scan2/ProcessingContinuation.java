/*
 * Holds the locals that OutputFlows.saveOperationOutput keeps across suspension, including byte
 * data, strings, the CreateSuccess, the OutputPlan and a boolean flag. On resume, invokeSuspend
 * stores the result, sets the top bit of label and calls saveOperationOutput again. It passes
 * seventeen nulls, false and then this object, so the flag argument from here is always false and
 * the stored fields hold the rest.
 */
package app.scan2;

import app.strings.ViewerViewModel;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;
import androidx.compose.runtime.State;

public final class ProcessingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function1 L$0;
    public RecorderHandle L$1;
    public SuspendLoader L$2;
    public androidx.compose.runtime.MutableState L$3;
    public androidx.compose.runtime.MutableState L$4;
    public ViewerViewModel L$5;
    public androidx.compose.runtime.MutableState L$6;
    public androidx.compose.runtime.MutableState L$7;
    public androidx.compose.runtime.MutableState L$8;
    public androidx.compose.runtime.MutableState L$9;
    public State L$10;
    public String L$11;
    public byte[] L$12;
    public String L$13;
    public String L$14;
    public CreateSuccess L$15;
    public OutputPlan L$16;
    public boolean Z$0;
    public Object result;
    public int label;

    public ProcessingContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The order matters: seventeen nulls, then the boolean, then the continuation.
        object = OutputFlows.saveOperationOutput(null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, this);
        return object;
    }
}
