/*
 * Coroutine body that turns off a UI state's loading flag once the document editor reports a
 * selection. invoke builds a fresh instance through create and runs invokeSuspend on it straight
 * away with Unit, so all the work happens in one synchronous step with no suspension point. Both
 * kind values run the same code. kind is only carried from an instance to the copies made from it.
 */
package app.viewer;

import document.render.DocumentEditor;
import app.viewer3.UiState;

public final class ClearLoadingFlagSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * May be null; invokeSuspend then leaves every flag untouched.
     */
    public final UiState $loadingState;
    public final DocumentEditor $this_awaitSuspended;
    /**
     * Picks the branch in invoke, create and invokeSuspend. create keeps 0 as 0 and turns any
     * other value into 1.
     */
    public final int kind;

    public ClearLoadingFlagSuspend(DocumentEditor documentEditor, UiState uiState, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$this_awaitSuspended = documentEditor;
        this.$loadingState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each call runs on a new copy that holds the same editor and state, so runs share
                // nothing else.
                ClearLoadingFlagSuspend clearLoadingFlagSuspend = (ClearLoadingFlagSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = ud.o_2.a;
                clearLoadingFlagSuspend.invokeSuspend(unit);
                return unit;
            default:
                ClearLoadingFlagSuspend clearLoadingFlagSuspend2 = (ClearLoadingFlagSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = ud.o_2.a;
                clearLoadingFlagSuspend2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ClearLoadingFlagSuspend(this.$this_awaitSuspended, this.$loadingState, continuation, 0);
            default:
                return new ClearLoadingFlagSuspend(this.$this_awaitSuspended, this.$loadingState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                // Both the selection and the UI state must be non-null before the flag is cleared;
                // otherwise the call only returns Unit.
                if (this.$this_awaitSuspended.getSelection() != null) {
                    UiState uiState = this.$loadingState;
                    if (uiState != null) {
                        uiState.loading.setValue(Boolean.FALSE);
                    }
                }
                return ud.o_2.a;
            default:
                o7.s_2.O(obj);
                if (this.$this_awaitSuspended.getSelection() != null) {
                    UiState uiState2 = this.$loadingState;
                    if (uiState2 != null) {
                        uiState2.loading.setValue(Boolean.FALSE);
                    }
                }
                return ud.o_2.a;
        }
    }
}
