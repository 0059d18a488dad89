package app.batch;

import android.content.Context;

import app.util3.BatchActions;
import app.viewer3.PrepareGate;

import java.io.File;

/**
 * Click action that forwards its captured states, launcher and output directory to
 * BatchActions.runBatch. It keeps no state of its own.
 */
public final class BatchRunAction implements kotlin.jvm.functions.Function0 {
    public final PrepareGate prepareGate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 operationState;
    public final f1.h1_2 pickModeState;
    public final f1.h1_2 sourceSelectionState;
    public final f1.h1_2 busyState;
    public final f1.h1_2 namesState;
    public final f1.h1_2 countsState;
    public final f1.h1_2 progressState;
    public final Context context;
    public final f1.h1_2 resultState;
    public final f1.h1_2 errorState;
    public final d.r_2 launcher;
    public final f1.h1_2 destinationState;
    public final File outputDir;

    public BatchRunAction(PrepareGate prepareGate, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 operationState, f1.h1_2 pickModeState, f1.h1_2 sourceSelectionState, f1.h1_2 busyState, f1.h1_2 namesState, f1.h1_2 countsState, f1.h1_2 progressState, Context context, f1.h1_2 resultState, f1.h1_2 errorState, d.r_2 launcher, f1.h1_2 destinationState, File outputDir) {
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
        f1.h1_2 destinationState = this.destinationState;
        File outputDir = this.outputDir;
        // Every click calls runBatch again with the same references. Any guard against repeated
        // runs must come from the states passed in.
        BatchActions.runBatch(this.prepareGate, this.scope, this.operationState, this.pickModeState, this.sourceSelectionState, this.busyState, this.namesState, this.countsState, this.progressState, this.context, this.resultState, this.errorState, this.launcher, destinationState, outputDir);
        return kd.o_2.a;
    }
}
