/*
 * Runs one of two actions on a sheet state, chosen by which constructor built the instance. Mode 0
 * asks sheetState.d.d whether b1.l8_2.Hidden is accepted. If so, it passes a b1.q5_2 task to
 * we.z_2.w with the scope and registers b1.o5_2 with onDismiss on the result. Mode 1 reads the
 * current value of sheetState.d.g and either calls onDismiss directly or passes a b1.q5_2 task
 * whose mode is picked by the ordinal.
 */
package app.ui;

public final class StateChangeAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final b1.k8_2 sheetState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Argument order alone selects the mode: (sheetState, onDismiss, scope) gives classId 1 and
     * (sheetState, scope, onDismiss) gives classId 0, so swapping the last two arguments changes
     * behaviour.
     */
    public StateChangeAction(b1.k8_2 sheetState, kotlin.jvm.functions.Function0 onDismiss, kotlinx.coroutines.CoroutineScope scope) {
        classId = 1;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    public StateChangeAction(b1.k8_2 sheetState, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onDismiss) {
        classId = 0;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    b1.k8_2 sheetState = this.sheetState;
                    // When this check returns false nothing is scheduled and onDismiss is never
                    // reached.
                    if ((Boolean) sheetState.d.d.invoke(b1.l8_2.Hidden)) {
                        b1.q5_2 hideTask = new b1.q5_2(sheetState, null, 3);
                        // onDismiss is not called here directly; it goes to b1.o5_2 together with
                        // sheetState and is attached through v on the value we.z_2.w returns.
                        we.z_2.w(this.scope, null, null, hideTask, 3).v(new b1.o5_2(sheetState, onDismiss, 0));
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    b1.k8_2 sheetState = this.sheetState;
                    int ordinal = ((b1.l8_2) sheetState.d.g.getValue()).ordinal();
                    // Ordinal 1 calls onDismiss at once without touching the scope. Ordinal 2
                    // passes q5_2 mode 4, and every other ordinal passes mode 5.
                    if (ordinal != 1) {
                        kotlinx.coroutines.CoroutineScope scope = this.scope;
                        if (ordinal != 2) {
                            we.z_2.w(scope, null, null, new b1.q5_2(sheetState, null, 5), 3);
                        } else {
                            we.z_2.w(scope, null, null, new b1.q5_2(sheetState, null, 4), 3);
                        }
                    } else {
                        onDismiss.invoke();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
