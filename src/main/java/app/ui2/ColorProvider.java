/*
 * Supplies a colour wrapped in c2.v_2 on each call. Id 0 yields the c2.v_2.d constant, and any
 * other id yields the colour built by c2.e0_2.d from a fixed literal. UNSPECIFIED and MUTED are
 * the shared instances for ids 0 and 1.
 */
package app.ui2;

public final class ColorProvider implements kotlin.jvm.functions.Function0 {
    public static final ColorProvider UNSPECIFIED = new ColorProvider(0);
    public static final ColorProvider MUTED = new ColorProvider(1);
    public final int id;

    public ColorProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                long j = c2.v_2.d;
                return new c2.v_2(j);
            default:
                long packColor = c2.e0_2.d(4284773515L);
                return new c2.v_2(packColor);
        }
    }
}
