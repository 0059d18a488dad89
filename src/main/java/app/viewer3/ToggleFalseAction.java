/*
 * Passes Boolean.FALSE to a LambdaDispatch callback each time invoke runs. Every kind branch makes
 * the same call, so the kind does not change the outcome, and invoke then returns kd.o_2.a.
 */
package app.viewer3;

public final class ToggleFalseAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LambdaDispatch callback;

    public ToggleFalseAction(LambdaDispatch callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(Boolean.FALSE);
                break;
            case 1:
                callback.invoke(Boolean.FALSE);
                break;
            case 2:
                callback.invoke(Boolean.FALSE);
                break;
            default:
                callback.invoke(Boolean.FALSE);
                break;
        }
        return kd.o_2.a;
    }
}
