package ocr;

import com.cynevex.universalfileopener.R;

import billing2.Helpers;

import collections.Lists;

import constants.MapUtils;

import geom.RuntimeChecks;

import geom2.Pair2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OcrLanguages {
    public static final OcrLanguages INSTANCE = new OcrLanguages();
    /**
     * Every code in codeMap must also appear here. Otherwise fromLocale silently falls back to
     * "eng".
     */
    public static final List languages;
    public static final Object codeMap;

    static {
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
        codeMap = MapUtils.toMap(new Pair2[]{
                new Pair2("en", "eng"),
                new Pair2("es", "spa"),
                new Pair2("id", "ind"),
                new Pair2("in", "ind"),
                new Pair2("hi", "hin"),
                new Pair2("fr", "fra"),
                new Pair2("de", "deu"),
                new Pair2("it", "ita"),
                new Pair2("tr", "tur"),
                new Pair2("pl", "pol"),
                new Pair2("pt", "por"),
                new Pair2("ru", "rus")
        });
    }

    /**
     * Maps a locale to an OCR code. For example, Locale("in", "ID") gives "in", then "ind". A
     * language outside the map, such as "zh", gives "eng".
     */
    public static String fromLocale(Locale locale) {
        String language = locale.getLanguage();
        RuntimeChecks.checkExpressionNotNull(language, "getLanguage(...)");
        Locale root = Locale.ROOT;
        // Lowercased under Locale.ROOT so the lookup does not depend on the device's default
        // locale.
        String lowerLanguage = Helpers.toLowerLocalized(root, "ROOT", language, root, "toLowerCase(...)");

        String code = (String) ((Map) codeMap).get(lowerLanguage);
        // Guards against a map entry whose code was dropped from languages.
        if (code != null && isSupported(code)) {
            return code;
        }
        return "eng";
    }

    public static List getLanguages() {
        return languages;
    }

    /**
     * Linear scan over the eleven options. Matching is on exact code only, so "ENG" is not
     * supported.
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
