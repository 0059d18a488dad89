/*
 * A two-argument callback that takes two Float values, writes them through i() into the j and k
 * fields of state.a, and stores the first one in target.g. Both kind values run the same steps and
 * return ud.o_2.a.
 */
package app.ui;

import c1.n_2;
import c1.o_2;
import kotlin.jvm.functions.Function2;
import le.t_2;

public final class FloatPairSetter implements kotlin.jvm.functions.Function2 {
    public final n_2 state;
    public final t_2 target;
    public final int kind;

    public FloatPairSetter(n_2 s, t_2 t, int k) { kind = k; state = s; target = t; }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                // The casts and unboxing throw if either argument is null or is not a Float.
                float x = (Float) arg0;
                float y = (Float) arg1;
                o_2 dragState = state.a;
                dragState.j.i(x);
                dragState.k.i(y);
                // Only the first value is mirrored into target.g; the second goes to state.a.k
                // alone.
                target.g = x;
                return ud.o_2.a;
            }
            default: {
                float a = (Float) arg0;
                float b = (Float) arg1;
                o_2 dragState = state.a;
                dragState.j.i(a);
                dragState.k.i(b);
                target.g = a;
                return ud.o_2.a;
            }
        }
    }
}
