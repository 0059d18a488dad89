/*
 * No-argument action that passes its stored string to a one-argument callback, but only when
 * `enabled` was true at construction.
 */
package app.browse;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 callback;
    public final String value;

    public StringCallbackAction(String value, kotlin.jvm.functions.Function1 callback, boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches act the same, so `kind` does not change the behavior; a disabled action
        // returns without calling the callback.
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.callback.invoke(this.value);
                }
                return ud.o_2.a;
            default:
                if (this.enabled) {
                    this.callback.invoke(this.value);
                }
                return ud.o_2.a;
        }
    }
}
