/*
 * Reads PDF structure straight from the file's text, without building an object tree, and turns
 * what it finds into display strings. Low-level scanners (skipWhitespace, readName, parseNumber,
 * matchesKeyword, findDictionaryName) walk a String by index and return end positions, and
 * higher-level readers chain them: each one starts where the previous token ended. Most readers
 * return null when the text is malformed or runs out, and callers pass that null upward rather
 * than guessing. Dates are checked through java.time before being written as ISO text, and the
 * yes/no and keyword helpers only reformat values already read.
 */
package app.document3;

import java.lang.Number;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import lexer.ContentScanner;

public final class PdfDescriber {
    public static final PdfDescriber INSTANCE = new PdfDescriber();

    /**
     * Two runs of digits split by whitespace and ending at a word boundary, the shape of the
     * object and generation numbers at the start of an indirect object.
     */
    public static final kotlin.text.Regex objectHeaderPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches an optional sign followed by digits with an optional fraction, or a bare fraction
     * such as ".5", ending at a word boundary.
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * A run of characters that are neither whitespace nor PDF delimiters, used as a last resort to
     * measure a bare keyword token.
     */
    public static final kotlin.text.Regex namePattern = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    public static WeakReference cacheRef2;
    public static WeakReference cachedKeyRef;
    public static HashMap cacheMap;
    public static final Object LOCK;

    // Reads the two entries of the trailer's /ID array, each decoded and joined into one string.
    public static kotlin.Pair readDocumentIds(String text) {
        String trailer = findTrailer(text);
        if (trailer != null) {
            PdfNameToken3 idKey = findKey(0, trailer, "ID");
            if (idKey != null) {
                // The array has to open right after the /ID name. Whitespace and comments may sit
                // between them.
                int arrayStart = skipWhitespace(idKey.end, trailer);
                ArrayList ids;
                // The labeled block lets only a closing ']' keep the collected list. Running off
                // the end of the text or failing to read a token falls through to the null below.
                parse: {
                    if (arrayStart >= 0 && arrayStart < trailer.length() && trailer.charAt(arrayStart) == '[') {
                        ids = new ArrayList<>();
                        int i = arrayStart + 1;
                        while (i < trailer.length()) {
                            i = skipWhitespace(i, trailer);
                            if (i < 0 || i >= trailer.length()) {
                                break;
                            }
                            char current = trailer.charAt(i);
                            int length;
                            if (current != '(') {
                                if (current != '<') {
                                    if (current != ']') {
                                        // Characters between string tokens are stepped over one at
                                        // a time, so stray bytes inside the array don't stop the
                                        // scan.
                                        i++;
                                        continue;
                                    }
                                    break parse;
                                }
                                String token = readStringToken(i, trailer);
                                if (token == null) {
                                    break;
                                }
                                ids.add(token);
                                length = token.length();
                            } else {
                                String token = readStringToken(i, trailer);
                                if (token == null) {
                                    break;
                                }
                                ids.add(token);
                                length = token.length();
                            }
                            // The loop advances by the token's length, so the next search starts
                            // right after the string that was just read.
                            i += length;
                        }
                    }
                    // Reached only when the array never closed. An unterminated /ID therefore
                    // yields no pair at all rather than a partial list.
                    ids = null;
                }
                if (ids != null) {
                    ArrayList decodedIds = new ArrayList<>(ld.p_2.y0(ids, 10));
                    for (String id : (ArrayList<String>) ids) {
                        // The '<' test picks the hex decoder for each token, and every other token
                        // goes through the literal-string decoder.
                        decodedIds.add(ld.m_2.R0(ie.t_2.R0(id, "<", false) ? decodeHexString(id) : decodeLiteralString(id), "", null, null, new TransformFunction(19), 30));
                    }
                    // An empty but well-formed "[]" also ends as null, so callers get either a
                    // pair or nothing.
                    if (decodedIds.isEmpty()) {
                        decodedIds = null;
                    }
                    if (decodedIds != null) {
                        Object first = ld.o_2.c1(0, decodedIds);
                        Object second = ld.o_2.c1(1, decodedIds);
                        return new kotlin.Pair(first, second);
                    }
                }
            }
        }
        return null;
    }

    // Joins at most five entries and notes how many were left out.
    public static String joinLimited(PdfDescriber describer, List list) {
        List shown = ld.o_2.O1(list, 5);
        // For example, eight entries show the first five and end with " (+3 more)". When nothing
        // is left out, the plain joined list is returned.
        int hidden = list.size() - shown.size();
        if (hidden > 0) {
            return ld.o_2.h1(shown, ", ", null, null, null, 62) + " (+" + hidden + " more)";
        }
        return ld.o_2.h1(shown, ", ", null, null, null, 62);
    }

    /**
     * Compares without regard to case, so "TRUE" and "true" both become "True". Any other value
     * comes back unchanged, with its original casing.
     */
    public static String capitalizeKeyword(String value) {
        String lowerCase = value.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "false":
                return "False";
            case "true":
                return "True";
            case "unknown":
                return "Unknown";
            default:
                return value;
        }
    }

    public static boolean isDelimiterAt(int i, String text) {
        // A position at or past the end of the text counts as a delimiter, so a token that ends
        // the text is still seen as complete.
        return i >= text.length() || isWhitespace(text.charAt(i)) || ie.m_2.Z0("[]<>()/%", text.charAt(i));
    }

    // Reads a /Name token, decoding #xx hex escapes.
    public static PdfNameToken3 readName(int i, String text) {
        StringBuilder sb;
        // Returns null unless i is inside the text and points at a '/', so callers can pass any
        // index without checking it first.
        if (i < 0 || i >= text.length() || text.charAt(i) != '/') {
            return null;
        }
        int end = i + 1;
        // The name runs to the next whitespace or delimiter character, and the '/' itself is left
        // out of the raw text.
        while (end < text.length() && !isDelimiterAt(end, text)) {
            end++;
        }
        String rawName = text.substring(i + 1, end);
        StringBuilder decoded = new StringBuilder();
        int pos = 0;
        while (true) {
            if (pos >= rawName.length()) {
                break;
            }
            // A '#' needs two characters after it to be an escape. One that sits too close to the
            // end is copied as a plain character.
            if (rawName.charAt(pos) != '#' || pos + 2 >= rawName.length()) {
                sb = decoded;
            } else {
                sb = decoded;
                String hex = rawName.substring(pos + 1, pos + 3);
                Integer hexValue = ie.t_2.T0(16, hex);
                // For example, "A#20B" decodes to "A B". When the two characters give no value,
                // the '#' is kept as it is and the scan moves on by one character.
                if (hexValue != null) {
                    sb.append((char) hexValue.intValue());
                    pos += 3;
                    decoded = sb;
                    continue;
                }
            }
            sb.append(rawName.charAt(pos));
            pos++;
            decoded = sb;
        }
        String decodedName = decoded.toString();
        String nameValue = ie.m_2.q1(decodedName) ? null : decodedName;
        if (nameValue == null) {
            return null;
        }
        // The token keeps the '/' position as its start and the raw end as its end. Callers
        // continue scanning from end, not from the decoded length.
        return new PdfNameToken3(i, nameValue, end);
    }

    // Scans for the given name, skipping strings, hex strings, comments and stream data.
    public static PdfNameToken3 findDictionaryName(int i, String text, String key) {
        // A negative start is clamped to the beginning of the text rather than rejected.
        if (i < 0) {
            i = 0;
        }
        while (i < text.length()) {
            if (text.charAt(i) == '(') {
                // Literal strings are skipped whole so that a "/Key" inside string data is never
                // matched. An unbalanced '(' ends the search with null.
                Integer closingParen = findClosingParen(i, text);
                if (closingParen == null) {
                    return null;
                }
                i = closingParen;
            } else if (ie.t_2.Q0(i, text, "<<", false) || ie.t_2.Q0(i, text, ">>", false)) {
                // Dictionary brackets are stepped over two characters at a time, so the second '<'
                // of "<<" is not taken as the start of a hex string.
                i += 2;
            } else if (text.charAt(i) == '<') {
                int close = ie.m_2.m1(text, '>', i + 1, false, 4);
                if (close < 0) {
                    return null;
                }
                i = close + 1;
            } else if (text.charAt(i) == '%') {
                int lineEnd = ie.m_2.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                // A comment runs to the next CR or LF. A comment with no line end consumes the
                // rest of the text.
                i = lineEnd < 0 ? text.length() : lineEnd;
            } else {
                // "stream" only counts as a keyword when an end-of-line follows it. Its data is
                // then jumped over so binary bytes are never read as names, and an unfound end
                // treats the rest of the text as stream data.
                if (matchesKeyword(i, text, "stream") && isEol(i + 6, text)) {
                    Integer streamEnd = findStreamEnd(text, true, i);
                    i = streamEnd == null ? text.length() : streamEnd.intValue();
                } else if (text.charAt(i) == '/') {
                    PdfNameToken3 name = readName(i, text);
                    if (name == null) {
                        return null;
                    }
                    // Matching uses the decoded name, so "/Ty#70e" matches the key "Type".
                    if (name.name.equals(key)) {
                        return name;
                    }
                    i = name.end;
                } else {
                    i = i + 1;
                }
            }
        }
        return null;
    }

    public static String toYesNo(String value) {
        String string = ie.m_2.l2(value).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        // Lower-cases the value before comparing, so "TRUE" gives "Yes". Anything other than true
        // or false is returned as passed in, not in its lowered form.
        String result = lowerCase.equals("true") ? "Yes" : lowerCase.equals("false") ? "No" : value;
        return result;
    }

    /**
     * Collects the start offsets of every "/Type" token whose next name equals typeName. The
     * offsets point at the /Type key, not at the object header.
     */
    public static ArrayList findTypedObjects(String text, String typeName) {
        ArrayList positions = new ArrayList();
        int i = 0;
        while (true) {
            PdfNameToken3 typeKey = findDictionaryName(i, text, "Type");
            if (typeKey == null) {
                return positions;
            }
            // Moving past each /Type key before the next search makes sure the loop ends, even
            // when the value after the key is not a name.
            i = typeKey.end;
            PdfNameToken3 name = readName(skipWhitespace(i, text), text);
            if (ae.l_2.c(name != null ? name.name : null, typeName)) {
                positions.add(Integer.valueOf(typeKey.start));
            }
        }
    }

    /**
     * Builds the longest prefix the match supports: year alone, "YYYY-MM", "YYYY-MM-DD", or
     * "YYYY-MM-DD HH:MM". Text that doesn't match is returned as given.
     */
    public static String formatPdfDate2(String value) {
        String string = ie.m_2.l2(value).toString();
        kotlin.text.MatchResult match = ObjectLookup.datePattern.b(string, 0);
        if (match == null) {
            return string;
        }
        java.util.List groups = (java.util.List) match.a();
        String year = (String) groups.get(1);
        String month = (String) groups.get(2);
        if (ie.m_2.q1(month)) {
            return year;
        }
        String day = (String) groups.get(3);
        if (ie.m_2.q1(day)) {
            return year + '-' + month;
        }
        java.util.List groups2 = (java.util.List) match.a();
        String hour = (String) groups2.get(4);
        String minute = (String) groups2.get(5);
        // A minute is needed along with the hour. An hour on its own falls back to the date alone.
        if (ie.m_2.q1(hour) || ie.m_2.q1(minute)) {
            return year + "-" + month + "-" + day;
        }
        return year + '-' + month + '-' + day + ' ' + hour + ':' + minute;
    }

    /**
     * The PDF-style date wins when both forms are given. The result holds the raw text, a
     * normalised ISO string, and whether a time was given without a zone.
     */
    public static PdfDate parseDateValue(String raw, String pdfDate, String isoDate) {
        IsoValue isoValue;
        if (pdfDate != null) {
            String string = ie.m_2.l2(pdfDate).toString();
            kotlin.text.MatchResult match = DatePatterns.pdfDate.b(string, 0);
            if (match == null) {
                return null;
            }
            java.util.List groups = (java.util.List) match.a();
            String year = (String) groups.get(1);
            String month = (String) groups.get(2);
            String day = (String) groups.get(3);
            String hour = (String) groups.get(4);
            String minute = (String) groups.get(5);
            String second = (String) groups.get(6);
            String zoneSign = (String) groups.get(7);
            String zoneHours = (String) groups.get(8);
            String zoneMinutes = (String) groups.get(9);
            if (month.length() == 0) {
                isoValue = new IsoValue(year, false);
            } else {
                int monthValue = Integer.parseInt(month);
                // A month outside 1 to 12 rejects the whole date instead of being clamped.
                if (1 > monthValue || monthValue >= 13) {
                    return null;
                }
                if (day.length() == 0) {
                    isoValue = new IsoValue(year + '-' + month, false);
                } else {
                    Object dateResult = null;
                    try {
                        // LocalDate.of rejects day numbers that don't exist in the month. The
                        // resulting Failure is turned into null below and the date is dropped.
                        dateResult = LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                    } catch (Throwable th) {
                        dateResult = w7.u_2.H(th);
                    }
                    if (dateResult instanceof kotlin.Result.Failure) {
                        dateResult = null;
                    }
                    LocalDate localDate = (LocalDate) dateResult;
                    if (localDate == null) {
                        return null;
                    }
                    if (hour.length() == 0) {
                        String dateText = localDate.toString();
                        isoValue = new IsoValue(dateText, false);
                    } else {
                        if (minute.length() == 0) {
                            // The PDF form allows a time to stop after the hour or minute. The
                            // missing parts default to zero, so a bare hour "HH" becomes
                            // "HH:00:00".
                            minute = "0";
                        }
                        if (second.length() == 0) {
                            second = "0";
                        }
                        Object timeResult = null;
                        try {
                            timeResult = LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(second));
                        } catch (Throwable th2) {
                            timeResult = w7.u_2.H(th2);
                        }
                        if (timeResult instanceof kotlin.Result.Failure) {
                            timeResult = null;
                        }
                        LocalTime localTime = (LocalTime) timeResult;
                        if (localTime == null) {
                            return null;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(localDate);
                        sb.append('T');
                        // Always writes the time as two-digit hour, minute and second, whatever
                        // precision the source had.
                        sb.append(String.format(Locale.ROOT, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(localTime.getHour()), Integer.valueOf(localTime.getMinute()), Integer.valueOf(localTime.getSecond())}, 3)));
                        String dateTime = sb.toString();
                        String zone;
                        // A 'Z' or 'z' suffix becomes "Z". A sign without zone hours leaves the
                        // zone unknown, and the time is then marked as zone-unspecified.
                        if (ae.l_2.c(zoneSign, "Z") || ae.l_2.c(zoneSign, "z")) {
                            zone = "Z";
                        } else if (zoneSign.length() <= 0 || zoneHours.length() <= 0) {
                            zone = null;
                        } else {
                            if (zoneMinutes.length() == 0) {
                                zoneMinutes = "00";
                            }
                            // Zone hours over 18 or minutes over 59 reject the date. Eighteen
                            // hours is also the largest offset java.time accepts.
                            if (Integer.parseInt(zoneHours) > 18 || Integer.parseInt(zoneMinutes) > 59) {
                                return null;
                            }
                            // An offset such as "+05" with no minutes is written as "+05:00".
                            zone = zoneSign + zoneHours + ":" + zoneMinutes;
                        }
                        if (zone == null) {
                            isoValue = new IsoValue(dateTime, true);
                        } else {
                            isoValue = new IsoValue(dateTime + zone, false);
                        }
                    }
                }
            }
        } else if (isoDate != null) {
            String string = ie.m_2.l2(isoDate).toString();
            kotlin.text.MatchResult match = DatePatterns.isoDate.e(string);
            if (match == null) {
                return null;
            }
            java.util.List groups = (java.util.List) match.a();
            String year = (String) groups.get(1);
            String month = (String) groups.get(2);
            String day = (String) groups.get(3);
            String hour = (String) groups.get(4);
            String minute = (String) groups.get(5);
            String second = (String) groups.get(6);
            // The ISO branch only checks the parts. The value stored is the matched input text
            // itself, not a rebuilt string.
            if (month.length() > 0) {
                int monthValue = Integer.parseInt(month);
                if (1 > monthValue || monthValue >= 13) {
                    return null;
                }
            }
            if (day.length() > 0) {
                Object dateResult = null;
                try {
                    dateResult = LocalDate.of(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                } catch (Throwable th3) {
                    dateResult = w7.u_2.H(th3);
                }
                if (dateResult instanceof kotlin.Result.Failure) {
                    return null;
                }
            }
            if (hour.length() > 0) {
                Object timeResult = null;
                try {
                    String secondText = second.length() == 0 ? "0" : second;
                    timeResult = LocalTime.of(Integer.parseInt(hour), Integer.parseInt(minute), Integer.parseInt(secondText));
                } catch (Throwable th4) {
                    timeResult = w7.u_2.H(th4);
                }
                if (timeResult instanceof kotlin.Result.Failure) {
                    return null;
                }
            }
            // The zone counts as unspecified only when a time is present and the zone group is
            // empty. A date with no time is never flagged.
            isoValue = new IsoValue(string, hour.length() > 0 && ((CharSequence) groups.get(8)).length() == 0);
        } else {
            isoValue = null;
        }
        if (isoValue == null) {
            return null;
        }
        return new PdfDate(raw, isoValue.value, isoValue.zoneUnspecified);
    }

    // Returns the position just after the PDF object that starts at or after i.
    public static Integer endOfObject(String text, int i, ContentScanner scanner) {
        // Leading whitespace and comments are skipped, so i may point before the object. The
        // returned end is measured from the first real character.
        int start = skipWhitespace(i, text);
        if (start < 0 || start >= text.length()) {
            return null;
        }
        if (ie.t_2.Q0(start, text, "<<", false)) {
            String dictionary = extractDictionary(start, text);
            if (dictionary == null) {
                return null;
            }
            // The extracted dictionary text begins at start, so start plus its length is the index
            // just past the closing ">>". The array case below works the same way.
            return Integer.valueOf(dictionary.length() + start);
        }
        if (text.charAt(start) == '[') {
            String array = findArrayEnd(start, text);
            if (array == null) {
                return null;
            }
            return Integer.valueOf(array.length() + start);
        }
        if (text.charAt(start) == '(') {
            return findClosingParen(start, text);
        }
        if (text.charAt(start) == '<') {
            // A hex string ends at the first '>' after the '<'. It is not checked for digits here.
            int close = ie.m_2.m1(text, '>', start + 1, false, 4);
            if (close < 0) {
                return null;
            }
            return Integer.valueOf(close + 1);
        }
        if (text.charAt(start) == '/') {
            PdfNameToken3 name = readName(start, text);
            if (name != null) {
                return Integer.valueOf(name.end);
            }
            return null;
        }
        // The reference-header parse runs before the plain number pattern, so when it matches, its
        // end is used instead of the number match.
        LiteralToken refHeader = parseRefHeader(text, start, scanner);
        if (refHeader != null) {
            return Integer.valueOf(refHeader.end);
        }
        LexerMatch numberMatch = scanner.matchAt(numberPattern, start);
        if (numberMatch != null) {
            return Integer.valueOf(numberMatch.range.i + 1);
        }
        // Anything else is measured as a bare run of non-delimiter characters, for example true,
        // false or null. If even that fails, the result is null.
        LexerMatch nameMatch = scanner.matchAt(namePattern, start);
        return nameMatch == null ? null : Integer.valueOf(nameMatch.range.i + 1);
    }

    /**
     * Returns null when no cross-reference candidates are found or a lookup fails, true as soon as
     * any candidate dictionary has an /Encrypt entry, and false otherwise.
     */
    public static Boolean isEncrypted(String text) {
        ArrayList<PdfDictionaryCandidate> entries = readXrefEntries(text);
        if (entries.isEmpty()) {
            return null;
        }
        Iterator<PdfDictionaryCandidate> it = entries.iterator();
        while (it.hasNext()) {
            ArrayList encryptPositions = findObjectNumbersWithType(it.next().dictionary, "Encrypt");
            if (encryptPositions == null) {
                // One failed lookup makes the whole answer unknown, even when candidates checked
                // earlier had no /Encrypt.
                return null;
            }
            if (!encryptPositions.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEol(int i, String text) {
        return i < text.length() && (text.charAt(i) == '\r' || text.charAt(i) == '\n');
    }

    // Parses a number at i; letters, digits, dots or signs right after it make it invalid.
    public static BigDecimal parseNumber(int i, String text) {
        Character first = ie.m_2.j1(text, i);
        int digitsStart;
        // A single leading '-' or '+' is kept in the text passed to BigDecimal but doesn't count
        // as a digit.
        if (first == null || first.charValue() != '-') {
            Character sign = ie.m_2.j1(text, i);
            if (sign == null || sign.charValue() != '+') {
                digitsStart = i;
            } else {
                digitsStart = i + 1;
            }
        } else {
            digitsStart = i + 1;
        }
        int end;
        for (end = digitsStart; end < text.length(); end++) {
            char charAt = text.charAt(end);
            // The character after '9' is ':', so this test accepts exactly the ASCII digits. The
            // letter tests below use '{' and '[' the same way, as the characters just past 'z' and
            // 'Z'.
            if ('0' > charAt || charAt >= ':') {
                break;
            }
        }
        boolean hasIntegerDigits = end > digitsStart;
        Character next = ie.m_2.j1(text, end);
        BigDecimal decimal = null;
        Integer numberEnd;
        parse: {
            if (next != null && next.charValue() == '.') {
                end++;
                int fractionEnd;
                for (fractionEnd = end; fractionEnd < text.length(); fractionEnd++) {
                    char charAt = text.charAt(fractionEnd);
                    if ('0' > charAt || charAt >= ':') {
                        break;
                    }
                }
                // A '.' with digits on neither side, as in "-." or ".", is not a number. ".5" and
                // "5." are both accepted.
                if (!hasIntegerDigits && fractionEnd == end) {
                    numberEnd = null;
                    break parse;
                }
                end = fractionEnd;
            } else if (!hasIntegerDigits) {
                numberEnd = null;
                break parse;
            }
            Character after = ie.m_2.j1(text, end);
            if (after != null) {
                char charValue = after;
                if ('a' <= charValue && charValue < '{') {
                    numberEnd = null;
                } else if ('A' <= charValue && charValue < '[') {
                    numberEnd = null;
                } else if ('0' <= charValue && charValue < ':' || ie.m_2.Z0(".+-", after)) {
                    numberEnd = null;
                } else {
                    numberEnd = end;
                }
            } else {
                numberEnd = end;
            }
        }
        if (numberEnd != null) {
            int endValue = numberEnd;
            Object result;
            try {
                String number = text.substring(i, endValue);
                result = new BigDecimal(number);
            } catch (Throwable th) {
                result = w7.u_2.H(th);
            }
            // Any failure from the BigDecimal constructor leaves the result null instead of
            // throwing to the caller.
            if (!(result instanceof kotlin.Result.Failure)) {
                decimal = (BigDecimal) result;
            }
        }
        return decimal;
    }

    public static boolean matchesKeyword(int i, String text, String keyword) {
        // Both ends of the keyword must be token boundaries. "endobj" therefore doesn't match
        // "obj" (it is preceded by 'd'), and neither does "objx".
        return ie.t_2.Q0(i, text, keyword, false) && isTokenStart(i, text) && isDelimiterAt(i + keyword.length(), text);
    }

    // Parses an "n g obj" header at i.
    public static PdfObjectHeader2 parseObjectHeader(int i, String text) {
        // Expects i to point at the first digit, because leading whitespace is not skipped here.
        // For "12 0 obj <<" it gives object 12, generation 0, and a body start at the "<<".
        Integer objectNumber;
        Integer generation;
        int numberEnd = findTokenEnd(i, text);
        if (numberEnd <= 0) {
            objectNumber = null;
        } else {
            String numberText = text.substring(i, numberEnd);
            objectNumber = ie.t_2.U0(numberText);
        }
        if (objectNumber == null) {
            return null;
        }
        int objectNumberValue = objectNumber.intValue();
        int generationStart = skipWhitespace(numberEnd, text);
        int generationEnd = findTokenEnd(generationStart, text);
        if (generationEnd <= 0) {
            generation = null;
        } else {
            String generationText = text.substring(generationStart, generationEnd);
            generation = ie.t_2.U0(generationText);
        }
        if (generation == null) {
            return null;
        }
        int generationValue = generation.intValue();
        int keywordStart = skipWhitespace(generationEnd, text);
        if (matchesKeyword(keywordStart, text, "obj")) {
            // The body start skips whitespace and comments after "obj", so it points at the
            // object's first token.
            return new PdfObjectHeader2(objectNumberValue, generationValue, skipWhitespace(keywordStart + 3, text));
        }
        return null;
    }

    public static final String resolveFileName(String text, String preferred, String key, boolean enabled) {
        if (!enabled) {
            return null;
        }
        PdfDescriber pdfDescriber = INSTANCE;
        // Searches the preferred dictionary text when one is given and the whole text otherwise.
        // The flag turns the lookup off entirely.
        return preferred != null ? pdfDescriber.findDecodedValue(preferred, key, text) : pdfDescriber.findDecodedValue(text, key, text);
    }

    public static boolean isTokenStart(int i, String text) {
        // '/' is missing from the preceding-character set, so a keyword written right after a
        // slash, such as "/obj", is part of a name and does not count as a keyword.
        if (i <= 0 || isWhitespace(text.charAt(i - 1)) || ie.m_2.Z0("[]<>()%", text.charAt(i - 1))) {
            return true;
        }
        return false;
    }

    // Skips whitespace and % comments.
    public static int skipWhitespace(int i, String text) {
        int lineEnd;
        while (i < text.length()) {
            if (isWhitespace(text.charAt(i))) {
                i++;
            } else {
                if (text.charAt(i) != '%') {
                    return i;
                }
                lineEnd = ie.m_2.p1(text, new char[]{'\r', '\n'}, i + 1, 4);
                if (lineEnd >= 0) {
                    i = lineEnd;
                } else {
                    i = text.length();
                }
            }
        }
        return i;
    }

    public static boolean isWhitespace(char c) {
        // The NUL character counts as whitespace, as in the PDF syntax rules.
        return c == 0 || ce.b_2.D(c);
    }

    public static String substringOrNull(int i, String text, int end) {
        // Returns null only when end runs past the text. The start index is passed on as given.
        if (text.length() < end) {
            return null;
        }
        String strSubstring = text.substring(i, end);
        return strSubstring;
    }

    /**
     * True only when a /Root key exists and a reference can be read at the first place it occurs.
     * Later /Root keys are not tried.
     */
    public static final boolean hasRoot(String text) {
        ArrayList positions = findObjectNumbersWithType(text, "Root");
        if (positions != null) {
            Number position = (Integer) ld.o_2.G1(positions);
            kotlin.Pair reference;
            if (position != null) {
                int positionValue = position.intValue();
                reference = readReference(INSTANCE, text, positionValue);
            } else {
                reference = null;
            }
            if (reference != null) {
                return true;
            }
        }
        return false;
    }

    // True when only whitespace and % comments follow position i.
    public static final boolean onlyWhitespaceFrom(int i, String text) {
        while (i < text.length()) {
            if (!isWhitespace(text.charAt(i))) {
                if (text.charAt(i) != '%') {
                    return false;
                }
                // The comment is skipped up to its line end, and the i++ at the bottom of the loop
                // then steps over that CR or LF.
                i++;
                i = ie.m_2.p1(text, new char[]{'\r', '\n'}, i, 4);
                if (i < 0) {
                    i = text.length();
                    continue;
                }
            }
            i++;
        }
        return true;
    }

    // True when the offset points at an "xref" table or an XRef stream object.
    public static final boolean isXrefAt(long offset, String text) {
        // The long offset is checked before the int cast, so a large or negative offset from the
        // file gives false instead of wrapping into a valid index.
        if (0L <= offset && offset < text.length()) {
            int i;
            // Only whitespace is skipped here, not comments. A comment at the offset makes the
            // check fail.
            for (i = (int) offset; i < text.length() && isWhitespace(text.charAt(i)); i++) {}
            if (matchesKeyword(i, text, "xref")) {
                return true;
            }
            PdfObjectHeader2 header = parseObjectHeader(i, text);
            if (header != null) {
                String dictionary = extractDictionary(header.bodyStart, text);
                if (dictionary != null) {
                    // An object counts as a cross-reference stream only when its dictionary has
                    // /Type /XRef. Other objects at the offset give false.
                    return hasNameEntry(dictionary, "Type", "XRef");
                }
            }
        }
        return false;
    }

    public static final Long readTrailerSize(String text) {
        ArrayList positions = findObjectNumbersWithType(text, "Size");
        if (positions != null) {
            Integer position = (Integer) ld.o_2.G1(positions);
            if (position != null) {
                int positionValue = position;
                kotlin.text.MatchResult match = ObjectLookup.integerPattern.d(text, positionValue);
                if (match != null) {
                    Long size = ie.t_2.W0(match.c());
                    // Only a positive size is returned. Zero, negative or unreadable values give
                    // null.
                    if (size != null && size.longValue() > 0L) {
                        return size;
                    }
                }
            }
        }
        return null;
    }

}
