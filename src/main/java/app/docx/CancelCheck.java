/*
 * Decides whether work should go on by calling the wrapped SwitchedUnitAction: a false result
 * throws CancellationException, and a true result returns kd.o_2.a. The kind field picks a switch
 * branch, and every branch runs the same check.
 */
package app.docx;

import app.browse.SwitchedUnitAction;
import java.util.concurrent.CancellationException;

public final class CancelCheck implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SwitchedUnitAction $isActive;

    public CancelCheck(SwitchedUnitAction switchedUnitAction, int kind) {
        this.kind = kind;
        this.$isActive = switchedUnitAction;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SwitchedUnitAction switchedUnitAction = this.$isActive;
        switch (kind) {
            case 0:
                // The result of invoke is cast to Boolean, so an action that returns anything else
                // fails with ClassCastException before any cancellation is raised.
                if (!((Boolean) switchedUnitAction.invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
            default:
                if (!((Boolean) switchedUnitAction.invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
        }
    }
}
