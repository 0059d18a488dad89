/*
 * Runs a wrapped action or skips it, based on a boolean flag and a mode code both fixed at
 * construction, and always returns Unit whatever the action returns. The mode sets which way the
 * test goes: some codes run the action only when the flag is false, the rest only when it is true.
 * One class serves many guarded callbacks of this shape, told apart only by their mode.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class GuardedInvoker implements Function0 {
    /**
     * Read on every invoke; whether true or false lets the action run depends on mode, since codes
     * 0, 1, 12 to 14 and 17 to 24 run it when false and all others when true.
     */
    public final boolean skipWhenFalse;
    /**
     * Invoked at most once per call, and its result is discarded.
     */
    public final Function0 action;
    // Selects which of the merged lambdas this instance runs.
    public final int mode;

    /**
     * mode is not range-checked; any code outside 0 to 27, negatives included, falls to the
     * default branch, which runs the action when the flag is true.
     */
    public GuardedInvoker(boolean skipWhenFalse, Function0 action, int mode) {
        this.mode = mode;
        this.skipWhenFalse = skipWhenFalse;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case has one of two identical bodies, so changing a case's polarity affects only
        // callbacks built with that code; callers' codes must stay in step with this table.
        switch (mode) {
            case 0:
                // Modes 0 and 1 run the action only when the flag is false.
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Modes 2 through 11 run the action only when the flag is true.
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 11:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                // Modes 12 to 14 switch back to running when the flag is false.
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                // Modes 15 and 16 run when the flag is true.
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                // Modes 17 through 24 run when the flag is false.
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 20:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 21:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 24:
                if (!skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 25:
                // Modes 25 to 27 run when the flag is true, the same as the default branch.
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 26:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (skipWhenFalse) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
