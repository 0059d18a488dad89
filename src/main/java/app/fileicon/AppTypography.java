/*
 * Builds the app's typography sets and picks one for a locale. The static block makes a Korean set
 * by copying every text style of the default set with a rebuilt line-break value. initFonts swaps
 * the shared text and display families in CompareResult for four-weight families made from bundled
 * font resources. fontFamilyFor reads those shared families, so a Latin set made before initFonts
 * runs uses the earlier families. It returns the Korean set for Korean, a cached Latin-script set
 * for Latin-script locales, and the default set for every other locale.
 */
package app.fileicon;

import android.icu.util.ULocale;

import androidx.datastore.preferences.protobuf.k1_2;

import app.review.TextLayoutFunctions;
import app.ui.AppSettings;

import com.cynevex.universalfileopener.R;

import constants.ArrayUtils;

import font.loader.FontListFamily;
import font.loader.FontResource;
import font.loader.FontSource;
import font.loader.TypefaceFamily;
import font.loader.WeightSpec;

import geom.Equality;

import kotlin.Triple;

import keyframe.PreCompParser;

import progress.StringResources;

import text.TextStyle2;
import text.style.LineBreaks;

import java.util.Locale;

public abstract class AppTypography {
    /**
     * Korean typography, built once when the class loads: the default set with only the line-break
     * argument of each style replaced.
     */
    public static final AppSettings fontFamily;

    static {
        AppSettings base = MemoryLimits.defaultTypography;
        // Worked example: a value of 0x030201 keeps its low two bytes, 0x0201, loses the old third
        // byte and gains 0x20000, giving 0x20201.
        int lineBreak = LineBreaks.standard;
        // Keeps the low two bytes of the line-break value and sets the third byte to 2
        int koreanLineBreak = (lineBreak >> 8 & 0xff) << 8 | lineBreak & 0xff | 0x20000;
        // All fifteen styles are passed through TextStyle2.copy with the same zero and null
        // arguments and the same trailing mask, so they differ from the base only where that mask
        // lets koreanLineBreak in.
        fontFamily = base.copy(TextStyle2.copy(base.displayLarge, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.displayMedium, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.displaySmall, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.headlineLarge, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.headlineMedium, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.headlineSmall, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.titleLarge, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.titleMedium, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.titleSmall, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.bodyLarge, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.bodyMedium, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.bodySmall, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.labelLarge, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.labelMedium, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063),
                TextStyle2.copy(base.labelSmall, 0L, 0L, null, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, koreanLineBreak, 14680063));
    }

    public static final void initFonts() {
        PreCompParser.first = new TextLayoutFunctions(13);
        PreCompParser.second = new TextLayoutFunctions(14);
        TypefaceFamily currentText = CompareResult.textFamily;
        WeightSpec regular = WeightSpec.regular;
        // Each resource is paired with its weight, and the display family reuses the same four
        // weights, so both families offer regular, medium, semi-bold and bold.
        FontResource text = k1_2.b(R.font.ui_text_regular, regular);
        WeightSpec medium = WeightSpec.medium;
        FontResource text2 = k1_2.b(R.font.ui_text_medium, medium);
        WeightSpec semiBold = WeightSpec.semiBold;
        FontResource text3 = k1_2.b(R.font.ui_text_semibold, semiBold);
        WeightSpec bold = WeightSpec.bold;
        FontSource[] textFonts = {text, text2, text3, k1_2.b(R.font.ui_text_bold, bold)};
        FontListFamily textFamily = new FontListFamily(ArrayUtils.toList(textFonts));
        FontSource[] displayFonts = {k1_2.b(R.font.ui_display_regular, regular), k1_2.b(R.font.ui_display_medium, medium),
                k1_2.b(R.font.ui_display_semibold, semiBold), k1_2.b(R.font.ui_display_bold, bold)};
        FontListFamily displayFamily = new FontListFamily(ArrayUtils.toList(displayFonts));
        // Replacing these shared families makes the next Latin call to fontFamilyFor rebuild its
        // cached typography, because the cache is checked against them.
        CompareResult.textFamily = textFamily;
        CompareResult.displayFamily = displayFamily;
    }

    public static final AppSettings fontFamilyFor(Locale locale) {
        // The language is checked before any script is resolved, so every Korean locale gets the
        // Korean set whatever its region.
        if (Equality.areEqual(locale.getLanguage(), "ko"))
            return fontFamily;
        // addLikelySubtags fills in a missing script, so a bare "en" becomes "en_Latn_US" and is
        // treated as Latin.
        ULocale likelyScript = ULocale.addLikelySubtags(ULocale.forLocale(locale));
        if (Equality.areEqual(likelyScript.getScript(), "Latn")) {
            Triple previous = MemoryLimits.cachedLatin;
            TypefaceFamily textFamily = CompareResult.textFamily;
            TypefaceFamily displayFamily = CompareResult.displayFamily;
            Triple cached = MemoryLimits.cachedLatin;
            // The cache is rebuilt when it is empty or either family differs from the one it was
            // built with. For example, the first Latin call after initFonts rebuilds it, and later
            // calls return its third value.
            if (cached == null || !Equality.areEqual(cached.getFirst(), textFamily) || !Equality.areEqual(cached.getSecond(), displayFamily)) {
                AppSettings appSettings = StringResources.createTypography(textFamily, displayFamily);
                MemoryLimits.cachedLatin = new Triple(textFamily, displayFamily, appSettings);
                return appSettings;
            }
            return (AppSettings) cached.getThird();
        }
        // Non-Latin scripts such as Japanese or Cyrillic use the default typography.
        return MemoryLimits.defaultTypography;
    }
}
