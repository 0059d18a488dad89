/*
 * A Function3 that only kind 0 feeds an argument to: the first one, passed as a Throwable to a
 * BorderConverter target. Any other kind calls release on a CancelTarget and ignores all three
 * arguments, and both kinds return kd.o_2.a.
 */
package app.coroutines;

import kotlin.jvm.functions.Function3;
import app.kotlin.internal.CancelTarget;
import app.ui.BorderConverter;

public final class DelegatingFunction3 implements Function3 {
    public final int kind;
    public final Object target;

    public DelegatingFunction3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ((BorderConverter) this.target).invoke((Throwable) obj);
                break;
            default:
                ((CancelTarget) this.target).release();
                break;
        }
        return kd.o_2.a;
    }
}
