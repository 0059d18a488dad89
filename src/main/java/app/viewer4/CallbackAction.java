package app.viewer4;

import app.document3.RecompressResult;

public final class CallbackAction implements zd.a_2 {
    public final int variant;
    public final zd.c_2 callback;
    public final RecompressResult argument;

    public CallbackAction(zd.c_2 callback, RecompressResult argument, int i) {
        variant = i;
        this.callback = callback;
        this.argument = argument;
    }

    /**
     * Both branches make the same call, so variant does not change what runs.
     */
    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                callback.invoke(argument);
                break;
            default:
                callback.invoke(argument);
                break;
        }
        return kd.o_2.a;
    }
}
