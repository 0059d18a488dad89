/*
 * Deferred callback that, when invoked, passes its stored charset to the stored one-argument
 * function and returns a shared constant.
 */
package app.viewer4;

import java.nio.charset.Charset;

public final class CharsetAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Charset charset;
    public final kotlin.jvm.functions.Function1 action;

    public CharsetAction(int mode, Charset charset, kotlin.jvm.functions.Function1 action) {
        this.mode = mode;
        this.charset = charset;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of mode does not change the result.
        switch (mode) {
            case 0: {
                action.invoke(charset);
                break;
            }
            default: {
                action.invoke(charset);
                break;
            }
        }
        return kd.o_2.a;
    }

}
