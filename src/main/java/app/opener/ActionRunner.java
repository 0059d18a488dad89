/*
 * Runs a stored no-argument function as a Runnable, and the kind fixed at construction decides
 * whether a failure propagates or is handled.
 */
package app.opener;

import app.util.ResultUtils;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Runnable {
    public final int kind;

    public ActionRunner(int primitiveKind, Function0 noArgFunction) {
        this.kind = primitiveKind;
        this.action = noArgFunction;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            // Any kind outside 0 to 4 invokes the function inside a try block, so a Throwable goes
            // to ResultUtils.handleThrowable instead of leaving run; kinds 0 to 4 let it reach the
            // caller.
            default:
                Function0 noArgFunction = action;
                try {
                    noArgFunction.invoke();
                } catch (Throwable th) {
                    ResultUtils.handleThrowable(th);
                }
        }
    }

    public final Function0 action;
}
