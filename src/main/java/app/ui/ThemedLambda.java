package app.ui;

import app.ui.n8_2;
import app.ui.v8_2;

import document.render.PictureContentKt;
import document.render.PictureItem;

import java.util.Set;

/**
 * Lambda di ricomposizione: richiama di nuovo il composable scelto da {@code kind}
 * con gli argomenti memorizzati.
 */
public final class ThemedLambda implements ke.e_2 {

    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final long durationMillis;

    public final boolean hasFlag;

    public final int changedBits;

    /**
     * Always kind 0. Arguments are stored in the order the case 0 call expects.
     */
    public ThemedLambda(v8_2 first1, w.j_2 second2, v1.r_2 third3, n8_2 m2, boolean fourthIn, long duration, int bits) {
        this.kind = 0;
        this.firstArg = first1;
        this.secondArg = second2;
        this.thirdArg = third3;
        this.fourthArg = m2;
        this.hasFlag = fourthIn;
        this.durationMillis = duration;
        this.changedBits = bits;

    }

    /**
     * Always kind 1. The Set goes to thirdArg and the ke.c_2 to fourthArg, matching the casts in
     * the default branch.
     */
    public ThemedLambda(PictureItem first2, g3.p0_2 second2, boolean fourth2, long duration2, Set third2, ke.c_2 fourth3, int bits2) {
        this.kind = 1;
        this.firstArg = first2;
        this.secondArg = second2;
        this.hasFlag = fourth2;
        this.durationMillis = duration2;
        this.thirdArg = third2;
        this.fourthArg = fourth3;
        this.changedBits = bits2;

    }

    @Override
    public final Object m(Object obj1, Object obj2) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                v8_2 first = (v8_2) this.firstArg;
                w.j_2 second = (w.j_2) this.secondArg;
                v1.r_2 third = (v1.r_2) this.thirdArg;
                n8_2 fourth = (n8_2) this.fourthArg;
                f1.i0_2 composer = (f1.i0_2) obj1;
                ((Integer) obj2).intValue();
                // obj2 is only unboxed, and a non-Integer fails the cast. Bit 0 is added to the
                // stored flags before T; drawSurface and drawPanel pass bit 0 as W's first
                // argument.
                int changed = f1.r_2.T(this.changedBits | 1);
                first.a(second, third, fourth, this.hasFlag, this.durationMillis, composer, changed);
                break;
            }
            default: {
                PictureItem first = (PictureItem) this.firstArg;
                g3.p0_2 second = (g3.p0_2) this.secondArg;
                Set third = (Set) this.thirdArg;
                ke.c_2 fourth = (ke.c_2) this.fourthArg;
                f1.i0_2 composer = (f1.i0_2) obj1;
                ((Integer) obj2).intValue();
                int changed = f1.r_2.T(this.changedBits | 1);
                PictureContentKt.PictureContent(first, second, this.hasFlag, this.durationMillis, third, fourth, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
