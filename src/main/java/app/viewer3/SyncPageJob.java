/*
 * Coroutine body that brings a Boolean selection state into line with the document's ready state.
 * When disabled, variant 0 passes the state to SaveFlow.setSelected with false, while variant 1
 * writes false directly. When enabled and currently selected, a save error sets the state false; a
 * document with no unsaved changes also sets it false and then calls exitEditMode in variant 0
 * (only in edit mode) or resetSelection in variant 1. create makes a fresh copy with the same
 * variant, and invoke runs that copy's invokeSuspend at once.
 */
package app.viewer3;

public final class SyncPageJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the behaviour: 0 picks the first branch, and any other value acts as variant 1,
     * which create also copies as 1.
     */
    public final int variant;
    public final boolean enabled;
    public final ReadyState2 readyState;
    public final ViewerViewModel source;
    public final androidx.compose.runtime.MutableState selectedState;

    public SyncPageJob(boolean enabled, ReadyState2 readyState, ViewerViewModel source, androidx.compose.runtime.MutableState selectedState, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.enabled = enabled;
        this.readyState = readyState;
        this.source = source;
        this.selectedState = selectedState;
    }

    /**
     * Both cases do the same thing. A new instance bound to the given continuation runs
     * invokeSuspend immediately, and Unit is returned whatever that call returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.variant) {
            case 0: {
                SyncPageJob syncPageJob = (SyncPageJob) create(obj, continuation);
                kotlin.Unit unit = kd.o_2.a;
                syncPageJob.invokeSuspend(unit);
                return unit;
            }
            default: {
                SyncPageJob syncPageJob2 = (SyncPageJob) create(obj, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                syncPageJob2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SyncPageJob(this.enabled, this.readyState, this.source, this.selectedState, continuation, 0);
            default:
                return new SyncPageJob(this.enabled, this.readyState, this.source, this.selectedState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Nothing is done unless the job is disabled, or it is enabled with the state
                // currently true and a non-null readyState; a false selection is left alone.
                w7.u_2.u0(obj);
                if (!this.enabled) {
                    SaveFlow.setSelected(this.selectedState, false);
                } else if (((Boolean) this.selectedState.getValue()).booleanValue()) {
                    ReadyState2 readyState2 = this.readyState;
                    if (readyState2 != null) {
                        if (readyState2.saveError != null) {
                            this.selectedState.setValue(Boolean.FALSE);
                        } else if (!readyState2.isDirty) {
                            this.selectedState.setValue(Boolean.FALSE);
                            if (readyState2.editMode) {
                                this.source.exitEditMode();
                            }
                        }
                    }
                }
                return kd.o_2.a;
            default:
                w7.u_2.u0(obj);
                if (!this.enabled) {
                    this.selectedState.setValue(false);
                } else if (((Boolean) this.selectedState.getValue()).booleanValue()) {
                    ReadyState2 readyState22 = this.readyState;
                    if (readyState22 != null) {
                        if (readyState22.saveError != null) {
                            this.selectedState.setValue(Boolean.FALSE);
                        } else if (!readyState22.isDirty && !readyState22.saving && !readyState22.checkingSourceVersion) {
                            this.selectedState.setValue(Boolean.FALSE);
                            this.source.resetSelection();
                        }
                    }
                }
                return kd.o_2.a;
        }
    }
}
