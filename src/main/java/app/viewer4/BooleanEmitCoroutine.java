/*
 * Recomputes a single dirty flag for an editor and hands it to onDirtyChange, as a Kotlin suspend
 * lambda that finishes without suspending. invoke builds a fresh copy through create and runs that
 * copy's invokeSuspend with Unit, so each call starts from the captured state. variant selects the
 * editor kind: 0 reads a WpsEditTarget and compares against its method field, while any other
 * value reads a PptxEditTarget and compares against initialText. The remaining inputs are shared
 * by both kinds.
 */
package app.viewer4;

public final class BooleanEmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Copied into each instance built by create; 0 selects the WpsEditTarget branch and every
     * other value selects the PptxEditTarget branch.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function1 onDirtyChange;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.MutableState editTargetState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState modifiedState;
    public final androidx.compose.runtime.MutableState extraDirtyState;

    public BooleanEmitCoroutine(kotlin.jvm.functions.Function1 onDirtyChange, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState editTargetState,
            androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState modifiedState, androidx.compose.runtime.MutableState extraDirtyState, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.onDirtyChange = onDirtyChange;
        this.pendingEdits = pendingEdits;
        this.editTargetState = editTargetState;
        this.textState = textState;
        this.modifiedState = modifiedState;
        this.extraDirtyState = extraDirtyState;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o1;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (variant) {
            case 0:
                {
                    // Both cases do the same thing here; the behaviour that differs by variant
                    // lives in invokeSuspend, which is reached through the copy.
                    BooleanEmitCoroutine coroutine = (BooleanEmitCoroutine) create(scope, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    BooleanEmitCoroutine coroutine = (BooleanEmitCoroutine) create(scope, continuation);
                    kotlin.Unit unit = kd.o_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o1, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.MutableState extraDirtyState = this.extraDirtyState;
                    // Every captured state object is passed through unchanged and only the
                    // continuation is replaced, so the copy observes the same live state holders.
                    return new BooleanEmitCoroutine(onDirtyChange, pendingEdits, editTargetState, textState,
                            modifiedState, extraDirtyState, continuation, 0);
                }
            default:
                {
                    androidx.compose.runtime.MutableState extraDirtyState = this.extraDirtyState;
                    return new BooleanEmitCoroutine(onDirtyChange, pendingEdits, editTargetState, textState,
                            modifiedState, extraDirtyState, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        switch (variant) {
            case 0:
                {
                    w7.u_2.u0(o1);
                    WpsEditTarget target = (WpsEditTarget) editTargetState.getValue();
                    // A null target short-circuits to 0, so no text is read when nothing is being
                    // edited; otherwise textChanged is 1 when ae.l_2.c returns false for the text
                    // of l3.y_2.annotated over textState's value and target.method.
                    int textChanged = target != null
                            && !ae.l_2.c(l3.y_2.annotated(textState.getValue()).getText(), target.method) ? 1 : 0;
                    // Any one source makes the result true. The casts unbox the state values, so
                    // modifiedState or extraDirtyState holding null would throw
                    // NullPointerException. Example: with pendingEdits empty, modifiedState false
                    // and a null target, dirty equals extraDirtyState.
                    Boolean dirty = !pendingEdits.isEmpty() || (Boolean) modifiedState.getValue() || textChanged != 0
                            || (Boolean) extraDirtyState.getValue();
                    // Called on every run, even when the value matches the previous report.
                    onDirtyChange.invoke(dirty);
                    return kd.o_2.a;
                }
            default:
                {
                    w7.u_2.u0(o1);
                    PptxEditTarget target = (PptxEditTarget) editTargetState.getValue();
                    // Same rule as variant 0, but the text is compared against the
                    // PptxEditTarget's initialText.
                    int textChanged = target != null
                            && !ae.l_2.c(l3.y_2.annotated(textState.getValue()).getText(), target.initialText) ? 1 : 0;
                    Boolean dirty = !pendingEdits.isEmpty() || (Boolean) modifiedState.getValue() || textChanged != 0
                            || (Boolean) extraDirtyState.getValue();
                    onDirtyChange.invoke(dirty);
                    return kd.o_2.a;
                }
        }
    }
}
