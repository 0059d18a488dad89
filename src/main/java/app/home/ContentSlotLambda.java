package app.home;

/**
 * kind selects a slot body. Kinds 1, 2 and the default are identical with size 18, kind 3 uses 20,
 * and kind 0 renders through jb.b_2.a without a modifier.
 */
public final class ContentSlotLambda implements ke.e_2 {
    public final int kind;
    public final i2.f_2 content;

    public ContentSlotLambda(i2.f_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object m(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) o1;
                int intValue = (Integer) o2;
                // Two-argument lambdas check the low two change bits. The body is skipped only
                // when they equal 2.
                if (composer.W(intValue & 1, (intValue & 3) != 2))
                    jb.b_2.a(content, null, null, 0L, composer, 48, 12);
                else
                    composer.Z();
                return ud.o_2.a;
            }
            case 1: {
                f1.i0_2 composer = (f1.i0_2) o1;
                int intValue = (Integer) o2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    v1.r_2 modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }

                return ud.o_2.a;
            }
            case 2: {
                f1.i0_2 composer = (f1.i0_2) o1;
                int intValue = (Integer) o2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    v1.r_2 modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }

                return ud.o_2.a;
            }
            case 3: {
                f1.i0_2 composer = (f1.i0_2) o1;
                int intValue = (Integer) o2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    v1.r_2 modifier = y.q2_2.o(v1.o_2.g, 20);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }

                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) o1;
                int intValue = (Integer) o2;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    v1.r_2 modifier = y.q2_2.o(v1.o_2.g, 18);
                    b1.r3_2.b(content, null, modifier, 0L, composer, 432, 8);
                } else {
                    composer.Z();
                }

                return ud.o_2.a;
            }
        }
    }
}
