/*
 * Reads a number-format code once to pick a locale and an era index, then turns an epoch day into
 * a year in that era's numbering. The constructor scans for the last [$...-code] tag and reads its
 * code as hex: the low 16 bits choose the locale, and bits 16 to 23 choose eraIndex unless a B1 or
 * B2 prefix overrides them. toEraYear only reads eraIndex, and all three fields are set once in
 * the constructor.
 */
package xlsx;

import app.navigation.ComposeUtilsKt;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import icons.LocaleUtils;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import text3.StringUtils;
import text3.StringUtils2;

public final class EraCalendar {
    public final Locale locale;
    public final int eraIndex;
    public final boolean gannenFlag;

    /**
     * Era table, newest first: start year, month and day, a one-letter code and the era name.
     */
    public static final List<SheetEntry> eras = ComposeUtilsKt.listOfElements(new SheetEntry[]{
         new SheetEntry(2019, 5, 1, "R", "令和"),
         new SheetEntry(1989, 1, 8, "H", "平成"),
         new SheetEntry(1926, 12, 25, "S", "昭和"),
         new SheetEntry(1912, 7, 30, "T", "大正"),
         new SheetEntry(1868, 9, 8, "M", "明治")
    });

    public EraCalendar(String formatCode, Locale fallback) {
        Locale locale;
        String normalized = StringUtils.truncate(4096, formatCode);
        String localeCode = "";
        int pos = 0;
        // Find the `[$...-code]` locale tag, skipping quoted text, padding and escaped characters.
        while (pos < normalized.length()) {
            char ch = normalized.charAt(pos);
            // A quoted literal is skipped whole; with no closing quote indexOf gives -1, pos
            // becomes 0 and is moved to the end, so the scan stops instead of restarting.
            if (ch == '\"') {
                pos = StringUtils.indexOf(normalized, '\"', pos + 1, false, 4) + 1;
                if (pos == 0) {
                    pos = normalized.length();
                }
            } else if (ch == '*' || ch == '_') {
                // The character after * or _ (and after a backslash below) is consumed with it, so
                // it can never open a quote or bracket.
                pos += 2;
            } else if (ch == '[') {
                int close = StringUtils.indexOf(normalized, ']', pos + 1, false, 4);
                if (close < 0) {
                    // An unclosed bracket ends the scan; a tag found earlier is kept.
                    break;
                }
                String bracketed = normalized.substring(pos + 1, close);
                if (StringUtils.startsWith(bracketed, '$') && StringUtils.containsChar(bracketed, '-')) {
                    // Only brackets starting with $ and holding a dash count, and a later one
                    // overwrites an earlier one; for "[$-30411]" localeCode becomes "30411".
                    localeCode = StringUtils.substringAfter(bracketed, '-', bracketed);
                }
                pos = close + 1;
            } else if (ch == '\\') {
                pos += 2;
            } else {
                pos++;
            }
        }
        // The code is parsed as hex: "30411" is 0x30411, whose low 16 bits give lcid 1041 (mapped
        // below to ja-JP) and whose bits 16 to 23 give 3 for eraIndex.
        Long lcidLong = StringUtils2.toLongOrNull(16, localeCode);
        Integer lcid = lcidLong != null ? Integer.valueOf((int) (lcidLong.longValue() & 65535)) : null;
        if (lcid == null || lcid.intValue() != 1041) {
            if (lcid == null || lcid.intValue() != 1028) {
                if (lcid == null || lcid.intValue() != 2052) {
                    if (lcid == null || lcid.intValue() != 1042) {
                        if (lcid == null || lcid.intValue() != 1054) {
                            if (lcid == null || lcid.intValue() != 1025) {
                                if (lcid == null || lcid.intValue() != 1031) {
                                    if (lcid == null || lcid.intValue() != 1036) {
                                        if (lcid == null || lcid.intValue() != 1033) {
                                            if (lcid == null || lcid.intValue() != 2057) {
                                                // An unlisted or absent lcid keeps the fallback; a
                                                // non-hex code shaped like "en-US" is split on
                                                // dashes into language and country instead.
                                                locale = fallback;
                                                if (lcid == null && Pattern.compile("[a-zA-Z]{2,3}-[a-zA-Z]{2}.*").matcher(localeCode).matches()) {
                                                    List parts = StringUtils.split(localeCode, new char[]{'-'}, 3, 2);
                                                    locale = LocaleUtils.createLocale((String) parts.get(0), (String) parts.get(1));
                                                }
                                            } else {
                                                locale = LocaleUtils.createLocale("en", "GB");
                                            }
                                        } else {
                                            LocaleUtils.checkUsLocale();
                                            locale = Locale.US;
                                        }
                                    } else {
                                        locale = LocaleUtils.createLocale("fr", "FR");
                                    }
                                } else {
                                    locale = LocaleUtils.createLocale("de", "DE");
                                }
                            } else {
                                locale = LocaleUtils.createLocale("ar", "SA");
                            }
                        } else {
                            locale = LocaleUtils.createLocale("th", "TH");
                        }
                    } else {
                        locale = LocaleUtils.createLocale("ko", "KR");
                    }
                } else {
                    locale = LocaleUtils.createLocale("zh", "CN");
                }
            } else {
                locale = LocaleUtils.createLocale("zh", "TW");
            }
        } else {
            locale = LocaleUtils.createLocale("ja", "JP");
        }
        this.locale = locale;

        int eravalue;
        // A B2 prefix forces era 6 and B1 forces era 1, ahead of any era bits in the tag.
        if (StringUtils2.startsWith(normalized, "B2", true)) {
            eravalue = 6;
        } else if (StringUtils2.startsWith(normalized, "B1", true)) {
            eravalue = 1;
        } else {
            Integer eravalueLong = lcidLong != null ? Integer.valueOf((int) ((lcidLong.longValue() >>> 16) & 255)) : null;
            // Era bits of 0, or no hex code at all, give 7 for a Thai locale and 1 otherwise.
            eravalue = (eravalueLong == null || eravalueLong.intValue() == 0) ? LocaleUtils.getLanguage2(locale).equals("th") ? 7 : 1 : eravalueLong.intValue();
        }
        this.eraIndex = eravalue;
        this.gannenFlag = StringUtils.contains(localeCode, "x-gannen", true);
    }

    /**
     * Converts the epoch day to a civil year, then offsets it by era: for 2024, era 4 gives 113,
     * era 5 gives 4357 and era 7 gives 2567; era 6 uses the Hijri year and any other index returns
     * 2024.
     */
    public final int toEraYear(long epochDay) {
        int year = CivilDates.civilFromEpochDay(epochDay).year;
        switch (this.eraIndex) {
            case 4:
                return year - 1911;
            case 5:
                return year + 2333;
            case 6:
                OfficeCivilDate hijri = CivilDates.hijrahFromEpochDay(epochDay);
                if (hijri != null) {
                    return hijri.year;
                }
                // Reached when no Hijri date exists for the day, so era-6 callers must expect
                // IllegalStateException.
                throw new IllegalStateException("No Hijri date");
            case 7:
                return year + 543;
            default:
                return year;
        }
    }
}
