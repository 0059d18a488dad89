/*
 * Reads statistical dataset files into a Table holding column metadata and a bounded window of
 * rows, and turns stored numbers and dates into display text. readDatasetFile sends files that
 * FileImporter.detectFormat recognizes to FileImporter. It sends all other files through a
 * BoundedFileReader to readDatasetFromSource, which sniffs the first 64 bytes with
 * detectFormatFromBytes and then either dispatches to StatParsers or, for "sas7bdat", runs an
 * inline two-pass page parser. Sizes read from a file go through require, which raises a Limit
 * failure, or checkState, which raises an Invalid failure, both as StatisticsFormatException, and
 * bounded.checkLimits is called between pages, entries and decoded chunks. formatValue and
 * formatNumber render doubles using a column's format text and a source tag.
 */
package dataset;

import app.coroutine.jobs.HashUtil;
import app.docs.CommonUtils;
import app.document2.BinaryStrings;
import app.document2.Document5;
import app.document2.FileImporter;
import app.document2.ListView;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import app.office.format.OfficeDecimal;
import app.office.format.OfficeRoundingMode;
import app.viewer.ProgressListener;
import app.zip.FileByteSource;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import counters.ByteCounter;
import document.render.DefaultValueProvider;
import document.render.DocxXmlUtils;
import formatting.BoxFormatter;
import icons.DecimalFactory;
import progress.StringResources;
import strings.BuilderAppender;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import le.k_2;
import le.u_2;
import le.v_2;
import kotlin.ranges.IntProgression;
import kotlin.Pair;
import kotlin.collections.IntIterator;

public final class DataFileReader {
    /**
     * File extensions, without dots, that this reader lists as dataset formats; detection itself
     * is done from file content by detectFileFormat.
     */
    public static final Set SUPPORTED_EXTENSIONS = ArrayUtils.asList(new String[]{"dta", "sav", "zsav", "sas7bdat", "xpt", "ofx", "qfx", "qif", "ged", "har", "xmind", "mm"});

    /**
     * Returns the canonical name of the named charset, or "UTF-8" when Charset.forName rejects the
     * name as illegal or unsupported; every exception is swallowed, so the caller always gets a
     * usable name.
     */
    public static String charsetName(String name) {
        k_2.g(name, "name");
        String result = null;
        try {
            result = Charset.forName(name).name();
        } catch (Exception unused) {
        }
        return result == null ? "UTF-8" : result;
    }

    /**
     * Narrows a declared variable count to int, accepting only 1 through 256; anything else raises
     * a Limit failure before the cast could truncate.
     */
    public static int toVariableCount(long j) {
        require(1L <= j && j < 257L);
        return (int) j;
    }

    /**
     * Accepts row counts from 0 through 1,000,000,000 inclusive and raises a Limit failure
     * otherwise.
     */
    public static void checkRowCount(long j) {
        require(0L <= j && j < 1000000001L);
    }

    /**
     * Renders one numeric cell as text. Date and datetime formats, chosen by the source tag
     * ("stata" or another source) and the format name, become "yyyy-MM-dd" or "yyyy-MM-dd
     * HH:mm:ss[.fraction]". Fixed-decimal formats are rounded half-up, with optional grouping,
     * dollar and percent signs. Everything else falls back to formatNumber, and NaN or infinity
     * gives ".".
     */
    public static String formatValue(double value, String format, String source) {
        k_2.g(format, "format");
        // Fails for NaN as well as both infinities, since Math.abs of either is not <= MAX_VALUE,
        // and both then skip to the "." result.
        if (Math.abs(value) <= Double.MAX_VALUE) {
            String upperCase = format.toUpperCase(Locale.ROOT);
            k_2.f(upperCase, "toUpperCase(...)");
            // Keeps the upper-cased text before the first '.', or the whole text if there is none;
            // for example, "DATETIME20." becomes "DATETIME20" here and "DATETIME" after the digit
            // trim below.
            String beforePoint = StringUtils.substringBeforeOr(upperCase, '.', upperCase);
            // Drop the trailing width digits to get the bare format name
            int index = beforePoint.length() - 1;
            CharSequence nameSequence;
            trimDigits:
            {
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        char c = beforePoint.charAt(index);
                        // A character outside '0'..'9' ends the trim, and the name keeps
                        // everything up to and including it.
                        if ('0' > c || c >= ':') {
                            nameSequence = beforePoint.subSequence(0, index + 1);
                            break trimDigits;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                // Reached when the text is empty or every character is a digit, so a format such
                // as "8." yields an empty name and matches neither date list.
                nameSequence = "";
            }
            String formatName = nameSequence.toString();
            boolean isDateTime;
            // For "stata" the prefix test runs on the raw format, case-insensitively, while other
            // sources compare the trimmed name exactly against the list.
            if (source.equals("stata")) {
                isDateTime = StringUtils2.startsWith(format, "%tc", false);
            } else {
                isDateTime = ArrayUtils.asList(new String[]{"DATETIME", "E8601DT", "B8601DT", "MDYAMPM", "DTDATE", "DTMONYY", "DTWKDATX", "DTYEAR", "NLDATM"}).contains(formatName);
            }
            boolean isDate = source.equals("stata") ? StringUtils2.startsWith(format, "%td", false) || StringUtils2.startsWith(format, "%d", false) : ArrayUtils.asList(new String[]{"DATE", "DAY", "DDMMYY", "DOWNAME", "E8601DA", "B8601DA", "JULIAN", "MMDDYY", "MMYY", "MONNAME", "MONYY", "MONTH", "NLDATE", "QTR", "WEEKDATE", "WEEKDATX", "WEEKDAY", "WORDDATE", "WORDDATX", "YYMM", "YYMON", "YYQ", "YEAR", "YYMMDD", "ADATE", "EDATE", "SDATE", "MOYR", "QYR", "WKYR"}).contains(formatName);
            // Half-up rounding is shared by the fixed-decimal path and the datetime path below.
            OfficeRoundingMode officeRoundingMode = OfficeRoundingMode.HalfUp;
            if (!isDateTime && !isDate) {
                String upperFormat = format.toUpperCase(Locale.ROOT);
                k_2.f(upperFormat, "toUpperCase(...)");
                MatchResult regexMatch;
                // Only formats with an explicit decimal count match. For example, "%9.2fc"
                // upper-cases to "%9.2FC" and captures 2 and "F", and "COMMA10.2" captures 2,
                // while "F8" has no dot and falls to formatNumber.
                if (source.equals("stata")) {
                    Matcher matcher = HashUtil.compileMatcher("%[-~]?[0-9]{1,3}\\.([0-9]{1,2})([FG])C?", "compile(...)", upperFormat, "matcher(...)");
                    regexMatch = matcher.matches() ? new te.i_2(matcher, upperFormat) : null;
                } else {
                    Matcher matcher = HashUtil.compileMatcher("(?:F|COMMA|DOLLAR|PERCENT|BEST)?[0-9]{0,3}\\.([0-9]{1,2})", "compile(...)", upperFormat, "matcher(...)");
                    regexMatch = matcher.matches() ? new te.i_2(matcher, upperFormat) : null;
                }
                if (regexMatch == null) {
                    return formatNumber(value);
                }
                Integer decimals = StringUtils2.parseIntOrNull((String) ((ListView) regexMatch.getGroups()).get(1));
                if (decimals != null) {
                    int decimalCount = decimals.intValue();
                    // Decimal counts outside 0..15 discard the match, and the value is printed by
                    // formatNumber instead.
                    if (decimalCount < 0 || decimalCount >= 16) {
                        decimals = null;
                    }
                    if (decimals != null) {
                        int scale = decimals;
                        // "G" formats and "BEST" formats keep the general representation instead
                        // of a fixed scale.
                        if (source.equals("stata") && k_2.c(((ListView) regexMatch.getGroups()).get(2), "G") || StringUtils2.startsWith(upperFormat, "BEST", false)) {
                            return formatNumber(value);
                        }
                        boolean isPercent = StringUtils2.startsWith(upperFormat, "PERCENT", false);
                        OfficeDecimal zero = OfficeDecimal.ZERO;
                        OfficeDecimal decimal = DecimalFactory.fromDouble(value);
                        // Percent formats scale by 100 before rounding; for example, 0.1234 with
                        // "PERCENT8.1" becomes 12.3 and later "12.3%".
                        String plainString = (isPercent ? decimal.movePointRight2(2) : decimal).setScale2(scale, officeRoundingMode).toPlainString2();
                        // Grouping applies to "COMMA" and "DOLLAR" formats and to any format
                        // ending in 'C', such as "%9.2FC".
                        if (StringUtils2.startsWith(upperFormat, "COMMA", false) || StringUtils2.startsWith(upperFormat, "DOLLAR", false) || StringUtils2.endsWith(upperFormat, "C", false)) {
                            // The rounded plain string has at most one '.', so parts holds the
                            // integer part and, when present, the fraction.
                            List parts = StringUtils.split(plainString, new char[]{'.'}, 0, 6);
                            String integerPart = (String) parts.get(0);
                            k_2.g(integerPart, "plain");
                            String sign = StringUtils.containsChar(integerPart, '-') ? "-" : "";
                            String digits = StringUtils.removeAllOf("-", integerPart);
                            int position = 0;
                            while (true) {
                                // Scans the unsigned integer part; a non-digit character ends the
                                // loop without grouping, and the text is rebuilt unchanged.
                                if (position < digits.length()) {
                                    char c = digits.charAt(position);
                                    if ('0' <= c && c < ':') {
                                        position++;
                                        continue;
                                    }
                                } else {
                                    // All digits: insert thousands separators
                                    StringBuilder sb = new StringBuilder();
                                    int charIndex = 0;
                                    int count = 0;
                                    while (charIndex < digits.length()) {
                                        char c = digits.charAt(charIndex);
                                        int nextCount = count + 1;
                                        // A comma goes before each digit whose distance from the
                                        // end is a multiple of 3. For "1234567" (length 7), commas
                                        // precede the digits at counts 1 and 4, giving
                                        // "1,234,567".
                                        if (count > 0 && (digits.length() - count) % 3 == 0) {
                                            sb.append(',');
                                        }
                                        sb.append(c);
                                        charIndex++;
                                        count = nextCount;
                                    }
                                    integerPart = DocxXmlUtils.concat2(sign, sb.toString());
                                }
                                // Re-attaches the fraction with its dot, so 1234567.891 under
                                // "COMMA12.2" ends as "1,234,567.89".
                                plainString = DocxXmlUtils.concat2(integerPart, parts.size() == 2 ? HashUtil.joinString(parts.get(1), ".") : "");
                                break;
                            }
                        }
                        // Adds "$" in front for "DOLLAR" formats and "%" after for percent
                        // formats.
                        return BoxFormatter.wrap(StringUtils2.startsWith(upperFormat, "DOLLAR", false) ? "$" : "", plainString, isPercent ? "%" : "");
                    }
                }
                // Reached when the captured decimal text does not parse or is out of range.
                return formatNumber(value);
            }
            try {
                // Normalizes to seconds. For "stata", datetimes are divided by 1000 and dates
                // multiplied by 86400. Other sources treat the value as seconds when the tag is
                // "spss" or the format is a datetime, and otherwise as days times 86400.
                double seconds;
                if (source.equals("stata")) {
                    if (isDateTime) {
                        seconds = value / 1000;
                    } else {
                        seconds = 86400 * value;
                    }
                } else if (source.equals("spss") || isDateTime) {
                    seconds = value;
                } else {
                    seconds = 86400 * value;
                }
                // Values beyond ±3E11 seconds are printed as plain numbers before any date
                // arithmetic can overflow a long.
                if (!(seconds < -3E11) && !(seconds > 3E11)) {
                    // The "spss" base day is 1582-10-14 and every other source counts from
                    // 1960-01-01, so a "sas" date value of 0 prints "1960-01-01".
                    long epochDay = source.equals("spss") ? CivilDates.toEpochDay2(1582, 10, 14) : CivilDates.toEpochDay2(1960, 1, 1);
                    // Takes the leading digits of the format after dots are removed; a format
                    // starting with a letter has no leading digits.
                    String precisionText = StringUtils.replaceChar(format, '.', "");
                    int length = precisionText.length();
                    for (int i = 0; i < length; i++) {
                        if (!Character.isDigit(precisionText.charAt(i))) {
                            precisionText = precisionText.substring(0, i);
                            k_2.f(precisionText, "substring(...)");
                            break;
                        }
                    }
                    Integer precision = StringUtils2.parseIntOrNull(precisionText);
                    // Uses the parsed number, limited to 0..9, as fractional-second digits, and 3
                    // when no number parses.
                    int fractionDigits = precision != null ? MathUtils.clamp(precision.intValue(), 0, 9) : 3;
                    OfficeDecimal zero = OfficeDecimal.ZERO;
                    OfficeDecimal rounded = DecimalFactory.fromDouble(seconds).setScale2(fractionDigits, officeRoundingMode);
                    // Flooring gives the whole seconds even for negative values; for -0.5 this is
                    // -1, which leaves a nanos part of +500000000.
                    long wholeSeconds = Long.parseLong(rounded.setScale2(0, OfficeRoundingMode.Floor).toIntegerString());
                    // The fractional remainder moved nine places right is the nanosecond count,
                    // which is always in 0..999999999 because of the floor above.
                    long nanos = Long.parseLong(rounded.subtract2(DecimalFactory.fromLong(wholeSeconds)).movePointRight2(9).toIntegerString());
                    long secondsPerDay = 86400;
                    // Converts the base date to seconds and adds the offset, so totalSeconds
                    // counts seconds from the Unix epoch.
                    long totalSeconds = epochDay * secondsPerDay + wholeSeconds;
                    // For "sas" only, the total is pushed one day later for each of the years 4000
                    // and 8000 whose February 29 has been reached.
                    if (source.equals("sas")) {
                        for (Number year : (List<Number>) ComposeUtilsKt.listOfElements(new Integer[]{4000, 8000})) {
                            if (totalSeconds >= CivilDates.toEpochDay2(year.intValue(), 2, 29) * secondsPerDay) {
                                totalSeconds += secondsPerDay;
                            }
                        }
                    }
                    long days = totalSeconds / 86400L;
                    // Performs floor division for negatives. A totalSeconds of -1 gives days 0,
                    // which does not multiply back to -1, so day -1 is used.
                    OfficeCivilDate civilDate = CivilDates.civilFromEpochDay(Long.signum(totalSeconds) < 0 && days * 86400L != totalSeconds ? days - 1L : days);
                    long remainder = totalSeconds % 86400L;
                    // Shifts a negative remainder into 0..86399; -1 becomes 86399, which prints as
                    // 23:59:59.
                    int secondOfDay = (int) (remainder + (Long.signum(remainder) < 0 ? 86400L : 0L));
                    int year = civilDate.year;
                    // Only years 1 through 9999 are printed as dates, and others fall back to the
                    // numeric text.
                    if (1 <= year && year < 10000) {
                        String dateText = StringUtils.padStart('0', 4, String.valueOf(year)) + "-" + StringUtils.padStart('0', 2, String.valueOf(civilDate.month)) + "-" + StringUtils.padStart('0', 2, String.valueOf(civilDate.day));
                        if (isDateTime) {
                            // Appends the fraction only when nanos is non-zero, padded to 9 digits
                            // and stripped of trailing zeros, so 500000000 becomes ".5".
                            return dateText + " " + StringUtils.padStart('0', 2, String.valueOf(secondOfDay / 3600)) + ":" + StringUtils.padStart('0', 2, String.valueOf(secondOfDay / 60 % 60)) + ":" + StringUtils.padStart('0', 2, String.valueOf(secondOfDay % 60)) + (nanos != 0L ? "." + StringUtils.trimEnd(StringUtils.padStart('0', 9, String.valueOf(nanos)), '0') : "");
                        }
                        return dateText;
                    }
                    return formatNumber(value);
                }
                return formatNumber(value);
            } catch (DateTimeException unused) {
                return formatNumber(value);
            }
        }
        return ".";
    }

    /**
     * Guesses a format name from at most 64 leading bytes and falls back to
     * FileImporter.detectContent when the signature is unknown; any IOException yields null.
     */
    public static String detectFileFormat(File file) {
        k_2.g(file, "file");
        try {
            // Lets the compiler accept the IOException handler; the callees may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            FileByteSource fileByteSource = new FileByteSource(file);
            String detected;
            try {
                detected = detectFormatFromBytes(CommonUtils.readByteArrayLimit(fileByteSource, 64));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Closes the source while keeping the first failure as the primary exception,
                    // then rethrows it.
                    StringResources.closeSafely(fileByteSource, th);
                    throw th2;
                }
            }
            StringResources.closeSafely(fileByteSource, null);
            // The byte source is already closed here, so the content-based fallback opens the file
            // on its own.
            return detected == null ? FileImporter.detectContent(file) : detected;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Matches known leading signatures in a fixed order and returns the format name, or null when
     * none match. A short array simply fails the length-guarded checks.
     */
    public static String detectFormatFromBytes(byte[] bArr) {
        // Decodes the bytes as Latin-1, one character per byte, so the ASCII prefixes below
        // compare byte for byte.
        String latin1 = BinaryStrings.bytesToLatin1String(bArr, 0, bArr.length);
        if (StringUtils2.startsWith(latin1, "<stata_dta>", false)) {
            return "dta";
        }
        // Binary header test: at least 10 bytes, the first byte in the listed set, and the second
        // byte 1 or 2 (or 0 when the first is 102). The third byte must be 1 and the fourth 0.
        if (bArr.length >= 10 && ArrayUtils.asList(new Integer[]{102, 103, 104, 105, 108, 110, 111, 113, 114, 115}).contains(bArr[0] & 255)) {
            byte byteOrder = bArr[1];
            if ((1 <= byteOrder && byteOrder < 3 || bArr[0] == 102 && byteOrder == 0) && bArr[2] == 1 && bArr[3] == 0) {
                return "dta";
            }
        }
        if (StringUtils2.startsWith(latin1, "$FL2", false)) {
            return "sav";
        }
        if (StringUtils2.startsWith(latin1, "$FL3", false)) {
            return "zsav";
        }
        // Requires the first 32 bytes to equal StatParsers.signature exactly.
        if (bArr.length >= 32 && Arrays.equals(ArrayUtils.copyOfRange(bArr, 0, 32), StatParsers.signature)) {
            return "sas7bdat";
        }
        // Either of the two 40-character header-record prefixes marks an "xpt" file.
        if (StringUtils2.startsWith(latin1, "HEADER RECORD*******LIBRARY HEADER RECORD", false) || StringUtils2.startsWith(latin1, "HEADER RECORD*******LIBV8   HEADER RECORD", false)) {
            return "xpt";
        }
        return null;
    }

    /**
     * Always throws an Invalid failure; callers follow it with "throw null" only so the compiler
     * sees the path end.
     */
    public static void throwInvalid() {
        throw new StatisticsFormatException(FailureKind.Invalid);
    }

    /**
     * Raises a Limit failure when the condition is false, and is used for sizes that exceed what
     * this reader accepts.
     */
    public static void require(boolean z) {
        if (!z) {
            throw new StatisticsFormatException(FailureKind.Limit);
        }
    }

    /**
     * Renders a double without scientific notation. NaN and infinities give "." and 0.0 or -0.0
     * give "0", since -0.0 == 0.0.
     */
    public static String formatNumber(double d) {
        if (Math.abs(d) <= Double.MAX_VALUE) {
            if (d == 0.0d) {
                return "0";
            }
            // Whole values inside the long range print as integers, so 3.0 gives "3"; the bounds
            // keep the cast from saturating.
            if (d >= -9.223372036854776E18d && d < 9.223372036854776E18d) {
                long j = (long) d;
                if (d == j) {
                    return String.valueOf(j);
                }
            }
            OfficeDecimal zero = OfficeDecimal.ZERO;
            // Non-integral or very large values go through a decimal with trailing zeros stripped,
            // printed in plain form.
            return DecimalFactory.fromDouble(d).stripTrailingZeros2().toPlainString2();
        }
        return ".";
    }

    /**
     * Parses one window of rows starting at startRow, at most chunkSize rows and at most 100000
     * cells. For "sas7bdat" it scans pages twice: first for the column metadata subheaders, then
     * from page 0 again for row data, skipping rows before startRow.
     */
    public static Table readDatasetFromSource(BoundedFileReader bounded, long startRow, int chunkSize) {
        require(0L <= startRow && startRow < 1000000001L && 1 <= chunkSize && chunkSize < 5001);
        // Checks the reader's limits before any bytes are read.
        bounded.checkLimits();
        long fileLength = bounded.length;
        // Reads only as many leading bytes as the file has, up to 64, so short files are still
        // sniffed.
        String detected = detectFormatFromBytes(bounded.readBytes((int) Math.min(fileLength, 64L), 0L));
        if (detected != null) {
            switch (detected) {
                case "dta":
                    return StatParsers.parseStata(bounded, startRow, chunkSize);
                case "sav":
                    return StatParsers.parseSpss(bounded, startRow, chunkSize);
                case "xpt":
                    return StatParsers.parseXport(bounded, startRow, chunkSize);
                case "zsav":
                    return StatParsers.parseSpss(bounded, startRow, chunkSize);
                case "sas7bdat": {
                    // Reads a fixed 320-byte header; all later header fields are taken at offsets
                    // inside this array.
                    byte[] header = bounded.readBytes(320, 0L);
                    checkState(Arrays.equals(ArrayUtils.copyOfRange(header, 0, 32), StatParsers.signature));
                    // A flag byte picks 64-bit layout, which doubles the integer width used by
                    // every later field from 4 to 8 bytes.
                    boolean is64Bit = header[32] == 51;
                    int intSize = is64Bit ? 8 : 4;
                    // A second flag byte adds 4 bytes of alignment to the header offsets 164, 196,
                    // 200, 204 and 216 used here.
                    int alignment = header[35] == 51 ? 4 : 0;
                    byte endianFlag = header[37];
                    checkState(endianFlag >= 0 && endianFlag < 2);
                    boolean littleEndian = header[37] == 1;
                    // Header length, page size and page count sit at consecutive offsets, and only
                    // the page count uses the wider 64-bit integer size.
                    long headerLength = StatParsers.readInteger(alignment + 196, 4, littleEndian, header);
                    long pageSize = StatParsers.readInteger(alignment + 200, 4, littleEndian, header);
                    long pageCount = StatParsers.readInteger(alignment + 204, intSize, littleEndian, header);
                    // Header and page sizes must be 1 KiB through 8 MiB and the page count 1
                    // through 100000; otherwise a Limit failure is raised.
                    require(1024L <= headerLength && headerLength < 8388609L && 1024L <= pageSize && pageSize < 8388609L && 1L <= pageCount && pageCount < 100001L);
                    // Ensures every page lies inside the file: with a 1024-byte header, 4096-byte
                    // pages and a file of 21504 bytes, at most 5 pages are allowed.
                    checkState(headerLength <= fileLength && pageCount <= (fileLength - headerLength) / pageSize);
                    int pageBytes = (int) pageSize;
                    // The page header and each pointer entry are larger in the 64-bit layout, 40
                    // and 24 bytes against 24 and 12.
                    int pageHeaderSize = is64Bit ? 40 : 24;
                    int pointerSize = is64Bit ? 24 : 12;
                    // Maps the encoding byte to a charset name. Codes 30..33 give ISO-8859-2
                    // through ISO-8859-5, and codes 60..69 give windows-1250 through windows-1259,
                    // so 62 becomes "windows-1252". Unlisted codes also fall back to
                    // "windows-1252".
                    int encodingCode = header[70] & 255;
                    String encoding;
                    if (encodingCode == 20) {
                        encoding = "UTF-8";
                    } else if (encodingCode == 28) {
                        encoding = "US-ASCII";
                    } else if (encodingCode == 29) {
                        encoding = "ISO-8859-1";
                    } else if (30 <= encodingCode && encodingCode < 34) {
                        encoding = HashUtil.concatIntPrefix(encodingCode - 28, "ISO-8859-");
                    } else if (60 > encodingCode || encodingCode >= 70) {
                        encoding = encodingCode == 118 ? "Big5"
                                : encodingCode != 125 && encodingCode != 205
                                ? encodingCode == 134 ? "EUC-JP"
                                : encodingCode == 138 ? "Shift_JIS" : encodingCode == 140 ? "EUC-KR" : "windows-1252" : "GB18030";
                    } else {
                        encoding = HashUtil.concatIntPrefix(encodingCode + 1190, "windows-");
                    }
                    // Any name the JVM cannot resolve is replaced with "UTF-8" by charsetName.
                    String strCharsetName = charsetName(encoding);
                    ArrayList textBlocks = new ArrayList<>();
                    ArrayList nameRefs = new ArrayList<>();
                    ArrayList attributes = new ArrayList<>();
                    ArrayList formats = new ArrayList<>();
                    // A row count of -1 marks that the row-length subheader has not been seen yet.
                    v_2 totalRows = new v_2(0);
                    totalRows.g = -1L;
                    int pages = (int) pageCount;
                    long subheaderBytes = 0L;
                    long mixedPageRows = 0L;
                    byte[] rowSizeSubheader = null;
                    int rowLength = 0;
                    int columnCount = 0;
                    // First pass: collect the metadata subheaders
                    for (int page = 0; page < pages; page++) {
                        bounded.checkLimits();
                        // Pages follow the header back to back, so page n starts at headerLength +
                        // n * pageSize.
                        byte[] pageData = bounded.readBytes(pageBytes, page * pageSize + headerLength);
                        int pageType = (int) StatParsers.readInteger(pageHeaderSize - 8, 2, littleEndian, pageData);
                        // The first page whose kind bits equal 256 ends the metadata scan.
                        if ((pageType & 0xf00) == 256) {
                            break;
                        }
                        // Only pages with both 0x9000 bits clear carry subheader pointers worth
                        // reading in this pass.
                        if ((pageType & 0x9000) == 0) {
                            ArrayList entries = StatParsers.readSectionEntries(pageHeaderSize, pageBytes, pointerSize, intSize, littleEndian, pageData);
                            int size = entries.size();
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                Object entry = entries.get(entryIndex);
                                entryIndex++;
                                Pointer pointer = (Pointer) entry;
                                bounded.checkLimits();
                                int compression = pointer.compression;
                                int offset = pointer.offset;
                                int length = pointer.length;
                                // Only uncompressed pointers are inspected, and each must be at
                                // least one integer long to hold its signature.
                                if (compression == 0) {
                                    checkState(length >= intSize);
                                    long subheaderSignature = StatParsers.readInteger(offset, 4, littleEndian, pageData);
                                    // In the 64-bit big-endian layout a first word of all ones is
                                    // skipped and the next word is used as the signature.
                                    if (is64Bit && !littleEndian && subheaderSignature == 4294967295L) {
                                        subheaderSignature = StatParsers.readInteger(offset + 4, 4, littleEndian, pageData);
                                    }
                                    // Entries that pass this test count toward an 8 MiB total of
                                    // subheader bytes, which bounds the memory copied.
                                    if (StatParsers.isMissingDouble(subheaderSignature) || pointer.data == 0) {
                                        subheaderBytes += (long) length;
                                        require(subheaderBytes <= 8388608L);
                                        byte[] subheader = ArrayUtils.copyOfRange(pageData, offset, length + offset);
                                        // At most one such subheader is allowed. It provides the
                                        // row length (1..1048576 bytes), the declared row count
                                        // (0..1e9) and the mixed-page row count (at most 65535).
                                        if (subheaderSignature == 4160223223L) {
                                            checkState(rowSizeSubheader == null);
                                            long rowLengthValue = StatParsers.readInteger(intSize * 5, intSize, littleEndian, subheader);
                                            require(1L <= rowLengthValue && rowLengthValue < 1048577L);
                                            rowLength = (int) rowLengthValue;
                                            long declaredRows = StatParsers.readInteger(intSize * 6, intSize, littleEndian, subheader);
                                            checkRowCount(declaredRows);
                                            totalRows.g = declaredRows;
                                            mixedPageRows = StatParsers.readInteger(intSize * 15, intSize, littleEndian, subheader);
                                            require(1 <= rowLength && rowLength < 1048577 && mixedPageRows <= 65535L);
                                            rowSizeSubheader = subheader;
                                            continue;
                                        }
                                        // Only one subheader of this kind may appear. It sets the
                                        // column count, which must be 1 through 16384.
                                        if (subheaderSignature == 4143380214L) {
                                            checkState(columnCount == 0);
                                            long columnCountValue = StatParsers.readInteger(intSize, intSize, littleEndian, subheader);
                                            require(1L <= columnCountValue && columnCountValue < 16385L);
                                            columnCount = (int) columnCountValue;
                                            continue;
                                        }
                                        // Collects text blocks, minus their leading signature
                                        // integer, up to 4096 blocks. Names are later resolved
                                        // against these by 6-byte references.
                                        if (subheaderSignature == 4294967293L) {
                                            require(textBlocks.size() < 4096);
                                            textBlocks.add(ArrayUtils.copyOfRange(subheader, intSize, subheader.length));
                                        } else if (subheaderSignature == 4294967295L) {
                                            // Each 8-byte entry after the fixed part holds a
                                            // 6-byte name reference. In 32-bit layout, a 100-byte
                                            // subheader gives (100 - 20) / 8 = 10 references.
                                            int count = (subheader.length - (is64Bit ? 28 : 20)) / 8;
                                            checkState(count >= 0);
                                            require(nameRefs.size() + count <= 16384);
                                            for (int k = 0; k < count; k++) {
                                                int start = k * 8 + (intSize + 8);
                                                nameRefs.add(ArrayUtils.copyOfRange(subheader, start, start + 6));
                                            }
                                        } else if (subheaderSignature == 4294967292L) {
                                            // Entries are intSize + 8 bytes and begin one entry
                                            // in, each holding a column offset, a 4-byte width
                                            // and, 6 bytes after the width, a type byte.
                                            int entrySize = intSize + 8;
                                            int count = (subheader.length - (is64Bit ? 28 : 20)) / entrySize;
                                            checkState(count >= 0);
                                            require(attributes.size() + count <= 16384);
                                            for (int k = 0; k < count; k++) {
                                                int start = k * entrySize + entrySize;
                                                long columnOffset = StatParsers.readInteger(start, intSize, littleEndian, subheader);
                                                int widthPosition = start + intSize;
                                                long width = StatParsers.readInteger(widthPosition, 4, littleEndian, subheader);
                                                // Column offsets must not exceed 1 MiB, and widths
                                                // must be 1 through 32768.
                                                require(columnOffset <= 1048576L && 1L <= width && width < 32769L);
                                                widthPosition += 6;
                                                byte type = subheader[widthPosition];
                                                attributes.add(new Attribute((int) columnOffset, (int) width, type));
                                            }
                                        } else if (subheaderSignature == 4294966270L) {
                                            // Two adjacent 6-byte references, for the format name
                                            // and the label, start at offset 46 (64-bit) or 34
                                            // (32-bit).
                                            int refOffset = is64Bit ? 46 : 34;
                                            int subheaderLength = subheader.length;
                                            int refEnd = refOffset + 12;
                                            checkState(subheaderLength >= refEnd);
                                            require(formats.size() < 16384);
                                            int refMiddle = refOffset + 6;
                                            byte[] formatRef = ArrayUtils.copyOfRange(subheader, refOffset, refMiddle);
                                            byte[] labelRef = ArrayUtils.copyOfRange(subheader, refMiddle, refEnd);
                                            kotlin.Pair refs = new kotlin.Pair(formatRef, labelRef);
                                            int formatPosition = intSize * 3;
                                            // Format width and precision are 2-byte integers
                                            // starting three integers into the subheader.
                                            int formatWidth = (int) StatParsers.readInteger(formatPosition, 2, littleEndian, subheader);
                                            int formatPrecision = (int) StatParsers.readInteger(formatPosition + 2, 2, littleEndian, subheader);
                                            formats.add(new Format(formatWidth, formatPrecision, refs));
                                        } else if (!StatParsers.isMissingDouble(subheaderSignature)) {
                                            throwUnsupported();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Stops the page scan early once the column count, row count and all
                            // three per-column lists agree.
                            if (columnCount > 0 && totalRows.g >= 0L && nameRefs.size() == columnCount && attributes.size() == columnCount && formats.size() == columnCount) {
                                break;
                            }
                        }
                    }
                    // After the scan, every list must have exactly one entry per column and the
                    // row count must have been set, or the file is invalid.
                    checkState(columnCount > 0 && totalRows.g >= 0L && nameRefs.size() == columnCount && attributes.size() == columnCount && formats.size() == columnCount);
                    ByteCounter byteCounter = new ByteCounter();
                    IntProgression columnIndices = ComposeUtilsKt.indicesOf(CollectionUtils.chunked(nameRefs, 256));
                    ArrayList columns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(columnIndices, 10));
                    Iterator iterator = columnIndices.iterator();
                    while (iterator.hasNext()) {
                        int columnIndex = ((IntIterator) iterator).nextInt();
                        Object attributeEntry = attributes.get(columnIndex);
                        k_2.f(attributeEntry, "get(...)");
                        Attribute attribute = (Attribute) attributeEntry;
                        int columnOffset = attribute.offset;
                        int width = attribute.width;
                        boolean valid;
                        // A column must fit in the row (offset + width <= rowLength) and have type
                        // 1 or 2, and type 1 additionally needs a width of 3 to 8 bytes.
                        if (columnOffset <= rowLength - width) {
                            int type = attribute.type;
                            valid = 1 <= type && type < 3 && (type != 1 || 3 <= width && width < 9);
                        } else {
                            valid = false;
                        }
                        checkState(valid);
                        Object formatEntry = formats.get(columnIndex);
                        k_2.f(formatEntry, "get(...)");
                        Format format = (Format) formatEntry;
                        kotlin.Pair refs = format.refs;
                        String formatName = StatParsers.readNameFromTable(textBlocks, byteCounter, strCharsetName, littleEndian, (byte[]) refs.getFirst());
                        String formatSuffix = "";
                        int formatWidth = format.width;
                        // The width.precision suffix is added only for widths 1..256 with
                        // precision 0..15; otherwise the format is the bare name.
                        if (1 <= formatWidth && formatWidth < 257) {
                            int precision = format.precision;
                            if (precision >= 0 && precision < 16) {
                                formatSuffix = BuilderAppender.formatPair(formatWidth, precision, ".");
                            }
                        }
                        Object nameRef = nameRefs.get(columnIndex);
                        k_2.f(nameRef, "get(...)");
                        String columnName = StatParsers.readNameFromTable(textBlocks, byteCounter, strCharsetName, littleEndian, (byte[]) nameRef);
                        // Blank column names make the file invalid, while labels and format names
                        // may be empty.
                        checkState(!StringUtils.isBlankString(columnName));
                        String label = StatParsers.readNameFromTable(textBlocks, byteCounter, strCharsetName, littleEndian, (byte[]) refs.getSecond());
                        columns.add(new Column(columnName, label, DocxXmlUtils.concat2(formatName, formatSuffix), null, 56));
                    }
                    // The later offsets are read from this subheader, which is required at this
                    // point.
                    if (rowSizeSubheader == null) {
                        throwInvalid();
                        throw null;
                    }
                    int headerTextEnd = rowSizeSubheader.length;
                    // Reads a 6-byte text reference located 130 bytes before the end of the
                    // subheader, and leaves an empty string when the subheader is shorter than
                    // that.
                    int headerTextStart = headerTextEnd - 130;
                    String headerText;
                    if (headerTextStart >= 0) {
                        headerTextEnd -= 124;
                        if (headerTextEnd <= rowSizeSubheader.length) {
                            headerText = StatParsers.readNameFromTable(textBlocks, byteCounter, strCharsetName, littleEndian, ArrayUtils.copyOfRange(rowSizeSubheader, headerTextStart, headerTextEnd));
                        } else {
                            headerText = "";
                        }
                    } else {
                        headerText = "";
                    }
                    String compressionType = "";
                    int compressionEnd = rowSizeSubheader.length;
                    // Reads the compression name through a 6-byte reference 118 bytes before the
                    // end. Only "SASYZCRL", "SASYZCR2" or an empty name is accepted.
                    int compressionStart = compressionEnd - 118;
                    if (compressionStart >= 0) {
                        compressionEnd -= 112;
                        if (compressionEnd <= rowSizeSubheader.length) {
                            compressionType = StatParsers.readNameFromTable(textBlocks, byteCounter, strCharsetName, littleEndian, ArrayUtils.copyOfRange(rowSizeSubheader, compressionStart, compressionEnd));
                        }
                    }
                    if (compressionType.length() > 0 && !ArrayUtils.asList(new String[]{"SASYZCRL", "SASYZCR2"}).contains(compressionType)) {
                        throwUnsupported();
                        throw null;
                    }
                    ArrayList rows = new ArrayList<>();
                    v_2 rowIndex = new v_2(0);
                    // Caps the window at 100000 cells. With 40 columns and chunkSize 5000, at most
                    // 2500 rows are returned.
                    int iMin = Math.min(chunkSize, 100000 / columns.size());
                    // Second pass: read the rows
                    int page = 0;
                    while (page < pages) {
                        bounded.checkLimits();
                        // Stops reading pages once the window is full or every declared row has
                        // been counted.
                        if (rows.size() >= iMin || rowIndex.g >= totalRows.g) {
                            break;
                        }
                        byte[] pageData = bounded.readBytes(pageBytes, page * pageSize + headerLength);
                        int pageType = (int) StatParsers.readInteger(pageHeaderSize - 8, 2, littleEndian, pageData);
                        int pageKind = pageType & 0xf00;
                        long blockRows;
                        int rowStart;
                        rowsLocated:
                        {
                            // Kind 256 holds packed rows right after the page header. Kinds 0, 512
                            // and 1024 go through the pointer table, and any other kind is
                            // unsupported.
                            if (pageKind != 0) {
                                if (pageKind == 256) {
                                    blockRows = StatParsers.readInteger(pageHeaderSize - 6, 2, littleEndian, pageData);
                                    rowStart = pageHeaderSize;
                                    break rowsLocated;
                                }
                                if (pageKind != 512 && pageKind != 1024) {
                                    throwUnsupported();
                                    throw null;
                                }
                            }
                            // Pages with either 0x9000 bit set contribute no rows.
                            if ((pageType & 0x9000) != 0) {
                                blockRows = 0L;
                                rowStart = 0;
                                break rowsLocated;
                            }
                            ArrayList entries = StatParsers.readSectionEntries(pageHeaderSize, pageBytes, pointerSize, intSize, littleEndian, pageData);
                            int size = entries.size();
                            int entryIndex = 0;
                            while (entryIndex < size) {
                                Object entry = entries.get(entryIndex);
                                entryIndex++;
                                Pointer pointer = (Pointer) entry;
                                // The window checks are repeated per pointer, so a full window
                                // stops mid-page.
                                if (rows.size() >= iMin || rowIndex.g >= totalRows.g) {
                                    break;
                                }
                                int compression = pointer.compression;
                                int offset = pointer.offset;
                                int length = pointer.length;
                                long subheaderSignature;
                                // Compressed or short entries get signature 0 instead of being
                                // read.
                                if (compression == 0 && length >= intSize) {
                                    subheaderSignature = StatParsers.readInteger(offset, 4, littleEndian, pageData);
                                    if (is64Bit && !littleEndian && subheaderSignature == 4294967295L) {
                                        subheaderSignature = StatParsers.readInteger(offset + 4, 4, littleEndian, pageData);
                                    }
                                } else {
                                    subheaderSignature = 0L;
                                }
                                // Compression 4 marks a compressed row. Other entries count as
                                // rows only when their data flag is set and their signature fails
                                // isMissingDouble.
                                if (compression == 4 || pointer.data != 0 && !StatParsers.isMissingDouble(subheaderSignature)) {
                                    long current = rowIndex.g;
                                    // Rows before startRow are only counted, which advances
                                    // rowIndex without decoding them.
                                    if (current >= startRow) {
                                        byte[] block = ArrayUtils.copyOfRange(pageData, offset, offset + length);
                                        byte[] row;
                                        if (compression == 4) {
                                            if (compressionType.equals("SASYZCR2")) {
                                                // RDC decompression
                                                require(1 <= rowLength && rowLength < 1048577);
                                                row = new byte[rowLength];
                                                u_2 position = new u_2(0);
                                                int written = 0;
                                                while (position.g < block.length) {
                                                    bounded.checkLimits();
                                                    // Each 16-bit big-endian control word governs up to
                                                    // 16 items, high bit first.
                                                    int controlBits = StatParsers.readUnsignedByte(position, block) << 8 | StatParsers.readUnsignedByte(position, block);
                                                    // The inner loop also ends when the block is used up
                                                    // exactly as the row becomes full, so trailing
                                                    // control bits are ignored.
                                                    for (int bit = 15; -1 < bit && (position.g != block.length || written != rowLength); bit--) {
                                                        if ((controlBits & 1 << bit) == 0) {
                                                            checkState(written < rowLength);
                                                            row[written] = (byte) StatParsers.readUnsignedByte(position, block);
                                                            written++;
                                                        } else {
                                                            int command = StatParsers.readUnsignedByte(position, block);
                                                            int nextByte = StatParsers.readUnsignedByte(position, block);
                                                            // The high nibble selects the command. For 0 the
                                                            // count is command + 3, and since the nibble is 0
                                                            // the command byte is 3..18. Type 1 gives nextByte *
                                                            // 16 + low nibble + 19, type 2 takes one extra byte
                                                            // + 16, and 3..15 use the nibble itself as the
                                                            // count.
                                                            int commandType = command >>> 4;
                                                            int count;
                                                            if (commandType != 0) {
                                                                if (commandType != 1) {
                                                                    if (commandType != 2) {
                                                                        count = commandType;
                                                                    } else {
                                                                        count = StatParsers.readUnsignedByte(position, block) + 16;
                                                                    }
                                                                } else {
                                                                    count = nextByte * 16 + ((command & 0xf) + 19);
                                                                }
                                                            } else {
                                                                count = command + 3;
                                                            }
                                                            // Every command must fit inside the remaining row,
                                                            // so a corrupt count cannot overrun the buffer.
                                                            checkState(count <= rowLength - written);
                                                            if (commandType <= 1) {
                                                                // Types 0 and 1 repeat one byte: type 0 repeats
                                                                // nextByte, and type 1 repeats a further byte from
                                                                // the block.
                                                                int fill = commandType == 0 ? nextByte : StatParsers.readUnsignedByte(position, block);
                                                                int fillEnd = count + written;
                                                                Arrays.fill(row, written, fillEnd, (byte) fill);
                                                                written = fillEnd;
                                                            } else {
                                                                // Types 2..15 copy from earlier output. For command
                                                                // 0x35 with nextByte 2, the count is 3 and the
                                                                // distance is 2 * 16 + 5 + 3 = 40, which must not
                                                                // exceed the bytes written so far.
                                                                int distance = nextByte * 16 + ((command & 0xf) + 3);
                                                                checkState(distance <= written);
                                                                for (int k = 0; k < count; k++) {
                                                                    row[written] = row[written - distance];
                                                                    written++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The decoded row must be exactly rowLength bytes,
                                                // or the file is invalid.
                                                checkState(written == rowLength);
                                            } else {
                                                if (!compressionType.equals("SASYZCRL")) {
                                                    throwUnsupported();
                                                    throw null;
                                                }
                                                // RLE decompression
                                                require(1 <= rowLength && rowLength < 1048577);
                                                row = new byte[rowLength];
                                                u_2 position = new u_2(0);
                                                int written = 0;
                                                while (position.g < block.length) {
                                                    bounded.checkLimits();
                                                    // Each control byte splits into a command (high
                                                    // nibble) and a base count (low nibble). Commands 0,
                                                    // 1, 2 and 8..11 copy literal bytes; the others fill
                                                    // a run. Command 3 is invalid.
                                                    int control = StatParsers.readUnsignedByteAt(position, block);
                                                    int command = control >>> 4;
                                                    int copyCount = control & 0xf;
                                                    int fillCount;
                                                    int fillByte;
                                                    if (command != 0 && command != 1) {
                                                        if (command == 2) {
                                                            copyCount += 96;
                                                            fillCount = 0;
                                                            fillByte = 0;
                                                        } else if (command == 4) {
                                                            // Command 4 fills low * 256 + next + 18 bytes with
                                                            // an explicit byte; for example, low 0 and next 2
                                                            // give 20 bytes.
                                                            fillCount = copyCount * 256 + (StatParsers.readUnsignedByteAt(position, block) + 18);
                                                            fillByte = StatParsers.readUnsignedByteAt(position, block);
                                                            copyCount = 0;
                                                        } else if (command != 5 && command != 6 && command != 7) {
                                                            if (8 <= command && command < 12) {
                                                                copyCount++;
                                                                copyCount += (command - 8) * 16;
                                                                fillCount = 0;
                                                                fillByte = 0;
                                                            } else {
                                                                if (command == 12) {
                                                                    copyCount += 3;
                                                                    fillByte = StatParsers.readUnsignedByteAt(position, block);
                                                                } else {
                                                                    if (command != 13 && command != 14 && command != 15) {
                                                                        throwInvalid();
                                                                        throw null;
                                                                    }
                                                                    copyCount += 2;
                                                                    if (command == 13) {
                                                                        fillByte = 64;
                                                                    } else if (command == 14) {
                                                                        fillByte = 32;
                                                                    } else {
                                                                        fillByte = 0;
                                                                    }
                                                                }
                                                                fillCount = copyCount;
                                                                copyCount = 0;
                                                            }
                                                        } else {
                                                            // Commands 5..7 fill low * 256 + next + 17 bytes
                                                            // with the fixed byte 64, 32 or 0.
                                                            copyCount = copyCount * 256 + (StatParsers.readUnsignedByteAt(position, block) + 17);
                                                            if (command == 5) {
                                                                fillByte = 64;
                                                            } else if (command == 6) {
                                                                fillByte = 32;
                                                            } else {
                                                                fillByte = 0;
                                                            }
                                                            fillCount = copyCount;
                                                            copyCount = 0;
                                                        }
                                                    } else {
                                                        // Commands 0 and 1 copy low * 256 + next + 64
                                                        // literal bytes, plus 4096 for command 1. Command 2
                                                        // copies low + 96, and commands 8..11 copy low + 1 +
                                                        // (command - 8) * 16, so 0x83 copies 4.
                                                        copyCount = copyCount * 256 + (StatParsers.readUnsignedByteAt(position, block) + 64) + (command == 1 ? 4096 : 0);
                                                        fillCount = 0;
                                                        fillByte = 0;
                                                    }
                                                    // Both the literal copy and the fill must fit the
                                                    // remaining input and output, so a corrupt count is
                                                    // rejected before any write.
                                                    checkState(copyCount <= block.length - position.g && copyCount + fillCount <= rowLength - written);
                                                    if (copyCount > 0) {
                                                        int start = position.g;
                                                        ArrayUtils.copyInto(block, written, start, row, start + copyCount);
                                                        position.g += copyCount;
                                                        written += copyCount;
                                                    }
                                                    if (fillCount > 0) {
                                                        int fillEnd = written + fillCount;
                                                        Arrays.fill(row, written, fillEnd, (byte) fillByte);
                                                        written = fillEnd;
                                                    }
                                                }
                                                checkState(written == rowLength);
                                            }
                                        } else {
                                            // Uncompressed rows in the pointer table must be
                                            // exactly one row long.
                                            checkState(block.length == rowLength);
                                            row = block;
                                        }
                                        // Decodes the row into the window; readRowChunk receives
                                        // rowIndex, startRow and the window limit, and is the only
                                        // call on this path that adds to rows.
                                        StatParsers.readRowChunk(rowIndex, totalRows, startRow, rows, iMin, attributes, byteCounter, strCharsetName, columns, littleEndian, row);
                                        continue;
                                    }
                                    // Skipped rows before startRow still advance the shared row
                                    // index.
                                    rowIndex.g = current + 1L;
                                }
                            }
                            if (pageKind == 512) {
                                // For kind 512, packed rows follow the pointer table. With a
                                // 24-byte page header and 3 pointers of 12 bytes, rows start at
                                // 60, and since 60 % 8 == 4 they move to 64.
                                rowStart = (int) StatParsers.readInteger(pageHeaderSize - 4, 2, littleEndian, pageData) * pointerSize + pageHeaderSize;
                                String version = StatParsers.decodeBytes(alignment + 216 + (is64Bit ? 4 : 0), 8, "US-ASCII", header);
                                // For header versions starting "9.0000" or "8.0000", the 4-byte
                                // shift happens only when those bytes are all 0 or 32.
                                boolean checkPadding = StringUtils2.startsWith(version, "9.0000", false) || StringUtils2.startsWith(version, "8.0000", false);
                                padding:
                                {
                                    if (rowStart % 8 == 4) {
                                        if (checkPadding) {
                                            for (byte paddingByte : ArrayUtils.copyOfRange(pageData, rowStart, rowStart + 4)) {
                                                if (paddingByte != 0 && paddingByte != 32) {
                                                    break padding;
                                                }
                                            }
                                        }
                                        rowStart += 4;
                                    }
                                }
                                // A kind-512 page holds at most mixedPageRows rows, and never more
                                // than the rows still undeclared.
                                blockRows = Math.min(mixedPageRows, totalRows.g - rowIndex.g);
                            } else {
                                blockRows = 0L;
                                rowStart = 0;
                            }
                        }
                        if (rowStart > 0) {
                            // The packed rows must fit between rowStart and the end of the page.
                            checkState(blockRows <= (pageBytes - rowStart) / rowLength);
                            int blockRowCount = (int) blockRows;
                            for (int k = 0; k < blockRowCount; k++) {
                                bounded.checkLimits();
                                if (rows.size() >= iMin) {
                                    break;
                                }
                                long current = rowIndex.g;
                                if (current >= totalRows.g) {
                                    break;
                                }
                                // Packed rows before startRow are counted without decoding,
                                // matching the pointer path.
                                if (current < startRow) {
                                    rowIndex.g = current + 1L;
                                } else {
                                    StatParsers.readRowChunk(rowIndex, totalRows, startRow, rows, iMin, attributes, byteCounter, strCharsetName, columns, littleEndian, ArrayUtils.copyOfRange(pageData, k * rowLength + rowStart, HashUtil.computeEnd(k, 1, rowLength, rowStart)));
                                }
                            }
                        }
                        page++;
                    }
                    // The scan must have reached either all declared rows or the end of the
                    // requested window; otherwise the file is invalid.
                    checkState(rowIndex.g >= Math.min(totalRows.g, startRow + iMin));
                    String formatLabel = "SAS " + (is64Bit ? 64 : 32) + "-bit " + (littleEndian ? "LSF" : "MSF");
                    // The creation time is an 8-byte double read from the header and rendered as a
                    // "sas" DATETIME counted from 1960-01-01.
                    String created = formatValue(Double.longBitsToDouble(StatParsers.readInteger(alignment + 164, 8, littleEndian, header)), "DATETIME", "sas");
                    long rowTotal = totalRows.g;
                    // Files with more than 256 columns get a note that some values are missing.
                    List notes = columnCount > 256 ? ComposeUtilsKt.listOf("Some rows or columns are missing. Readable values are shown.") : EmptyLists.INSTANCE;
                    return new Table(formatLabel, headerText, created, strCharsetName, rowTotal, columns, startRow, rows, notes);
                }
                default:
                    break;
            }
        }
        throwUnsupported();
        throw null;
    }

    /**
     * Opens a file and returns one window of rows. The defaults bits override arguments: bit 2
     * resets startRow to 0, bit 4 lowers the row cap from 5000 to 500, and bit 8 replaces the
     * listener with a DefaultValueProvider.
     */
    public static Table readDatasetFile(File file, long startRow, ProgressListener progressListener, int defaults) throws IOException {
        if ((defaults & 2) != 0) {
            startRow = 0L;
        }
        int maxRows = (defaults & 4) != 0 ? 500 : 5000;
        kotlin.jvm.functions.Function0 listener;
        if ((defaults & 8) != 0) {
            listener = new DefaultValueProvider(20);
        } else {
            listener = progressListener;
        }
        k_2.g(file, "file");
        // Formats FileImporter recognizes are parsed whole by it, with the listener invoked before
        // and after; only startRow values 0..5000 are accepted here.
        if (FileImporter.detectFormat(file) != null) {
            listener.invoke();
            if (0L > startRow || startRow >= 5001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Document5 documentParseFile = FileImporter.parseFile(file);
            List columnNames = documentParseFile.columns;
            List rowValues = documentParseFile.rows;
            String format = documentParseFile.format;
            long size = rowValues.size();
            ArrayList columns = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(columnNames, 10));
            for (String name : (List<String>) columnNames) {
                columns.add(new Column(name, null, null, null, 62));
            }
            // Skips the first startRow entries and groups the rest by the smaller of maxRows and
            // 100000 divided by the column count.
            Iterable selectedRows = CollectionUtils.chunked(CollectionUtils.drop(rowValues, (int) startRow), Math.min(maxRows, 100000 / columnNames.size()));
            ArrayList rows = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(selectedRows, 10));
            Iterator it = selectedRows.iterator();
            while (it.hasNext()) {
                Iterable rowCells = (List) it.next();
                ArrayList cells = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(rowCells, 10));
                for (String str : (Iterable<String>) rowCells) {
                    cells.add(new Cell(str, str, false));
                }
                rows.add(cells);
            }
            List details = documentParseFile.details;
            // This path has no header text, creation time or encoding, so those Table fields are
            // empty strings.
            Table table = new Table(format, "", "", "", size, columns, startRow, rows, details);
            listener.invoke();
            return table;
        }
        // Every other file is read through a BoundedFileReader that reports to the listener and is
        // closed on both success and failure.
        BoundedFileReader boundedFileReader = new BoundedFileReader(file, listener);
        Table table;
        try {
            table = readDatasetFromSource(boundedFileReader, startRow, maxRows);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // Closes the reader with the original failure attached, then rethrows that
                // failure.
                StringResources.closeSafely(boundedFileReader, th);
                throw th2;
            }
        }
        StringResources.closeSafely(boundedFileReader, null);
        return table;
    }

    /**
     * Always throws an Unsupported failure, and is used for unknown formats, page kinds,
     * subheaders and compression names.
     */
    public static void throwUnsupported() {
        throw new StatisticsFormatException(FailureKind.Unsupported);
    }

    /**
     * Turns a false structural check into an Invalid failure through throwInvalid.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throwInvalid();
            throw null;
        }
    }
}
