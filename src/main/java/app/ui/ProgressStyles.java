/*
 * Republishes eight RoundedCornerShape constants and one g0.b_2 default, all copied from e1.c0_2
 * during class initialisation.
 */
package app.ui;

public abstract class ProgressStyles {
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleA;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleB;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleC;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleD;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleE;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleF;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleG;
    public static final androidx.compose.foundation.shape.RoundedCornerShape styleH;
    public static final g0.b_2 shapeDefault;

    static {
        // The style letters do not follow the order of the source fields: A to H map to d, h, g,
        // e, f, b, c and a.
        styleA = e1.c0_2.d;
        styleB = e1.c0_2.h;
        styleC = e1.c0_2.g;
        styleD = e1.c0_2.e;
        styleE = e1.c0_2.f;
        styleF = e1.c0_2.b;
        styleG = e1.c0_2.c;
        styleH = e1.c0_2.a;
        shapeDefault = e1.c0_2.i;
        float percent = 100;
        if (percent < 0.0F || percent > 100.0F) {
            x.a_2.a("The percent should be in the range of [0, 100]");
        }
    }
}
