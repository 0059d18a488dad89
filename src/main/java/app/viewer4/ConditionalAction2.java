package app.viewer4;

/**
 * Runs action with flagA and flagB only when enabledA and enabledB are both true. In every other
 * case it completes with unit and no effect.
 */
public final class ConditionalAction2 extends rd.i_2 implements zd.e_2 {
    public final boolean enabledA;
    public final boolean enabledB;
    public final zd.e_2 action;
    public final boolean flagA;
    public final boolean flagB;

    public ConditionalAction2(boolean enabledA, boolean enabledB, zd.e_2 action, boolean flagA, boolean flagB, pd.c_2 continuation) {
        super(2, continuation);
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.action = action;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        ConditionalAction2 lambda = (ConditionalAction2) r((ke.x_2) scope, (pd.c_2) continuation);
        kd.o_2 unit = kd.o_2.a;
        lambda.t(unit);
        return unit;
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 continuation) {
        // Each continuation gets a fresh instance carrying the same five captured values, and none
        // of the fields is ever reassigned.
        return new ConditionalAction2(this.enabledA, this.enabledB, this.action, this.flagA, this.flagB, continuation);
    }

    @Override
    public final Object t(Object result) {
        w7.u_2.u0(result);
        if (this.enabledA && this.enabledB) {
            this.action.n(Boolean.valueOf(this.flagA), Boolean.valueOf(this.flagB));
        }
        return kd.o_2.a;
    }
}
