/*
 * Collects nine shape values from e1.c0_2 under role names: eight RoundedCornerShape constants and
 * an outline value of type g0.b_2.
 */
package app.ui;

public abstract class PaletteTokens {
    public static final androidx.compose.foundation.shape.RoundedCornerShape primaryRole = e1.c0_2.d;
    public static final androidx.compose.foundation.shape.RoundedCornerShape onPrimaryRole = e1.c0_2.h;
    public static final androidx.compose.foundation.shape.RoundedCornerShape secondaryRole = e1.c0_2.g;
    public static final androidx.compose.foundation.shape.RoundedCornerShape onSecondaryRole = e1.c0_2.e;
    public static final androidx.compose.foundation.shape.RoundedCornerShape tertiaryRole = e1.c0_2.f;
    public static final androidx.compose.foundation.shape.RoundedCornerShape onTertiaryRole = e1.c0_2.b;
    public static final androidx.compose.foundation.shape.RoundedCornerShape errorRole = e1.c0_2.c;
    public static final androidx.compose.foundation.shape.RoundedCornerShape onErrorRole = e1.c0_2.a;
    public static final g0.b_2 outlineRole = e1.c0_2.i;

    static {
        // Checks that the constant 100 lies in [0, 100]; because it does, x.a_2.a is never called
        // with the message.
        Float valueOf = Float.valueOf(100.0f);
        float floatValue = valueOf.floatValue();
        if (floatValue < 0 || floatValue > 100.0f) {
            x.a_2.a("The percent should be in the range of [0, 100]");
        }
    }
}
