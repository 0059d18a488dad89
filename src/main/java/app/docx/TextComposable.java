package app.docx;

public final class TextComposable implements zd.e_2 {
    public TextComposable(String str, g3.s0_2 textStyle, int i) {
        this.kind = i;
        this.text = str;
        this.style = textStyle;
    }

    /**
     * kind 0 renders through one call. Every other kind renders through a second call that also
     * takes a full-width modifier.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.kind;
        kd.o_2 unit = kd.o_2.a;
        switch (i) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide whether the text is emitted again or Z skips
                // it.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    h0.e1_2.b(this.text, null, this.style, null, 0, false, 0, 0, null, composer, 0, 1018);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.W(changed2 & 1, (changed2 & 3) != 2)) {
                    v1.r_2 modifier = y.x1_2.A(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                    sc.x_2.a(this.text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer2, 48, 0, 65532);
                } else {
                    composer2.Z();
                }
                return unit;
            }
        }
    }

    public final int kind;

    public final String text;

    public final g3.s0_2 style;
}
