/*
 * Wraps one Dispatchers value so that Compose can later call HomeScreenKt.InspectPanel with it.
 * The variant comes from the third constructor argument, and the second argument is not stored.
 */
package app.ui5;

public final class ComposableDelegateLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Dispatchers dispatchers;

    public ComposableDelegateLambda(Dispatchers dispatchers, int i, int i2) {
        this.variant = i2;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same InspectPanel call, so the variant does not change the
        // result. obj2 must still be an Integer, or the cast throws.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iT = f1.t_2.T(1);
                HomeScreenKt.InspectPanel((Dispatchers) this.dispatchers, composer, iT);
                break;
            default:
                ((Integer) obj2).getClass();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iT2 = f1.t_2.T(1);
                HomeScreenKt.InspectPanel((Dispatchers) this.dispatchers, composer2, iT2);
                break;
        }
        return kd.o_2.a;
    }
}
