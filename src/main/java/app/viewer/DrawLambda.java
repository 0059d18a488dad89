package app.viewer;

import app.fileicon.Category;
import app.fileicon.FileColors;

/**
 * One class covers three draw calls. The constructor fixes the variant, and first, second and
 * third hold different types per variant, cast back in m.
 */
public final class DrawLambda implements ke.e_2 {
    public final int variant;
    public final float alpha;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 0 passes three callbacks and the float to ZoomControls.
     */
    public DrawLambda(float f, ke.a_2 first, ke.a_2 second, ke.a_2 third, int i) {
        this.variant = 0;
        this.alpha = f;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                DocumentUtils3.ZoomControls(this.alpha, (ke.a_2) this.first, (ke.a_2) this.second, (ke.a_2) this.third, (f1.i0_2) composerArg, f1.r_2.T(1));
                break;
            case 1:
                FileColors.drawCategoryIcon((i2.f_2) this.first, (Category) this.second, (v1.r_2) this.third, this.alpha, (f1.i0_2) composerArg, f1.r_2.T(3073));
                break;
            default:
                f1.i0_2 composer = (f1.i0_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    int i = y.c_2.l;
                    // The float from the constructor is the value passed to u here.
                    ib.n_2.a(y.q2_2.e(y.q2_2.u(y.a2_2.x(y.a2_2.D((v1.r_2) this.first, new y.u1_2((y.c3_2) this.second, 0xf | 0x20)), 12, 8), 0.0f, this.alpha, 1), 1.0f), (p1.f_2) this.third, composer, 0);
                    break;
                } else {
                    composer.Z();
                    break;
                }
        }
        return ud.o_2.a;
    }

    /**
     * Variant 1 draws the category icon with the given modifier and float.
     */
    public DrawLambda(i2.f_2 icon, Category category, v1.r_2 modifier, float f, int i) {
        this.variant = 1;
        this.first = icon;
        this.second = category;
        this.third = modifier;
        this.alpha = f;
    }

    /**
     * Variant 2 uses modifier, insets, float and content. It draws only when W allows, otherwise
     * it calls Z.
     */
    public DrawLambda(v1.r_2 modifier, y.c3_2 insets, float f, p1.f_2 content) {
        this.variant = 2;
        this.first = modifier;
        this.second = insets;
        this.alpha = f;
        this.third = content;
    }
}
