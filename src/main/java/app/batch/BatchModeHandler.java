package app.batch;

import android.content.Context;

import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;

/**
 * Adapts a three-argument callback of mode, flag1 and flag2 to BatchActions.startBatch, forwarding
 * every captured state unchanged.
 */
public final class BatchModeHandler implements ThreeArgFunction {

    public final f1.h1_2 inputsState;
    public final f1.h1_2 skipState;
    public final f1.h1_2 progressState;
    public final f1.h1_2 countState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 modeState;
    public final f1.h1_2 resultState;
    public final f1.h1_2 pausedState;
    public final f1.h1_2 cancelState;
    public final Context context;
    public final f1.h1_2 destinationState;
    public final String sourceFolder;
    public final OneArgFunction stageHandler;
    public final ActionRunner batchRunner;
    public final PrepareGate stageRunner;
    public final ReopenViewModel store;
    public final f1.h1_2 lastState;
    public final f1.h1_2 sizeState;
    public final f1.h1_2 hashState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 flagState;

    public BatchModeHandler(f1.h1_2 inputsState, f1.h1_2 skipState, f1.h1_2 progressState, f1.h1_2 countState, f1.h1_2 errorState, f1.h1_2 modeState, f1.h1_2 resultState, f1.h1_2 pausedState, f1.h1_2 cancelState, Context context, f1.h1_2 destinationState, String sourceFolder, OneArgFunction stageHandler, ActionRunner batchRunner, PrepareGate stageRunner, ReopenViewModel store, f1.h1_2 lastState, f1.h1_2 sizeState, f1.h1_2 hashState, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 flagState) {

        this.inputsState = inputsState;
        this.skipState = skipState;
        this.progressState = progressState;
        this.countState = countState;
        this.errorState = errorState;
        this.modeState = modeState;
        this.resultState = resultState;
        this.pausedState = pausedState;
        this.cancelState = cancelState;
        this.context = context;
        this.destinationState = destinationState;
        this.sourceFolder = sourceFolder;
        this.stageHandler = stageHandler;
        this.batchRunner = batchRunner;
        this.stageRunner = stageRunner;
        this.store = store;
        this.lastState = lastState;
        this.sizeState = sizeState;
        this.hashState = hashState;
        this.scope = scope;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        ConvertMode mode = (ConvertMode) obj;
        // Unboxing throws NullPointerException if the second or third argument is null, before
        // startBatch runs.
        boolean flag1 = (Boolean) obj2;
        boolean flag2 = (Boolean) obj3;

        // mode is checked non-null before anything starts.
        ae.l_2.g(mode, "mode");

        // Many of these arguments share the type f1.h1_2, so swapping two of them still compiles;
        // the order must match startBatch exactly. This entry point always passes false as the
        // last argument.
        BatchActions.startBatch(inputsState, skipState, progressState, countState, errorState, modeState, resultState, pausedState, cancelState, context, destinationState, sourceFolder, stageHandler, batchRunner, stageRunner, store, lastState, sizeState, hashState, scope, flagState, mode, flag1, flag2, false);

        kotlin.Unit unit = kd.o_2.a;
        return unit;
    }
}
