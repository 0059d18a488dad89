/*
 * Derives, from a number-format code, the locale and calendar used to show dates, and converts
 * Gregorian dates into that calendar's year, month and day. The constructor scans the format code
 * once and reads a numeric id from the chosen bracketed section. The id's low 16 bits pick the
 * locale and its third byte picks the calendar type; without them it falls back to the given
 * locale. The calendar methods then branch on calendarType, while findEra is static and reads only
 * the fixed eras list. All fields are final and set only in the constructor.
 */
package xlsx;

import app.ripple.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocaleCalendar {

    /**
     * Entries run from newest date to oldest. findEra depends on this order to return the latest
     * entry starting on or before a date.
     */
    public static final List<DatedEntry> eras = w7.u_2.d0(new DatedEntry[]{
            new DatedEntry(LocalDate.of(2019, 5, 1), "", ""),
            new DatedEntry(LocalDate.of(1989, 1, 8), "", ""),
            new DatedEntry(LocalDate.of(1926, 12, 25), "", ""),
            new DatedEntry(LocalDate.of(1912, 7, 30), "", ""),
            new DatedEntry(LocalDate.of(1868, 9, 8), "", "")
    });

    public final boolean useGannen;
    /**
     * Drives calendarYear, calendarMonth and calendarDay: 7, 5, 6 and 4 get special handling, and
     * any other value reads the Gregorian fields unchanged.
     */
    public final int calendarType;
    public final Locale locale;

    public LocaleCalendar(String formatCode, Locale fallback) {
        Long lcid;
        Integer lcidInt = null;
        Locale localeObj;

        formatCode = ie.m_2.h2(4096, formatCode);

        // the last "[$...-xxxx]" section carries the locale id
        String lcidParam = "";
        int i = 0;
        while (i < formatCode.length()) {
            char ch = formatCode.charAt(i);
            // Quoted literal text is jumped over to just past its closing quote. An unclosed quote
            // ends the scan, so brackets inside quotes are never read.
            if (ch == '"') {
                i = ie.m_2.m1(formatCode, '"', i + 1, false, 4);
                if (i < 0) {
                    i = formatCode.length();
                } else {
                    i++;
                }
            } else if (ch == '_' || ch == '*') {
                i += 2;
            } else if (ch == '[') {
                int startAttribute = i + 1;
                int end = ie.m_2.m1(formatCode, ']', startAttribute, false, 4);
                // An unclosed bracket stops the scan and keeps whatever lcidParam was found before
                // it.
                if (end < 0) {
                    break;
                }
                String string = formatCode.substring(startAttribute, end);
                Intrinsics.checkNotNullExpressionValue(string, "substring(...)");
                if (ie.m_2.P1(string, '$') && ie.m_2.Z0(string, '-')) {
                    lcidParam = ie.m_2.T1(string, '-', string);
                }
                i = end + 1;
            } else if (ch == '\\') {
                i += 2;
            } else {
                i++;
            }
        }

        lcid = ie.t_2.V0(16, lcidParam);
        if (lcid != null) {
            // Only the low 16 bits pick the locale. For example, a parsed value of 0x070409 gives
            // 0x0409 = 1033, so Locale.US, and its third byte 0x07 later sets calendarType 7.
            lcidInt = (int) (lcid & 0xFFFFL);
        }

        if (lcidInt != null && lcidInt == 1041) {
            Locale japan = Locale.JAPAN;
            Intrinsics.checkNotNullExpressionValue(japan, "JAPAN");
            localeObj = japan;

        } else if (lcidInt != null && lcidInt == 1028) {
            Locale taiwan = Locale.TAIWAN;
            Intrinsics.checkNotNullExpressionValue(taiwan, "TAIWAN");
            localeObj = taiwan;

        } else if (lcidInt != null && lcidInt == 2052) {
            Locale simplifiedChinese = Locale.SIMPLIFIED_CHINESE;
            Intrinsics.checkNotNullExpressionValue(simplifiedChinese, "SIMPLIFIED_CHINESE");
            localeObj = simplifiedChinese;

        } else if (lcidInt != null && lcidInt == 1042) {
            Locale korea = Locale.KOREA;
            Intrinsics.checkNotNullExpressionValue(korea, "KOREA");
            localeObj = korea;

        } else if (lcidInt != null && lcidInt == 1054) {
            localeObj = new Locale("", "");

        } else if (lcidInt != null && lcidInt == 1025) {
            localeObj = new Locale("", "");

        } else if (lcidInt != null && lcidInt == 1031) {
            Locale germany = Locale.GERMANY;
            Intrinsics.checkNotNullExpressionValue(germany, "GERMANY");
            localeObj = germany;

        } else if (lcidInt != null && lcidInt == 1036) {
            Locale france = Locale.FRANCE;
            Intrinsics.checkNotNullExpressionValue(france, "FRANCE");
            localeObj = france;

        } else if (lcidInt != null && lcidInt == 1033) {
            Locale us = Locale.US;
            Intrinsics.checkNotNullExpressionValue(us, "");
            localeObj = us;

        } else if (lcidInt != null && lcidInt == 2057) {
            Locale uk = Locale.UK;
            Intrinsics.checkNotNullExpressionValue(uk, "");
            localeObj = uk;

        } else if (lcid == null && StringUtils.matches("", "compile(...)", lcidParam)) {
            List<String> parts = ie.m_2.M1(lcidParam, new char[]{}, 3, 2);
            localeObj = new Locale(parts.get(0), parts.get(1));

        } else {
            // Any id not listed above, or no id at all, keeps the caller's fallback locale.
            localeObj = fallback;
        }

        this.locale = localeObj;

        int calendarType;

        // This format-code check runs first, so it forces type 6 whatever the locale id says.
        if (ie.t_2.R0(formatCode, "", true)) {
            calendarType = 6;

        } else if (!ie.t_2.R0(formatCode, "", true)) {
            Integer calendarNumber = null;
            if (lcid != null) {
                // the calendar type sits in the third byte of the locale id
                calendarNumber = (int) (lcid >>> 16 & 0xff);
                // A zero third byte means no explicit calendar, so the choice falls to the
                // locale's language: 7 for the one language tested, 1 otherwise.
                if (calendarNumber == 0) calendarNumber = null;
            }

            if (calendarNumber != null) {
                calendarType = calendarNumber;
            } else if (Intrinsics.areEqual(locale.getLanguage(), "")) {
                calendarType = 7;
            } else {
                calendarType = 1;
            }

        } else {
            calendarType = 1;
        }

        this.calendarType = calendarType;
        this.useGannen = ie.m_2.Y0(lcidParam, "x-gannen", true);
    }


    /**
     * For the year 2000, type 7 gives 2543, type 5 gives 4333 and type 4 gives 89, while types
     * with no case return 2000. Type 6 uses the Hijrah year, and HijrahDate.from throws
     * DateTimeException for dates outside the range the Hijrah chronology supports.
     */
    public int calendarYear(LocalDate localDate) {

         switch (calendarType) {
             case 7 -> {
                 return localDate.getYear() + 543;
             }
             case 5 -> {
                 return localDate.getYear() + 2333;
             }
             case 6 -> {
                 HijrahDate hijrahDate = HijrahDate.from(localDate);
                 return hijrahDate.get(ChronoField.YEAR_OF_ERA);
             }
             case 4 -> {
                 return localDate.getYear() - 1911;
             }
             default -> {
             }
         }

         return localDate.getYear();
    }

    /**
     * Only type 6 changes months. The offset calendars 7, 5 and 4 shift just the year and keep
     * Gregorian months.
     */
    public int calendarMonth(LocalDate localDate) {

        if (calendarType == 6) {
            HijrahDate hijrahDate = HijrahDate.from(localDate);
            return hijrahDate.get(ChronoField.MONTH_OF_YEAR);
        }

        return localDate.getMonthValue();
    }

    /**
     * Follows the same rule as calendarMonth: the Hijrah day for type 6, the Gregorian day
     * otherwise.
     */
    public int calendarDay(LocalDate localDate) {

        if (calendarType == 6) {
            HijrahDate hijrahDate = HijrahDate.from(localDate);
            return hijrahDate.get(ChronoField.DAY_OF_MONTH);
        }

        return localDate.getDayOfMonth();
    }

    /**
     * Returns the first entry whose date is on or before localDate. Because of the newest-first
     * order, a date between the first two entries skips the first and matches the second. A date
     * earlier than the oldest entry matches none and yields null.
     */
    public static DatedEntry findEra(LocalDate localDate) {
        DatedEntry datedEntry = null;
        Iterator<DatedEntry> it = eras.iterator();
        while (true) {
            if (it.hasNext()) {
                DatedEntry next = it.next();
                if (localDate.compareTo(next.date) >= 0) {
                    datedEntry = next;
                    break;
                }
            } else {
                break;
            }
        }
        return datedEntry;
    }
}
