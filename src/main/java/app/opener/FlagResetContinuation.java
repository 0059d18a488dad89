/*
 * A suspend lambda that resolves a pending CompletableDeferred held in actionState with true, but
 * only while flagState holds true. invoke builds a fresh instance through create, carrying both
 * states and the mode, then runs invokeSuspend once with the Unit value, so the body never
 * suspends. Both mode values behave the same in every method; the mode is only carried into the
 * copy made by create.
 */
package app.opener;

import app.common.ResultUtils;

public final class FlagResetContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState actionState;
    public final int mode;

    public FlagResetContinuation(androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState actionState, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.flagState = flagState;
        this.actionState = actionState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (mode) {
            case 0: {
                FlagResetContinuation created = (FlagResetContinuation) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                created.invokeSuspend(unit);
                return unit;
            }
            default: {
                FlagResetContinuation created = (FlagResetContinuation) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                created.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The copy keeps the same two states and mode and binds the given continuation, so each
        // run works on its own instance.
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.actionState;
                return new FlagResetContinuation(this.flagState, mutableState, continuation, 0);
            }
            default: {
                androidx.compose.runtime.MutableState mutableState = this.actionState;
                return new FlagResetContinuation(this.flagState, mutableState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Rethrows if the result passed in carries a failure, before any state is read.
                ResultUtils.throwOnFailure(result);
                // flagState must hold a non-null Boolean. While it is false nothing changes and
                // the deferred stays pending.
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    androidx.compose.runtime.MutableState mutableState = this.actionState;
                    // The stored value must be a CompletableDeferred, or the cast before complete
                    // throws. An empty slot means nothing is pending and the run does nothing.
                    kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) mutableState.getValue();
                    if (deferred != null) {
                        // The slot is cleared before complete is called, so code resumed by the
                        // completion finds actionState empty, and a later run has nothing to
                        // complete.
                        mutableState.setValue(null);
                        Boolean bool = Boolean.TRUE;
                        ((kotlinx.coroutines.CompletableDeferred) deferred).complete(bool);
                    }
                }
                return kd.o_2.a;
            default:
                // Same steps as mode 0.
                ResultUtils.throwOnFailure(result);
                if (((Boolean) this.flagState.getValue()).booleanValue()) {
                    androidx.compose.runtime.MutableState mutableState = this.actionState;
                    kotlinx.coroutines.Deferred deferred = (kotlinx.coroutines.Deferred) mutableState.getValue();
                    if (deferred != null) {
                        mutableState.setValue(null);
                        Boolean bool = Boolean.TRUE;
                        ((kotlinx.coroutines.CompletableDeferred) deferred).complete(bool);
                    }
                }
                return kd.o_2.a;
        }
    }
}
