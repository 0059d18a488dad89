/*
 * Scans raw PDF text with a hand-written tokenizer, finds object headers, keys, trailers and
 * cross-reference stream dictionaries, decodes PDF string tokens to text, and records metadata
 * conflicts. indexObjectRefs, indexOfKey and findDictionaryName share one skipping scheme: a
 * literal string is jumped with findClosingParen, a "<<" dictionary, a '<' hex string, a '%'
 * comment up to the next line break and a stream body are stepped over so their contents are never
 * read as syntax. readXrefEntries builds on indexOfKey, and findLatestXrefType picks its entry
 * with the largest offset. The two add* methods append MetadataConflict records to a
 * caller-supplied list and use INSTANCE for value lookups.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import scan.ContentScanner;

/**
 * Every method shown here is static; the singleton INSTANCE exists only to reach the instance
 * methods findText and findDecodedValue.
 */
public final class XrefLocator {
    public static WeakReference cacheSourceRef;
    public static HashMap cachedMap;
    public static WeakReference secondarySourceRef;
    public static HashMap secondaryMap;
    public static HashMap sharedMap;
    public static final XrefLocator INSTANCE = new XrefLocator();
    /**
     * Two digit runs separated by whitespace, ending at a word boundary.
     */
    public static final kotlin.text.Regex objectHeaderPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Ten digits, whitespace, five digits, whitespace, then 'n' or 'f'.
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * An optional sign, then digits with an optional fraction, or a fraction that starts with a
     * dot, such as ".5".
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * A run of characters that are neither whitespace nor one of the delimiters [ ] < > ( ) / %.
     */
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    /**
     * Groups 1 to 6 are the year (required) and the optional month, day, hour, minute and second,
     * two digits each. Groups 7 to 9 are the zone sign and the zone hours and minutes, with
     * optional apostrophes. The sign must be followed by two digits, so a bare "Z" with nothing
     * after it leaves group 7 empty.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
    // Byte value to code point overrides used when decoding single-byte text.
    public static final Object LOCK;

    /**
     * Walks the text once and maps every object header it can parse to a key built from the object
     * and generation numbers. Stream bodies, strings, dictionaries, hex strings and comments are
     * skipped, so digits inside them are never read as headers. An unterminated string, dictionary
     * or hex string stops the scan and returns what was found so far. The flag z is passed
     * straight to findStreamEnd.
     */
    public static HashMap<Long, List<PdfObjectHeader>> indexObjectRefs(String str, boolean z) {
        HashMap<Long, List<PdfObjectHeader>> map = new HashMap<>();
        int i = 0;
        while (i < str.length()) {
            if (str.charAt(i) == '(') {
                Integer closingParen = findClosingParen(i, str);
                if (closingParen == null) {
                    return map;
                }
                // findClosingParen returns the index just past the matching ')', so the scan
                // resumes after the whole string.
                i = closingParen.intValue();
            } else if (ie.t_2.Q0(i, str, "<<", false)) {
                String dictionary = extractDictionary(i, str);
                if (dictionary == null) {
                    return map;
                }
                // This assumes the dictionary text returned starts at i, so adding its length
                // lands just past the closing ">>".
                i += dictionary.length();
            } else if (str.charAt(i) == '<') {
                // A '<' that is not "<<" starts a hex string, which runs to the next '>'. A
                // negative result means there is no '>' and the scan ends.
                int m1 = ie.m_2.m1(str, '>', i + 1, false, 4);
                if (m1 < 0) {
                    return map;
                }
                i = m1 + 1;
            } else if (str.charAt(i) == '%') {
                int p1 = ie.m_2.p1(str, new char[]{'\r', '\n'}, i + 1, 4);
                // With no later line break, the rest of the text is treated as comment.
                i = p1 < 0 ? str.length() : p1 + 1;
            } else if (matchesKeyword(i, str, "stream") && isEol(i + 6, str)) {
                Integer streamEnd = findStreamEnd(str, z, i);
                // If no end is found, everything after the keyword is treated as stream data and
                // the scan finishes.
                i = streamEnd != null ? streamEnd.intValue() : str.length();
            } else if (Character.isDigit(str.charAt(i)) && isTokenStart(i, str)) {
                PdfObjectHeader parseObjectHeader = parseObjectHeader(i, str);
                if (parseObjectHeader == null) {
                    // The digit did not begin a header, so the scan moves on one character.
                    i++;
                } else {
                    // Object number in the high bits, generation in the low 20 bits.
                    long objectNumber = ((long) parseObjectHeader.objectNumber << 20) | (parseObjectHeader.generation & 0xfffffL);
                    // Repeated headers with the same number and generation collect in one list, in
                    // the order they appear in the text.
                    List<PdfObjectHeader> list = map.get(Long.valueOf(objectNumber));
                    if (list == null) {
                        list = new ArrayList<>();
                        map.put(Long.valueOf(objectNumber), list);
                    }
                    list.add(parseObjectHeader);
                    // The scan resumes where the header's value begins, so the value is stepped
                    // over with the same skipping rules.
                    i = parseObjectHeader.valueStart;
                }
            } else {
                i++;
            }
        }
        return map;
    }

    /**
     * For each offset from findTypedObjects, returns the text of one dictionary whose span
     * includes that offset, with no duplicates, in the order first found. Candidates come from
     * repeated "<<" lookups through u1, each starting one position before the previous hit. The
     * first candidate whose extracted span covers the offset is taken.
     */
    public static ArrayList<String> findDictionariesAt(String str, String str2) {
        ArrayList<String> arrayList = new ArrayList<>();
        LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
        Iterator<Number> it = findTypedObjects(str, str2).iterator();
        while (it.hasNext()) {
            int iIntValue = it.next().intValue();
            int iU1 = ie.m_2.u1(str, "<<", iIntValue, 4);
            while (iU1 >= 0) {
                String strExtractDictionary = extractDictionary(iU1, str);
                // If extraction fails the range is empty, so the coverage test below fails and the
                // next candidate is tried.
                kotlin.ranges.IntProgression range = strExtractDictionary != null ? w7.u_2.v0(iU1, strExtractDictionary.length() + iU1) : kotlin.ranges.IntRange.Companion.getEMPTY();
                int i = range.h;
                // Example: a dictionary at 100 with 40 characters of text covers offset 120, so
                // that dictionary is chosen for 120.
                if (iIntValue <= range.i && i <= iIntValue) {
                    // Deduplication is by start offset, so several offsets inside one dictionary
                    // add its text only once.
                    if (strExtractDictionary != null && linkedHashSet.add(Integer.valueOf(iU1))) {
                        arrayList.add(strExtractDictionary);
                    }
                    // The search for this offset stops once a covering candidate is found, even
                    // when that dictionary was already collected.
                    iU1 = -1;
                } else {
                    // A negative result from u1 ends the loop, and the offset then contributes
                    // nothing.
                    iU1 = ie.m_2.u1(str, "<<", iU1 - 1, 4);
                }
            }
        }
        return arrayList;
    }

    /**
     * Scans from the start of the text, so only keys directly inside the first-level dictionary
     * count.
     */
    public static boolean hasKey(String str, String str2) {
        return findDictionaryName(0, str, str2) != null;
    }

    /**
     * Bytes without a byte order mark are decoded one at a time, and an empty array gives an empty
     * string. The mark bytes themselves are left out of the result.
     */
    public static String decodeBytes(byte[] bArr) {
        // Byte order marks select UTF-16BE, UTF-16LE or UTF-8.
        if (bArr.length >= 2) {
            int i = bArr[0] & 255;
            int i2 = bArr[1] & 255;
            if (i == 254 && i2 == 255) {
                return new String(bArr, 2, bArr.length - 2, ie.a_2.c);
            }
            if (i == 255 && i2 == 254) {
                return new String(bArr, 2, bArr.length - 2, ie.a_2.d);
            }
        }
        if (bArr.length >= 3) {
            int i3 = bArr[0] & 255;
            int i4 = bArr[1] & 255;
            int i5 = bArr[2] & 255;
            if (i3 == 239 && i4 == 187 && i5 == 191) {
                return new String(bArr, 3, bArr.length - 3, ie.a_2.a);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            int i6 = b & 255;
            // LOCK is read as a map from byte value to code point. A byte with no entry keeps its
            // own value as the code point, so 0x41 becomes "A" and 0xE9 becomes U+00E9.
            Integer num = (Integer) ((Map) LOCK).get(Integer.valueOf(i6));
            sb.appendCodePoint(num != null ? num.intValue() : i6);
        }
        return sb.toString();
    }

    /**
     * With str2 given, the search is handed to INSTANCE.findText. Otherwise each "Trapped" key
     * found in str is checked in turn, and the first value that reads as a name and passes the q1
     * test is returned after l2. Returns null once locateKey finds no further key.
     */
    public static String findTrappedValue(String str, String str2) {
        if (str2 != null) {
            return INSTANCE.findText(str2, "Trapped", str);
        }
        int i = 0;
        while (true) {
            PdfNameToken dictionaryName = locateKey(i, str, "Trapped");
            if (dictionaryName == null) {
                return null;
            }
            // Moving past the key on each pass guarantees the loop makes progress and ends.
            i = dictionaryName.endExclusive;
            PdfNameToken valueName = readName(skipWhitespace(i, str), str);
            if (valueName != null) {
                String strL2 = ie.m_2.l2(valueName.name).toString();
                if (!ie.m_2.q1(strL2)) {
                    return strL2;
                }
            }
        }
    }

    /**
     * Tokens selected by the R0 test against "<" are read as hex, and all others as literal
     * strings with their escapes. Either way the bytes then go through byte order mark detection
     * in decodeBytes.
     */
    public static String decodePdfString(String raw) {
        return ie.t_2.R0(raw, "<", false)
                ? decodeBytes(hexToBytes(raw))
                : decodeBytes(unescapeLiteral(raw));
    }

    /**
     * Returns the offset of the first keyword str2 found outside strings, dictionaries, hex
     * strings, comments and stream bodies, or -1 if there is none. Unlike indexObjectRefs, any
     * unterminated construct, including a stream with no end, returns -1. A negative start is
     * treated as 0.
     */
    public static int indexOfKey(int i, String str, String str2) {
        if (i < 0) {
            i = 0;
        }
        while (i < str.length()) {
            if (str.charAt(i) == '(') {
                Integer closingParen = findClosingParen(i, str);
                if (closingParen == null) {
                    return -1;
                }
                i = closingParen.intValue();
            } else {
                if (ie.t_2.Q0(i, str, "<<", false)) {
                    String dictionary2 = extractDictionary(i, str);
                    if (dictionary2 == null) {
                        return -1;
                    }
                    i += dictionary2.length();
                } else if (str.charAt(i) == '<') {
                    int m1 = ie.m_2.m1(str, '>', i + 1, false, 4);
                    if (m1 < 0) {
                        return -1;
                    }
                    i = m1 + 1;
                } else if (str.charAt(i) == '%') {
                    int p1 = ie.m_2.p1(str, new char[]{'\r', '\n'}, i + 1, 4);
                    i = p1 < 0 ? str.length() : p1 + 1;
                } else if (matchesKeyword(i, str, "stream") && isEol(i + 6, str)) {
                    Integer streamEnd = findStreamEnd(str, true, i);
                    if (streamEnd == null) {
                        return -1;
                    }
                    i = streamEnd.intValue();
                } else {
                    // matchesKeyword is only tried at positions that the skipping branches above
                    // did not claim, so a name inside a dictionary never matches.
                    if (matchesKeyword(i, str, str2)) {
                        return i;
                    }
                    i++;
                }
            }
        }
        return -1;
    }

    /**
     * Records at most one conflict for the metadata field str, comparing the expected value str3
     * with the value each source gives for key str2. Nothing is recorded when str3 is null or
     * empty after l2. A source only counts as a conflict when its reformatted text differs from
     * formatIsoDate's output and the two cannot be shown to be the same instant.
     */
    public static final void addModificationDate(ArrayList<kotlin.Pair> arrayList, java.util.List conflicts, String str, String str2, String str3) {
        String strL2 = str3 != null ? ie.m_2.l2(str3).toString() : null;
        if (strL2 == null || strL2.length() <= 0) {
            strL2 = null;
        }
        if (strL2 == null) {
            return;
        }
        String strFormatIsoDate = formatIsoDate(strL2);
        Iterator<kotlin.Pair> it = arrayList.iterator();
        String str4 = null;
        while (it.hasNext()) {
            kotlin.Pair next = it.next();
            String id = (String) next.getFirst();
            String str5 = (String) next.getSecond();
            XrefLocator xrefLocator = INSTANCE;
            // When a pair has no second element, its first element is used both as the source and
            // as the id.
            String decodedValue = str5 != null ? xrefLocator.findDecodedValue(str5, str2, id) : xrefLocator.findDecodedValue(id, str2, id);
            String strL22 = decodedValue != null ? ie.m_2.l2(decodedValue).toString() : null;
            if (strL22 != null && strL22.length() > 0) {
                String strFormatPdfDate = formatPdfDate(strL22);
                if (!strFormatPdfDate.equals(strFormatIsoDate)) {
                    // Differently formatted values may still denote the same instant.
                    Instant pdfInstant = null;
                    // An instant is only built when the zone sign group is present. Without it,
                    // pdfInstant stays null and any difference in text counts as a conflict.
                    kotlin.text.MatchResult match = datePattern.find(ie.m_2.l2(strL22).toString(), 0);
                    if (match != null) {
                        java.util.List groups = (java.util.List) match.getGroupValues();
                        String year = (String) groups.get(1);
                        String month = (String) groups.get(2);
                        String day = (String) groups.get(3);
                        String hour = (String) groups.get(4);
                        String minute = (String) groups.get(5);
                        String second = (String) groups.get(6);
                        String sign = (String) groups.get(7);
                        String offsetHours = (String) groups.get(8);
                        String offsetMinutes = (String) groups.get(9);
                        // Groups that did not take part in the match come back as empty strings,
                        // not null, so length checks test for presence.
                        if (sign.length() != 0) {
                            ZoneOffset zoneOffset = null;
                            if (sign.equals("Z") || sign.equals("z")) {
                                zoneOffset = ZoneOffset.UTC;
                            } else {
                                Integer hours = ie.t_2.U0(offsetHours);
                                // A missing minutes part of the zone means a whole-hour offset.
                                if (offsetMinutes.length() == 0) {
                                    offsetMinutes = "0";
                                }
                                Integer minutes = ie.t_2.U0(offsetMinutes);
                                if (hours != null && minutes != null) {
                                    int hoursValue = hours.intValue();
                                    int minutesValue = minutes.intValue();
                                    // ZoneOffset.ofHoursMinutes needs hours and minutes with the
                                    // same sign, so "-05'30" becomes -5 and -30, which is offset
                                    // -05:30.
                                    boolean negative = sign.equals("-");
                                    if (negative) {
                                        hoursValue = -hoursValue;
                                    }
                                    if (negative) {
                                        minutesValue = -minutesValue;
                                    }
                                    try {
                                        // Out-of-range values, such as 19 hours, throw here and
                                        // leave the offset unset.
                                        zoneOffset = ZoneOffset.ofHoursMinutes(hoursValue, minutesValue);
                                    } catch (Throwable e) {
                                        zoneOffset = null;
                                    }
                                }
                            }
                            if (zoneOffset != null) {
                                try {
                                    int parsedYear = Integer.parseInt(year);
                                    // Missing parts take defaults: month and day become 1, and
                                    // hour, minute and second become 0, so "D:YYYY" with an offset
                                    // is read as midnight on the first of January.
                                    if (month.length() == 0) {
                                        month = "1";
                                    }
                                    int parsedMonth = Integer.parseInt(month);
                                    if (day.length() == 0) {
                                        day = "1";
                                    }
                                    int parsedDay = Integer.parseInt(day);
                                    if (hour.length() == 0) {
                                        hour = "0";
                                    }
                                    int parsedHour = Integer.parseInt(hour);
                                    if (minute.length() == 0) {
                                        minute = "0";
                                    }
                                    int parsedMinute = Integer.parseInt(minute);
                                    if (second.length() == 0) {
                                        second = "0";
                                    }
                                    // Impossible fields such as month 13 or day 32 throw, which
                                    // leaves pdfInstant null and makes this source a conflict.
                                    pdfInstant = OffsetDateTime.of(parsedYear, parsedMonth, parsedDay, parsedHour,
                                            parsedMinute, Integer.parseInt(second), 0, zoneOffset).toInstant();
                                } catch (Throwable e) {
                                    pdfInstant = null;
                                }
                            }
                        }
                    }
                    boolean zEquals = false;
                    if (pdfInstant != null) {
                        Instant instant;
                        try {
                            // The expected value must be ISO-8601 with an offset. A value that
                            // fails to parse counts as unequal.
                            instant = OffsetDateTime.parse(ie.m_2.l2(strL2).toString()).toInstant();
                        } catch (Throwable e) {
                            instant = null;
                        }
                        if (instant != null) {
                            zEquals = pdfInstant.equals(instant);
                        }
                    }
                    if (!zEquals) {
                        str4 = strFormatPdfDate;
                        // Only the first differing source is reported. Later sources are not
                        // checked.
                        break;
                    }
                }
            }
        }
        if (str4 == null) {
            return;
        }
        // The conflict holds the field name, the source's reformatted value and the reformatted
        // expected value.
        conflicts.add(new MetadataConflict(str, str4, strFormatIsoDate));
    }

    /**
     * Expects the token with its delimiters, so the first and last characters are skipped. Input
     * shorter than two characters gives an empty array. A backslash that is the last inner
     * character fails the bounds test and is written as a plain byte.
     */
    public static byte[] unescapeLiteral(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 1;
        int length = str.length() - 1;
        while (i < length) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '\\' && i + 1 < length) {
                char cCharAt2 = str.charAt(i + 1);
                if (cCharAt2 == 'n') {
                    byteArrayOutputStream.write(10);
                    i += 2;
                } else if (cCharAt2 == 'r') {
                    byteArrayOutputStream.write(13);
                    i += 2;
                } else if (cCharAt2 == 't') {
                    byteArrayOutputStream.write(9);
                    i += 2;
                } else if (cCharAt2 == 'b') {
                    byteArrayOutputStream.write(8);
                    i += 2;
                } else if (cCharAt2 == 'f') {
                    byteArrayOutputStream.write(12);
                    i += 2;
                } else {
                    // An escaped parenthesis or backslash keeps only the escaped character.
                    if (!(cCharAt2 == '(' || cCharAt2 == ')' || cCharAt2 == '\\')) {
                        if (cCharAt2 == '\r' || cCharAt2 == '\n') {
                            // Escaped line break: skipped entirely.
                            int i2 = i + 2;
                            // A CR followed by LF counts as one escaped line break.
                            if (cCharAt2 == '\r' && i2 < length && str.charAt(i2) == '\n') {
                                i += 3;
                            } else {
                                i = i2;
                            }
                        } else if ('0' <= cCharAt2 && cCharAt2 < '8') {
                            // Up to three octal digits.
                            int digitIndex = i + 1;
                            StringBuilder sb = new StringBuilder();
                            // Reads up to three octal digits. Once a non-octal character appears,
                            // the index stops advancing, so the remaining passes read nothing.
                            // Example: "\101" gives 65, and "\5x" gives 5 followed by 'x'.
                            for (int i3 = 0; i3 < 3; i3++) {
                                if (digitIndex < length) {
                                    char cCharAt3 = str.charAt(digitIndex);
                                    if ('0' <= cCharAt3 && cCharAt3 < '8') {
                                        sb.append(cCharAt3);
                                        digitIndex++;
                                    }
                                }
                            }
                            String string = sb.toString();
                            // Three octal digits can reach 511 ("\777"), and the value passes
                            // through A with bounds 0 and 255 before it is written.
                            byteArrayOutputStream.write(w7.u_2.A(Integer.parseInt(string, 8), 0, 255));
                            i = digitIndex;
                        } else {
                            // For an unknown escape the backslash is dropped and the character is
                            // kept. write() stores only its low eight bits.
                            byteArrayOutputStream.write(cCharAt2);
                            i += 2;
                        }
                    } else {
                        byteArrayOutputStream.write(cCharAt2);
                        i += 2;
                    }
                }
            } else {
                // Only the low eight bits of each character are kept, so U+0141 is written as
                // 0x41.
                byteArrayOutputStream.write(cCharAt & 255);
                i++;
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Finds the first "<<" and walks its key/value pairs, returning the value start offset for
     * every key named str2. Returns null when there is no "<<", when a key is not a name, when a
     * value cannot be measured or does not advance the scan, or when the text ends before ">>".
     * Returns an empty list when the dictionary closes with no matching key.
     */
    public static ArrayList<Integer> findObjectNumbersWithType(String str, String str2) {
        ContentScanner contentScanner = new ContentScanner(str, 7);
        int iN1 = ie.m_2.n1(str, "<<", 0, false, 6);
        if (iN1 < 0) {
            return null;
        }
        int i = iN1 + 2;
        ArrayList<Integer> arrayList = new ArrayList<>();
        while (i < str.length()) {
            int iSkipWhitespace = skipWhitespace(i, str);
            if (ie.t_2.Q0(iSkipWhitespace, str, ">>", false)) {
                return arrayList;
            }
            PdfNameToken keyName = readName(iSkipWhitespace, str);
            if (keyName == null) {
                return null;
            }
            int iSkipWhitespace2 = skipWhitespace(keyName.endExclusive, str);
            Integer integerValueOf = endOfObject(str, iSkipWhitespace2, contentScanner);
            if (integerValueOf == null) {
                return null;
            }
            i = integerValueOf.intValue();
            // An end at or before the value start would make no progress, so the entry is treated
            // as malformed.
            if (i <= iSkipWhitespace2) {
                return null;
            }
            if (keyName.name.equals(str2)) {
                arrayList.add(Integer.valueOf(iSkipWhitespace2));
            }
        }
        return null;
    }

    /**
     * Works like addModificationDate but compares the raw values after l2, with no date handling.
     * The first source whose value differs from str3 is recorded as a conflict.
     */
    public static final void addDistinctValue(ArrayList<kotlin.Pair> arrayList, java.util.List conflicts, String str, String str2, String str3) {
        String strL2 = str3 != null ? ie.m_2.l2(str3).toString() : null;
        if (strL2 == null || strL2.length() <= 0) {
            strL2 = null;
        }
        if (strL2 == null) {
            return;
        }
        Iterator<kotlin.Pair> it = arrayList.iterator();
        String str4 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            kotlin.Pair next = it.next();
            String id = (String) next.getFirst();
            String str5 = (String) next.getSecond();
            XrefLocator xrefLocator = INSTANCE;
            String decodedValue = str5 != null ? xrefLocator.findDecodedValue(str5, str2, id) : xrefLocator.findDecodedValue(id, str2, id);
            String strL22 = decodedValue != null ? ie.m_2.l2(decodedValue).toString() : null;
            if (strL22 != null && strL22.length() > 0) {
                if (!strL22.equals(strL2)) {
                    str4 = strL22;
                    break;
                }
            }
        }
        if (str4 == null) {
            return;
        }
        conflicts.add(new MetadataConflict(str, str4, strL2));
    }

    /**
     * The index i must point at the opening '('. Nested parentheses raise the depth, and a
     * backslash skips the next character, so "\(" and "\)" do not change the depth. Example:
     * "(a(b)c)" from 0 reaches depth 0 at index 6 and returns 7. Returns null when the string
     * never balances.
     */
    public static Integer findClosingParen(int i, String str) {
        int i2 = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '(') {
                i2++;
                i++;
            } else if (cCharAt == ')') {
                i++;
                i2--;
                if (i2 == 0) {
                    return Integer.valueOf(i);
                }
            } else if (cCharAt == '\\') {
                // A backslash as the last character moves the index by only one, so the loop still
                // ends.
                i += i + 1 < str.length() ? 2 : 1;
            } else {
                i++;
            }
        }
        return null;
    }

    /**
     * Returns the dictionary after each top-level "trailer" keyword, then every stream dictionary
     * whose Type is XRef. Trailers come first in the list regardless of their offsets.
     */
    public static ArrayList<PdfDictionaryCandidate> readXrefEntries(String str) {
        ArrayList<PdfDictionaryCandidate> arrayList = new ArrayList<>();
        int iIndexOfKey = 0;
        while (true) {
            iIndexOfKey = indexOfKey(iIndexOfKey, str, "trailer");
            if (iIndexOfKey < 0) {
                break;
            }
            // Seven is the length of "trailer". If no dictionary follows, the next search starts
            // here, just past the keyword.
            iIndexOfKey += 7;
            int iSkipWhitespace = skipWhitespace(iIndexOfKey, str);
            String dictionary = extractDictionary(iSkipWhitespace, str);
            if (dictionary != null) {
                arrayList.add(new PdfDictionaryCandidate(iSkipWhitespace, dictionary));
            }
            if (dictionary != null) {
                iIndexOfKey = iSkipWhitespace + dictionary.length();
            }
        }
        ArrayList<PdfDictionaryCandidate> arrayList2 = new ArrayList<>();
        int iFindStreamKeyword = 0;
        while (true) {
            iFindStreamKeyword = findStreamKeyword(iFindStreamKeyword, str);
            if (iFindStreamKeyword < 0) {
                break;
            }
            PdfDictionaryCandidate dictionary2 = findDictionary(iFindStreamKeyword, str);
            if (dictionary2 != null && hasEntryWithValue(dictionary2.dictionary, "Type", "XRef")) {
                arrayList2.add(dictionary2);
            }
            Integer streamEnd = findStreamEnd(str, true, iFindStreamKeyword);
            // When the stream has no end, skipping the six letters of "stream" still moves the
            // search forward.
            iFindStreamKeyword = streamEnd != null ? streamEnd.intValue() : iFindStreamKeyword + 6;
        }
        arrayList.addAll(arrayList2);
        return arrayList;
    }

    /**
     * Applies wordSeparator's h with a single space, then l2, and upper-cases only the first
     * character. An empty result is returned as it is.
     */
    public static String capitalize(String str) {
        String strL2 = ie.m_2.l2(PdfTextPatterns.wordSeparator.h(str, " ")).toString();
        if (strL2.length() <= 0) {
            return strL2;
        }
        char upperCase = Character.toUpperCase(strL2.charAt(0));
        String strSubstring = strL2.substring(1);
        return upperCase + strSubstring;
    }

    /**
     * Returns the text offset where the "Encrypt" key token starts, found through locateKey, or -1
     * when there is none.
     */
    public static int getEncryptObjectNumber(String str) {
        PdfNameToken keyName = locateKey(0, str, "Encrypt");
        if (keyName != null) {
            return keyName.start;
        }
        return -1;
    }

    /**
     * Picks the candidate with the largest start offset, since list order puts all trailers before
     * streams. A strict comparison keeps the earlier entry on a tie. Returns null when there are
     * no candidates.
     */
    public static String findLatestXrefType(String str) {
        Iterator<PdfDictionaryCandidate> it = readXrefEntries(str).iterator();
        PdfDictionaryCandidate next = it.hasNext() ? it.next() : null;
        if (it.hasNext()) {
            int iStart = next.start;
            do {
                PdfDictionaryCandidate next2 = it.next();
                int iStart2 = next2.start;
                if (iStart < iStart2) {
                    next = next2;
                    iStart = iStart2;
                }
            } while (it.hasNext());
        }
        if (next != null) {
            return next.dictionary;
        }
        return null;
    }

    /**
     * Reads fixed positions after D1 has been applied: the year from the first four characters,
     * then the month, day, hour and minute from the pairs at 4, 6, 8 and 10. For example,
     * "D:YYYYMMDDHHmmSS" gives "YYYY-MM-DD HH:mm", with seconds and zone dropped. An hour without
     * a minute drops the time. Fewer than four characters returns the input unchanged.
     */
    public static String formatPdfDate(String str) {
        String str2D1 = ie.m_2.D1("D:", str);
        if (str2D1.length() < 4) {
            return str;
        }
        String strH2 = ie.m_2.h2(4, str2D1);
        String strSubstringOrNull = substringOrNull(4, str2D1, 6);
        if (strSubstringOrNull == null) {
            return strH2;
        }
        String strSubstringOrNull2 = substringOrNull(6, str2D1, 8);
        if (strSubstringOrNull2 == null) {
            return strH2 + "-" + strSubstringOrNull;
        }
        String strSubstringOrNull3 = substringOrNull(8, str2D1, 10);
        String strSubstringOrNull4 = substringOrNull(10, str2D1, 12);
        return (strSubstringOrNull3 == null || strSubstringOrNull4 == null)
                ? strH2 + "-" + strSubstringOrNull + "-" + strSubstringOrNull2
                : strH2 + "-" + strSubstringOrNull + "-" + strSubstringOrNull2
                        + " " + strSubstringOrNull3 + ":" + strSubstringOrNull4;
    }

    /**
     * The first loop finds the dictionary depth at the start offset, so a search can begin partway
     * into the text. The second loop returns the first name token equal to str2 at depth 1.
     * Example: in "<</A<</B 1>>/B 2>>", searching for "B" from 0 skips the inner /B at depth 2 and
     * returns the outer one.
     */
    public static PdfNameToken findDictionaryName(int i, String str, String str2) {
        if (i < 0) {
            i = 0;
        }
        // The start offset is bounded by 0 and the text length before the depth pass.
        int iA = w7.u_2.A(i, 0, str.length());
        int pos = 0;
        int depth = 0;
        // Work out the dictionary nesting depth at the start offset.
        while (pos < iA) {
            if (str.charAt(pos) == '(') {
                Integer closingParen = findClosingParen(pos, str);
                if (closingParen == null) {
                    // An unterminated string before the start stops the depth pass, and the depth
                    // counted so far is used.
                    break;
                }
                pos = closingParen.intValue();
                // A string that runs past the start offset ends the depth pass there.
                if (pos > iA) {
                    pos = iA;
                }
            } else if (ie.t_2.Q0(pos, str, "<<", false)) {
                depth++;
                pos += 2;
            } else if (ie.t_2.Q0(pos, str, ">>", false)) {
                depth--;
                // Extra ">>" tokens never push the depth below zero.
                if (depth < 0) {
                    depth = 0;
                }
                pos += 2;
            } else if (str.charAt(pos) == '<') {
                pos = ie.m_2.m1(str, '>', pos + 1, false, 4);
                // The index is moved past the '>', and an end beyond the start offset or a missing
                // '>' ends the depth pass.
                if (pos < 0 || ++pos > iA) {
                    pos = iA;
                }
            } else if (str.charAt(pos) == '%') {
                pos = ie.m_2.p1(str, new char[]{'\r', '\n'}, pos + 1, 4);
                if (pos < 0 || ++pos > iA) {
                    pos = iA;
                }
            } else {
                pos++;
            }
        }
        // Only names directly inside the outermost dictionary are keys.
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (cCharAt == '(') {
                Integer closingParen2 = findClosingParen(i, str);
                if (closingParen2 == null) {
                    // Unlike the depth pass, an unterminated construct after the start offset
                    // makes the whole search fail.
                    return null;
                }
                i = closingParen2.intValue();
            } else if (ie.t_2.Q0(i, str, "<<", false)) {
                depth++;
                i += 2;
            } else if (ie.t_2.Q0(i, str, ">>", false)) {
                depth--;
                i += 2;
                if (depth < 0) {
                    depth = 0;
                }
            } else if (str.charAt(i) == '<') {
                i = ie.m_2.m1(str, '>', i + 1, false, 4);
                if (i < 0) {
                    return null;
                }
                i++;
            } else if (str.charAt(i) == '%') {
                i = ie.m_2.p1(str, new char[]{'\r', '\n'}, i + 1, 4);
                if (i < 0) {
                    i = str.length();
                } else {
                    i++;
                }
            } else if (depth == 1 && cCharAt == '/') {
                PdfNameToken keyName = readName(i, str);
                if (keyName == null) {
                    return null;
                }
                if (keyName.name.equals(str2)) {
                    return keyName;
                }
                // A name that is not the wanted key is skipped whole, so its characters are not
                // scanned again.
                i = keyName.endExclusive;
            } else {
                i++;
            }
        }
        return null;
    }
}
