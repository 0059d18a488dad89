package app.viewer;

/**
 * Both modes render the same: text with padding 12, style as the font argument, and the m field
 * read from b1.pc_2.a.
 */
public final class TextLine implements ke.e_2 {
    public final int mode;
    public final String text;
    public final k3.r_2 style;

    public TextLine(String str, k3.r_2 fontFamily, int i) {
        this.mode = i;
        this.text = str;
        this.style = fontFamily;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i = intValue & 3;
                if (composer.W(intValue & 1, i != 2)) {
                    v1.r_2 padded = y.a2_2.w(v1.o_2.g, 12);
                    g3.p0_2 textStyle = ((b1.oc_2) composer.l(b1.pc_2.a)).m;
                    // The default branch below repeats this call exactly; keep the two in step,
                    // since mode changes only which branch runs.
                    zc.x_2.b(this.text, padded, 0L, 0L, null, null, this.style, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65468);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            default:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = intValue2 & 3;
                if (composer2.W(intValue2 & 1, i2 != 2)) {
                    v1.r_2 padded2 = y.a2_2.w(v1.o_2.g, 12);
                    g3.p0_2 textStyle2 = ((b1.oc_2) composer2.l(b1.pc_2.a)).m;
                    zc.x_2.b(this.text, padded2, 0L, 0L, null, null, this.style, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65468);
                } else {
                    composer2.Z();
                }
                return ud.o_2.a;
        }
    }
}
