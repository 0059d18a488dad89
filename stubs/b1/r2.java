package b1;

import kotlin.jvm.functions.Function0;

/**
 * A material3 lambda under a shrunk name, used as a CustomAccessibilityAction's action: kind 1 runs the given action and
 * reports it handled (true).
 */
public final class r2 implements Function0 {
    public final int kind;
    public final Function0 action;

    public r2(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return Boolean.TRUE;
    }
}
