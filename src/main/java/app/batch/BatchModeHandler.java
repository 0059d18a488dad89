/*
 * Three-argument callback that starts a batch run: it takes a ConvertMode and two Boolean flags
 * and hands them, together with twenty-one captured values, to BatchActions.startBatch. The
 * constructor only stores those values and nothing is read until invoke runs, so startBatch
 * receives the same MutableState objects on every call and sees whatever they hold at that moment.
 * The callback itself keeps no state between calls and produces no value of its own.
 */
package app.batch;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.opener.ReopenViewModel;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;

public final class BatchModeHandler implements Function3 {

    /**
     * Constructor parameters and fields share one order, which is also the order of the first
     * twenty-one arguments to startBatch.
     */
    public final androidx.compose.runtime.MutableState inputsState;
    public final androidx.compose.runtime.MutableState skipState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState pausedState;
    public final androidx.compose.runtime.MutableState cancelState;
    public final Context context;
    public final androidx.compose.runtime.MutableState destinationState;
    public final String sourceFolder;
    public final Function1 stageHandler;
    public final ActionRunner batchRunner;
    public final PrepareGate stageRunner;
    public final ReopenViewModel store;
    public final androidx.compose.runtime.MutableState lastState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState hashState;
    /**
     * scope is only handed on to startBatch; this class starts no coroutine itself.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState flagState;

    /**
     * Stores each argument in the field of the same name, without checks or conversion.
     */
    public BatchModeHandler(androidx.compose.runtime.MutableState inputsState, androidx.compose.runtime.MutableState skipState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState countState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState pausedState, androidx.compose.runtime.MutableState cancelState, Context context, androidx.compose.runtime.MutableState destinationState, String sourceFolder, Function1 stageHandler, ActionRunner batchRunner, PrepareGate stageRunner, ReopenViewModel store, androidx.compose.runtime.MutableState lastState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState hashState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState flagState) {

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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // mode must be a ConvertMode; any other type fails this cast with ClassCastException.
        ConvertMode mode = (ConvertMode) obj;
        // Unboxing casts: a null or non-Boolean second or third argument throws before startBatch
        // is reached.
        boolean flag1 = (Boolean) obj2;
        boolean flag2 = (Boolean) obj3;

        ae.l_2.g(mode, "mode");

        // Many of these arguments share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles;
        // the order must match startBatch exactly. This entry point always passes false as the
        // last argument.
        BatchActions.startBatch(inputsState, skipState, progressState, countState, errorState, modeState, resultState, pausedState, cancelState, context, destinationState, sourceFolder, stageHandler, batchRunner, stageRunner, store, lastState, sizeState, hashState, scope, flagState, mode, flag1, flag2, false);

        kotlin.Unit unit = kd.o_2.a;
        // Whatever startBatch returns is ignored; invoke always returns kotlin.Unit.
        return unit;
    }
}
