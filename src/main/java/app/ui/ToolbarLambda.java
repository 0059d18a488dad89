package app.ui;

/**
 * Kind selects one of five branches. Every branch makes the same b1.v8_2.a.a call with insets,
 * null, colors, enabled and 0L. The branches differ only in the cast applied to p1 and in the
 * flags they pass.
 */
public final class ToolbarLambda implements ke.f_2 {
    public final b1.n8_2 colors;
    public final boolean enabled;
    public final int kind;
    public final w.j_2 insets;

    public ToolbarLambda(w.j_2 insets, b1.n8_2 colors, boolean enabled, int kind) {
        this.kind = kind;
        this.insets = insets;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // The casts still check their types. Kinds 0 to 3 need p1 to be a b1.g7_2 and any
                // other kind needs a b1.z9_2. p2 must be an f1.i0_2, and p3 must be a Number
                // because intValue() is called on it. A mismatch throws ClassCastException.
                b1.g7_2 scope0 = (b1.g7_2) p1;
                f1.i0_2 composer0 = (f1.i0_2) p2;
                ((Number) p3).intValue();
                // Kinds 0 and 1 pass 196614 and the others pass 196608. 196608 is hex 30000 (3 shl
                // 16), and the difference of 6 is bits 1 and 2.
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer0,
                    196614
                );
                return ud.o_2.a;

            case 1:
                b1.g7_2 scope1 = (b1.g7_2) p1;
                f1.i0_2 composer1 = (f1.i0_2) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer1,
                    196614
                );
                return ud.o_2.a;

            case 2:
                b1.g7_2 scope2 = (b1.g7_2) p1;
                f1.i0_2 composer2 = (f1.i0_2) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer2,
                    196608
                );
                return ud.o_2.a;

            case 3:
                b1.g7_2 scope3 = (b1.g7_2) p1;
                f1.i0_2 composer3 = (f1.i0_2) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    composer3,
                    196608
                );
                return ud.o_2.a;

            default:
                b1.z9_2 sliderState = (b1.z9_2) p1;
                f1.i0_2 defaultComposer = (f1.i0_2) p2;
                ((Number) p3).intValue();
                b1.v8_2.a.a(
                    this.insets,
                    null,
                    this.colors,
                    this.enabled,
                    0L,
                    defaultComposer,
                    196608
                );
                return ud.o_2.a;
        }
    }
}
