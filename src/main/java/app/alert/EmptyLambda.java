/*
 * No-argument callback that does nothing: invoke returns null for every kind, and the two shared
 * instances of kind 0 and kind 1 serve as ready-made no-op defaults.
 */
package app.alert;

public final class EmptyLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public static final EmptyLambda EmptyAction = new EmptyLambda(0);
    public static final EmptyLambda EmptyCallback = new EmptyLambda(1);

    public EmptyLambda(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        return null;
    }
}
