package app.ui5;

/**
 * Both variants call InspectPanel the same way, so the variant only tells instances apart.
 */
public final class ComposableDelegateLambda implements zd.e_2 {
    public final int variant;
    public final Dispatchers dispatchers;

    /**
     * The second int sets the variant. The first int is not stored.
     */
    public ComposableDelegateLambda(Dispatchers dispatchers, int i, int i2) {
        this.variant = i2;
        this.dispatchers = dispatchers;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                f1.l0_2 composer = (f1.l0_2) obj;
                int iT = f1.t_2.T(1);
                HomeScreenKt.InspectPanel((Dispatchers) this.dispatchers, composer, iT);
                break;
            default:
                ((Integer) obj2).getClass();
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int iT2 = f1.t_2.T(1);
                HomeScreenKt.InspectPanel((Dispatchers) this.dispatchers, composer2, iT2);
                break;
        }
        return kd.o_2.a;
    }
}
