/*
 * Builds the app's typography: createTypography turns a text family and a display family into
 * fifteen text styles, and typography applies it to the bundled families from AppTypefaces.
 * AppTypefaces also calls createTypography with r_2.i for its default, so the numbers set here are
 * shared by the Latin typography and the default typography.
 */
package app.editor;

import b1.ic_2;

import androidx.compose.ui.text.TextStyle;

import k3.d0_2;
import androidx.compose.ui.text.font.FontFamily;

import app.util3.u_2;

abstract public class AppTypography {
    /**
     * Reads the families through AppTypefaces' getters, so it needs those fields set before this
     * runs; AppTypefaces declares them ahead of defaultTypography.
     */
    public static final ic_2 typography = createTypography(AppTypefaces.getTextFontFamily(), AppTypefaces.getDisplayFontFamily());

    /**
     * The first seven styles, displayLarge through titleLarge, use displayFontFamily with d0_2.n.
     * The other eight use textFontFamily, with d0_2.m for titles and labels and d0_2.l for bodies.
     */
    public static final ic_2 createTypography(androidx.compose.ui.text.font.FontFamily textFontFamily, androidx.compose.ui.text.font.FontFamily displayFontFamily) {
        ae.l_2.g(textFontFamily, "text");
        ae.l_2.g(displayFontFamily, "display");
        // displayLarge pairs u_2.C(57) with u_2.A(-1.25) and u_2.C(64). Through headlineSmall the
        // second u_2.C exceeds the first by 7 or 8 (57 to 64, 24 to 32), and the u_2.A value
        // shrinks toward zero as size falls.
        androidx.compose.ui.text.TextStyle displayLarge = new androidx.compose.ui.text.TextStyle(0L, u_2.C(57), d0_2.n, null, displayFontFamily, null, u_2.A(-1.25), null, 0, 0, u_2.C(64), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle displayMedium = new androidx.compose.ui.text.TextStyle(0L, u_2.C(45), d0_2.n, null, displayFontFamily, null, u_2.A(-0.95), null, 0, 0, u_2.C(52), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle displaySmall = new androidx.compose.ui.text.TextStyle(0L, u_2.C(36), d0_2.n, null, displayFontFamily, null, u_2.A(-0.72), null, 0, 0, u_2.C(44), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle headlineLarge = new androidx.compose.ui.text.TextStyle(0L, u_2.C(32), d0_2.n, null, displayFontFamily, null, u_2.A(-0.58), null, 0, 0, u_2.C(40), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle headlineMedium = new androidx.compose.ui.text.TextStyle(0L, u_2.C(28), d0_2.n, null, displayFontFamily, null, u_2.A(-0.45), null, 0, 0, u_2.C(36), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle headlineSmall = new androidx.compose.ui.text.TextStyle(0L, u_2.C(24), d0_2.n, null, displayFontFamily, null, u_2.A(-0.34), null, 0, 0, u_2.C(32), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle titleLarge = new androidx.compose.ui.text.TextStyle(0L, u_2.C(22), d0_2.n, null, displayFontFamily, null, u_2.A(-0.26), null, 0, 0, u_2.C(28), null, null, null, 0, 16645977);
        // Styles of equal size share every number. titleMedium and bodyLarge (16, -0.1, 24) differ
        // only in d0_2.m versus d0_2.l, as do titleSmall and labelLarge against bodyMedium at 14,
        // and labelMedium against bodySmall at 12.
        androidx.compose.ui.text.TextStyle titleMedium = new androidx.compose.ui.text.TextStyle(0L, u_2.C(16), d0_2.m, null, textFontFamily, null, u_2.A(-0.1), null, 0, 0, u_2.C(24), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle titleSmall = new androidx.compose.ui.text.TextStyle(0L, u_2.C(14), d0_2.m, null, textFontFamily, null, u_2.A(-0.03), null, 0, 0, u_2.C(20), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle bodyLarge = new androidx.compose.ui.text.TextStyle(0L, u_2.C(16), d0_2.l, null, textFontFamily, null, u_2.A(-0.1), null, 0, 0, u_2.C(24), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle bodyMedium = new androidx.compose.ui.text.TextStyle(0L, u_2.C(14), d0_2.l, null, textFontFamily, null, u_2.A(-0.03), null, 0, 0, u_2.C(20), null, null, null, 0, 16645977);
        // The u_2.A value turns positive only below size 14: 0.05 at 12 and 0.09 at 11.
        androidx.compose.ui.text.TextStyle bodySmall = new androidx.compose.ui.text.TextStyle(0L, u_2.C(12), d0_2.l, null, textFontFamily, null, u_2.A(0.05), null, 0, 0, u_2.C(16), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle labelLarge = new androidx.compose.ui.text.TextStyle(0L, u_2.C(14), d0_2.m, null, textFontFamily, null, u_2.A(-0.03), null, 0, 0, u_2.C(20), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle labelMedium = new androidx.compose.ui.text.TextStyle(0L, u_2.C(12), d0_2.m, null, textFontFamily, null, u_2.A(0.05), null, 0, 0, u_2.C(16), null, null, null, 0, 16645977);
        androidx.compose.ui.text.TextStyle labelSmall = new androidx.compose.ui.text.TextStyle(0L, u_2.C(11), d0_2.m, null, textFontFamily, null, u_2.A(0.09), null, 0, 0, u_2.C(16), null, null, null, 0, 16645977);
        // The same fifteen styles fill both halves of the typography.
        return new ic_2(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall
        );
    }
}
