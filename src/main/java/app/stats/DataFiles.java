/*
 * Reads statistical data files into a CommentNode that holds column descriptions, one page of rows
 * and file metadata, and turns stored doubles into display text. readFile is the entry point.
 * Files that FileImporter recognises are parsed whole and then sliced. Any other file is wrapped
 * in a DicomDataset and passed to readStream, which classifies its first 64 bytes with
 * detectFormat and hands off to a StatParser reader. For "sas7bdat" it instead walks the pages
 * itself in two passes: metadata subheaders first, then rows. formatValue and formatNumber render
 * values as dates, date-times or fixed decimals, and the check helpers raise StatsFormatException
 * with a Limit, Invalid or Unsupported kind.
 */
package app.stats;

import kotlin.jvm.functions.Function0;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.viewer4.CompletionTask;

import app.document3.Document2;
import app.document3.FileImporter;

import database.ValueHelpers;

import docx.AtomicCasUtils;
import docx.Closeables;
import docx.OfficeIcons;

import files.FileNames;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.MatcherMatchResult;
import kotlin.text.StringsKt;

import lambdas.Callbacks;

import media.extract.MemoryBudget;

import text.LabelBuilder;

import util.CollectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state: every member is static, and fileExtensions is the only field.
 */
public final class DataFiles {
    /**
     * Twelve lower-case extensions with no leading dot; membership is exact string equality, so
     * "DTA" or ".dta" would not match.
     */
    public static final Set fileExtensions = ArraysKt.toSet(new String[]{"dta", "sav", "zsav", "sas7bdat", "xpt", "ofx", "qfx", "qif", "ged", "har", "xmind", "mm"});

    /**
     * Any failure, such as an unknown name, an unsupported charset or an illegal name, yields
     * UTF-8 rather than an exception, so the sas7bdat reader always gets a usable decoder.
     */
    public static final Charset toCharset(String str) {
        try {
            Charset forName = Charset.forName(str);
            return forName;
        } catch (Exception e) {
            return Charsets.UTF_8;
        }
    }

    /**
     * Accepts 1 to 256 inclusive and raises a Limit error otherwise, so the narrowing cast can
     * never truncate; for example 300 fails and 12 returns 12.
     */
    public static final int asColumnCount(long j) {
        checkLimit(1L <= j && j < 257L);
        return (int) j;
    }

    /**
     * Valid row counts run from 0 to 1,000,000,000 inclusive; readStream applies the same upper
     * bound to startRow.
     */
    public static final void checkRowCount(long j) {
        checkLimit(0L <= j && j < 1000000001L);
    }

    /**
     * Picks one of three renderings from the format string and the source type ("stata", "spss",
     * anything else): a calendar date, a date-time, or a number. Format names are matched after
     * the width and decimals are dropped. For "stata", prefixes of the raw format decide instead.
     * Unparseable or out-of-range cases fall back to formatNumber.
     */
    public static final String formatValue(double d, String format, String type) {
        // NaN fails every comparison and infinities exceed MAX_VALUE, so both print as the missing
        // marker ".".
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            return ".";
        }
        String upperCase = format.toUpperCase(Locale.ROOT);
        // With no dot the whole upper-cased format is kept, so "DATE9" and "DATE9.0" both become
        // "DATE9" here.
        String prefix = StringsKt.substringBefore(upperCase, '.', upperCase);
        // Drop the trailing width digits to get the bare format name
        int index = prefix.length();
        String formatName;
        while (true) {
            index--;
            if (index >= 0) {
                // The test is true for any character outside '0' to '9', because ':' follows '9'.
                // The scan therefore stops at the last non-digit: "MMDDYY10" gives "MMDDYY", and
                // an all-digit prefix gives "".
                if ('0' > prefix.charAt(index) || prefix.charAt(index) >= ':') {
                    formatName = prefix.subSequence(0, index + 1).toString();
                    break;
                }
            } else {
                formatName = "";
                break;
            }
        }
        boolean isDateTime;
        // The "stata" checks use the original, case-sensitive format, so "%tc" counts as a
        // date-time but "%TC" does not.
        if (type.equals("stata")) {
            isDateTime = StringsKt.startsWith(format, "%tc", false);
        } else {
            isDateTime = ArraysKt.toSet(new String[]{"DATETIME", "E8601DT", "B8601DT", "MDYAMPM", "DTDATE", "DTMONYY", "DTWKDATX", "DTYEAR", "NLDATM"}).contains(formatName);
        }
        boolean isDate;
        if (type.equals("stata")) {
            // "%td" and the shorter "%d" are both read as day counts.
            isDate = StringsKt.startsWith(format, "%td", false) || StringsKt.startsWith(format, "%d", false);
        } else {
            isDate = ArraysKt.toSet(new String[]{
                    "DATE", "DAY", "DDMMYY", "DOWNAME", "E8601DA", "B8601DA", "JULIAN", "MMDDYY", "MMYY", "MONNAME", "MONYY", "MONTH", "NLDATE", "QTR", "WEEKDATE", "WEEKDATX", "WEEKDAY", "WORDDATE", "WORDDATX", "YYMM", "YYMON", "YYQ",
                    "YEAR", "YYMMDD", "ADATE", "EDATE", "SDATE", "MOYR", "QYR", "WKYR"
            }).contains(formatName);
        }
        // Everything below, up to the date handling, produces a fixed-decimal string or falls back
        // to formatNumber.
        if (!isDateTime && !isDate) {
            Locale locale = Locale.ROOT;
            String upperCase2 = StringHelper.toUpperCaseLocale(locale, "ROOT", format, locale, "toUpperCase(...)");
            MatcherMatchResult match;
            if (type.equals("stata")) {
                // "%9.2fc" upper-cases to "%9.2FC"; group 1 is "2" (the decimals) and group 2 is
                // "F". A width longer than three digits or decimals longer than two digits make
                // the match fail.
                Matcher matcher = StringUtils.matcher("%[-~]?[0-9]{1,3}\\.([0-9]{1,2})([FG])C?", "compile(...)", upperCase2, "matcher(...)");
                match = matcher.matches() ? new MatcherMatchResult(matcher, upperCase2) : null;
            } else {
                // "COMMA10.2" and "DOLLAR12.2" match with group 1 "2". "F8." does not match,
                // because at least one digit must follow the dot, so it falls back to
                // formatNumber.
                Matcher matcher = StringUtils.matcher("(?:F|COMMA|DOLLAR|PERCENT|BEST)?[0-9]{0,3}\\.([0-9]{1,2})", "compile(...)", upperCase2, "matcher(...)");
                match = matcher.matches() ? new MatcherMatchResult(matcher, upperCase2) : null;
            }
            if (match == null) {
                return formatNumber(d);
            }
            Integer decimals = StringsKt.toIntOrNull((String) match.getGroupValues().get(1));
            if (decimals == null) {
                return formatNumber(d);
            }
            // Only 0 to 15 decimals are honoured; a value such as "99" drops to the general number
            // form.
            Integer num = (0 > decimals.intValue() || decimals.intValue() >= 16) ? null : decimals;
            if (num == null) {
                return formatNumber(d);
            }
            int scale = num.intValue();
            // The "G" kind for "stata" and any "BEST" format request the shortest general form
            // instead of a fixed scale.
            if ((type.equals("stata") && Intrinsics.areEqual(match.getGroupValues().get(2), "G")) || StringsKt.startsWith(upperCase2, "BEST", false)) {
                return formatNumber(d);
            }
            boolean isPercent = StringsKt.startsWith(upperCase2, "PERCENT", false);
            // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of
            // expanding to its full binary value.
            BigDecimal valueOf = BigDecimal.valueOf(d);
            if (isPercent) {
                // Percent formats scale by 100 before rounding: 0.1256 with "PERCENT8.1" becomes
                // 12.56, then "12.6", then "12.6%".
                valueOf = valueOf.movePointRight(2);
            }
            // HALF_UP with toPlainString gives, for example, 2.345 at scale 2 as "2.35" and never
            // uses an exponent form.
            String plainString = valueOf.setScale(scale, RoundingMode.HALF_UP).toPlainString();
            // Digit grouping applies to COMMA and DOLLAR formats and to a trailing C, the "stata"
            // comma flag.
            if (StringsKt.startsWith(upperCase2, "COMMA", false) || StringsKt.startsWith(upperCase2, "DOLLAR", false) || StringsKt.endsWith(upperCase2, "C", false)) {
                List parts = StringsKt.split(plainString, new char[]{'.'}, false, 0);
                CharSequence integerPart = (CharSequence) parts.get(0);
                // A comma goes after any digit that is followed by a whole number of three-digit
                // groups up to the end: "1234567" becomes "1,234,567". A leading '-' is not a
                // digit, so "-123456" becomes "-123,456".
                Pattern compile = Pattern.compile("(?<=\\d)(?=(\\d{3})+$)");
                String replaceAll = compile.matcher(integerPart).replaceAll(",");
                // The fraction is re-attached only when the split produced two parts, so a scale
                // of 0 leaves no trailing dot.
                plainString = AtomicCasUtils.concatText(replaceAll, parts.size() == 2 ? StringUtils.prefixed(parts.get(1), ".") : "");
            }
            String str = StringsKt.startsWith(upperCase2, "DOLLAR", false) ? "$" : "";
            // The sign and number stay between the dollar and percent marks: 1234.5 with
            // "DOLLAR10.2" gives "$1,234.50".
            return FileNames.join2(str, plainString, isPercent ? "%" : "");
        }
        try {
            // Bring the value to seconds since the epoch of the source program
            double seconds;
            // "stata" date-times are milliseconds and its dates are day counts; multiplying by
            // 86400 turns days into seconds.
            if (type.equals("stata")) {
                if (isDateTime) {
                    seconds = d / 1000;
                } else {
                    seconds = 86400 * d;
                }
            } else if (type.equals("spss") || isDateTime) {
                seconds = d;
            } else {
                seconds = 86400 * d;
            }
            // ±3e11 seconds is roughly 9,500 years either side of the epoch; larger values print
            // as plain numbers instead of risking overflow in the long conversions below.
            if (seconds < -3.0E11d || seconds > 3.0E11d) {
                return formatNumber(d);
            }
            // "spss" counts from 1582-10-14 and every other type from 1960-01-01.
            LocalDateTime epoch = type.equals("spss") ? LocalDateTime.of(1582, 10, 14, 0, 0) : LocalDate.of(1960, 1, 1).atStartOfDay();
            // The digits after the dot give the fractional-second precision: "DATETIME20.3" yields
            // "3". A format with no dot, such as "%tc" or "DATETIME", yields "", which leads to
            // the default of 3.
            String fraction = StringsKt.substringAfter(format, '.', "");
            int length = fraction.length();
            int i = 0;
            // Cuts the fraction at its first non-digit, so "2F" becomes "2" and "F" becomes "".
            while (true) {
                if (i >= length) {
                    break;
                } else if (!Character.isDigit(fraction.charAt(i))) {
                    fraction = fraction.substring(0, i);
                    break;
                } else {
                    i++;
                }
            }
            Integer digits = StringsKt.toIntOrNull(fraction);
            // The scale is clamped to 0 to 9 because LocalDateTime resolves at most nanoseconds.
            int scale = digits != null ? CollectionHelpers.coerceIn(digits.intValue(), 0, 9) : 3;
            BigDecimal rounded = BigDecimal.valueOf(seconds).setScale(scale, RoundingMode.HALF_UP);
            // FLOOR keeps the nanosecond part non-negative for times before the epoch. For
            // example, -1.5 becomes -2 whole seconds plus 500,000,000 nanoseconds, which is the
            // correct instant.
            long wholeSeconds = rounded.setScale(0, RoundingMode.FLOOR).longValue();
            long nanos = rounded.subtract(BigDecimal.valueOf(wholeSeconds)).movePointRight(9).longValue();
            LocalDateTime dateTime = epoch.plusSeconds(wholeSeconds).plusNanos(nanos);
            if (type.equals("sas")) {
                // Shift dates on or after 29 February of the years 4000 and 8000 by one day
                for (Number number : (List<Number>) CollectionHelpers.listOf(new Integer[]{4000, 8000})) {
                    // Each year is checked against the already shifted value, so a date after 29
                    // February 8000 moves two days in total.
                    if (!dateTime.isBefore(LocalDateTime.of(number.intValue(), 2, 29, 0, 0))) {
                        dateTime = dateTime.plusDays(1L);
                    }
                }
            }
            int year = dateTime.getYear();
            // Years outside 1 to 9999 fall back to the numeric form. Overflow inside plusSeconds
            // or plusDays raises DateTimeException, which is caught below with the same fallback.
            if (1 > year || year >= 10000) {
                return formatNumber(d);
            }
            if (isDateTime) {
                // Trailing zeros of the nanoseconds are trimmed: a value of 120,000,000 pads to
                // "120000000" and prints as ".12". A whole second gets no fraction at all.
                return dateTime.format(DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss", Locale.ROOT))
                        + (dateTime.getNano() != 0 ? "." + StringsKt.trimEnd(StringsKt.padStart(String.valueOf(dateTime.getNano()), 9, '0'), '0') : "");
            }
            // The ISO yyyy-MM-dd form is used, and any time of day is dropped.
            String localDate = dateTime.toLocalDate().toString();
            return localDate;
        } catch (DateTimeException unused) {
            return formatNumber(d);
        }
    }

    /**
     * Returns a format name from the first bytes of the file, falls back to
     * FileImporter.sniffContent when they match nothing, and returns null on I/O failure. The
     * stream is closed before any fallback sniffing runs.
     */
    public static final String detectFileFormat(File file) {
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (IOException unused) {
            return null;
        }
        String str;
        try {
            // At most the 64 requested bytes are classified, the same count readStream uses, so
            // both paths reach the same verdict.
            str = detectFormat(OfficeIcons.readPrefix(fileInputStream, 64));
        } catch (Throwable th) {
            // The stream is closed while the original throwable is still in hand. I/O errors then
            // become null, and anything else propagates unchanged.
            Closeables.closeFinally(fileInputStream, th);
            if (th instanceof IOException) {
                return null;
            }
            throw th;
        }
        try {
            // A failure while closing also returns null, even when a format was already
            // recognised.
            fileInputStream.close();
            if (str == null) {
                return FileImporter.sniffContent(file);
            }
            return str;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * ISO-8859-1 maps each byte to exactly one char, so the startsWith checks compare raw bytes.
     * The checks run in a fixed order: text "dta" header, binary "dta" header, "sav", "zsav",
     * "sas7bdat" magic, then two "xpt" header lines. Null means none matched.
     */
    public static final String detectFormat(byte[] bArr) {
        String str = new String(bArr, Charsets.ISO_8859_1);
        if (StringsKt.startsWith(str, "<stata_dta>", false)) {
            return "dta";
        }
        // The binary "dta" test needs at least 10 bytes but inspects only 4. The first byte must
        // be in the listed set and the second must be 1 or 2 (or 0 when the first is 102). The
        // third must be 1 and the fourth 0.
        if (bArr.length >= 10) {
            Integer[] numArr = {102, 103, 104, 105, 108, 110, 111, 113, 114, 115};
            // Masking with 255 makes the byte unsigned before it is boxed and compared against the
            // set.
            if (ArraysKt.toSet(numArr).contains(bArr[0] & 255)) {
                byte b = bArr[1];
                if ((1 <= b && b < 3) || (bArr[0] == 102 && bArr[1] == 0)) {
                    if (bArr[2] == 1 && bArr[3] == 0) {
                        return "dta";
                    }
                }
            }
        }
        // "$FL2" maps to "sav" and "$FL3" to "zsav". Otherwise the first 32 bytes are compared
        // with StatParser.magicBytes for "sas7bdat", and the two header-record lines give "xpt".
        return StringsKt.startsWith(str, "$FL2", false) ? "sav" : StringsKt.startsWith(str, "$FL3", false) ? "zsav" : (bArr.length < 32 || !Arrays.equals(ArraysKt.copyOfRange(bArr, 0, 32), StatParser.magicBytes)) ? (StringsKt.startsWith(str, "HEADER RECORD*******LIBRARY HEADER RECORD", false) || StringsKt.startsWith(str, "HEADER RECORD*******LIBV8   HEADER RECORD", false)) ? "xpt" : null : "sas7bdat";
    }

    /**
     * Always throws. Callers follow it with throw null so the compiler knows control stops there.
     */
    public static final void throwInvalid() {
        throw new StatsFormatException(ErrorKind.Invalid);
    }

    /**
     * Used for values that exceed supported sizes. checkCondition is used for structural
     * contradictions; the two raise different ErrorKind values.
     */
    public static final void checkLimit(boolean z) {
        if (!z) {
            throw new StatsFormatException(ErrorKind.Limit);
        }
    }

    /**
     * Prints the shortest exact decimal text: NaN and infinities print as ".", both zeros as "0",
     * and integral values within the long range as plain integers. For example, 3.0 prints "3" and
     * 1.5E-7 prints "0.00000015".
     */
    public static final String formatNumber(double d) {
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            return ".";
        }
        if (d == 0.0) {
            return "0";
        }
        // The bounds are -2^63 inclusive to 2^63 exclusive, because 2^63 itself is not a long.
        // Integral values beyond them, such as 1e20, take the BigDecimal path and print
        // "100000000000000000000".
        if (-9.223372036854776E18d <= d && d < 9.223372036854776E18d) {
            long j = (long) d;
            if (d == j) {
                return String.valueOf(j);
            }
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        String plainString = (bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros()).toPlainString();
        return plainString;
    }

    /**
     * Validates startRow (0 to 1,000,000,000) and maxRows (1 to 5000), sniffs the format, and
     * delegates to the matching StatParser reader. "sas7bdat" is parsed here: a header, then a
     * first pass over pages for column metadata, then a second pass that collects at most limit
     * rows from startRow on.
     */
    public static final CommentNode readStream(DicomDataset dataset, long startRow, int maxRows) {
        checkLimit(0L <= startRow && startRow < 1000000001L && 1 <= maxRows && maxRows < 5001);
        // ensureActive is called before every page, pointer and decoded row so long reads pass
        // through it regularly.
        dataset.ensureActive();
        long fileLength = dataset.length;
        // Short files are read only up to their length, which keeps the sniff within the data.
        String detectFormat = detectFormat(dataset.readBytes((int) Math.min(fileLength, 64L), 0L));
        if (detectFormat != null) {
            switch (detectFormat) {
                case "dta":
                    return StatParser.readDta(dataset, startRow, maxRows);
                case "sav":
                    return StatParser.readSav(dataset, startRow, maxRows);
                case "xpt":
                    return StatParser.readXpt(dataset, startRow, maxRows);
                case "zsav":
                    // "zsav" is handled by the same reader as "sav".
                    return StatParser.readSav(dataset, startRow, maxRows);
                case "sas7bdat": {
                    // Offsets below are relative to this 320-byte file header; the 32-byte magic
                    // check repeats the sniff on these bytes.
                    byte[] header = dataset.readBytes(320, 0L);
                    checkCondition(Arrays.equals(ArraysKt.copyOfRange(header, 0, 32), StatParser.magicBytes));
                    // Byte 32 decides the word size used for page counts, pointers and subheader
                    // fields: 8 bytes when it is 51, otherwise 4.
                    boolean is64Bit = header[32] == 51;
                    int wordSize = is64Bit ? 8 : 4;
                    // When byte 35 is 51, every later header field moves 4 bytes further along.
                    int alignOffset = header[35] == 51 ? 4 : 0;
                    byte endianFlag = header[37];
                    // The byte-order flag must be 0 or 1; 1 selects little-endian for every
                    // multi-byte read below.
                    checkCondition(endianFlag >= 0 && endianFlag < 2);
                    boolean littleEndian = header[37] == 1;
                    // Header length and page size are 4-byte fields at alignOffset+196 and +200.
                    // The page count is word-sized, at +204.
                    long headerLength = StatParser.readIntegerBytes(alignOffset + 196, 4, littleEndian, header);
                    long pageSize = StatParser.readIntegerBytes(alignOffset + 200, 4, littleEndian, header);
                    long pageCount = StatParser.readIntegerBytes(alignOffset + 204, wordSize, littleEndian, header);
                    // Header and page sizes must each be between 1 KiB and 8 MiB, and there must
                    // be between 1 and 100,000 pages.
                    checkLimit(1024L <= headerLength && headerLength < 8388609L && 1024L <= pageSize && pageSize < 8388609L && 1L <= pageCount && pageCount < 100001L);
                    // All pages must fit after the header. For example, a 1,050,624-byte file with
                    // a 1,024-byte header and 4,096-byte pages allows at most 256 pages. Because
                    // the limit check runs first, pageSize is never zero here.
                    checkCondition(headerLength <= fileLength && pageCount <= (fileLength - headerLength) / pageSize);
                    int pageSizeInt = (int) pageSize;
                    // Page headers are 40 or 24 bytes and pointer entries 24 or 12 bytes,
                    // depending on the word size.
                    int pageHeaderSize = is64Bit ? 40 : 24;
                    int pointerSize = is64Bit ? 24 : 12;
                    int encoding = header[70] & 255;
                    // Byte 70 selects a decoder name. Values 30 to 33 select "ISO-8859-" names
                    // numbered by value minus 28, and 60 to 69 select "windows-" names numbered by
                    // value plus 1190. Unlisted values use "windows-1252".
                    String charsetName = encoding == 20 ? "UTF-8" : encoding == 28 ? "US-ASCII" : encoding == 29 ? "ISO-8859-1" : (30 <= encoding && encoding < 34) ? StringUtils.numbered(encoding - 28, "ISO-8859-") : (60 <= encoding && encoding < 70) ? StringUtils.numbered(encoding + 1190, "windows-") : encoding == 118 ? "Big5" : (encoding == 125 || encoding == 205) ? "GB18030" : encoding == 134 ? "EUC-JP" : encoding == 138 ? "Shift_JIS" : encoding == 140 ? "EUC-KR" : "windows-1252";
                    Charset charset = toCharset(charsetName);
                    // These four lists are filled in the first pass, and position i in each
                    // describes column i. Text blocks hold string data, which the 6-byte
                    // references in the other lists point into.
                    ArrayList textBlocks = new ArrayList<>();
                    ArrayList nameRefs = new ArrayList<>();
                    ArrayList attributes = new ArrayList<>();
                    ArrayList formats = new ArrayList<>();
                    // -1 marks that the row-size subheader has not been seen yet. A LongRef lets
                    // StatParser.addRow receive the same holder.
                    Ref.LongRef rowCount = new Ref.LongRef();
                    rowCount.element = -1L;
                    int pageCountInt = (int) pageCount;
                    long subheaderBytes = 0L;
                    long mixPageRowCount = 0L;
                    byte[] rowSizeSubheader = null;
                    int rowLength = 0;
                    int columnCount = 0;
                    // First pass: collect the metadata subheaders
                    for (int page = 0; page < pageCountInt; page++) {
                        dataset.ensureActive();
                        byte[] pageBytes = dataset.readBytes(pageSizeInt, page * pageSize + headerLength);
                        int pageType = (int) StatParser.readIntegerBytes(pageHeaderSize - 8, 2, littleEndian, pageBytes);
                        // The first pass stops at the first page whose kind bits equal 256. The
                        // second pass reads such pages as a bare block of rows.
                        if ((pageType & 0xf00) == 256) {
                            break;
                        }
                        // Pages with any 0x9000 bit set are skipped, here and in the second pass.
                        if ((pageType & 0x9000) == 0) {
                            for (PointerInfo pointer : (ArrayList<PointerInfo>) StatParser.readTableEntries(pageHeaderSize, pageSizeInt, pointerSize, wordSize, littleEndian, pageBytes)) {
                                dataset.ensureActive();
                                int compression = pointer.compression;
                                int offset = pointer.offset;
                                int length = pointer.length;
                                // Only uncompressed pointers are read as metadata; compressed ones
                                // carry rows.
                                if (compression == 0) {
                                    checkCondition(length >= wordSize);
                                    long signature = StatParser.readIntegerBytes(offset, 4, littleEndian, pageBytes);
                                    // On 64-bit big-endian files a first half of all ones means
                                    // the real signature is in the next 4 bytes.
                                    if (is64Bit && !littleEndian && signature == 4294967295L) {
                                        signature = StatParser.readIntegerBytes(offset + 4, 4, littleEndian, pageBytes);
                                    }
                                    if (StatParser.isSystemMissingBits(signature) || pointer.data == 0) {
                                        // The total bytes copied out of metadata subheaders is
                                        // capped at 8 MiB across all pages.
                                        subheaderBytes += (long) length;
                                        checkLimit(subheaderBytes <= 8388608L);
                                        byte[] subheader = ArraysKt.copyOfRange(pageBytes, offset, length + offset);
                                        // This signature holds row layout: row length at word 5,
                                        // row count at word 6, and rows per mixed page at word 15.
                                        // On 64-bit files those are byte offsets 40, 48 and 120.
                                        // Only one such subheader is allowed.
                                        if (signature == 4160223223L) {
                                            checkCondition(rowSizeSubheader == null);
                                            long rowLengthValue = StatParser.readIntegerBytes(wordSize * 5, wordSize, littleEndian, subheader);
                                            checkLimit(1L <= rowLengthValue && rowLengthValue < 1048577L);
                                            rowLength = (int) rowLengthValue;
                                            long rows = StatParser.readIntegerBytes(wordSize * 6, wordSize, littleEndian, subheader);
                                            checkRowCount(rows);
                                            rowCount.element = rows;
                                            mixPageRowCount = StatParser.readIntegerBytes(wordSize * 15, wordSize, littleEndian, subheader);
                                            checkLimit(1 <= rowLength && rowLength < 1048577 && mixPageRowCount <= 65535L);
                                            rowSizeSubheader = subheader;
                                            // continue skips the generic signature chain below,
                                            // since this subheader is fully handled.
                                            continue;
                                        }
                                        if (signature == 4143380214L) {
                                            // The column count is word 1, must lie between 1 and
                                            // 16,384, and may appear only once.
                                            checkCondition(columnCount == 0);
                                            long columns = StatParser.readIntegerBytes(wordSize, wordSize, littleEndian, subheader);
                                            checkLimit(1L <= columns && columns < 16385L);
                                            columnCount = (int) columns;
                                            continue;
                                        }
                                        if (signature == 4294967293L) {
                                            checkLimit(textBlocks.size() < 4096);
                                            // The signature word is dropped so that
                                            // StatParser.readSpssStringField can index the
                                            // remaining bytes directly.
                                            textBlocks.add(ArraysKt.copyOfRange(subheader, wordSize, subheader.length));
                                        } else if (signature == 4294967295L) {
                                            // Name entries are 8 bytes each and start after a
                                            // header of wordSize+8 bytes; 28 or 20 bytes of
                                            // overhead are subtracted. For example, a 52-byte
                                            // 64-bit subheader holds (52-28)/8 = 3 entries, at 16,
                                            // 24 and 32. Only the first 6 bytes of each entry are
                                            // kept.
                                            int entries = (subheader.length - (is64Bit ? 28 : 20)) / 8;
                                            checkCondition(entries >= 0);
                                            checkLimit(nameRefs.size() + entries <= 16384);
                                            for (int entry = 0; entry < entries; entry++) {
                                                int start = entry * 8 + (wordSize + 8);
                                                nameRefs.add(ArraysKt.copyOfRange(subheader, start, start + 6));
                                            }
                                        } else if (signature == 4294967292L) {
                                            // Each attribute entry is wordSize+8 bytes: a
                                            // word-sized row offset, a 4-byte width, 2 skipped
                                            // bytes, then a type byte. On 64-bit files the first
                                            // entry spans bytes 16 to 30, with its type at 30.
                                            int entrySize = wordSize + 8;
                                            int entries = (subheader.length - (is64Bit ? 28 : 20)) / entrySize;
                                            checkCondition(entries >= 0);
                                            checkLimit(attributes.size() + entries <= 16384);
                                            for (int entry = 0; entry < entries; entry++) {
                                                int start = entry * entrySize + entrySize;
                                                long columnOffset = StatParser.readIntegerBytes(start, wordSize, littleEndian, subheader);
                                                int position = start + wordSize;
                                                long width = StatParser.readIntegerBytes(position, 4, littleEndian, subheader);
                                                // A column must start within 1 MiB of the row start
                                                // and be 1 to 32,768 bytes wide.
                                                checkLimit(columnOffset <= 1048576L && 1L <= width && width < 32769L);
                                                position += 6;
                                                byte columnType = subheader[position];
                                                attributes.add(new AttrInfo((int) columnOffset, (int) width, columnType));
                                            }
                                        } else if (signature == 4294966270L) {
                                            // At byte 46, or 34 on 32-bit files, sit a 6-byte
                                            // format-name reference and then a 6-byte label
                                            // reference. The 2-byte width and precision are at
                                            // word 3.
                                            int refOffset = is64Bit ? 46 : 34;
                                            int subheaderLength = subheader.length;
                                            int end = refOffset + 12;
                                            checkCondition(subheaderLength >= end);
                                            checkLimit(formats.size() < 16384);
                                            int middle = refOffset + 6;
                                            byte[] formatRef = ArraysKt.copyOfRange(subheader, refOffset, middle);
                                            byte[] labelRef = ArraysKt.copyOfRange(subheader, middle, end);
                                            Pair refs = new Pair(formatRef, labelRef);
                                            int position = wordSize * 3;
                                            int width = (int) StatParser.readIntegerBytes(position, 2, littleEndian, subheader);
                                            int precision = (int) StatParser.readIntegerBytes(position + 2, 2, littleEndian, subheader);
                                            formats.add(new FormatInfo(width, precision, refs));
                                        } else if (!StatParser.isSystemMissingBits(signature)) {
                                            throwUnsupported();
                                            throw null;
                                        }
                                    }
                                }
                            }
                            // Once every list matches the column count and the row count is known,
                            // the remaining pages are not scanned.
                            if (columnCount > 0 && rowCount.element >= 0L && nameRefs.size() == columnCount && attributes.size() == columnCount
                                    && formats.size() == columnCount) {
                                break;
                            }
                        }
                    }
                    // Metadata is incomplete or inconsistent if any count disagrees, or if no
                    // row-size subheader was found; either way the file is Invalid.
                    checkCondition(columnCount > 0 && rowCount.element >= 0L && nameRefs.size() == columnCount && attributes.size() == columnCount && formats.size() == columnCount);
                    // The same budget object is passed to every string read and row decode that
                    // follows.
                    MemoryBudget memoryBudget = new MemoryBudget(0);
                    // ColumnInfo is built only for the first 256 columns; the notes below tell the
                    // caller when more exist.
                    IntRange indices = CollectionHelpers.indicesOf(CollectionsKt.take(nameRefs, 256));
                    ArrayList columnInfos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        String formatSuffix = "";
                        int columnIndex = ((IntIterator) iterator).nextInt();
                        AttrInfo attrInfo = (AttrInfo) attributes.get(columnIndex);
                        int attrOffset = attrInfo.offset;
                        int attrWidth = attrInfo.width;
                        boolean valid;
                        // A column must end within the row (offset + width ≤ rowLength). Its type
                        // must be 1 or 2, and type 1 additionally needs a width of 3 to 8.
                        if (attrOffset <= rowLength - attrWidth) {
                            int attrType = attrInfo.type;
                            valid = 1 <= attrType && attrType < 3 && (attrType != 1 || 3 <= attrWidth && attrWidth < 9);
                        } else {
                            valid = false;
                        }
                        checkCondition(valid);
                        FormatInfo formatInfo = (FormatInfo) formats.get(columnIndex);
                        Pair refs = formatInfo.refs;
                        String formatName = StatParser.readSpssStringField(textBlocks, memoryBudget, charset, littleEndian, (byte[]) refs.getFirst());
                        int width = formatInfo.width;
                        // The suffix is added only for a width of 1 to 256 and a precision of 0 to
                        // 15. For example, "DATETIME" with 20 and 3 becomes "DATETIME20.3", which
                        // formatValue later reads as the name "DATETIME" with 3 fraction digits.
                        if (1 <= width && width < 257) {
                            int precision = formatInfo.precision;
                            if (precision >= 0 && precision < 16) {
                                formatSuffix = ValueHelpers.concatIntStringInt(width, ".", precision);
                            }
                        }
                        String name = StatParser.readSpssStringField(textBlocks, memoryBudget, charset, littleEndian, (byte[]) nameRefs.get(columnIndex));
                        // Every column must have a non-blank name.
                        checkCondition(!StringsKt.isBlank(name));
                        String label = StatParser.readSpssStringField(textBlocks, memoryBudget, charset, littleEndian, (byte[]) refs.getSecond());
                        String fullFormat = AtomicCasUtils.concatText(formatName, formatSuffix);
                        columnInfos.add(new ColumnInfo(name, label, fullFormat, null, 56));
                    }
                    if (rowSizeSubheader == null) {
                        throwInvalid();
                        throw null;
                    }
                    // The dataset label reference lies 130 to 124 bytes before the end of the
                    // row-size subheader. If the subheader is shorter than that, the label is
                    // empty.
                    int labelEnd = rowSizeSubheader.length;
                    int labelStart = labelEnd - 130;
                    String datasetLabel;
                    if (labelStart >= 0) {
                        labelEnd -= 124;
                        if (labelEnd <= rowSizeSubheader.length) {
                            datasetLabel = StatParser.readSpssStringField(textBlocks, memoryBudget, charset, littleEndian, ArraysKt.copyOfRange(rowSizeSubheader, labelStart, labelEnd));
                        } else {
                            datasetLabel = "";
                        }
                    } else {
                        datasetLabel = "";
                    }
                    // The compression name reference lies 118 to 112 bytes before the end. An
                    // empty name means rows are stored uncompressed.
                    String compressionName = "";
                    int compressionEnd = rowSizeSubheader.length;
                    int compressionStart = compressionEnd - 118;
                    if (compressionStart >= 0) {
                        compressionEnd -= 112;
                        if (compressionEnd <= rowSizeSubheader.length) {
                            compressionName = StatParser.readSpssStringField(textBlocks, memoryBudget, charset, littleEndian, ArraysKt.copyOfRange(rowSizeSubheader, compressionStart, compressionEnd));
                        }
                    }
                    // Only the two listed decoders exist below; any other non-empty name is
                    // Unsupported.
                    if (compressionName.length() > 0 && !ArraysKt.toSet(new String[]{"SASYZCRL", "SASYZCR2"}).contains(compressionName)) {
                        throwUnsupported();
                        throw null;
                    }
                    ArrayList rows = new ArrayList<>();
                    Ref.LongRef rowIndex = new Ref.LongRef();
                    // Caps rows × columns at 100,000: 40 columns give min(maxRows, 2500).
                    // columnInfos is non-empty because columnCount > 0 was checked.
                    int limit = Math.min(maxRows, 100000 / columnInfos.size());
                    // Second pass: read the rows
                    for (int page = 0; page < pageCountInt; page++) {
                        dataset.ensureActive();
                        // Stops early once the page of results is full or every stored row has
                        // been consumed.
                        if (rows.size() >= limit || rowIndex.element >= rowCount.element) {
                            break;
                        }
                        byte[] pageBytes = dataset.readBytes(pageSizeInt, page * pageSize + headerLength);
                        int pageType = (int) StatParser.readIntegerBytes(pageHeaderSize - 8, 2, littleEndian, pageBytes);
                        int pageKind = pageType & 0xf00;
                        int dataOffset;
                        long blockRows;
                        // Determines where a plain row block starts on this page and how many rows
                        // it holds. Kind 256 is a pure row block, with its row count at
                        // pageHeaderSize-6. Kinds 0, 512 and 1024 first have their pointers
                        // scanned. 512 also has a block after the pointer table, and any other
                        // kind is Unsupported.
                        pageLayout: {
                            if (pageKind != 0) {
                                if (pageKind == 256) {
                                    blockRows = StatParser.readIntegerBytes(pageHeaderSize - 6, 2, littleEndian, pageBytes);
                                    dataOffset = pageHeaderSize;
                                    break pageLayout;
                                }
                                if (pageKind != 512 && pageKind != 1024) {
                                    throwUnsupported();
                                    throw null;
                                }
                            }
                            if ((pageType & 0x9000) != 0) {
                                // continue moves to the next page, so skipped pages contribute no
                                // rows.
                                continue;
                            }
                            for (PointerInfo pointer : (ArrayList<PointerInfo>) StatParser.readTableEntries(pageHeaderSize, pageSizeInt, pointerSize, wordSize, littleEndian, pageBytes)) {
                                if (rows.size() >= limit || rowIndex.element >= rowCount.element) {
                                    break;
                                }
                                int compression = pointer.compression;
                                int offset = pointer.offset;
                                int length = pointer.length;
                                long signature;
                                // Only uncompressed pointers at least a word long carry a
                                // signature; the others get 0.
                                if (compression == 0 && length >= wordSize) {
                                    signature = StatParser.readIntegerBytes(offset, 4, littleEndian, pageBytes);
                                    if (is64Bit && !littleEndian && signature == 4294967295L) {
                                        signature = StatParser.readIntegerBytes(offset + 4, 4, littleEndian, pageBytes);
                                    }
                                } else {
                                    signature = 0L;
                                }
                                // A pointer is a row if it is compressed with kind 4, or if its
                                // data flag is set and its signature does not pass
                                // isSystemMissingBits.
                                if (compression == 4 || pointer.data != 0 && !StatParser.isSystemMissingBits(signature)) {
                                    long current = rowIndex.element;
                                    // Rows before startRow are counted without being copied or
                                    // decompressed.
                                    if (current >= startRow) {
                                        byte[] packed = ArraysKt.copyOfRange(pageBytes, offset, offset + length);
                                        byte[] row;
                                        if (compression == 4) {
                                            // Decoder for "SASYZCR2". A 0 bit in the control word
                                            // copies one literal byte. A 1 bit reads a command
                                            // byte and an operand byte. High nibble 0 fills low+3
                                            // bytes with the operand. High nibble 1 fills
                                            // operand*16+low+19 bytes with a further byte. 2 and
                                            // above copy earlier output.
                                            if (compressionName.equals("SASYZCR2")) {
                                                checkLimit(1 <= rowLength && rowLength < 1048577);
                                                row = new byte[rowLength];
                                                Ref.IntRef position = new Ref.IntRef();
                                                int outPos = 0;
                                                while (position.element < packed.length) {
                                                    dataset.ensureActive();
                                                    // Each control word flags the next 16 items as literal byte or command
                                                    int control = StatParser.takeByte(position, packed) << 8 | StatParser.takeByte(position, packed);
                                                    // The bits of the control word are read most
                                                    // significant first. The loop also ends when both
                                                    // the input and the row are exactly used up, so a
                                                    // final partial word is valid.
                                                    for (int bit = 15; -1 < bit && (position.element != packed.length || outPos != rowLength); bit--) {
                                                        if ((control & 1 << bit) == 0) {
                                                            checkCondition(outPos < rowLength);
                                                            row[outPos] = (byte) StatParser.takeByte(position, packed);
                                                            outPos++;
                                                        } else {
                                                            int command = StatParser.takeByte(position, packed);
                                                            int operand = StatParser.takeByte(position, packed);
                                                            int commandType = command >>> 4;
                                                            int count;
                                                            if (commandType != 0) {
                                                                if (commandType != 1) {
                                                                    if (commandType != 2) {
                                                                        count = commandType;
                                                                    } else {
                                                                        // High nibble 2 takes its length from an extra byte
                                                                        // plus 16; higher nibbles use the nibble itself as
                                                                        // the length.
                                                                        count = StatParser.takeByte(position, packed) + 16;
                                                                    }
                                                                } else {
                                                                    count = operand * 16 + ((command & 0xf) + 19);
                                                                }
                                                            } else {
                                                                count = command + 3;
                                                            }
                                                            // No command may write past rowLength, which keeps
                                                            // writes in bounds.
                                                            checkCondition(count <= rowLength - outPos);
                                                            if (commandType <= 1) {
                                                                int fill = commandType == 0 ? operand : StatParser.takeByte(position, packed);
                                                                int end = count + outPos;
                                                                Arrays.fill(row, outPos, end, (byte) fill);
                                                                outPos = end;
                                                            } else {
                                                                // The copy distance is operand*16+low+3. For
                                                                // example, command 0x35 with operand 0x02 copies 3
                                                                // bytes from 40 back. The copy goes byte by byte, so
                                                                // a distance shorter than the count repeats a
                                                                // pattern.
                                                                int distance = operand * 16 + ((command & 0xf) + 3);
                                                                checkCondition(distance <= outPos);
                                                                for (int copied = 0; copied < count; copied++) {
                                                                    row[outPos] = row[outPos - distance];
                                                                    outPos++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The decoded row must fill rowLength exactly, with
                                                // no bytes left short.
                                                checkCondition(outPos == rowLength);
                                            } else {
                                                // Decoder for "SASYZCRL": each control byte's high
                                                // nibble selects a literal copy, a run of a fill
                                                // byte, or both.
                                                if (!compressionName.equals("SASYZCRL")) {
                                                    throwUnsupported();
                                                    throw null;
                                                }
                                                checkLimit(1 <= rowLength && rowLength < 1048577);
                                                row = new byte[rowLength];
                                                Ref.IntRef position = new Ref.IntRef();
                                                int outPos = 0;
                                                while (position.element < packed.length) {
                                                    dataset.ensureActive();
                                                    // High nibble selects the command, low nibble holds a length part
                                                    int control = StatParser.nextByte(position, packed);
                                                    int command = control >>> 4;
                                                    int literal = control & 0xf;
                                                    int fill = 64;
                                                    int repeat;
                                                    // Commands 0 and 1 copy low*256 + next byte + 64
                                                    // literal bytes, with 4096 more for command 1. That
                                                    // branch is at the bottom of this chain.
                                                    if (command != 0 && command != 1) {
                                                        if (command == 2) {
                                                            // Command 2 copies low+96 literal bytes.
                                                            literal += 96;
                                                            fill = 0;
                                                            repeat = 0;
                                                        } else if (command == 4) {
                                                            // Command 4 writes a run of low*256 + next + 18
                                                            // copies of the byte that follows.
                                                            repeat = literal * 256 + (StatParser.nextByte(position, packed) + 18);
                                                            fill = StatParser.nextByte(position, packed);
                                                            literal = 0;
                                                        } else if (command != 5 && command != 6 && command != 7) {
                                                            // Commands 8 to 11 copy (command-8)*16 + low + 1
                                                            // literal bytes: 0x85 copies 6.
                                                            if (8 <= command && command < 12) {
                                                                literal++;
                                                                command -= 8;
                                                                literal += command * 16;
                                                                fill = 0;
                                                                repeat = 0;
                                                            } else {
                                                                if (command == 12) {
                                                                    // Command 12 repeats the next byte low+3 times: 0xC4
                                                                    // followed by 0x41 writes seven bytes of 0x41.
                                                                    literal += 3;
                                                                    fill = StatParser.nextByte(position, packed);
                                                                    repeat = literal;
                                                                } else {
                                                                    if (command != 13 && command != 14 && command != 15) {
                                                                        throwInvalid();
                                                                        throw null;
                                                                    }
                                                                    // Commands 13, 14 and 15 repeat 64, 32 or 0
                                                                    // respectively, low+2 times. Any command not
                                                                    // handled, which is 3, is Invalid.
                                                                    literal += 2;
                                                                    if (command != 13) {
                                                                        if (command == 14) {
                                                                            fill = 32;
                                                                        } else {
                                                                            fill = 0;
                                                                        }
                                                                    }
                                                                    repeat = literal;
                                                                }
                                                                literal = 0;
                                                            }
                                                        } else {
                                                            // Commands 5, 6 and 7 repeat 64, 32 or 0
                                                            // respectively, low*256 + next + 17 times.
                                                            literal = literal * 256 + (StatParser.nextByte(position, packed) + 17);
                                                            if (command != 5) {
                                                                if (command == 6) {
                                                                    fill = 32;
                                                                } else {
                                                                    fill = 0;
                                                                }
                                                            }
                                                            repeat = literal;
                                                            literal = 0;
                                                        }
                                                    } else {
                                                        literal = literal * 256 + (StatParser.nextByte(position, packed) + 64)
                                                                + (command == 1 ? 4096 : 0);
                                                        fill = 0;
                                                        repeat = 0;
                                                    }
                                                    // Both the literal source and the total output must
                                                    // fit, or the row is Invalid.
                                                    boolean fits = literal <= packed.length - position.element && literal + repeat <= rowLength - outPos;
                                                    checkCondition(fits);
                                                    if (literal > 0) {
                                                        int from = position.element;
                                                        ArraysKt.copyInto(packed, row, outPos, from, from + literal);
                                                        position.element += literal;
                                                        outPos += literal;
                                                    }
                                                    if (repeat > 0) {
                                                        int end = outPos + repeat;
                                                        Arrays.fill(row, outPos, end, (byte) fill);
                                                        outPos = end;
                                                    }
                                                }
                                                checkCondition(outPos == rowLength);
                                            }
                                        } else {
                                            // An uncompressed row is used as is, so it must be
                                            // exactly rowLength bytes.
                                            checkCondition(packed.length == rowLength);
                                            row = packed;
                                        }
                                        // continue bypasses the increment below, which is only for
                                        // rows before startRow.
                                        StatParser.addRow(rowIndex, rowCount, startRow, rows, limit, attributes, memoryBudget, charset, columnInfos, littleEndian, row);
                                        continue;
                                    }
                                    rowIndex.element = current + 1L;
                                }
                            }
                            if (pageKind == 512) {
                                // On mixed pages the rows start after the pointer table, at
                                // pointer count × pointerSize + pageHeaderSize. With 32-bit words
                                // and 3 pointers that is 60. With 64-bit words and 5 pointers it
                                // is 160.
                                dataOffset = (int) StatParser.readIntegerBytes(pageHeaderSize - 4, 2, littleEndian, pageBytes) * pointerSize + pageHeaderSize;
                                // An 8-byte version string is read from the file header and
                                // checked for "9.0000" or "8.0000".
                                int versionOffset = alignOffset + 216 + (is64Bit ? 4 : 0);
                                String version = new String(header, versionOffset, 8, Charsets.US_ASCII);
                                boolean knownVersion = StringsKt.startsWith(version, "9.0000", false) || StringsKt.startsWith(version, "8.0000", false);
                                // Skip four padding bytes before the row data
                                padding: {
                                    // An offset of 4 modulo 8, such as 60, moves to 64. For the
                                    // two listed versions this happens only if those 4 bytes are
                                    // all 0 or 32; otherwise the padding bytes are skipped
                                    // unconditionally.
                                    if (dataOffset % 8 == 4) {
                                        if (knownVersion) {
                                            for (byte value : ArraysKt.copyOfRange(pageBytes, dataOffset, dataOffset + 4)) {
                                                if (value != 0 && value != 32) {
                                                    break padding;
                                                }
                                            }
                                        }
                                        dataOffset += 4;
                                    }
                                }
                                // A mixed page holds at most mixPageRowCount rows, and never more
                                // than the rows still expected.
                                blockRows = Math.min(mixPageRowCount, rowCount.element - rowIndex.element);
                            } else {
                                // Kinds 0 and 1024 contribute rows only through their pointers.
                                blockRows = 0L;
                                dataOffset = 0;
                            }
                        }
                        if (dataOffset > 0) {
                            // The block must fit in the page: a 4,096-byte page with data at 40
                            // and 100-byte rows allows 40 rows.
                            checkCondition(blockRows <= (pageSizeInt - dataOffset) / rowLength);
                            int blockRowsInt = (int) blockRows;
                            for (int blockRow = 0; blockRow < blockRowsInt; blockRow++) {
                                dataset.ensureActive();
                                if (rows.size() >= limit) {
                                    break;
                                }
                                long current = rowIndex.element;
                                if (current >= rowCount.element) {
                                    break;
                                }
                                if (current < startRow) {
                                    rowIndex.element = current + 1L;
                                } else {
                                    // Each row is a rowLength slice starting at blockRow*rowLength
                                    // + dataOffset; StringUtils.offset computes the end from the
                                    // same values.
                                    StatParser.addRow(rowIndex, rowCount, startRow, rows, limit, attributes, memoryBudget, charset, columnInfos, littleEndian,
                                            ArraysKt.copyOfRange(pageBytes, blockRow * rowLength + dataOffset, StringUtils.offset(blockRow, 1, rowLength, dataOffset)));
                                }
                            }
                        }
                    }
                    // The pages must have held enough rows. With 1,000 rows, startRow 0 and limit
                    // 500, the index must reach at least 500.
                    checkCondition(rowIndex.element >= Math.min(rowCount.element, startRow + limit));
                    // The description is built from the word size in bits and a byte-order tag,
                    // "LSF" or "MSF".
                    String description = LabelBuilder.build(is64Bit ? 64 : 32, "SAS ", "-bit ", littleEndian ? "LSF" : "MSF");
                    // The creation time is 8 header bytes at alignOffset+164 read as a double in
                    // seconds. It is rendered as a "sas" date-time, counted from 1960 and shown
                    // with the default 3 fraction digits.
                    String created = formatValue(Double.longBitsToDouble(StatParser.readIntegerBytes(alignOffset + 164, 8, littleEndian, header)), "DATETIME", "sas");
                    String name = charset.name();
                    long totalRows = rowCount.element;
                    // Only the column count is tested, so the note appears exactly when columns
                    // were cut at 256.
                    List notes = columnCount > 256 ? CollectionHelpers.listOfOne("Some rows or columns are missing. Readable values are shown.")
                            : EmptyList.INSTANCE;
                    return new CommentNode(description, datasetLabel, created, name, totalRows, columnInfos, startRow, rows, notes);
                }
                default:
                    break;
            }
        }
        // Reached for null or unrecognised sniff results.
        throwUnsupported();
        throw null;
    }

    /**
     * Bits of i choose defaults. Bit 2 starts at row 0. Bit 4 gives 500 rows, otherwise 5000. Bit
     * 8 replaces completionTask with Callbacks(25). The progress callback is passed into the
     * dataset on the stream path, and on the FileImporter path it is invoked before parsing and
     * after the result is built.
     */
    public static final CommentNode readFile(File file, long j, CompletionTask completionTask, int i) throws IOException {
        if ((i & 2) != 0) {
            j = 0L;
        }
        int maxRows;
        if ((i & 4) != 0) {
            maxRows = 500;
        } else {
            maxRows = 5000;
        }
        Function0 progress = (i & 8) != 0 ? new Callbacks(25) : completionTask;
        if (FileImporter.detectFormat(file) != null) {
            progress.invoke();
            // Here the start row is limited to 0 to 5000 and fails with IllegalArgumentException,
            // not StatsFormatException.
            if (0L > j || j >= 5001L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Document2 parseFile = FileImporter.parseFile(file);
            List list = parseFile.columns;
            List list2 = parseFile.rows;
            String str = parseFile.format;
            // The reported total is every parsed row, not just the page returned.
            long size = list2.size();
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String name : (List<String>) list) {
                arrayList.add(new ColumnInfo(name, null, null, null, 62));
            }
            // With 2,000 rows, 10 columns and j = 100, this skips 100 rows and takes min(5000,
            // 10,000), leaving rows 100 to 1999.
            Iterable pageRows = CollectionsKt.take(CollectionsKt.drop(list2, (int) j), Math.min(maxRows, 100000 / list.size()));
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageRows, 10));
            Iterator iterator = pageRows.iterator();
            while (iterator.hasNext()) {
                Iterable list3 = (List) iterator.next();
                ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (String str3 : (Iterable<String>) list3) {
                    // Each cell carries the same text in both value slots.
                    arrayList3.add(new CellValue(str3, str3, false));
                }
                arrayList2.add(arrayList3);
            }
            List details = parseFile.details;
            CommentNode commentNode = new CommentNode(str, "", "", "", size, arrayList, j, arrayList2, details);
            progress.invoke();
            return commentNode;
        }
        // Any exception from reading closes the dataset and is rethrown; on success it is closed
        // before returning.
        DicomDataset dicomDataset = new DicomDataset(file, progress);
        CommentNode readStream;
        try {
            readStream = readStream(dicomDataset, j, maxRows);
        } catch (Throwable th) {
            Closeables.closeFinally(dicomDataset, th);
            throw th;
        }
        dicomDataset.close();
        return readStream;
    }

    /**
     * Always throws; used for structures or compression names this reader cannot decode.
     */
    public static final void throwUnsupported() {
        throw new StatsFormatException(ErrorKind.Unsupported);
    }

    /**
     * Raises Invalid through throwInvalid when the condition is false and does nothing otherwise.
     */
    public static final void checkCondition(boolean z) {
        if (!z) {
            throwInvalid();
            throw null;
        }
    }
}
