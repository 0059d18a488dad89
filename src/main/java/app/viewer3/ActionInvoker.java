package app.viewer3;

import app.document3.Version;

/**
 * Zero-argument action that passes the stored item to the callback; all kinds behave alike and
 * return the unit value.
 */
public final class ActionInvoker implements zd.a_2 {
    public final int kind;
    public final zd.c_2 callback;
    public final Version item;

    public ActionInvoker(zd.c_2 callback, Version item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        int kindIdx = this.kind;

        switch (kindIdx) {
            case 0:
                this.callback.invoke(this.item);
                return kd.o_2.a;
            case 1:
                this.callback.invoke(this.item);
                return kd.o_2.a;
            default:
                this.callback.invoke(this.item);
                return kd.o_2.a;
        }
    }
}
