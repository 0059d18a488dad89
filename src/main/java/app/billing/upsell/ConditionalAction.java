/*
 * Wraps a stored action so that calling it runs the action only when a boolean fixed at
 * construction matches the polarity chosen by kind. invoke switches on kind: some kinds run the
 * action when the condition is true and the rest when it is false. Every branch returns the shared
 * Unit instance, whatever the action returned. Because both fields are final, a given instance
 * always behaves the same way, running the action on every call or on none.
 */
package app.billing.upsell;

import kotlin.jvm.functions.Function0;

import app.core.UnitValue;

public final class ConditionalAction implements Function0 {
    /**
     * Chooses the polarity. Kinds 0, 1, 2, 4, 5, 8 to 17 and 19 run the action when condition is
     * true. Kinds 3, 6, 7, 18 and 20 to 28, plus any other value through the default branch, run
     * it when condition is false.
     */
    public final int kind;
    /**
     * Captured once at construction, so invoke never sees later changes to whatever it was
     * computed from.
     */
    public final boolean condition;
    /**
     * Called with no arguments at most once per invoke, and its result is discarded.
     */
    public final Function0 action;

    /**
     * Argument order is condition, action, kind. The kind must come from the lists above to get
     * the intended polarity.
     */
    public ConditionalAction(boolean z, Function0 function, int i) {
        this.kind = i;
        this.condition = z;
        this.action = function;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Cases that share a test are kept as separate labels. They can be merged without
            // changing behaviour as long as each kind keeps its polarity.
            case 0:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 2:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 3:
                // First negated case: the action runs only when condition is false.
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 4:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 5:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 6:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 7:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 8:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 9:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 10:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 11:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 12:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 13:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 14:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 15:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 16:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 17:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 18:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 19:
                if (this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 20:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 21:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 22:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 23:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 24:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 25:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 26:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 27:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 28:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            // Covers 29 and above as well as negative kinds, all with the negated test.
            default:
                if (!this.condition) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
