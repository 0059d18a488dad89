/*
 * A no-argument action that calls a stored one-argument callback with a stored argument and then
 * returns ud.o_2.a.
 */
package app.viewer;

public final class InvokeCallbackAction implements kotlin.jvm.functions.Function0 {
    /**
     * Switched on in invoke, but every case, default included, makes the identical callback call,
     * so any int value behaves the same.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object argument;

    public InvokeCallbackAction(kotlin.jvm.functions.Function1 callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The callback's own return value is discarded; invoke returns the shared
                    // value after the switch.
                    this.callback.invoke(this.argument);
                    break;
                }
            case 1:
                {
                    this.callback.invoke(this.argument);
                    break;
                }
            case 2:
                {
                    this.callback.invoke(this.argument);
                    break;
                }
            case 3:
                {
                    this.callback.invoke(this.argument);
                    break;
                }
            case 4:
                {
                    this.callback.invoke(this.argument);
                    break;
                }
            default:
                {
                    this.callback.invoke(this.argument);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
