/*
 * Defines two bundled font families, text and display, plus the typographies built from them or
 * from r_2.i, and picks one per locale. Field order matters for class initialization.
 * textFontFamily and displayFontFamily are set before defaultTypography calls
 * AppTypography.createTypography, which can start AppTypography's own initializer and read them
 * back through the getters. typographyFor serves AppTheme, which caches its answer per primary
 * locale.
 */
package app.editor;

import android.icu.util.ULocale;

import b1.ic_2;

import com.cynevex.universalfileopener.R;

import g3.s0_2;

import java.util.Locale;

import k3.d0_2;
import k3.p_2;
import k3.r_2;
import k3.u_2;

import r3.e_2;

import app.document.util.t_2;

abstract public class AppTypefaces {
    /**
     * Four font resources, each paired with d0_2.l, m, n and o in that order; displayFontFamily
     * repeats the pattern with the display resources.
     */
    public static final u_2 textFontFamily = new u_2(ld.m_2.c0(new p_2[]{
            t_2.a(R.font.ui_text_regular, d0_2.l),
            t_2.a(R.font.ui_text_medium, d0_2.m),
            t_2.a(R.font.ui_text_semibold, d0_2.n),
            t_2.a(R.font.ui_text_bold, d0_2.o)
    }));
    public static final u_2 displayFontFamily = new u_2(ld.m_2.c0(new p_2[]{
            t_2.a(R.font.ui_display_regular, d0_2.l),
            t_2.a(R.font.ui_display_medium, d0_2.m),
            t_2.a(R.font.ui_display_semibold, d0_2.n),
            t_2.a(R.font.ui_display_bold, d0_2.o)
    }));

    /**
     * The getters widen the u_2 fields to FontFamily for AppTypography.
     */
    public static final androidx.compose.ui.text.font.FontFamily getDisplayFontFamily() {
        return displayFontFamily;
    }

    public static final androidx.compose.ui.text.font.FontFamily getTextFontFamily() {
        return textFontFamily;
    }

    /**
     * Uses r_2.i for both families. Moving this above the font families would let
     * AppTypography.typography read them as null when AppTypefaces initializes first.
     */
    public static final ic_2 defaultTypography = AppTypography.createTypography(r_2.i, r_2.i);

    /**
     * Only the first fifteen styles go through s0_2.a, all with identical arguments. The last
     * fifteen are defaultTypography's own, and createTypography made them the same objects as the
     * first fifteen before this change.
     */
    public static final ic_2 koreanTypography = new ic_2(
            s0_2.a(defaultTypography.a, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.b, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.c, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.d, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.e, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.f, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.g, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.h, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.i, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.j, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.k, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.l, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.m, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.n, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            s0_2.a(defaultTypography.o, 0L, 0L, null, null, null, null, 0L, null, null, null, 0, 0L, null, null, 131072 | (e_2.b & 65535), 14680063),
            defaultTypography.p,
            defaultTypography.q,
            defaultTypography.r,
            defaultTypography.s,
            defaultTypography.t,
            defaultTypography.u,
            defaultTypography.v,
            defaultTypography.w,
            defaultTypography.x,
            defaultTypography.y,
            defaultTypography.z,
            defaultTypography.A,
            defaultTypography.B,
            defaultTypography.C,
            defaultTypography.D
    );

    // Latin-script locales get the bundled fonts; Korean gets its own variant.
    public static final ic_2 typographyFor(Locale locale) {
        // The Latin check comes first. Example: en expands to en_Latn_US and gets
        // AppTypography.typography, ko expands to ko_Kore_KR and goes on to the Korean check, and
        // ja expands to ja_Jpan_JP and falls through to defaultTypography.
        if (ae.l_2.c(ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript(), "Latn")) {
            return AppTypography.typography;
        }
        // Korean is matched by language alone, so an explicit ko-Latn locale keeps script Latn and
        // has already returned above.
        if (ae.l_2.c(locale.getLanguage(), "ko")) {
            return koreanTypography;
        }
        return defaultTypography;
    }
}
