/*
 * Wraps a no-argument function with an integer mode and, when invoked, runs or forwards that
 * function according to the mode. Most modes call the wrapped function and return Unit.a. Mode 1
 * and any value outside 0 to 28 return Boolean.TRUE instead, and mode 21 returns the function's
 * own Boolean result. Mode 2 passes the function to ArchiveTextUtil.checkCancelled instead of
 * calling it. The mode is fixed at construction, so one instance always takes the same branch.
 */
package app.viewer4;

import app.document3.ArchiveTextUtil;
import kotlin.jvm.functions.Function0;
import kd.Unit;

public final class ActionWrapper2 implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default.
     */
    public final int mode;
    /**
     * Modes 3, 7, 8, 9, 10, 13 and 28 check this for null before calling it. The other modes that
     * call it (all except 2) dereference it directly and throw NullPointerException when it is
     * null.
     */
    public final Function0 action;

    public ActionWrapper2(int mode, Function0 noArgFunction) {
        this.mode = mode;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.a;
            case 1:
                this.action.invoke();
                return Boolean.TRUE;
            case 2:
                ArchiveTextUtil.checkCancelled(this.action);
                return Unit.a;
            case 3:
                Function0 function3 = this.action;
                // A null action is skipped here, and the call still returns Unit.a, the same
                // result as when the action runs.
                if (function3 != null) {
                    function3.invoke();
                }
                return Unit.a;
            case 4:
                this.action.invoke();
                return Unit.a;
            case 5:
                this.action.invoke();
                return Unit.a;
            case 6:
                this.action.invoke();
                return Unit.a;
            case 7:
                Function0 function7 = this.action;
                if (function7 != null) {
                    function7.invoke();
                }
                return Unit.a;
            case 8:
                Function0 function8 = this.action;
                if (function8 != null) {
                    function8.invoke();
                }
                return Unit.a;
            case 9:
                Function0 function9 = this.action;
                if (function9 != null) {
                    function9.invoke();
                }
                return Unit.a;
            case 10:
                Function0 function10 = this.action;
                if (function10 != null) {
                    function10.invoke();
                }
                return Unit.a;
            case 11:
                this.action.invoke();
                return Unit.a;
            case 12:
                this.action.invoke();
                return Unit.a;
            case 13:
                Function0 function13 = this.action;
                if (function13 != null) {
                    function13.invoke();
                }
                return Unit.a;
            case 14:
                this.action.invoke();
                return Unit.a;
            case 15:
                this.action.invoke();
                return Unit.a;
            case 16:
                this.action.invoke();
                return Unit.a;
            case 17:
                this.action.invoke();
                return Unit.a;
            case 18:
                this.action.invoke();
                return Unit.a;
            case 19:
                this.action.invoke();
                return Unit.a;
            case 20:
                this.action.invoke();
                return Unit.a;
            case 21:
                // The cast throws ClassCastException if the action returns anything but a Boolean,
                // and booleanValue() throws NullPointerException on a null result, so this mode
                // only ever returns a non-null Boolean.
                Boolean result = (Boolean)this.action.invoke();
                result.booleanValue();
                return result;
            case 22:
                this.action.invoke();
                return Unit.a;
            case 23:
                this.action.invoke();
                return Unit.a;
            case 24:
                this.action.invoke();
                return Unit.a;
            case 25:
                this.action.invoke();
                return Unit.a;
            case 26:
                this.action.invoke();
                return Unit.a;
            case 27:
                this.action.invoke();
                return Unit.a;
            case 28:
                Function0 function28 = this.action;
                if (function28 != null) {
                    function28.invoke();
                }
                return Unit.a;
            default:
                this.action.invoke();
                return Boolean.TRUE;
        }
    }
}
