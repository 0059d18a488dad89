package app.ui;

import function.BinaryFunction;

/**
 * Draws with the stored style, elevation and seed. The second argument and the constructor's flags
 * value play no part, and T(7) is passed on every call.
 */
public final class ParamRenderer implements BinaryFunction {

    public final v1.r_2 style;
    public final float elevation;
    public final long seed;

    public ParamRenderer(v1.r_2 style, float elevation, long seed, int flags) {
        this.style = style;
        this.elevation = elevation;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;

        Check.draw(style, elevation, seed, composer, f1.r_2.T(7));

        return ud.o_2.a;
    }
}
