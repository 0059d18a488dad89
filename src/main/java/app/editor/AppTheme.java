/*
 * Chooses a color scheme from dark, dynamicColor and highContrast, keeps a remembered
 * SystemBarsEffect in step with it, and picks a typography for the primary locale, then hands all
 * of it with AppShapes.shapes to n4.b. The fixed lightColors and darkColors apply when dynamic
 * color is off or the device is below API level 31; otherwise the scheme comes from a0_2.h or
 * a0_2.i given the Context. ThemeContentLambda lets the composer re-run ThemeContent with the same
 * arguments.
 */
package app.editor;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import app.ui.a0_2;
import b1.b2_2;
import b1.ic_2;
import app.ui.n4;
import b1.z1_2;

import c2.e0_2;
import c2.v_2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.m_2;
import app.compose.runtime.t_2;

import java.util.Locale;

import androidx.compose.runtime.internal.ComposableLambda;

import w2.m0_2;

public abstract class AppTheme {
    /**
     * Fixed light scheme, taken whenever dark is false on the fixed path, where highContrast has
     * no effect.
     */
    public static final z1_2 lightColors = b2_2.f(
            e0_2.d(4280571845L),
            v_2.d,
            e0_2.d(4292667391L),
            e0_2.d(4278196801L),
            0,
            e0_2.d(4279967010L),
            0,
            e0_2.d(4292994542L),
            e0_2.d(4279967010L),
            e0_2.d(4279150057L),
            0,
            0,
            0,
            e0_2.d(4294507003L),
            e0_2.d(4279967010L),
            e0_2.d(4294967295L),
            e0_2.d(4279967010L),
            e0_2.d(4293125868L),
            e0_2.d(4283125850L),
            0L,
            e0_2.d(4281019699L),
            e0_2.d(4294112246L),
            e0_2.d(4292617766L),
            e0_2.d(4294967295L),
            e0_2.d(4294894306L),
            e0_2.d(4286520605L),
            e0_2.d(4285889156L),
            e0_2.d(4291744474L),
            0L,
            0L,
            e0_2.d(4293783797L),
            e0_2.d(4293389040L),
            e0_2.d(4292928747L),
            e0_2.d(4294046711L),
            e0_2.d(4294309882L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 805837904, 65528
    );

    /**
     * Fixed dark scheme with the same slot layout as lightColors, but built through b2_2.c.
     */
    public static final z1_2 darkColors = b2_2.c(
            e0_2.d(4288988415L),
            e0_2.d(4278857067L),
            e0_2.d(4280434544L),
            e0_2.d(4292404479L),
            0,
            e0_2.d(4293125610L),
            0,
            e0_2.d(4281086008L),
            e0_2.d(4293125610L),
            e0_2.d(4286436348L),
            0,
            0,
            0,
            e0_2.d(4279440407L),
            e0_2.d(4293191402L),
            e0_2.d(4280032545L),
            e0_2.d(4293191402L),
            e0_2.d(4280953905L),
            e0_2.d(4289376185L),
            0L,
            e0_2.d(4293191402L),
            e0_2.d(4280032545L),
            e0_2.d(4294472049L),
            e0_2.d(4282714634L),
            e0_2.d(4286520605L),
            e0_2.d(4294894306L),
            e0_2.d(4286349707L),
            e0_2.d(4282006851L),
            0L,
            0L,
            e0_2.d(4280032545L),
            e0_2.d(4280690732L),
            e0_2.d(4281414456L),
            e0_2.d(4279769372L),
            e0_2.d(4279177235L),
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 805837904, 65528
    );

    /**
     * Each boolean owns a pair of bits in changed and dirty: dark uses 2 and 4, dynamicColor 16
     * and 32, highContrast 128 and 256. The field for modifier comes only from the caller's
     * changed, because modifier is never passed to composer.changed.
     */
    public static final void ThemeContent(boolean dark, boolean dynamicColor, boolean highContrast, ComposableLambda modifier, Composer composer, int changed) {
        composer.startRestartGroup(216249191);
        // The higher value of each pair means the argument differs from the last composition and
        // the lower means it is the same; both are ORed onto the caller's changed.
        final int i = changed | (composer.changed(dark) ? 4 : 2);
        int dirty = i | (composer.changed(dynamicColor) ? 32 : 16) | (composer.changed(highContrast) ? 256 : 128);
        // Worked case: with changed = 1024 and nothing different, dirty = 1170 and 1170 & 1171 =
        // 1170, so the body is skipped. If dark flips, 2 becomes 4, dirty & 1171 = 1168, and the
        // body runs. Bit 0 is passed too, so a forced pass still runs the body.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startDefaults();
            z1_2 colorScheme = null;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(m0_2.b);
            // Fixed path: dark with highContrast gives toHighContrast(darkColors), dark alone
            // gives darkColors, and light always gives lightColors.
            if (!dynamicColor || Build.VERSION.SDK_INT < 31) {
                colorScheme = darkColors;
                if (!dark || !highContrast) {
                    if (!dark) {
                        colorScheme = lightColors;
                    }
                } else {
                    colorScheme = toHighContrast(darkColors);
                }
            } else {
                // Dynamic path: only the dark scheme from a0_2.h is passed through toHighContrast.
                if (dark) {
                    colorScheme = a0_2.h(context);
                } else {
                    colorScheme = a0_2.i(context);
                }
                if (dark && highContrast) {
                    colorScheme = toHighContrast(colorScheme);
                }
            }
            View view = (View) composer.consume(m0_2.f);
            // isInEditMode is true inside layout preview tools, and there no SystemBarsEffect is
            // set up; the two branches use distinct replace-group keys.
            if (!view.isInEditMode()) {
                composer.startReplaceGroup(-170168935);
                // The non-short-circuit | makes changedInstance and changed run on every pass, so
                // the composer's recorded slots keep their order. dark counts as changed when
                // dirty & 6 is 4, and composer.changed(dark) is asked only when dirty & 14 is not
                // 2, 4 or 6.
                boolean invalid = composer.changedInstance(view) | composer.changed(colorScheme)
                        | (((dirty & 14) ^ 6) > 4 && composer.changed(dark) || (dirty & 6) == 4);
                Object object = composer.rememberedValue();
                // The stored SystemBarsEffect is reused unless view, scheme or dark changed or the
                // remembered value equals m_2.a.
                if (invalid || object == m_2.a) {
                    composer.updateRememberedValue(object = new SystemBarsEffect(view, colorScheme, dark));
                }
                t_2.k((kotlin.jvm.functions.Function0) object, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-169275205);
                composer.endReplaceGroup();
            }
            Locale primaryLocale = ((Configuration) composer.consume(m0_2.a)).getLocales().get(0);
            boolean localeChanged = composer.changed(primaryLocale);
            Object object = composer.rememberedValue();
            // typographyFor runs again only when the primary locale changes, so its ICU subtag
            // lookup is not repeated on each recomposition.
            if (localeChanged || object == m_2.a) {
                ae.l_2.d(primaryLocale);
                object = AppTypefaces.typographyFor(primaryLocale);
                composer.updateRememberedValue(object);
            }
            ic_2 themeColors = (ic_2) object;
            // themeColors holds the remembered typography from typographyFor.
            n4.b(colorScheme, AppShapes.shapes, themeColors, modifier, composer, 3120, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, ThemeContentLambda captures the four arguments so
        // the composer can re-run this call on its own.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ThemeContentLambda(dark, dynamicColor, highContrast, modifier, changed));
        }
    }

    // Returns a copy of the scheme with several tones replaced by darker ones.
    public static final z1_2 toHighContrast(z1_2 colors) {
        // Builds a new z1_2 and only reads colors, so a scheme such as darkColors is left
        // unchanged. The 14th, 16th, 18th, 22nd and 32nd to 36th arguments are fixed values, and
        // the 16th and 22nd are equal.
        return new z1_2(
                colors.a,
                colors.b,
                colors.c,
                colors.d,
                colors.e,
                colors.f,
                colors.g,
                colors.h,
                colors.i,
                colors.j,
                colors.k,
                colors.l,
                colors.m,
                e0_2.d(4278190080L),
                colors.o,
                e0_2.d(4279045648L),
                colors.q,
                e0_2.d(4279703579L),
                colors.s,
                colors.t,
                colors.u,
                e0_2.d(4279045648L),
                colors.w,
                colors.x,
                colors.y,
                colors.z,
                colors.A,
                colors.B,
                colors.C,
                colors.D,
                colors.E,
                e0_2.d(4279177234L),
                e0_2.d(4279637786L),
                e0_2.d(4280164131L),
                e0_2.d(4278848268L),
                e0_2.d(4278519046L),
                colors.K,
                colors.L,
                colors.M,
                colors.N,
                colors.O,
                colors.P,
                colors.Q,
                com.cynevex.universalfileopener.R,
                colors.S,
                colors.T,
                colors.U,
                colors.V
        );
    }
}
