/*
 * Scans raw PDF text with string and regex helpers to find dictionaries, dictionary entries,
 * indirect references, and trailer and cross-reference dictionaries, and to decode PDF string
 * literals and dates. Most scanners walk a dictionary key by key. skipWhitespace finds the next
 * token, readNameToken reads a key, and skipToken, matching through a DocumentSource built over
 * the same text, jumps past the value. String decoding runs from decodeWholeString or
 * decodeStringLiteral through hexToBytes or unescapeLiteralBytes into decodePdfString. The two
 * date checks compare one metadata value against values found in a list of (text, dictionary)
 * pairs and append a MetadataDisagreement for the first one that differs.
 */
package app.document2;

import app.office.format.CivilDates;
import docx.model.ShapeHelpers;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import ooxml.DocumentSource;

/**
 * Besides the static helpers, the class keeps a singleton INSTANCE, through which getTrapped and
 * the date checks reach the instance methods resolveNameValue and findNameValue.
 */
public final class PdfParser2 {
    public static a0.h0_2 primaryHolder;
    public static HashMap primaryMap;
    public static a0.h0_2 secondaryHolder;
    public static HashMap secondaryMap;
    public static a0.h0_2 tertiaryHolder;
    public static HashMap tertiaryMap;
    public static final PdfParser2 INSTANCE = new PdfParser2();
    /**
     * Matches two whitespace-separated integers, such as "12 0", capturing each number.
     */
    public static final kotlin.text.Regex pairPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches a fixed-width cross-reference entry of ten digits, five digits and n or f, such as
     * "0000000017 00000 n".
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Accepts an optional sign and then digits with an optional fraction, or a leading dot, so
     * "-3.5", "+12." and ".5" all match.
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    public static final kotlin.text.Regex NAME_TOKEN_PATTERN = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    /**
     * Captures a four-digit year after "D:", then up to five optional two-digit fields, then an
     * optional zone of Z, z, + or - with hours and optional minutes; the apostrophes after the
     * zone fields are optional.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
    // Byte value to character code overrides used when decoding single-byte strings.
    public static final Object lock;

    /**
     * Counts dictionary keys whose name is not in set and whose value spans at least one
     * character, starting at index 2 so that an opening "<<" at index 0 is skipped. A position
     * that is not a name is stepped over by skipToken, or by one character, rather than ending the
     * scan. A value that skipToken cannot end stops the count, and a repeated key is counted each
     * time.
     */
    public static int countUnseenObjects(String text, Set set) {
        DocumentSource documentSource = new DocumentSource(text, 1);
        int count = 0;
        int i2 = 2;
        // Scanning stops two characters before the end, so the last two characters are never read
        // as a key.
        while (i2 < text.length() - 2) {
            int keyStart = skipWhitespace(i2, text);
            if (keyStart >= text.length() - 2 || te.u_2.q0(text, false, ">>", keyStart)) {
                return count;
            }
            PdfNameToken2 readNameToken = readNameToken(keyStart, text);
            if (readNameToken == null) {
                Integer next = skipToken(text, keyStart, documentSource);
                // When skipToken returns null, falling back to keyStart + 1 still moves the scan
                // forward.
                i2 = next != null ? next.intValue() : keyStart + 1;
            } else {
                String str = readNameToken.name;
                int valueStart = skipWhitespace(readNameToken.end, text);
                Integer valueEnd = skipToken(text, valueStart, documentSource);
                if (valueEnd == null) {
                    return count;
                }
                int intValue = valueEnd.intValue();
                // Requiring intValue > valueStart leaves out keys whose value is empty.
                if (!set.contains(str) && intValue > valueStart) {
                    count++;
                }
                i2 = intValue;
            }
        }
        return count;
    }

    /**
     * For each position that findObjectNumbersOfType reports for key, searches backwards for the
     * nearest "<<" whose extracted dictionary covers that position and adds that dictionary's
     * text. seenStarts removes duplicates when several positions fall inside the same dictionary
     * and keeps the order in which dictionaries are first found. A position with no enclosing
     * dictionary adds nothing.
     */
    public static ArrayList collectReferencedNames(String text, String key) {
        ArrayList result = new ArrayList<>();
        Set seenStarts = new LinkedHashSet<>();
        ArrayList positions = findObjectNumbersOfType(text, key);
        int size = positions.size();
        int index = 0;
        while (index < size) {
            Object o = positions.get(index);
            index++;
            int intValue = ((Number) o).intValue();
            // Walk back over "<<" openings until a dictionary spans the position.
            for (int start = te.n_2.T0(text, "<<", intValue, 4); start >= 0; start = te.n_2.T0(text, "<<", start - 1, 4)) {
                String extractDictionary = extractDictionary(start, text);
                kotlin.ranges.IntProgression range;
                if (extractDictionary != null) {
                    range = o7.t_2.O(start, extractDictionary.length() + start);
                } else {
                    range = kotlin.ranges.IntRange.Companion.getEMPTY();
                }
                // A "<<" that cannot be extracted gets Kotlin's empty range, whose first exceeds
                // its last, so no position matches it and the search moves back to the previous
                // "<<".
                if (intValue <= range.getLast() && range.getFirst() <= intValue) {
                    if (extractDictionary != null && seenStarts.add(start)) {
                        result.add(extractDictionary);
                    }
                    // The search stops at the first dictionary that covers the position, even one
                    // already seen, so outer dictionaries around it are never checked.
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Builds a fresh DocumentSource over text on each call and hands offset i to readPair.
     */
    public static kotlin.Pair parseObjectAt(PdfParser2 parser, String text, int i) {
        DocumentSource documentSource = new DocumentSource(text, 1);
        return readPair(text, i, documentSource);
    }

    /**
     * Runs the same walk as countUnseenObjects but returns the names themselves, in order of
     * appearance and with repeats, so for the same input its size equals that count.
     */
    public static ArrayList collectUnseenNames(String text, Set set) {
        DocumentSource documentSource = new DocumentSource(text, 1);
        ArrayList result = new ArrayList<>();
        int i = 2;
        while (i < text.length() - 2) {
            int keyStart = skipWhitespace(i, text);
            if (keyStart >= text.length() - 2 || te.u_2.q0(text, false, ">>", keyStart)) {
                return result;
            }
            PdfNameToken2 readNameToken = readNameToken(keyStart, text);
            if (readNameToken == null) {
                Integer next = skipToken(text, keyStart, documentSource);
                i = next != null ? next.intValue() : keyStart + 1;
            } else {
                String str = readNameToken.name;
                int valueStart = skipWhitespace(readNameToken.end, text);
                Integer valueEnd = skipToken(text, valueStart, documentSource);
                if (valueEnd == null) {
                    return result;
                }
                int intValue = valueEnd.intValue();
                if (!set.contains(str) && intValue > valueStart) {
                    result.add(str);
                }
                i = intValue;
            }
        }
        return result;
    }

    /**
     * Text without a byte order mark is decoded one byte at a time: each byte value from 0 to 255
     * is replaced by its entry in the override map when one exists, and then turned into a
     * character by Decoder.charFor.
     */
    public static String decodePdfString(byte[] bArr) {
        // Byte order marks select UTF-16 (big or little endian) or UTF-8.
        if (bArr.length >= 2) {
            // Masking with 255 turns signed bytes into 0..255, so 0xFE compares as 254 rather than
            // -2.
            int i = bArr[0] & 255;
            int i2 = bArr[1] & 255;
            if (i == 254 && i2 == 255) {
                // Offset 2 and length minus 2 skip the two mark bytes; for example, FE FF 00 41
                // decodes two bytes as UTF-16 big endian, and an input that is only a mark decodes
                // zero bytes.
                return DocumentUtils2.decodeUtf16(2, bArr.length - 2, true, bArr);
            }
            if (i == 255 && i2 == 254) {
                return DocumentUtils2.decodeUtf16(2, bArr.length - 2, false, bArr);
            }
        }
        if (bArr.length >= 3) {
            int i3 = bArr[0] & 255;
            int i4 = bArr[1] & 255;
            int i5 = bArr[2] & 255;
            if (i3 == 239 && i4 == 187 && i5 == 191) {
                return te.u_2.d0(3, bArr.length, 4, bArr);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bArr) {
            int code = b & 255;
            Integer num = (Integer) ((Map) lock).get(code);
            if (num != null) {
                code = num;
            }
            sb.append(Decoder.charFor(code));
        }
        return sb.toString();
    }

    /**
     * Recognizes an indirect reference "num gen R" at startPos: one number, whitespace, a second
     * number, whitespace, then the keyword R. It returns null as soon as a number does not match,
     * a group does not yield an integer, or R is missing. The returned end is one past R, so for
     * "12 0 R" at offset 0, with R at index 5, the end is 6.
     */
    public static PdfIndirectReference parseIndirectRef(String text, int startPos, DocumentSource source) {
        kotlin.text.Regex regex = PatternConstants.numberPattern;
        PdfRegexMatch first = source.matchAt(regex, startPos);
        if (first == null) {
            return null;
        }
        Integer t0 = te.u_2.t0(first.firstGroup());
        if (t0 == null) {
            return null;
        }
        int intValue = t0.intValue();
        PdfRegexMatch second = source.matchAt(regex, skipWhitespace(first.range.getLast() + 1, text));
        if (second == null) {
            return null;
        }
        Integer t02 = te.u_2.t0(second.firstGroup());
        if (t02 == null) {
            return null;
        }
        int intValue2 = t02.intValue();
        int skipWhitespace2 = skipWhitespace(second.range.getLast() + 1, text);
        if (isKeywordAt(skipWhitespace2, text, "R")) {
            return new PdfIndirectReference(intValue, intValue2, skipWhitespace2 + 1);
        }
        return null;
    }

    /**
     * Raw text is sent to hexToBytes when the check on "<" passes and to unescapeLiteralBytes
     * otherwise; both produce bytes for decodePdfString.
     */
    public static String decodeStringLiteral(String raw) {
        return te.u_2.p0(raw, "<", false) ? decodePdfString(hexToBytes(raw)) : decodePdfString(unescapeLiteralBytes(raw));
    }

    /**
     * Decodes only when the object that extractObjectText reads at offset 0 covers the whole
     * input, so "(ab)" decodes while "(ab) x", or text with no object, returns null.
     */
    public static String decodeWholeString(String text) {
        String extractObjectText = extractObjectText(0, text);
        if (extractObjectText != null) {
            if (extractObjectText.length() != text.length()) {
                extractObjectText = null;
            }
            if (extractObjectText != null) {
                return decodeStringLiteral(extractObjectText);
            }
        }
        return null;
    }

    public static boolean hasEntry(String text, String key) {
        return findDictEntry(0, text, key) != null;
    }

    /**
     * With an explicit trappedStr, the value is resolved through INSTANCE.resolveNameValue.
     * Otherwise each "Trapped" hit from findTypedObject is checked in turn, and the first one
     * followed by a name that te.n_2.P0 does not reject is returned. The method returns null once
     * no hits remain.
     */
    public static String getTrapped(String text, String trappedStr) {
        if (trappedStr != null) {
            return INSTANCE.resolveNameValue(trappedStr, "Trapped", text);
        }
        int i = 0;
        while (true) {
            PdfNameToken2 findTypedObject = findTypedObject(i, text, "Trapped");
            String value = null;
            if (findTypedObject == null) {
                return null;
            }
            // Moving i to the end of the hit before the next search keeps the same hit from being
            // found again.
            i = findTypedObject.end;
            PdfNameToken2 readNameToken = readNameToken(skipWhitespace(i, text), text);
            if (readNameToken != null) {
                String trimmed = te.n_2.L1(readNameToken.name).toString();
                if (trimmed != null) {
                    if (!te.n_2.P0(trimmed)) {
                        value = trimmed;
                    }
                    if (value != null) {
                        return value;
                    }
                }
            }
        }
    }

    /**
     * Compares a metadata date value with the value stored under key in each source pair,
     * searching the pair's second element when present and otherwise its first. expected is the
     * value formatted by formatPdfDate2, and a candidate whose formatPdfDate output equals it
     * counts as agreeing. A candidate whose text differs still agrees when it, read as a zoned PDF
     * date, and value, read as an ISO offset date-time, give equal timestamps. The first candidate
     * that still disagrees is recorded with its formatted text and expected.
     */
    public static final void matchDateCandidates(ArrayList sources, java.util.List out, String label, String key, String value) {
        if (value == null) {
            return;
        }
        String trimmed = te.n_2.L1(value).toString();
        if (trimmed == null || trimmed.length() <= 0) {
            return;
        }
        String expected = formatPdfDate2(trimmed);
        String found;
        Iterator it = sources.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            kotlin.Pair pair = (kotlin.Pair) it.next();
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();
            String candidate = second != null ? INSTANCE.findNameValue(second, key, first) : INSTANCE.findNameValue(first, key, first);
            if (candidate == null) {
                continue;
            }
            String trimmedCandidate = te.n_2.L1(candidate).toString();
            if (trimmedCandidate == null || trimmedCandidate.length() <= 0) {
                continue;
            }
            String formatted = formatPdfDate(trimmedCandidate);
            // Equal display forms mean this source agrees, so the loop moves on to the next pair.
            if (formatted.equals(expected)) {
                continue;
            }
            // Only a PDF date with an explicit time zone can be compared as an instant.
            PdfTimestamp pdfTime = null;
            kotlin.text.MatchResult match = datePattern.find(trimmedCandidate, 0);
            if (match != null) {
                MatchGroupList groups = (MatchGroupList) match.getGroupValues();
                String year = (String) groups.get(1);
                String month = (String) groups.get(2);
                String day = (String) groups.get(3);
                String hour = (String) groups.get(4);
                String minute = (String) groups.get(5);
                String second2 = (String) groups.get(6);
                String zone = (String) groups.get(7);
                String zoneHours = (String) groups.get(8);
                String zoneMinutes = (String) groups.get(9);
                parse:
                if (zone.length() != 0) {
                    int offsetSeconds;
                    if (!zone.equals("Z") && !zone.equals("z")) {
                        Integer parsedHours = te.u_2.t0(zoneHours);
                        if (parsedHours == null) {
                            break parse;
                        }
                        int offsetHours = parsedHours;
                        if (zoneMinutes.length() == 0) {
                            zoneMinutes = "0";
                        }
                        Integer parsedMinutes = te.u_2.t0(zoneMinutes);
                        if (parsedMinutes == null) {
                            break parse;
                        }
                        int offsetMinutes = parsedMinutes;
                        // Offsets are capped at 18:00 and minutes at 59, the same limits
                        // java.time.ZoneOffset accepts; anything beyond them leaves pdfTime null.
                        if (offsetHours > 18 || offsetMinutes > 59 || offsetHours == 18 && offsetMinutes != 0) {
                            break parse;
                        }
                        // Example: a zone of +05'30 gives 30*60 + 5*3600 = 19800 seconds, and a
                        // "-" sign makes it -19800.
                        offsetSeconds = offsetMinutes * 60 + offsetHours * 3600;
                        if (zone.equals("-")) {
                            offsetSeconds = -offsetSeconds;
                        }
                    } else {
                        offsetSeconds = 0;
                    }
                    try {
                        if (hour.length() == 0) {
                            hour = "0";
                        }
                        int hours = Integer.parseInt(hour);
                        if (minute.length() == 0) {
                            minute = "0";
                        }
                        int minutes = Integer.parseInt(minute);
                        if (second2.length() == 0) {
                            second2 = "0";
                        }
                        int seconds = Integer.parseInt(second2);
                        // A time field out of range leaves pdfTime null, as does any exception
                        // thrown by the parsing below.
                        if (hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60 && seconds >= 0 && seconds < 60) {
                            int years = Integer.parseInt(year);
                            if (month.length() == 0) {
                                month = "1";
                            }
                            int months = Integer.parseInt(month);
                            if (day.length() == 0) {
                                day = "1";
                            }
                            long days = CivilDates.daysFromCivil(years, months, Integer.parseInt(day));
                            // Epoch seconds are days*86400 + hours*3600 + minutes*60 + seconds,
                            // minus the zone offset to reach UTC. For example, a days value of 0
                            // at 01:00 with a +01 zone gives 3600 - 3600 = 0. Nanoseconds are
                            // always 0.
                            pdfTime = new PdfTimestamp(minutes * 60L + (hours * 3600L + days * 86400L) + seconds - offsetSeconds, 0);
                        }
                    } catch (Throwable e) {
                        pdfTime = null;
                    }
                }
            }
            boolean sameInstant = false;
            if (pdfTime != null) {
                PdfTimestamp isoTime;
                try {
                    // value must parse as an ISO-8601 offset date-time; if it does not, isoTime is
                    // null and the candidate counts as a mismatch.
                    Instant instant = OffsetDateTime.parse(trimmed).toInstant();
                    isoTime = new PdfTimestamp(instant.getEpochSecond(), instant.getNano());
                } catch (Throwable e) {
                    isoTime = null;
                }
                if (isoTime != null) {
                    sameInstant = pdfTime.equals(isoTime);
                }
            }
            if (!sameInstant) {
                found = formatted;
                break;
            }
        }
        if (found == null) {
            return;
        }
        out.add(new MetadataDisagreement(label, found, expected));
    }

    /**
     * Works like matchDateCandidates but compares plain text with no date formatting. The first
     * source whose value under key is non-empty and differs from the value's text is recorded as
     * MetadataDisagreement(label, that value, the value's text). Nothing is added when value is
     * null or empty, or when every source agrees.
     */
    public static final void addAlternateDate(ArrayList sources, java.util.List out, String label, String key, String value) {
        if (value == null) {
            return;
        }
        String trimmed = te.n_2.L1(value).toString();
        if (trimmed == null || trimmed.length() <= 0) {
            return;
        }
        String found;
        Iterator it = sources.iterator();
        while (true) {
            // found is reset on every pass, so it is null when the iterator runs out without a
            // mismatch.
            found = null;
            if (!it.hasNext()) {
                break;
            }
            kotlin.Pair pair = (kotlin.Pair) it.next();
            String first = (String) pair.getFirst();
            String second = (String) pair.getSecond();
            String candidate = second != null ? INSTANCE.findNameValue(second, key, first) : INSTANCE.findNameValue(first, key, first);
            if (candidate != null) {
                String obj = te.n_2.L1(candidate).toString();
                if (obj != null) {
                    if (!(obj.length() > 0)) {
                        obj = null;
                    }
                    if (obj != null && !obj.equals(trimmed)) {
                        found = obj;
                        break;
                    }
                }
            }
        }
        if (found == null) {
            return;
        }
        out.add(new MetadataDisagreement(label, found, trimmed));
    }

    /**
     * Returns the first position at or after startIndex (a negative start counts as 0) where
     * isKeywordAt finds token outside string literals, dictionaries, hex strings, comments and
     * stream bodies. This way a keyword inside stream data or a string never matches. It returns
     * -1 when there is no such position, or when a literal, dictionary or hex string cannot be
     * closed.
     */
    public static int indexOfToken(int startIndex, String text, String token) {
        int i = startIndex;
        int i2 = i >= 0 ? i : 0;
        while (i2 < text.length()) {
            if (text.charAt(i2) == '(') {
                Integer closing = findClosingParen(i2, text);
                if (closing == null) {
                    return -1;
                }
                i2 = closing.intValue();
            } else {
                // This check comes before the single '<' case, so a position that passes it is
                // never handled as a hex string.
                if (te.u_2.q0(text, false, "<<", i2)) {
                    String extractDictionary = extractDictionary(i2, text);
                    if (extractDictionary == null) {
                        return -1;
                    }
                    i2 += extractDictionary.length();
                } else if (text.charAt(i2) == '<') {
                    int close = te.n_2.L0(text, '>', i2 + 1, false, 4);
                    if (close < 0) {
                        return -1;
                    }
                    i2 = close + 1;
                } else if (text.charAt(i2) == '%') {
                    // Comments run to the end of the line.
                    char[] cArr = {'\r', '\n'};
                    int i3 = i2 + 1;
                    int lineEnd = te.n_2.O0(text, cArr, i3, 4);
                    if (lineEnd >= 0) {
                        i2 = lineEnd + 1;
                    } else {
                        i2 = text.length();
                    }
                } else if (isKeywordAt(i2, text, "stream") && isNewlineAt(i2 + 6, text)) {
                    Integer findStreamEnd = findStreamEnd(text, true, i2);
                    if (findStreamEnd != null) {
                        i2 = findStreamEnd.intValue();
                    } else {
                        i2 = text.length();
                    }
                } else {
                    if (isKeywordAt(i2, text, token)) {
                        return i2;
                    }
                    i2++;
                }
            }
        }
        return -1;
    }

    /**
     * After the camelCaseBoundaryPattern substitution with a space and the te.n_2.L1 step,
     * uppercases the first character and keeps the rest; an empty result is returned unchanged.
     */
    public static String capitalize(String text) {
        String result = te.n_2.L1(PatternConstants.camelCaseBoundaryPattern.g(text, " ")).toString();
        if (result.length() > 0) {
            char upperCase = Character.toUpperCase(result.charAt(0));
            String substring = result.substring(1);
            result = upperCase + substring;
        }
        return result;
    }

    /**
     * Decodes the characters between the first and last character of text, which are taken to be
     * the literal's delimiters, and turns PDF escapes into bytes. These cover the control escapes,
     * escaped parentheses and backslash, line continuations and octal codes. Any other escaped
     * character is written without its backslash.
     */
    public static byte[] unescapeLiteralBytes(String text) {
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 0);
        // i is the index of the closing delimiter, so an escape is read only when its second
        // character comes before it; a backslash right before the delimiter is written as itself.
        int i = text.length() - 1;
        int i2 = 1;
        while (i2 < i) {
            char charAt = text.charAt(i2);
            if (charAt == '\\') {
                int i3 = i2 + 1;
                if (i3 < i) {
                    char charAt2 = text.charAt(i3);
                    if (charAt2 == 'n') {
                        chunkedOutputStream.write(10);
                    } else if (charAt2 == 'r') {
                        chunkedOutputStream.write(13);
                    } else if (charAt2 == 't') {
                        chunkedOutputStream.write(9);
                    } else if (charAt2 == 'b') {
                        chunkedOutputStream.write(8);
                    } else if (charAt2 == 'f') {
                        chunkedOutputStream.write(12);
                    } else if (charAt2 == '(' || charAt2 == ')' || charAt2 == '\\') {
                        chunkedOutputStream.write(charAt2);
                    } else if (charAt2 == '\r' || charAt2 == '\n') {
                        // A backslash before a line break continues the string on the next line.
                        int i4 = i2 + 2;
                        // A CR LF pair after the backslash skips three characters, while a lone CR
                        // or LF skips two.
                        if (charAt2 != '\r' || i4 >= i || text.charAt(i4) != '\n') {
                            i2 = i4;
                        } else {
                            i2 += 3;
                        }
                        continue;
                    } else if ('0' <= charAt2 && charAt2 < '8') {
                        // Up to three octal digits.
                        StringBuilder digits = new StringBuilder();
                        for (int i5 = 0; i5 < 3 && i3 < i; i5++) {
                            char charAt3 = text.charAt(i3);
                            if ('0' <= charAt3 && charAt3 < '8') {
                                i3 = ShapeHelpers.appendCharAndAdvance(text, i3, digits, i3, 1);
                            }
                        }
                        String octal = digits.toString();
                        o7.r_2.Q(8);
                        // Example: "\101" collects "101", which in base 8 is 65. Three digits can
                        // reach 511 ("\777"), so the value is clamped to 255 to fit in a byte.
                        int parseInt = Integer.parseInt(octal, 8);
                        if (parseInt < 0) {
                            parseInt = 0;
                        } else if (parseInt > 255) {
                            parseInt = 255;
                        }
                        chunkedOutputStream.write(parseInt);
                        i2 = i3;
                        continue;
                    } else {
                        chunkedOutputStream.write(charAt2);
                    }
                    i2 += 2;
                    continue;
                }
            }
            // Unescaped characters keep only their low eight bits, so a character above 255 loses
            // its high byte.
            chunkedOutputStream.write(charAt & 0xff);
            i2++;
        }
        return chunkedOutputStream.toByteArray();
    }

    /**
     * Walks the first dictionary in text strictly and returns, in order, the value start offsets
     * of every entry whose key equals key. Unlike the lenient scanners, it returns null for a key
     * that is not a name, a value that cannot be ended or is empty, text that ends before ">>", or
     * text with no "<<".
     */
    public static ArrayList collectMatchingIndices(String text, String key) {
        DocumentSource documentSource = new DocumentSource(text, 1);
        int start = te.n_2.M0(text, "<<", 0, false, 6);
        if (start < 0) {
            return null;
        }
        int i = start + 2;
        ArrayList arrayList = new ArrayList<>();
        while (i < text.length()) {
            int keyStart = skipWhitespace(i, text);
            if (te.u_2.q0(text, false, ">>", keyStart)) {
                return arrayList;
            }
            PdfNameToken2 readNameToken = readNameToken(keyStart, text);
            if (readNameToken == null) {
                return null;
            }
            int valueStart = skipWhitespace(readNameToken.end, text);
            Integer valueEnd = skipToken(text, valueStart, documentSource);
            if (valueEnd == null) {
                return null;
            }
            int intValue = valueEnd.intValue();
            if (intValue <= valueStart) {
                return null;
            }
            i = intValue;
            if (readNameToken.name.equals(key)) {
                arrayList.add(Integer.valueOf(valueStart));
            }
        }
        return null;
    }

    /**
     * Works on the body that te.n_2.c1 derives from "D:" and text, reading fixed positions: year
     * 0-3, month 4-5, day 6-7, hour 8-9, minute 10-11. Seconds and zone are dropped, and the
     * characters are not checked to be digits. With fewer than four characters, text comes back
     * unchanged; otherwise output stops at the first part substringOrNull does not supply. An hour
     * without a minute gives only year-month-day.
     */
    public static String formatPdfDate(String text) {
        String body = te.n_2.c1("D:", text);
        if (body.length() < 4) {
            return text;
        }
        String year = te.n_2.H1(4, body);
        String month = substringOrNull(4, 6, body);
        if (month == null) {
            return year;
        }
        String day = substringOrNull(6, 8, body);
        if (day == null) {
            return year + "-" + month;
        }
        String hour = substringOrNull(8, 10, body);
        String minute = substringOrNull(10, 12, body);
        if (hour != null && minute != null) {
            return year + "-" + month + "-" + day + " " + hour + ":" + minute;
        }
        return year + "-" + month + "-" + day;
    }


    /**
     * Collects cross-reference dictionaries in two passes: first the dictionary after each
     * "trailer" that indexOfToken finds, then the dictionary before each stream whose Type is
     * XRef. The trailer list and the stream list are both passed to vd.t_2.V before the trailer
     * list is returned.
     */
    public static ArrayList readXrefEntries(String text) {
        ArrayList arrayList = new ArrayList<>();
        int i2 = 0;
        int i = 0;
        while (true) {
            i = indexOfToken(i, text, "trailer");
            if (i < 0) {
                break;
            }
            // Moving past the seven characters of "trailer" makes the next search start after this
            // hit even when no dictionary follows it.
            i += 7;
            int skipWhitespace = skipWhitespace(i, text);
            String extractDictionary = extractDictionary(skipWhitespace, text);
            if (extractDictionary != null) {
                arrayList.add(new PdfDictionaryCandidate(skipWhitespace, extractDictionary));
            }
            if (extractDictionary != null) {
                i = extractDictionary.length() + skipWhitespace;
            }
        }
        ArrayList arrayList2 = new ArrayList<>();
        while (true) {
            i2 = findStreamKeyword(i2, text);
            if (i2 < 0) {
                break;
            }
            PdfDictionaryCandidate findDictionaryBefore = findDictionaryBefore(i2, text);
            if (findDictionaryBefore != null && hasKeyValue(findDictionaryBefore.text, "Type", "XRef")) {
                arrayList2.add(findDictionaryBefore);
            }
            Integer findStreamEnd = findStreamEnd(text, true, i2);
            if (findStreamEnd != null) {
                i2 = findStreamEnd.intValue();
            } else {
                // A stream with no end still moves the scan six characters past "stream", so the
                // loop keeps advancing.
                i2 += 6;
            }
        }
        vd.t_2.V(arrayList, arrayList2);
        return arrayList;
    }

    /**
     * Joins h1, the items vd.o_2.h1 gives for a limit of 5, with commas, and appends the number of
     * items left out: a list of 8 with an h1 of 5 ends in " (+3 more)".
     */
    public static String joinPreview(PdfParser2 pdfParser2, List list) {
        List h1 = vd.o_2.h1(list, 5);
        int size = list.size() - h1.size();
        if (size > 0) {
            return vd.o_2.A0(h1, ", ", null, null, null, 62) + " (+" + size + " more)";
        }
        return vd.o_2.A0(h1, ", ", null, null, null, 62);
    }

    /**
     * Returns the start offset of the first Encrypt hit, or -1 when there is none.
     */
    public static int getEncryptObjectNumber(String text) {
        PdfNameToken2 findTypedObject = findTypedObject(0, text, "Encrypt");
        return findTypedObject != null ? findTypedObject.start : -1;
    }

    /**
     * Picks the readXrefEntries candidate with the greatest offset and returns its text, or null
     * when there are no candidates. Only a strictly larger offset replaces the current pick, so
     * for offsets 100, 500, 500 the first 500 wins.
     */
    public static String findLargestRefName(String text) {
        PdfDictionaryCandidate pdfDictionaryCandidate = null;
        Iterator it = readXrefEntries(text).iterator();
        if (it.hasNext()) {
            pdfDictionaryCandidate = (PdfDictionaryCandidate) it.next();
            if (it.hasNext()) {
                int i = pdfDictionaryCandidate.offset;
                do {
                    PdfDictionaryCandidate next = (PdfDictionaryCandidate) it.next();
                    int i2 = next.offset;
                    if (i < i2) {
                        pdfDictionaryCandidate = next;
                        i = i2;
                    }
                } while (it.hasNext());
            }
        }
        if (pdfDictionaryCandidate != null) {
            return pdfDictionaryCandidate.text;
        }
        return null;
    }

    /**
     * Maps true, false and unknown, in any letter case, to capitalized forms and returns any other
     * text unchanged. Locale.ROOT keeps lowercasing independent of the default locale, and equals
     * confirms each hashCode case, so a hash collision cannot select the wrong word.
     */
    public static String normalizeBoolean(String text) {
        String lowerCase = text.toLowerCase(Locale.ROOT);
        switch (lowerCase.hashCode()) {
            case -284840886:
                if (lowerCase.equals("unknown")) {
                    return "Unknown";
                }
                break;
            case 3569038:
                if (lowerCase.equals("true")) {
                    return "True";
                }
                break;
            case 97196323:
                if (lowerCase.equals("false")) {
                    return "False";
                }
                break;
        }
        return text;
    }
}
