/*
 * Wraps a confirm callback for a dialog result. Whatever kind it was built with, invoke writes
 * false into openState and then runs onConfirm only for a true result.
 */
package app.viewer;

public final class DismissThenAction implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses a switch branch, but every branch, default included, performs identical steps, so
     * any int behaves the same.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final androidx.compose.runtime.MutableState openState;

    public DismissThenAction(kotlin.jvm.functions.Function0 onConfirm, androidx.compose.runtime.MutableState openState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.openState = openState;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // A null or non-Boolean value throws during unboxing, before openState is touched, so the
        // dialog then stays open.
        boolean confirmed = (Boolean) value;
        // Close first, then run the action only when it was confirmed
        switch (kind) {
            case 0:
                {
                    Boolean closed = Boolean.FALSE;
                    // Closing before the callback has two effects. A callback that opens the state
                    // again leaves it open. A callback that throws still leaves the dialog closed.
                    openState.setValue(closed);
                    if (confirmed) {
                        onConfirm.invoke();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    Boolean closed = Boolean.FALSE;
                    openState.setValue(closed);
                    if (confirmed) {
                        onConfirm.invoke();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    Boolean closed = Boolean.FALSE;
                    openState.setValue(closed);
                    if (confirmed) {
                        onConfirm.invoke();
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    Boolean closed = Boolean.FALSE;
                    openState.setValue(closed);
                    if (confirmed) {
                        onConfirm.invoke();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    Boolean closed = Boolean.FALSE;
                    openState.setValue(closed);
                    if (confirmed) {
                        onConfirm.invoke();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
