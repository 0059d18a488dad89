/*
 * Small Locale helpers plus a modifier factory. The Locale methods pass their arguments or results
 * to k_2 and otherwise forward to java.util.Locale.
 */
package icons;

import c2.e0_2;

import java.util.Locale;

import le.k_2;

import v1.o_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;


public abstract class LocaleUtils {

    public static final androidx.compose.ui.Modifier withTranslationX(float f) {
        androidx.compose.ui.Modifier.Companion alignment2 = o_2.g;
        // A zero offset returns o_2.g itself and skips the e0_2.t call.
        return f == 0.0f ? alignment2 : e0_2.t(alignment2, 0.0f, 0.0f, 0.0f, f, null, 524031);
    }

    public static final Locale newLocale(String language, String country) {
        k_2.g(language, "language");
        k_2.g(country, "country");
        return new Locale(language, country);
    }

    public static final String getLanguage2(Locale locale) {
        k_2.g(locale, "<this>");
        String language = locale.getLanguage();
        k_2.f(language, "getLanguage(...)");
        return language;
    }

    public static final String getLanguageTag(Locale locale) {
        k_2.g(locale, "<this>");
        // toLanguageTag yields the BCP 47 form, so Locale("en", "US") gives en-US.
        String languageTag = locale.toLanguageTag();
        k_2.f(languageTag, "toLanguageTag(...)");
        return languageTag;
    }

    public static final void requireUsLocale() {
        // Only reads Locale.US and returns nothing.
        Locale locale = Locale.US;
        k_2.f(locale, "US");
    }

    public static ImageVector icon;
}
