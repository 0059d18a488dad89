/*
 * A no-argument callback whose type chooses one of two actions on shared states. Type 0 passes a
 * staging directory and four states to BatchActions.discardStaging. Any other type cancels a
 * build. If keyFlow still holds the given request id and ScanUtils.cancelIfBuilding returns a
 * different operation, it stores that operation's key or null, clears formatFlow and cancels the
 * Job held in statusFlow.
 */
package app.batch;

import androidx.compose.runtime.MutableState;
import app.util3.BatchActions;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BatchTask implements Function0 {
    public final int type;
    public final Object state;
    public final MutableState keyFlow;
    public final MutableState countFlow;
    public final MutableState formatFlow;
    public final MutableState statusFlow;

    public BatchTask(Object state, MutableState keyFlow, MutableState countFlow, MutableState formatFlow, MutableState statusFlow, int type) {
        this.type = type;
        this.state = state;
        this.keyFlow = keyFlow;
        this.countFlow = countFlow;
        this.formatFlow = formatFlow;
        this.statusFlow = statusFlow;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object unit = Unit.INSTANCE;
        Object state = this.state;
        MutableState keyFlow = this.keyFlow;
        MutableState countFlow = this.countFlow;
        MutableState formatFlow = this.formatFlow;
        MutableState statusFlow = this.statusFlow;
        switch (i) {
            case 0:
                BatchActions.discardStaging(
                    (File) state,
                    keyFlow,
                    countFlow,
                    formatFlow,
                    statusFlow
                );
                return unit;
            default:
                String str = (String) state;
                // If keyFlow no longer holds this request id, no state is changed.
                if (Intrinsics.areEqual((String) keyFlow.getValue(), str)) {
                    CreateOperation currentOperation = BatchActions.currentOperation(countFlow);
                    CreateOperation createOperationCancelIfBuilding = ScanUtils.cancelIfBuilding(currentOperation, str);
                    // When cancelIfBuilding returns an equal operation, no state is written and no
                    // job is cancelled.
                    if (!Intrinsics.areEqual(createOperationCancelIfBuilding, currentOperation)) {
                        // A null result from cancelIfBuilding stores null in countFlow, not a key.
                        countFlow.setValue(createOperationCancelIfBuilding != null ? createOperationCancelIfBuilding.buildKey() : null);
                        formatFlow.setValue(null);
                        // statusFlow must hold a kotlinx Job or null; a null job is skipped.
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) statusFlow.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                }
                return unit;
        }
    }
}
