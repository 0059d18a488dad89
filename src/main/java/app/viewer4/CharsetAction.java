package app.viewer4;

import java.nio.charset.Charset;

public final class CharsetAction implements zd.a_2 {
    public final int mode;
    public final Charset charset;
    public final zd.c_2 action;

    public CharsetAction(int mode, Charset charset, zd.c_2 action) {
        this.mode = mode;
        this.charset = charset;
        this.action = action;
    }

    /**
     * Both branches pass the same charset to the action, so mode has no effect here. Returns
     * kd.o_2.a.
     */
    @Override
    public final Object a() {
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
