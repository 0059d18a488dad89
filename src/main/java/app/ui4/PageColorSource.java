/*
 * Supplies one of two fixed values, each wrapped in a new c2.v_2 per call: kind 0 wraps c2.v_2.d,
 * and every other kind wraps c2.e0_2.d applied to a fixed long.
 */
package app.ui4;

public final class PageColorSource implements kotlin.jvm.functions.Function0 {
    /**
     * LightColor is kind 0 and DarkColor kind 1; any other kind behaves like DarkColor.
     */
    public static final PageColorSource LightColor = new PageColorSource(0);
    public static final PageColorSource DarkColor = new PageColorSource(1);
    public final int kind;

    public PageColorSource(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (kind) {
            case 0:
                long id = c2.v_2.d;
                return new c2.v_2(id);
            default:
                long id2 = c2.e0_2.d(4284773515L);
                return new c2.v_2(id2);
        }
    }
}
