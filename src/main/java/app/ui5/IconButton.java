package app.ui5;

/**
 * The kinds differ only in size. Kind 0 passes no modifier and uses 48 and 12. Kind 3 uses 20, and
 * the rest use 18, all with 432 and 8. Kinds 1, 2 and default are identical.
 */
public final class IconButton implements zd.e_2 {
    public final int kind;
    public final i2.f_2 $icon;

    public IconButton(i2.f_2 imageVector, int i) {
        this.kind = i;
        this.$icon = imageVector;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        kd.o_2 unit = kd.o_2.a;
        i2.f_2 imageVector = this.$icon;
        switch (this.kind) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs unless the low two bits of the flags are exactly 2. Otherwise Z is
                // called and nothing is drawn.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    b1.m3_2.b(imageVector, null, null, 0L, composer, 48, 12);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer2, 432, 8);
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer3, 432, 8);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                f1.l0_2 composer4 = (f1.l0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 20), 0L, composer4, 432, 8);
                } else {
                    composer4.Z();
                }
                return unit;
            default:
                f1.l0_2 composer5 = (f1.l0_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.W(intValue5 & 1, (intValue5 & 3) != 2)) {
                    b1.m3_2.b(imageVector, null, y.n2_2.o(v1.o_2.h, 18), 0L, composer5, 432, 8);
                } else {
                    composer5.Z();
                }
                return unit;
        }
    }
}
