/*
 * Captures everything one batch run needs: a prepare gate, a coroutine scope, ten Compose states,
 * the Android context, a launcher and an output directory. Each invoke passes them unchanged to
 * BatchActions.runBatch. The fields are final, so every invocation reads and writes the same state
 * objects, and whatever runBatch puts into the busy, progress, result or error states is seen by
 * any code reading those same states.
 */
package app.batch;

import android.content.Context;

import app.util3.BatchActions;
import app.viewer3.PrepareGate;

import java.io.File;

public final class BatchRunAction implements kotlin.jvm.functions.Function0 {
    public final PrepareGate prepareGate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState operationState;
    public final androidx.compose.runtime.MutableState pickModeState;
    public final androidx.compose.runtime.MutableState sourceSelectionState;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState namesState;
    public final androidx.compose.runtime.MutableState countsState;
    public final androidx.compose.runtime.MutableState progressState;
    public final Context context;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;
    public final d.r_2 launcher;
    public final androidx.compose.runtime.MutableState destinationState;
    public final File outputDir;

    public BatchRunAction(PrepareGate prepareGate, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState operationState, androidx.compose.runtime.MutableState pickModeState, androidx.compose.runtime.MutableState sourceSelectionState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState namesState, androidx.compose.runtime.MutableState countsState, androidx.compose.runtime.MutableState progressState, Context context, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState, d.r_2 launcher, androidx.compose.runtime.MutableState destinationState, File outputDir) {
        this.prepareGate = prepareGate;
        this.scope = scope;
        this.operationState = operationState;
        this.pickModeState = pickModeState;
        this.sourceSelectionState = sourceSelectionState;
        this.busyState = busyState;
        this.namesState = namesState;
        this.countsState = countsState;
        this.progressState = progressState;
        this.context = context;
        this.resultState = resultState;
        this.errorState = errorState;
        this.launcher = launcher;
        this.destinationState = destinationState;
        this.outputDir = outputDir;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState destinationState = this.destinationState;
        File outputDir = this.outputDir;
        // The arguments follow runBatch's parameter order, which is also the constructor's order.
        // Reordering either one without the other would hand the wrong state to a parameter of the
        // same type.
        BatchActions.runBatch(this.prepareGate, this.scope, this.operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.namesState, this.countsState, this.progressState, this.context, this.resultState, this.errorState, this.launcher, destinationState, outputDir);
        return kd.o_2.a;
    }
}
