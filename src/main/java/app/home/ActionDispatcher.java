package app.home;

import app.viewer3.CacheUtils;

public final class ActionDispatcher implements ke.e_2 {
    public final int variant;
    public final ke.a_2 action;
    public final v1.r_2 state;

    /**
     * Only i2 is kept, as the variant. The int i is not stored.
     */
    public ActionDispatcher(ke.a_2 function0, v1.r_2 modifier, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.state = modifier;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // In every branch obj2 must be an Integer or the cast throws, though its value is unused.
        // obj must be an f1.i0_2.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                CardComponents.actionCard(this.action, this.state, (f1.i0_2) obj, f1.r_2.T(1));
                return ud.o_2.a;
            case 1:
                ((Integer) obj2).getClass();
                HomeScreenKt.ClickableCard(this.action, this.state, (f1.i0_2) obj, f1.r_2.T(1));
                return ud.o_2.a;
            default:
                ((Integer) obj2).getClass();
                CacheUtils.renderCached(this.action, this.state, (f1.i0_2) obj, f1.r_2.T(1));
                return ud.o_2.a;
        }
    }
}
