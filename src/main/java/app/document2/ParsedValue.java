/*
 * Reads one raw cell string under every interpretation the class supports: number, boolean, byte
 * size, duration, packed IPv4 address, semantic version, date and time of day. Each result goes
 * into its own nullable field, independently of the others. type then picks the first one that
 * succeeded, in a fixed priority order. Strings over 64 characters skip all interpretation,
 * leaving those fields null and the type Text. normalized is filled for every input.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import constants.EmptyLists;
import geom.Intrinsics;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import text3.NumberParser;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class ParsedValue {
    public final String raw;
    /**
     * False for strings over 64 characters, in which case every parsed field below stays null.
     */
    public final boolean withinLengthLimit;
    /**
     * Tried in order: plain parse, HEX_NUMBER, THOUSANDS_NUMBER, DOLLAR_NUMBER, then
     * PERCENT_NUMBER. Percent values are stored divided by 100.
     */
    public final Double number;
    /**
     * 1 for true, yes or on and 0 for false, no or off, after trimming and lower-casing.
     */
    public final Integer booleanValue;
    /**
     * Decimal units multiply by powers of 1000 and the -ib units by powers of 1024.
     */
    public final Double fileSizeBytes;
    public final Double durationSeconds;
    /**
     * Packed address value, set only when every part is an integer in 0..255.
     */
    public final Long ipv4Address;
    /**
     * Set only when major, minor and patch all parse as longs and no pre-release identifier is
     * blank.
     */
    public final SqliteSemanticVersion version;
    /**
     * Epoch milliseconds; values without a zone or offset are read as UTC.
     */
    public final Long dateMillis;
    public final Long timeNanos;
    public final String normalized;
    public final FieldType type;

    public ParsedValue(String str) {
        raw = str;
        // Only values of at most 64 characters are interpreted.
        boolean withinLimit = str.length() <= 64;
        withinLengthLimit = withinLimit;

        Double numberValue = null;
        if (withinLimit) {
            String trimmed = StringUtils.trim(str).toString();
            // A blank string skips number parsing entirely.
            if (StringUtils.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                Double parsed = NumberParser.toDoubleOrNull(trimmed);
                // The magnitude test rejects infinite and NaN results, because NaN fails any
                // comparison, so such inputs fall through to the other forms.
                if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                    numberValue = parsed;
                } else {
                    // Group 1 is the sign and group 2 the digits, read in base 16. For example,
                    // digits ff with a minus sign give -255. Digits too long for a long make
                    // toLongOrNull return null, so no hex value is taken.
                    MatchResult hexMatch = RowFilterPatterns.HEX_NUMBER.matchEntire(trimmed);
                    Double hexNumber = null;
                    if (hexMatch != null) {
                        List groups = (List) hexMatch.getGroupValues();
                        Long hexValue = kotlin.text.StringsKt.toLongOrNull((String) groups.get(2), 16);
                        if (hexValue != null) {
                            double magnitude = (double) hexValue.longValue();
                            hexNumber = Intrinsics.c(groups.get(1), "-") ? -magnitude : magnitude;
                        }
                    }
                    if (hexNumber != null) {
                        numberValue = hexNumber;
                    } else if (RowFilterPatterns.THOUSANDS_NUMBER.matches(trimmed)) {
                        // Commas are removed before parsing, so a match such as 1,234,567 becomes
                        // 1234567.
                        Double grouped = NumberParser.toDoubleOrNull(StringUtils2.replace(trimmed, ",", "", false));
                        if (grouped != null && Math.abs(grouped.doubleValue()) <= Double.MAX_VALUE) {
                            numberValue = grouped;
                        }
                    } else {
                        // A value wrapped in parentheses counts as negative.
                        boolean parenthesized = StringUtils2.startsWith(trimmed, "(", false) || StringUtils2.endsWith(trimmed, ")", false);
                        // A lone opening or closing parenthesis counts as malformed and skips the
                        // DOLLAR_NUMBER match. Only a matched pair is stripped, and the inside is
                        // trimmed before matching.
                        boolean wellFormed = !parenthesized || (StringUtils2.startsWith(trimmed, "(", false) && StringUtils2.endsWith(trimmed, ")", false));
                        if (wellFormed) {
                            String inner = parenthesized ? StringUtils.trim(StringUtils.dropLast(1, StringUtils.drop(1, trimmed))).toString() : trimmed;
                            MatchResult amount = RowFilterPatterns.DOLLAR_NUMBER.matchEntire(inner);
                            if (amount != null) {
                                List groups = (List) amount.getGroupValues();
                                Double amountValue = NumberParser.toDoubleOrNull(StringUtils2.replace((String) groups.get(2), ",", "", false));
                                if (amountValue != null && Math.abs(amountValue.doubleValue()) <= Double.MAX_VALUE) {
                                    double doubleValue = amountValue.doubleValue();
                                    double sign = Intrinsics.c(groups.get(1), "-") ? -1.0 : 1.0;
                                    // Parentheses force a negative result and ignore the sign
                                    // group, so (12.50) gives -12.5. Otherwise a minus in group 1
                                    // negates the value.
                                    numberValue = parenthesized ? -doubleValue : sign * doubleValue;
                                }
                            }
                        }
                        // The percent form is tried only when the DOLLAR_NUMBER form gave nothing,
                        // and it uses the same parenthesis rules.
                        if (numberValue == null) {
                            boolean percentParenthesized = StringUtils2.startsWith(trimmed, "(", false) || StringUtils2.endsWith(trimmed, ")", false);
                            boolean percentWellFormed = !percentParenthesized || (StringUtils2.startsWith(trimmed, "(", false) && StringUtils2.endsWith(trimmed, ")", false));
                            if (percentWellFormed) {
                                String inner2 = percentParenthesized ? StringUtils.trim(StringUtils.dropLast(1, StringUtils.drop(1, trimmed))).toString() : trimmed;
                                MatchResult percent = RowFilterPatterns.PERCENT_NUMBER.matchEntire(inner2);
                                if (percent != null) {
                                    List groups = (List) percent.getGroupValues();
                                    Double pctValue = NumberParser.toDoubleOrNull(StringUtils2.replace((String) groups.get(2), ",", "", false));
                                    if (pctValue != null && Math.abs(pctValue.doubleValue()) <= Double.MAX_VALUE) {
                                        double doubleValue = pctValue.doubleValue();
                                        double sign = !Intrinsics.c(groups.get(1), "-") ? 1.0 : -1.0;
                                        // Stored as a fraction: 25 gives 0.25, and a parenthesized
                                        // 25 gives -0.25.
                                        numberValue = (percentParenthesized ? -doubleValue : sign * doubleValue) / 100.0d;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        number = numberValue;

        Integer bool = null;
        if (withinLimit) {
            // Trimmed and lower-cased with Locale.ROOT, so " YES " gives 1; any other word leaves
            // bool null.
            String low = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
            Intrinsics.f(low, "toLowerCase(...)");
            switch (low) {
                case "true": case "yes": case "on": bool = 1; break;
                case "false": case "no": case "off": bool = 0; break;
            }
        }
        booleanValue = bool;

        Double bytes = null;
        if (withinLimit) {
            // Group 1 is the amount and group 2 the unit; the unit is lower-cased before the
            // lookup, so unit case does not matter.
            MatchResult match = ConcurrentHelpers.parseAndConvert(str, RowFilterPatterns.BYTE_SIZE);
            if (match != null) {
                List groups = (List) match.getGroupValues();
                Double amount2 = NumberParser.toDoubleOrNull(StringUtils2.replace((String) groups.get(1), ",", "", false));
                // Negative, infinite or NaN amounts leave the size unset.
                if (amount2 != null && Math.abs(amount2.doubleValue()) <= Double.MAX_VALUE && amount2.doubleValue() >= 0.0d) {
                    double n = amount2.doubleValue();
                    double multiplier;
                    String str2 = ((String) groups.get(2)).toLowerCase(Locale.ROOT);
                    Intrinsics.f(str2, "toLowerCase(...)");
                    switch (str2) {
                        case "b": case "byte": case "bytes": multiplier = 1.0D; break;
                        case "kb": multiplier = 1e3D; break;
                        case "mb": multiplier = 1e6D; break;
                        case "gb": multiplier = 1e9D; break;
                        case "tb": multiplier = 1e12D; break;
                        case "pb": multiplier = 1e15D; break;
                        case "kib": multiplier = 1024.0D; break;
                        case "mib": multiplier = 1048576.0D; break;
                        case "gib": multiplier = 1.073741824e9D; break;
                        case "tib": multiplier = 1.099511627776e12D; break;
                        // For example, 1.5 with unit MiB gives 1.5 * 1048576 = 1572864 bytes.
                        case "pib": multiplier = 1.125899906842624e15D; break;
                        default: multiplier = -1.0D;
                    }
                    // An unknown unit leaves the size unset.
                    if (multiplier > 0.0D) {
                        bytes = n * multiplier;
                    }
                }
            }
        }
        fileSizeBytes = bytes;

        Double duration = null;
        if (withinLimit) {
            MatchResult match = ConcurrentHelpers.parseAndConvert(str, RowFilterPatterns.DURATION);
            if (match != null) {
                List groups = (List) match.getGroupValues();
                Double amount2 = NumberParser.toDoubleOrNull(StringUtils2.replace((String) groups.get(1), ",", "", false));
                // The same non-negative, finite amount rule applies as for byte sizes.
                if (amount2 != null && Math.abs(amount2.doubleValue()) <= Double.MAX_VALUE && amount2.doubleValue() >= 0.0d) {
                    double n = amount2.doubleValue();
                    double seconds;
                    String str3 = ((String) groups.get(2)).toLowerCase(Locale.ROOT);
                    Intrinsics.f(str3, "toLowerCase(...)");
                    switch (str3) {
                        case "ms": case "millisecond": case "milliseconds": case "msec": seconds = 0.001D; break;
                        case "s": case "sec": case "second": case "seconds": seconds = 1.0D; break;
                        case "m": case "min": case "minute": case "minutes": seconds = 60.0D; break;
                        case "h": case "hr": case "hour": case "hours": seconds = 3600.0D; break;
                        // For example, 90 with unit min gives 5400 seconds, and 250 with unit ms
                        // gives 0.25.
                        case "d": case "day": case "days": seconds = 86400.0D; break;
                        default: seconds = -1.0D;
                    }
                    // An unknown unit leaves the duration unset.
                    if (seconds > 0.0D) {
                        duration = n * seconds;
                    }
                }
            }
        }
        durationSeconds = duration;

        Long ipv4 = null;
        if (withinLimit) {
            String trimmed = StringUtils.trim(str).toString();
            if (RowFilterPatterns.IP_ADDRESS.matches(trimmed)) {
                List<String> octetTexts = StringUtils.split(trimmed, new char[0], 0, 6);
                List<Integer> parts = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(octetTexts, 10));
                boolean valid = true;
                for (String part : octetTexts) {
                    // A single part that is not an integer in 0..255 discards the whole address.
                    Integer oct = StringUtils2.toIntOrNull(part);
                    if (oct == null || oct.intValue() < 0 || oct.intValue() >= 256) {
                        valid = false;
                        break;
                    }
                    parts.add(oct);
                }
                if (valid) {
                    long address = 0L;
                    for (Integer octet : parts) {
                        // Each part shifts the earlier total left by 8 bits. Parts 192, 168, 0 and
                        // 1 give 3221225472 + 11010048 + 0 + 1 = 3232235521.
                        address = (address << 8) + octet.intValue();
                    }
                    ipv4 = address;
                }
            }
        }
        ipv4Address = ipv4;

        SqliteSemanticVersion parsedSemver = null;
        if (withinLimit) {
            // Groups 1 to 3 hold major, minor and patch, and group 4 the pre-release text. A blank
            // group 4 means an empty identifier list.
            MatchResult match = ConcurrentHelpers.parseAndConvert(raw, RowFilterPatterns.SEMVER);
            if (match != null) {
                List groups = (List) match.getGroupValues();
                String preReleaseText = (String) groups.get(4);
                List<String> preRelease;
                if (StringUtils.isBlank(preReleaseText)) {
                    preRelease = EmptyLists.INSTANCE;
                } else {
                    preRelease = StringUtils.split(preReleaseText, new char[0], 0, 6);
                    // A blank identifier makes the whole version invalid.
                    boolean anyBlank = false;
                    for (String identifier : preRelease) {
                        if (StringUtils.isBlank(identifier)) {
                            anyBlank = true;
                            break;
                        }
                    }
                    if (anyBlank) {
                        preRelease = null;
                    }
                }
                if (preRelease != null) {
                    // Each number must fit a long; one that overflows drops the whole version.
                    Long major = StringUtils2.toLongOrNull((String) groups.get(1));
                    if (major != null) {
                        Long minor = StringUtils2.toLongOrNull((String) groups.get(2));
                        if (minor != null) {
                            Long patch = StringUtils2.toLongOrNull((String) groups.get(3));
                            if (patch != null) {
                                parsedSemver = new SqliteSemanticVersion(major.longValue(), minor.longValue(), patch.longValue(), preRelease);
                            }
                        }
                    }
                }
            }
        }
        version = parsedSemver;

        Long dateMs = null;
        if (withinLimit) {
            String trimmed = StringUtils.trim(raw).toString();
            if (StringUtils.isBlank(trimmed)) {
                trimmed = null;
            }
            if (trimmed != null) {
                // Spaces become 'T' so that a date and time separated by a space fit the ISO
                // parsers.
                String iso = StringUtils2.replaceChar(trimmed, ' ', 'T');
                try {
                    // Parsers run from strictest to loosest: an instant, an offset date-time, a
                    // local date-time taken as UTC, then a bare date at UTC midnight. The first
                    // success wins, and each failure goes to wrapFailure, whose result is not
                    // used.
                    dateMs = Instant.parse(iso).toEpochMilli();
                } catch (Throwable ex) {
                    ComposeUtilsKt.wrapFailure(ex);
                    try {
                        dateMs = OffsetDateTime.parse(iso).toInstant().toEpochMilli();
                    } catch (Throwable ex1) {
                        ComposeUtilsKt.wrapFailure(ex1);
                        try {
                            dateMs = LocalDateTime.parse(iso).toInstant(ZoneOffset.UTC).toEpochMilli();
                        } catch (Throwable ex2) {
                            ComposeUtilsKt.wrapFailure(ex2);
                            try {
                                // The date-only parse uses the trimmed text without the 'T'
                                // substitution.
                                dateMs = LocalDate.parse(trimmed).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
                            } catch (Throwable ex3) {
                                ComposeUtilsKt.wrapFailure(ex3);
                                dateMs = null;
                            }
                        }
                    }
                }
            }
        }
        dateMillis = dateMs;

        // Time of day in nanoseconds.
        Long timeNs = null;
        if (withinLimit) {
            MatchResult match = ConcurrentHelpers.parseAndConvert(raw, RowFilterPatterns.TIME_OF_DAY);
            if (match != null) {
                List groups = (List) match.getGroupValues();
                // Group 1 is the hour, 2 the minute, 3 an optional second, 4 the fraction digits
                // and 5 an optional marker.
                Integer hourValue = StringUtils2.toIntOrNull((String) groups.get(1));
                if (hourValue != null) {
                    String ampm = ((String) groups.get(5)).toLowerCase(Locale.ROOT);
                    Intrinsics.f(ampm, "toLowerCase(...)");
                    if (StringUtils.isBlank(ampm)) {
                        ampm = null;
                    }
                    int hv = hourValue.intValue();
                    Integer hour = null;
                    // Without a marker the hour must be 0..23. With a marker it must be 1..12: 12
                    // maps to 0 under the first marker and stays 12 under the second, while other
                    // hours gain 12 under the second. A marker matching neither leaves hour null,
                    // so no time is set.
                    if (ampm == null) {
                        if (0 <= hv && hv < 24) {
                            hour = hv;
                        }
                    } else if (1 <= hv && hv < 13) {
                        if (ampm.equals("")) {
                            hour = hv == 12 ? 0 : hv;
                        } else if (ampm.equals("")) {
                            hour = hv == 12 ? 12 : hv + 12;
                        }
                    }
                    if (hour != null) {
                        Integer min = StringUtils2.toIntOrNull((String) groups.get(2));
                        if (min != null && 0 <= min.intValue() && min.intValue() < 60) {
                            int secValue = 0;
                            String sec = (String) groups.get(3);
                            if (StringUtils.isBlank(sec)) {
                                sec = null;
                            }
                            if (sec != null) {
                                Integer parsedSec = StringUtils2.toIntOrNull(sec);
                                // A second outside 0..59 falls back to 0 instead of rejecting the
                                // time.
                                if (parsedSec != null && 0 <= parsedSec.intValue() && parsedSec.intValue() < 60) {
                                    secValue = parsedSec.intValue();
                                }
                            }
                            // Fraction digits padded or cut to nine places.
                            Long fraction = StringUtils2.toLongOrNull(StringUtils.take(9, StringUtils.padEnd('0', 9, (String) groups.get(4))));
                            // For example, hour 13, minute 5, second 30 and fraction digits 25
                            // padded to 250000000 give 47130 * 1e9 + 250000000 = 47130250000000
                            // ns. A fraction that does not parse adds 0.
                            long totSec = ((long) hour.intValue() * 60L + min.intValue()) * 60L + secValue;
                            timeNs = Long.valueOf(totSec * 1000000000L + (fraction != null ? fraction.longValue() : 0L));
                        }
                    }
                }
            }
        }
        timeNanos = timeNs;
        // Computed outside the length guard, so strings over 64 characters still get a lower-cased
        // display form.
        String baseDisplay = MediaUtils.toDisplayValue(raw).toLowerCase(Locale.ROOT);
        Intrinsics.f(baseDisplay, "toLowerCase(...)");
        normalized = baseDisplay;
        // The first non-null field in this order decides the type. A string that parses both as a
        // number and as another kind is typed Number, and only a string matching no kind is Text.
        type = number != null ? FieldType.Number : (booleanValue != null ? FieldType.Boolean : (fileSizeBytes != null ? FieldType.FileSize : (durationSeconds != null ? FieldType.Duration : (ipv4Address != null ? FieldType.Ipv4 : (version != null ? FieldType.Version : (dateMillis != null ? FieldType.Date : (timeNanos != null ? FieldType.Time : FieldType.Text)))))));
    }
}
