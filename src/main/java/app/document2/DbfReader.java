/*
 * Parses an in-memory table file of one fixed-size header, field descriptors and fixed-length
 * records into text rows. readHeader validates the preamble and the 32-byte descriptors and builds
 * a DbfHeader; parseRecords then walks the records, skips deleted ones and turns each field into a
 * string through formatValue. Both stages report every failure by throwing DbaseTableException as
 * Invalid, Unsupported or TooLarge; in lenient mode, parseRecords turns a record-level failure
 * into a truncated result instead. Multi-byte numbers are little-endian, and the text charset is
 * "cp" plus the code page that codePageFor picks from header byte 29.
 */
package app.document2;

import app.docs.DocUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.RangeUtils;
import app.office.format.CivilDates;
import app.office.format.OfficeCivilDate;
import app.office2.OfficeSupport;
import callbacks.IntFactory;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.IntCursor;
import kotlin.jvm.functions.Function0;
import java.io.File;
import java.time.DateTimeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.ranges.IntProgressionIterator;
import strings.BuilderAppender;
import text.grapheme.ErrorAction;
import text3.PatternMatcher;
import text3.StringUtils;
import textformat.Concat;

public final class DbfReader {

    /**
     * Accepted values of header byte 0; any other first byte makes readHeader report Unsupported.
     * Values 48 to 50 also count as memo-type versions in isMemoType.
     */
    public static final Set validVersions = ArrayUtils.setOf(new Integer[]{3, 4, 5, 67, 99, 131, 139, 203, 245, 251, 48, 49, 50});

    /**
     * Accepts an optional sign, digits with an optional fraction or a fraction with a leading dot,
     * and an optional exponent: "-1.5e3" and ".5" match, while "." and "1e" do not.
     */
    public static final PatternMatcher numberPattern = new PatternMatcher("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[Ee][+-]?[0-9]+)?");

    /**
     * Size guard: callers use it for the row, column and character caps, so a false condition
     * reads as TooLarge rather than Invalid.
     */
    public static void require(boolean condition) {
        if (!condition) {
            throw new DbaseTableException(ValidationFailure2.TooLarge);
        }
    }

    /**
     * Turns one field of a record into display text, picking a decoder by the column's type
     * character. offset is the field's first byte within bytes, version chooses the 'B' layout,
     * and charsetName is used only for 'C'. Empty or null-like stored values become "", memo-like
     * fields become memoPlaceholder, and binary character fields become binaryPlaceholder. A
     * malformed value throws Invalid, and an unknown type throws Unsupported.
     */
    public static String formatValue(byte[] bytes, int offset, ColumnDescriptor column, int version, String charsetName, String memoPlaceholder, String binaryPlaceholder) {
        char type = column.type;
        int length = column.length;
        switch (type) {
            case '+':
            case 'I':
                // readInt32 yields an unsigned value, so the int cast restores the sign: bytes FF
                // FF FF FF give 4294967295, which prints as "-1".
                return String.valueOf((int) readInt32(offset, bytes));
            case '@':
            case 'T': {
                // Julian day number followed by milliseconds since midnight.
                long julianDay = readInt32(offset, bytes);
                long millis = readInt32(offset + 4, bytes);
                if (julianDay == 0L && millis == 0L) {
                    return "";
                }
                // Both parts are read unsigned, so millis cannot be negative and only its upper
                // bound needs checking; an all-zero field was already treated as empty.
                if (julianDay < 1721426L || julianDay >= 5373485L || millis >= 86400000L) {
                    throwInvalid();
                    // The throw after the call is never reached; it tells Java's flow analysis
                    // that this branch does not complete. Every later "throw null" does the same.
                    throw null;
                }
                // 2440588 is the Julian day number of the Unix epoch, so the subtraction gives the
                // epoch day that CivilDates expects.
                String date = formatDate(CivilDates.civilFromEpochDay(julianDay - 2440588L));
                // Splits millis into clock fields, for example 3723004 gives hours 1, minutes 62 %
                // 60 = 2, seconds 3723 % 60 = 3 and fraction 4, which print as "01:02:03.004".
                String hours = StringUtils.padStart('0', 2, String.valueOf(millis / 3600000));
                String minutes = StringUtils.padStart('0', 2, String.valueOf(millis / 60000 % 60));
                String seconds = StringUtils.padStart('0', 2, String.valueOf(millis / 1000 % 60));
                String fraction = StringUtils.padStart('0', 3, String.valueOf(millis % 1000));
                return Concat.concatAll(Concat.concat(date, " ", hours, ":", minutes), ":", seconds, ".", fraction);
            }
            case 'Y': {
                // Currency is stored as a 64-bit integer scaled by 10000.
                String digits = String.valueOf(readLong64(offset, bytes));
                String sign = StringUtils.startsWith(digits, '-') ? "-" : "";
                // Padding the unsigned digits to five places keeps at least one integer digit: 5
                // becomes "00005", which prints as "0.0005", and -12345 becomes "-1.2345".
                String padded = StringUtils.padStart('0', 5, StringUtils.removePrefix("-", digits));
                return InputUtilsKt.concatFour(sign, StringUtils.dropLast(4, padded), ".", StringUtils.takeLast(4, padded));
            }
            case 'F':
            case 'N': {
                String text = StringUtils.trim(ByteStrings.toText(bytes, offset, length), ' ', '\0');
                // The trimmed text is returned exactly as stored, not re-formatted; only its shape
                // is checked, and a blank field gives "".
                if (text.length() > 0 && !numberPattern.matches(text)) {
                    throwInvalid();
                    throw null;
                }
                return text;
            }
            case 'G':
            case 'M':
            case 'P':
                // No memo file is read, so these types always produce the placeholder.
                return memoPlaceholder;
            case 'B': {
                // A 10-byte 'B' field in the listed versions is treated like a memo reference;
                // readHeader allows no other 'B' length except 8, which is decoded as a double.
                if (length == 10 && !isMemoType(version) && version != 245 && version != 251) {
                    return memoPlaceholder;
                }
                double number = Double.longBitsToDouble(readLong64(offset, bytes));
                // The negated comparison also rejects NaN, because any comparison with NaN is
                // false. Infinities fail too, since their absolute value exceeds Double.MAX_VALUE.
                if (!(Math.abs(number) <= Double.MAX_VALUE)) {
                    throwInvalid();
                    throw null;
                }
                return String.valueOf(number);
            }
            case 'C':
                // Flag bit 4 marks a character column as binary, and its bytes are not decoded.
                if ((column.flags & 4) != 0) {
                    return binaryPlaceholder;
                }
                // Only trailing spaces and NULs are removed, so leading spaces in stored text are
                // kept. Undecodable bytes are replaced rather than failing.
                return StringUtils.trimEnd(OfficeSupport.decode(bytes, charsetName, ErrorAction.Replace, offset, length), ' ', '\0');
            case 'D': {
                String text = StringUtils.trim(ByteStrings.toText(bytes, offset, length), ' ', '\0');
                // A blank field or eight zeros means no date; any other value must be exactly
                // eight ASCII digits in year, month and day order.
                if (text.length() == 0 || text.equals("00000000")) {
                    return "";
                }
                if (text.length() != 8) {
                    throwInvalid();
                    throw null;
                }
                for (int index = 0; index < text.length(); index++) {
                    char digit = text.charAt(index);
                    if (digit < '0' || digit > '9') {
                        throwInvalid();
                        throw null;
                    }
                }
                int year = InputUtilsKt.substringToInt(0, 4, text, "substring(...)");
                int month = InputUtilsKt.substringToInt(4, 6, text, "substring(...)");
                int day = InputUtilsKt.substringToInt(6, 8, text, "substring(...)");
                try {
                    // The year bound throws DbaseTableException, which this catch does not
                    // intercept. A DateTimeException from either CivilDates conversion is reported
                    // as Invalid, and the round trip re-derives the printed date.
                    if (year < 1 || year >= 10000) {
                        throwInvalid();
                        throw null;
                    }
                    return formatDate(CivilDates.civilFromEpochDay(CivilDates.epochDayFromCivil(year, month, day)));
                } catch (DateTimeException e) {
                    throwInvalid();
                    throw null;
                }
            }
            case 'L': {
                // readHeader forces 'L' to length 1, so the flag holds at most one character after
                // trimming.
                String flag = StringUtils.trim(ByteStrings.toText(bytes, offset, length), ' ', '\0').toUpperCase(Locale.ROOT);
                switch (flag) {
                    case "":
                    case "?":
                        return "";
                    case "F":
                    case "N":
                        return "FALSE";
                    case "T":
                    case "Y":
                        return "TRUE";
                    default:
                        throwInvalid();
                        throw null;
                }
            }
            case 'O': {
                double number = Double.longBitsToDouble(readLong64(offset, bytes));
                if (!(Math.abs(number) <= Double.MAX_VALUE)) {
                    throwInvalid();
                    throw null;
                }
                return String.valueOf(number);
            }
            default:
                // readHeader rejects unknown type characters, and parseRecords never passes the
                // '0' null-flags column here.
                throwUnsupported();
                throw null;
        }
    }

    /**
     * Maps the language driver byte to a code page number, for example 38 to 866 and 200 to 1250.
     * Callers prefix "cp" to form a charset name.
     */
    public static int codePageFor(int languageDriver) {
        if (languageDriver == 1) {
            return 437;
        }
        if (languageDriver == 2 || languageDriver == 29) {
            return 850;
        }
        if (languageDriver != 31) {
            if (languageDriver == 55) {
                return 850;
            }
            if (languageDriver != 64 && languageDriver != 135 && languageDriver != 34 && languageDriver != 35) {
                if (languageDriver != 37) {
                    if (languageDriver != 38) {
                        if (languageDriver == 100) {
                            return 852;
                        }
                        if (languageDriver != 101) {
                            if (languageDriver != 200) {
                                if (languageDriver != 201) {
                                    switch (languageDriver) {
                                        case 9:
                                        case 11:
                                            return 437;
                                        case 10:
                                            return 850;
                                        default:
                                            switch (languageDriver) {
                                                case 13:
                                                case 15:
                                                case 17:
                                                    return 437;
                                                case 14:
                                                case 16:
                                                case 18:
                                                    return 850;
                                                default:
                                                    switch (languageDriver) {
                                                        case 20:
                                                        case 22:
                                                            return 850;
                                                        case 21:
                                                            return 437;
                                                        default:
                                                            switch (languageDriver) {
                                                                case 24:
                                                                case 25:
                                                                case 27:
                                                                    return 437;
                                                                case 26:
                                                                    return 850;
                                                                default:
                                                                    // Any driver value not listed, including 0, falls
                                                                    // back to 1252.
                                                                    return 1252;
                                                            }
                                                    }
                                            }
                                    }
                                }
                                return 1251;
                            }
                            return 1250;
                        }
                    }
                    return 866;
                }
                return 850;
            }
            return 852;
        }
        return 852;
    }

    /**
     * Validates the header in file order: the 32-byte preamble, then 32-byte descriptors up to the
     * terminator byte 13, then the padding before headerLength. fileSize bounds the header and, in
     * strict mode, the record count. Field offsets start at 1 and add up each length, so the
     * lengths plus one must equal recordLength. The returned field list puts the data columns
     * first, with the null-flags column, if any, last.
     */
    public static DbfHeader readHeader(byte[] bytes, long fileSize, boolean lenient) {
        if (bytes.length < 32) {
            throwInvalid();
            throw null;
        }
        int version = bytes[0] & 255;
        if (!validVersions.contains(version)) {
            throwUnsupported();
            throw null;
        }
        // The record count comes from bytes 4 to 7, unsigned, and the header and record lengths
        // from bytes 8 to 11.
        long recordCount = readInt32(4, bytes);
        int headerLength = readShort(8, bytes);
        int recordLength = readShort(10, bytes);
        // A header of 65 bytes is the smallest that holds the 32-byte preamble, one 32-byte
        // descriptor and the terminator. Each record needs its marker byte plus at least one data
        // byte.
        if (headerLength < 65 || headerLength > bytes.length || headerLength > fileSize || recordLength < 2) {
            throwInvalid();
            throw null;
        }
        if (!lenient) {
            long headerSize = headerLength;
            // The records must fit in the file: with fileSize 1000, headerLength 97 and
            // recordLength 10, at most 90 records are accepted. The division avoids overflow from
            // multiplying the count.
            if (recordCount > (fileSize - headerSize) / recordLength) {
                throwInvalid();
                throw null;
            }
        }
        // Byte 2 may not exceed 12, and byte 3 may not exceed 31.
        if ((bytes[2] & 255) > 12 || (bytes[3] & 255) > 31) {
            throwInvalid();
            throw null;
        }
        // A nonzero byte 15 is reported as Unsupported, not as Invalid.
        if ((bytes[15] & 255) != 0) {
            throwUnsupported();
            throw null;
        }
        ArrayList columns = new ArrayList();
        ColumnDescriptor nullFlags = null;
        // The same charset later decodes the 'C' values in parseRecords.
        String charsetName = Concat.prepend(codePageFor(bytes[29] & 255), "cp");
        int position = 32;
        // Offset 0 of each record is the marker byte that parseRecords checks, so the first field
        // starts at 1.
        int offset = 1;
        int nullableCount = 0;
        int fieldCount = 0;
        // Field descriptors are 32 bytes each and end with a 0x0D terminator.
        while (position < headerLength && (bytes[position] & 255) != 13) {
            // A descriptor that would run past headerLength means the terminator is missing.
            int next = position + 32;
            if (next > headerLength) {
                throwInvalid();
                throw null;
            }
            int typePosition = position + 11;
            // The field name ends at the first zero byte or at the type byte.
            Iterator iterator = RangeUtils.until(position, typePosition).iterator();
            Object terminator;
            do {
                if (!((IntProgressionIterator) iterator).hasNext()) {
                    terminator = null;
                    break;
                }
                terminator = ((IntCursor) iterator).next();
            } while (bytes[((Number) terminator).intValue()] != 0);
            Integer zeroIndex = (Integer) terminator;
            // The name takes the 11 bytes before the type byte, or stops at the first zero byte;
            // trailing spaces are then trimmed.
            int nameLength = (zeroIndex != null ? zeroIndex.intValue() : typePosition) - position;
            String name = StringUtils.trimEnd(OfficeSupport.decode(bytes, charsetName, ErrorAction.Replace, position, nameLength), ' ');
            if (StringUtils.isBlank(name)) {
                throwInvalid();
                throw null;
            }
            for (int index = 0; index < name.length(); index++) {
                char character = name.charAt(index);
                // Names made only of spaces, or holding any control character or DEL, are
                // rejected.
                if (character < 32 || character == '\u007f') {
                    throwInvalid();
                    throw null;
                }
            }
            char type = (char) (bytes[typePosition] & 255);
            int length = bytes[position + 16] & 255;
            int decimals = bytes[position + 17] & 255;
            // Flag bits are read only for memo-type versions; otherwise they stay 0, so no column
            // can be binary or nullable.
            int flags = isMemoType(version) ? bytes[position + 18] & 255 : 0;
            // Each field must fit in the part of the record not yet assigned to earlier fields.
            if (length == 0 || length > recordLength - offset) {
                throwInvalid();
                throw null;
            }
            switch (type) {
                case '+':
                case 'I':
                    if (length != 4) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                case '@':
                case 'T':
                case 'Y':
                case 'O':
                    if (length != 8) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                case '0':
                    // At most one null-flags column is allowed, and only in memo-type versions;
                    // the check runs before nullFlags is set, so a second one fails.
                    if (!isMemoType(version) || nullFlags != null) {
                        throwUnsupported();
                        throw null;
                    }
                    break;
                case 'B':
                    // 'B' accepts length 8 anywhere, or length 10 only outside memo-type versions
                    // and versions 245 and 251, matching the placeholder branch in formatValue.
                    if (length != 8 && (length != 10 || isMemoType(version) || version == 245 || version == 251)) {
                        throwUnsupported();
                        throw null;
                    }
                    break;
                case 'C':
                    break;
                case 'D':
                    // Strict mode needs 8-byte dates; lenient mode also accepts lengths 1 to 32,
                    // which parseRecords returns as raw text.
                    if (length != 8 && (!lenient || length < 1 || length >= 33)) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                case 'L':
                    if (length != 1) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                case 'G':
                case 'M':
                case 'P':
                    if (length != 4 && length != 10) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                case 'F':
                case 'N':
                    if (decimals > length) {
                        throwInvalid();
                        throw null;
                    }
                    break;
                default:
                    throwUnsupported();
                    throw null;
            }
            if (!lenient) {
                // In strict mode the 257th data column throws TooLarge. Lenient mode goes on but
                // keeps only the first 256, while fieldCount still counts every one.
                require(columns.size() < 256);
            }
            // Nullable columns get consecutive bit numbers in the null-flags column, in descriptor
            // order.
            boolean nullable = isMemoType(version) && (flags & 2) != 0;
            int nullBitIndex;
            if (nullable) {
                nullBitIndex = nullableCount;
                nullableCount++;
            } else {
                nullBitIndex = -1;
            }
            ColumnDescriptor column = new ColumnDescriptor(name, type, length, decimals, offset, flags, nullBitIndex);
            if (type == '0') {
                nullFlags = column;
            } else {
                fieldCount++;
                if (columns.size() < 256) {
                    columns.add(column);
                }
            }
            offset += length;
            position = next;
        }
        // After the loop, there must be at least one data column, a terminator inside the header,
        // and field lengths that add up to exactly recordLength.
        if (columns.isEmpty() || position >= headerLength || (bytes[position] & 255) != 13 || offset != recordLength) {
            throwInvalid();
            throw null;
        }
        int trailing = (headerLength - position) - 1;
        if (isMemoType(version)) {
            // Memo-type versions accept only 0 or 263 bytes after the terminator. Other versions
            // need that padding to be all zeros.
            if (trailing != 0 && trailing != 263) {
                throwUnsupported();
                throw null;
            }
        } else {
            Iterable padding = RangeUtils.until(position + 1, headerLength);
            if (!(padding instanceof Collection) || !((Collection) padding).isEmpty()) {
                Iterator iterator = padding.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    if (bytes[((IntCursor) iterator).nextInt()] != 0) {
                        throwUnsupported();
                        throw null;
                    }
                }
            }
        }
        // The null-flags field must hold one bit per nullable column: nine nullable columns need a
        // length of at least 2 bytes.
        if (nullableCount > 0 && (nullFlags == null || nullFlags.length * 8 < nullableCount)) {
            throwInvalid();
            throw null;
        }
        int languageDriver = bytes[29] & 255;
        // fieldCount counts every data descriptor, including those dropped past 256, so it can
        // exceed the number of columns in the list.
        return new DbfHeader(version, recordCount, headerLength, recordLength, languageDriver, codePageFor(languageDriver), CollectionUtils.plus(columns, ComposeUtilsKt.listOfNullable(nullFlags)), fieldCount);
    }

    /**
     * Assembles 8 little-endian bytes; byte 7 lands in the sign bit, so the result is a signed
     * long.
     */
    public static long readLong64(int offset, byte[] bytes) {
        Iterator iterator = InputUtilsKt.intRangeIterator(0, 7, 1);
        long value = 0L;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntCursor) iterator).nextInt();
            value |= (long) (bytes[offset + index] & 255) << (index * 8);
        }
        return value;
    }

    public static void throwInvalid() {
        throw new DbaseTableException(ValidationFailure2.Invalid);
    }

    /**
     * Zero-pads to four-digit year and two-digit month and day, joined by hyphens.
     */
    public static String formatDate(OfficeCivilDate officeCivilDate) {
        return BuilderAppender.concat(StringUtils.padStart('0', 4, String.valueOf(officeCivilDate.year)), "-", StringUtils.padStart('0', 2, String.valueOf(officeCivilDate.month)), "-", StringUtils.padStart('0', 2, String.valueOf(officeCivilDate.day)));
    }

    /**
     * Reports whether the file can be opened and checked through DocUtils.useFile. Any exception
     * becomes false, except cancellation.
     */
    public static boolean isReadableFile(File file) {
        try {
            return ((Boolean) DocUtils.useFile(file, new DispatchFunction2(24))).booleanValue();
        } catch (CancellationException e) {
            // Cancellation is rethrown so that the caller's cancelled work stops, instead of being
            // read as an unreadable file.
            throw e;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Strict parse of the whole input from record 0 with no end record, so the result never offers
     * a next record.
     */
    public static DbfTable parse(byte[] bytes, String memoPlaceholder, String binaryPlaceholder, Function0 cancellationCheck) {
        return parseRecords(bytes, memoPlaceholder, binaryPlaceholder, false, cancellationCheck, 0L, null);
    }

    /**
     * Uses the built-in placeholder texts for memo and binary fields.
     */
    public static DbfTable parseWithDefaults(byte[] bytes) {
        return parse(bytes, "[Memo unavailable: companion .dbt or .fpt file required]", "[Binary data]", new IntFactory(11));
    }

    /**
     * Reads the header, then decodes up to rowLimit records. cancellationCheck runs first and
     * again before each record. Deleted records are counted but not returned. In strict mode, any
     * bad record or exceeded limit throws; in lenient mode, it ends the scan and marks the table
     * as lossy. startRecord and endRecord shape the row limit and the continuation point returned
     * in the table.
     */
    public static DbfTable parseRecords(byte[] bytes, String memoPlaceholder, String binaryPlaceholder, boolean lenient, Function0 cancellationCheck, long startRecord, Long endRecord) {
        cancellationCheck.invoke();
        // Inputs above 8388608 bytes, which is 8 MiB, fail as TooLarge before any parsing.
        require(bytes.length <= 8388608);
        DbfHeader header = readHeader(bytes, bytes.length, lenient);
        Iterable fields = header.fields;
        long recordCount = header.recordCount;
        int recordLength = header.recordLength;
        int headerLength = header.headerLength;
        ArrayList columns = new ArrayList();
        // Data columns keep descriptor order; the null-flags column is separated because it yields
        // no value of its own.
        for (Object field : fields) {
            if (((ColumnDescriptor) field).type != '0') {
                columns.add(field);
            }
        }
        ColumnDescriptor nullFlags = null;
        for (Object field : fields) {
            if (((ColumnDescriptor) field).type == '0') {
                nullFlags = (ColumnDescriptor) field;
                break;
            }
        }
        require(columns.size() <= 256);
        if (!lenient) {
            // Strict mode caps the work up front: 20 columns allow at most 4999 records, since (1
            // + 4999) * 20 = 100000.
            require(recordCount <= 5000L && (1L + recordCount) * columns.size() <= 100000L);
        }
        long remaining = recordCount - startRecord;
        long limit = remaining < 0L ? 0L : remaining;
        long recordSize = recordLength;
        // The row limit is the smallest of the records left after startRecord (never below 0),
        // 5000, the whole records physically present, and 100000 / columns - 1.
        long[] caps = {5000, (bytes.length - headerLength) / recordSize, 100000 / columns.size() - 1};
        for (int index = 0; index < 3; index++) {
            limit = Math.min(limit, caps[index]);
        }
        int rowLimit = (int) limit;
        // available is endRecord when given, and otherwise the number of whole records after the
        // header.
        long available = endRecord != null ? endRecord.longValue() : (bytes.length - headerLength) / recordSize;
        boolean incomplete;
        // The table starts out incomplete when fewer records are available than the header claims,
        // or when a lenient-only irregular date column is present.
        if (available >= recordCount) {
            incomplete = false;
            for (Object entry : columns) {
                ColumnDescriptor column = (ColumnDescriptor) entry;
                if (column.type == 'D' && column.length != 8) {
                    incomplete = true;
                    break;
                }
            }
        } else {
            incomplete = true;
        }
        String charsetName = Concat.prepend(codePageFor(header.languageDriver), "cp");
        ArrayList rows = new ArrayList();
        // Column name lengths count toward the same 8388608-character total as the values.
        int nameChars = 0;
        for (Object entry : columns) {
            nameChars += ((ColumnDescriptor) entry).name.length();
        }
        long totalChars = nameChars;
        int recordIndex = 0;
        int consumed = 0;
        int deleted = 0;
        while (recordIndex < rowLimit) {
            cancellationCheck.invoke();
            // recordIndex counts from 0 at the first record after the header; the header checks
            // and the row limit keep each record inside bytes.
            int recordStart = (recordIndex * recordLength) + headerLength;
            int marker = bytes[recordStart] & 255;
            if (marker == 42) {
                // '*' marks a deleted record.
                deleted++;
                consumed++;
            } else if (marker == 32) {
                ArrayList values;
                try {
                    values = new ArrayList(CollectionUtils2.sizeOrDefault(columns, 10));
                    for (Object entry : columns) {
                        ColumnDescriptor column = (ColumnDescriptor) entry;
                        int nullBit = column.nullBitIndex;
                        int fieldStart = recordStart + column.offset;
                        String value;
                        // Bit n of the null flags sits in byte n / 8 at bit n % 8: bit 10 tests
                        // byte 1 with mask 4. A set bit gives "" without decoding the field.
                        if (nullBit >= 0 && nullFlags != null && (bytes[recordStart + nullFlags.offset + nullBit / 8] & 255 & 1 << nullBit % 8) != 0) {
                            value = "";
                        } else if (lenient && column.type == 'D' && column.length != 8) {
                            value = StringUtils.trim(OfficeSupport.decode(bytes, charsetName, ErrorAction.Replace, fieldStart, column.length), ' ', '\0');
                        } else {
                            value = formatValue(bytes, fieldStart, column, header.version, charsetName, memoPlaceholder, binaryPlaceholder);
                        }
                        // Any value over 32768 characters, or a total over 8388608, throws
                        // TooLarge; lenient mode catches this like any other record failure.
                        require(value.length() <= 32768);
                        totalChars += value.length();
                        require(totalChars <= 8388608L);
                        values.add(value);
                    }
                } catch (DbaseTableException e) {
                    // In lenient mode the failing record is dropped whole and scanning stops, so
                    // no partial row is added.
                    if (!lenient) {
                        throw e;
                    }
                    incomplete = true;
                    break;
                }
                rows.add(values);
                consumed++;
            } else {
                // Only a space marks a live record and only '*' a deleted one; any other marker
                // byte fails the record.
                if (!lenient) {
                    throwInvalid();
                    throw null;
                }
                incomplete = true;
                break;
            }
            recordIndex++;
        }
        // A lenient scan that was allowed rows yet found neither rows nor deleted records is
        // marked lossy even when nothing set incomplete.
        boolean lossy = lenient && rowLimit > 0 && rows.isEmpty() && deleted == 0 ? true : incomplete;
        long nextStart = startRecord + consumed;
        Long nextRecord = nextStart;
        // A continuation is offered only in lenient mode, when the loop used its full rowLimit and
        // stopped before endRecord. Without endRecord, the bound equals nextStart, so it is always
        // null: start 0, end 12000, rowLimit 5000 gives 5000.
        if (!lenient || consumed <= 0 || consumed != rowLimit || nextStart >= (endRecord != null ? endRecord.longValue() : startRecord + rowLimit)) {
            nextRecord = null;
        }
        // The returned header lists only the data columns; the null-flags column is left out.
        DbfHeader tableHeader = new DbfHeader(header.version, header.recordCount, header.headerLength, header.recordLength, header.languageDriver, header.codePage, columns, header.fieldCount);
        // The flag is true when columns were dropped past 256, when a continuation exists, or when
        // fewer rows were read than available after startRecord.
        return new DbfTable(tableHeader, rows, deleted, lossy, startRecord, nextRecord, header.fieldCount > columns.size() || nextRecord != null || rowLimit < available - startRecord, Math.min(recordCount, available));
    }

    public static int readShort(int offset, byte[] bytes) {
        // Two unsigned little-endian bytes: 0x41 then 0x01 give 256 + 65 = 321.
        return ((bytes[offset + 1] & 255) << 8) | (bytes[offset] & 255);
    }

    /**
     * Four little-endian bytes kept in a long, so the value is unsigned from 0 to 4294967295.
     */
    public static long readInt32(int offset, byte[] bytes) {
        Iterator iterator = InputUtilsKt.intRangeIterator(0, 3, 1);
        long value = 0L;
        while (((IntProgressionIterator) iterator).hasNext()) {
            int index = ((IntCursor) iterator).nextInt();
            value |= (long) (bytes[offset + index] & 255) << (index * 8);
        }
        return value;
    }

    public static void throwUnsupported() {
        throw new DbaseTableException(ValidationFailure2.Unsupported);
    }

    /**
     * Versions 48, 49 and 50 enable the flag byte, the null-flags column and the trailing-block
     * rule in readHeader.
     */
    public static boolean isMemoType(int version) {
        return 48 <= version && version < 51;
    }
}
