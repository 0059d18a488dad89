package app.ui;

import app.viewer.ViewerComposeKt;

/**
 * Two callbacks share this class. `kind` 0 or 1 is set by the constructor and selects the branch
 * in `m`.
 */
public final class PairDispatcher implements ke.e_2 {
    public final int kind;
    public final Object first;
    public final long packedValue;
    public final Object second;
    public final Object third;
    public final p1.f_2 content;
    public final int flags;

    /**
     * Kind 0. `i` is kept in `flags`, and `m` passes it on with bit 0 set; for example, 4 becomes
     * 5.
     */
    public PairDispatcher(ke.a_2 nullaryFunction, long j, PageMargins pageMargins, o.c_2 flow, p1.f_2 composableLambda, int i) {
        this.kind = 0;
        this.first = nullaryFunction;
        this.packedValue = j;
        this.second = pageMargins;
        this.third = flow;
        this.content = composableLambda;
        this.flags = i;
    }

    /**
     * Kind 1 keeps only `i2`, in `flags`, and `i` is not stored. `m` passes `flags` as the
     * trailing argument.
     */
    public PairDispatcher(v1.r_2 modifier, c2.t0_2 colorTheme, long j, q.u_2 coreState, p1.f_2 composableLambda, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = colorTheme;
        this.packedValue = j;
        this.third = coreState;
        this.content = composableLambda;
        this.flags = i2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ke.a_2 nullaryFunction = (ke.a_2) this.first;
                PageMargins pageMargins = (PageMargins) this.second;
                o.c_2 flow = (o.c_2) this.third;
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Number) obj2).getClass();
                RibbonSpacer.applyTo(nullaryFunction, this.packedValue, pageMargins, flow, this.content, composer, f1.r_2.T(this.flags | 1));
                break;
            }
            default: {
                v1.r_2 modifier = (v1.r_2) this.first;
                c2.t0_2 colorTheme = (c2.t0_2) this.second;
                q.u_2 coreState = (q.u_2) this.third;
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Number) obj2).getClass();
                // The changed argument is the fixed value 24583, and `flags` goes in the final
                // position.
                ViewerComposeKt.StyledCard(modifier, colorTheme, this.packedValue, coreState, this.content, composer, f1.r_2.T(24583), this.flags);
                break;
            }
        }
        // Both kinds return the same unit value.
        return ud.o_2.a;
    }
}
