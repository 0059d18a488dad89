package app.ui;

public abstract class PaletteTokens {
    /**
     * Each role aliases an e1.c0_2 field; outlineRole has type g0.b_2, unlike the rest.
     */
    public static final g0.d_2 primaryRole = e1.c0_2.d;
    public static final g0.d_2 onPrimaryRole = e1.c0_2.h;
    public static final g0.d_2 secondaryRole = e1.c0_2.g;
    public static final g0.d_2 onSecondaryRole = e1.c0_2.e;
    public static final g0.d_2 tertiaryRole = e1.c0_2.f;
    public static final g0.d_2 onTertiaryRole = e1.c0_2.b;
    public static final g0.d_2 errorRole = e1.c0_2.c;
    public static final g0.d_2 onErrorRole = e1.c0_2.a;
    public static final g0.b_2 outlineRole = e1.c0_2.i;

    static {
        Float valueOf = Float.valueOf(100.0f);
        float floatValue = valueOf.floatValue();
        // 100 passes both bounds, so x.a_2.a is never reached with this value.
        if (floatValue < 0 || floatValue > 100.0f) {
            x.a_2.a("The percent should be in the range of [0, 100]");
        }
    }
}
