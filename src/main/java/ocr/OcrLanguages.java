/*
 * Holds the fixed list of supported OCR languages and resolves a device locale to one of their
 * codes. The static block builds both the option list and the locale-to-code map before any method
 * runs. `fromLocale` lowercases the locale's language, maps it through `codeMap`, then confirms
 * the result with `isSupported`, which scans the option list. Anything unmapped or unsupported
 * falls back to `"eng"`.
 */
package ocr;

import com.cynevex.universalfileopener.R;

import billing2.Helpers;

import collections.Lists;

import constants.MapUtils;

import geom.RuntimeChecks;

import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OcrLanguages {
    public static final OcrLanguages INSTANCE = new OcrLanguages();
    public static final List languages;
    public static final Object codeMap;

    static {
        // The order of this list is the order callers of getLanguages see.
        languages = Lists.listOf(new LanguageOption[]{
                new LanguageOption("eng", R.string.ocr_language_english),
                new LanguageOption("spa", R.string.ocr_language_spanish),
                new LanguageOption("ind", R.string.ocr_language_indonesian),
                new LanguageOption("hin", R.string.ocr_language_hindi),
                new LanguageOption("fra", R.string.ocr_language_french),
                new LanguageOption("deu", R.string.ocr_language_german),
                new LanguageOption("ita", R.string.ocr_language_italian),
                new LanguageOption("tur", R.string.ocr_language_turkish),
                new LanguageOption("pol", R.string.ocr_language_polish),
                new LanguageOption("por", R.string.ocr_language_portuguese),
                new LanguageOption("rus", R.string.ocr_language_russian)
        });

        // Two-letter locale language codes mapped to OCR language codes; "in" is the legacy code for Indonesian.
        codeMap = MapUtils.toMap(new kotlin.Pair[]{
                new kotlin.Pair("en", "eng"),
                new kotlin.Pair("es", "spa"),
                new kotlin.Pair("id", "ind"),
                new kotlin.Pair("in", "ind"),
                new kotlin.Pair("hi", "hin"),
                new kotlin.Pair("fr", "fra"),
                new kotlin.Pair("de", "deu"),
                new kotlin.Pair("it", "ita"),
                new kotlin.Pair("tr", "tur"),
                new kotlin.Pair("pl", "pol"),
                new kotlin.Pair("pt", "por"),
                new kotlin.Pair("ru", "rus")
        });
    }

    /**
     * Example: a locale with language `"IN"` lowercases to `"in"`, maps to `"ind"`, and `"ind"` is
     * in the list, so `"ind"` is returned. A language of `"ja"` has no mapping and yields `"eng"`.
     */
    public static String fromLocale(Locale locale) {
        String language = locale.getLanguage();
        RuntimeChecks.checkExpressionNotNull(language, "getLanguage(...)");
        Locale root = Locale.ROOT;
        // Lowercasing with the root locale keeps the lookup independent of the device's own case
        // rules.
        String lowerLanguage = Helpers.toLowerLocalized(root, "ROOT", language, root, "toLowerCase(...)");

        String code = (String) ((Map) codeMap).get(lowerLanguage);
        // The mapped code is checked against the option list as well, so a map entry without a
        // matching option still ends in the fallback.
        if (code != null && isSupported(code)) {
            return code;
        }
        return "eng";
    }

    public static List getLanguages() {
        return languages;
    }

    /**
     * A linear scan over the options, comparing codes exactly and case-sensitively. With eleven
     * entries, the cost is negligible.
     */
    public static boolean isSupported(String code) {
        RuntimeChecks.checkParameterNotNull(code, "code");
        List list = languages;
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((LanguageOption) it.next()).code.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
