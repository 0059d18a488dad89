/*
 * Locates structures in PDF source text held as a String without fully parsing it: balanced
 * dictionaries, arrays, literal and hex strings, stream bodies, cross-reference markers and "N G
 * obj" headers. The scanners skip literal strings, hex strings and % comments in the same way, so
 * delimiters inside them are not counted. They also build on one another: indexObjects drives
 * findStreamEnd, which uses findDictionaryBefore and extractDictionary, which rely on
 * findClosingParen. Positions are char indices into the same string, and the scanners return null
 * or -1 for an absent or unterminated construct instead of throwing. Smaller helpers decode hex
 * strings, build keys and plural text, and try decryption with an empty password.
 */
package app.document2;

import app.async.DocumentProcessor;
import app.document2.geom2.Pair2;
import app.input.InputUtilsKt;
import app.navigation.ViewerHelpers;
import billing2.Helpers;
import constants.CollectionUtils;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import ooxml.DocumentSource;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

public final class PdfParser2 {
    public static DocumentProcessor objectCacheKey;
    public static HashMap objectCache;
    public static DocumentProcessor altCacheKey;
    public static HashMap altCacheValue;
    public static DocumentProcessor extraCacheKey;
    public static HashMap extraCacheValue;
    /**
     * Used as the receiver for locateStreamEnd and as the first argument to parseObjectAt in
     * findStreamEnd.
     */
    public static final PdfParser2 INSTANCE = new PdfParser2();
    /**
     * Captures two whitespace-separated unsigned integers, such as an object number followed by a
     * generation.
     */
    public static final kotlin.text.Regex twoIntegersPattern = new kotlin.text.Regex("(\\d+)\\s+(\\d+)\\b");
    /**
     * Matches a classic cross-reference table entry: a 10-digit offset, a 5-digit generation and
     * an n or f flag.
     */
    public static final kotlin.text.Regex xrefEntryPattern = new kotlin.text.Regex("\\d{10}\\s+\\d{5}\\s+[nf]\\b");
    /**
     * Accepts an optional sign with digits and an optional fraction, or a fraction alone, so "12",
     * "-3." and "+.5" all match.
     */
    public static final kotlin.text.Regex numberPattern = new kotlin.text.Regex("[-+]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)\\b");
    /**
     * A run of characters that are neither whitespace nor PDF delimiters, used as the body of a
     * name or bare token.
     */
    public static final kotlin.text.Regex NAME_TOKEN_PATTERN = new kotlin.text.Regex("[^\\s\\[\\]<>()/%]+");
    /**
     * PDF date form: D: and a 4-digit year, then optional two-digit month, day, hour, minute and
     * second, then an optional Z, + or - offset with hours, optional minutes and optional
     * apostrophes.
     */
    public static final kotlin.text.Regex datePattern = new kotlin.text.Regex("^D:(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(?:([Zz+-])(\\d{2})'?(\\d{2})?'?)?");
    // Byte values mapped to the Unicode code points they stand for.
    public static final Object byteToCodePoint;

    static {
        Pair2[] pairs = new Pair2[43];
        pairs[0] = new Pair2(24, 728);
        pairs[1] = new Pair2(25, 711);
        pairs[2] = new Pair2(26, 710);
        pairs[3] = new Pair2(27, 729);
        pairs[4] = new Pair2(28, 733);
        pairs[5] = new Pair2(29, 731);
        pairs[6] = new Pair2(30, 730);
        pairs[7] = new Pair2(31, 732);
        pairs[8] = new Pair2(127, 65533);
        pairs[9] = new Pair2(128, 8226);
        pairs[10] = new Pair2(129, 8224);
        pairs[11] = new Pair2(130, 8225);
        pairs[12] = new Pair2(131, 8230);
        pairs[13] = new Pair2(132, 8212);
        pairs[14] = new Pair2(133, 8211);
        pairs[15] = new Pair2(134, 402);
        pairs[16] = new Pair2(135, 8260);
        pairs[17] = new Pair2(136, 8249);
        pairs[18] = new Pair2(137, 8250);
        pairs[19] = new Pair2(138, 8722);
        pairs[20] = new Pair2(139, 8240);
        pairs[21] = new Pair2(140, 8222);
        pairs[22] = new Pair2(141, 8220);
        pairs[23] = new Pair2(142, 8221);
        pairs[24] = new Pair2(143, 8216);
        pairs[25] = new Pair2(144, 8217);
        pairs[26] = new Pair2(145, 8218);
        pairs[27] = new Pair2(146, 8482);
        pairs[28] = new Pair2(147, 64257);
        pairs[29] = new Pair2(148, 64258);
        pairs[30] = new Pair2(149, 321);
        pairs[31] = new Pair2(150, 338);
        pairs[32] = new Pair2(151, 352);
        pairs[33] = new Pair2(152, 376);
        pairs[34] = new Pair2(153, 381);
        pairs[35] = new Pair2(154, 305);
        pairs[36] = new Pair2(155, 322);
        pairs[37] = new Pair2(156, 339);
        pairs[38] = new Pair2(157, 353);
        pairs[39] = new Pair2(158, 382);
        pairs[40] = new Pair2(159, 65533);
        pairs[41] = new Pair2(160, 8364);
        pairs[42] = new Pair2(173, 65533);
        byteToCodePoint = MapUtils.mapOf(pairs);
    }


    /**
     * Returns true when everything from n to the end of s is whitespace or % comments. For
     * example, "  % note\n " from 0 gives true, while "  x" gives false at index 2. An n at or
     * past the length also gives true.
     */
    public static final boolean isBlankFrom(int n, String s) {
        while (n < s.length()) {
            if (!isWhitespace(s.charAt(n))) {
                if (s.charAt(n) != '%') return false;

                // Skip a comment up to and including its line break.
                int i = StringUtils.indexOfAny(s
                        , new char[]{'\r', '\n'}
                        , n + 1
                        , 4
                );

                // With no line break the comment consumes the rest of the text; otherwise scanning
                // resumes just after the CR or LF.
                if (i < 0) {
                    i = s.length();
                } else {
                    i += 1;
                }

                n = i;
            }
            else {
                n += 1;
            }
        }

        return true;
    }


    /**
     * Tells whether offset j points at a cross-reference section. After leading whitespace, that
     * is either the keyword xref of a classic table or an indirect object whose dictionary has
     * /Type /XRef, as a cross-reference stream has. Negative or out-of-range offsets give false.
     */
    public static final boolean isXrefAt(final long j, final String s) {
        if (0L <= j && j < s.length()) {

            int i = (int) j;

            while (i < s.length() && isWhitespace(s.charAt(i))) {
                i += 1;
            }

            if (isKeywordAt(i, s, "xref")) return true;

            PdfObjectHeader pdfObjectHeader = readIndirectObjectHeader(i, s);

            if (pdfObjectHeader != null) {
                String dict = extractDictionary(pdfObjectHeader.valueStart, s);

                if (dict != null) {
                    return hasKeyValue(dict, "Type", "XRef");
                }
            }
        }

        return false;
    }


    /**
     * Reads the first Size entry that collectMatchingIndices reports and returns it only when it
     * parses as a long above zero. A missing entry, a non-numeric token, 0 or a negative value
     * gives null.
     */
    public static final Long findStreamSize(String s) {

        ArrayList indices;

        if ((indices = collectMatchingIndices(s, "Size")) != null) {

            Integer firstIndex;

            if ((firstIndex = (Integer) CollectionUtils.firstOrNull(indices)) != null) {

                int n = firstIndex;

                MatchResult regexMatch = XrefReader.INSTANCE.matchTokenAt(s, n);

                if (regexMatch != null) {

                    Long size = StringUtils2.toLongOrNull(regexMatch.getValue());

                    if (size != null) {
                        long j = size;

                        if (j > 0L) {
                            return size;
                        }
                    }
                }
            }
        }

        return null;
    }


    /**
     * Tries to authenticate with an empty password and returns the decrypted bytes. The result is
     * null when authenticate returns null, reports the file as Unencrypted, or throws anything
     * other than CancellationException.
     */
    public static final byte[] decryptBytes(final byte[] bytes) {
        try {

            PdfDecryptionResult result = PdfCrypto.INSTANCE.authenticate("", bytes);

            if (result != null) {
                if (result.passwordRole == ProtectionType.Unencrypted) {
                    result = null;
                }
                if (result != null) return result.bytes;
            }
        }
        catch (CancellationException cancellation) {

            // Rethrown so that cancelling the caller still propagates instead of being swallowed
            // by the catch-all below.
            throw cancellation;
        }
        catch (Exception ignored) {

        }

        return null;
    }


    /**
     * Returns the balanced array that starts at the '[' at n, brackets included. It returns null
     * if n is not at '[' or if the array, or a string or dictionary inside it, is unterminated.
     * Strings, hex strings, comments and nested dictionaries are skipped whole, so "[1 (a]b) 2]"
     * yields the entire text instead of stopping at the ] inside the string.
     */
    public static final String extractArray(int n, String sc) {
        if(n >= 0 && n < sc.length() && sc.charAt(n) == '[') {

            int start = n;
            int depth = 0;

            while(n < sc.length()) {
                if (sc.charAt(n) == '[') {
                    depth += 1;
                    n += 1;
                } else if (sc.charAt(n) == ']') {

                    depth -= 1;
                    n += 1;

                    if (depth == 0) {
                        return sc.substring(start, n);
                    }

                    if (depth < 0) {
                        return null;
                    }
                } else if (!StringUtils2.startsWith(sc, false, "<<", n)) {

                    if (sc.charAt(n) == '(') {

                        Integer closingParenInner = findClosingParen(n, sc);

                        if (closingParenInner == null) {
                            return null;
                        }

                        n = closingParenInner;
                        // findClosingParen already returns the index after ')', so the shared n +=
                        // 1 below is bypassed.
                        continue;
                    } else if (sc.charAt(n) == '<') {

                        n += 1;

                        // n now sits on '>', and the n += 1 below moves past it.
                        n = StringUtils.indexOfChar(sc, '>', n, false, 4);

                        if (n < 0) {
                            return null;
                        }
                    }
                    else if (sc.charAt(n) == '%') {

                        int i = StringUtils.indexOfAny(sc
                                , new char[]{'\r', '\n'}
                                , n + 1
                                , 4
                        );

                        if (i < 0) {
                            i = sc.length();
                        }

                        // n points at the line break or the end, and the increment below steps
                        // over it.
                        n = i;
                    }

                    n += 1;
                } else {

                    String dictionary = extractDictionary(n, sc);

                    if (dictionary == null) {
                        return null;
                    }

                    n += dictionary.length();
                }
            }
        }

        return null;
    }


    /**
     * Passes prefix, a hyphen, the trimmed name and the trimmed, upper-cased suffix to concatFour.
     * A null suffix contributes an empty string, and a null or blank name gives null. Locale.ROOT
     * keeps the upper-casing independent of the default locale.
     */
    public static final String buildNamedKey(String prefix, String name, String suffix) {
        if (name == null) return null;

        String string = name;

        String string2 = string;

        if ((string2 = StringUtils.trim(string2).toString()) != null && !StringUtils.isBlank(string2)) {

            String k2 = null;

            if (suffix != null) {

                String s3 = suffix;

                s3 = StringUtils.trim(s3).toString();

                if (s3 != null) {
                    String string1 = s3;

                    string1 = string1.toUpperCase(Locale.ROOT);

                    k2 = string1;
                }
            }

            String string1 = prefix;

            String k3 = "-";

            String k4 = string2;

            if (k2 == null) k2 = "";

            String result = InputUtilsKt.concatFour(string1, k3, k4, k2);

            return result;
        }

        return null;
    }


    /**
     * Only n == 1 picks single; any other count, including 0 and negatives, picks plural. For
     * example, (3, "page", "pages") passes 3, " " and "pages" to concatIntStrings3.
     */
    public static final String formatWithPlural(final int n, final String single, final String plural) {
        return Helpers.concatIntStrings3(

                n
                , " "
                , (n == 1) ? single : plural
        );
    }


    /**
     * Finds the nearest dictionary that ends at or before n with only whitespace and comments in
     * between, and returns its start and text, or null. Searching backwards for "<<" first hits
     * the innermost dictionary of a nested one. Its text ends before the outer ">>", which is not
     * blank, so it is rejected and the search moves to the outer dictionary's earlier "<<".
     */
    public static final PdfDictionaryCandidate findDictionaryBefore(int n, String s) {

        int dictStart = StringUtils.lastIndexOf(s, "<<", n, 4);


        while (dictStart >= 0) {

            String dict = extractDictionary(dictStart, s);
            int dictEnd = dictStart + (dict != null ? dict.length() : 0);

            if (dict != null && dictEnd <= n) {


                int i = dictEnd;

                // Only whitespace and comments may lie between the dictionary and n.
                while (i < n) {


                    if (!isWhitespace(s.charAt(i))) {


                        if (s.charAt(i) == '%') {

                            int iNext = StringUtils.indexOfAny(s
                                    , new char[]{'\r', '\n'}
                                    , i + 1
                                    , 4
                            );

                            // A comment that reaches n or runs past it closes the gap, so the
                            // candidate is accepted.
                            if (iNext < 0 || iNext >= n) {
                                i = n;
                            } else {
                                i = iNext;
                            }
                        } else {
                            break;
                        }
                    }

                    // Also steps over the line break that ended a comment.
                    i += 1;
                }

                if (i >= n) {
                    return new PdfDictionaryCandidate(dictStart, dict);
                }
            }

            // Searches again from just before this "<<", so each candidate is tried once and the
            // loop ends when none remain.
            dictStart = StringUtils.lastIndexOf(s, "<<", dictStart - 1, 4);
        }

        return null;
    }


    /**
     * Returns the dictionary that starts at the "<<" at n, delimiters included, by counting "<<"
     * against ">>" until the depth returns to zero. Strings, hex strings and comments are stepped
     * over so that brackets inside them don't count. For example, "<</A<</B 1>>>>" returns all 14
     * chars. The result is null when n is not at "<<" or when anything inside is unterminated.
     */
    public static final String extractDictionary(int n, String s) {
        if (StringUtils2.startsWith(s, false, "<<", n)) {


            int i = n;
            int j = 0;

            while (i < s.length()) {


                // "<<" and ">>" are checked before a single '<', so a nested dictionary is not
                // taken for a hex string.
                if (StringUtils2.startsWith(s, false, "<<", i)) {

                    j += 1;

                    i += 2;
                    continue;
                } else if (StringUtils2.startsWith(s, false, ">>", i)) {

                    j -= 1;

                    i += 2;

                    if (j == 0) {

                        return s.substring(n, i);
                    }
                    continue;
                } else if (s.charAt(i) == '(') {

                    Integer closingParenInner = findClosingParen(i, s);

                    if (closingParenInner == null) {
                        return null;
                    }

                    i = closingParenInner;
                    continue;
                } else if (s.charAt(i) == '<') {

                    i += 1;

                    i = StringUtils.indexOfChar(s, '>', i, false, 4);

                    if (i < 0) {
                        return null;
                    }
                }
                else if (s.charAt(i) == '%') {

                    int iNext = StringUtils.indexOfAny(s
                            , new char[]{'\r', '\n'}
                            , i + 1
                            , 4
                    );

                    if (iNext < 0) {
                        iNext = s.length();
                    }

                    i = iNext;
                }

                i += 1;
            }
        }

        return null;
    }


    /**
     * Returns the index just past the "endstream" that closes the stream whose keyword starts at
     * streamKeywordOffset, or null if none is found. When a dictionary precedes the keyword, the
     * end is predicted by locateStreamEnd (with ignoreDictLength) or from a direct /Length number.
     * That prediction is accepted only if findEndstream sees the keyword there; otherwise the
     * first "endstream" after the data start is used.
     */
    public static final Integer findStreamEnd(final String text, final boolean ignoreDictLength, int streamKeywordOffset) {


        // 6 is the length of "stream"; the two checks below then skip one CR, one LF or a CRLF.
        int dataStart = streamKeywordOffset + 6;

        if (dataStart < text.length() && text.charAt(dataStart) == '\r') {
            dataStart += 1;
        }

        if (dataStart < text.length() && text.charAt(dataStart) == '\n') {
            dataStart += 1;
        }

        PdfDictionaryCandidate pdfDictionaryCandidate = findDictionaryBefore(streamKeywordOffset, text);

        String string;
        if(pdfDictionaryCandidate != null) {
            string = pdfDictionaryCandidate.dictionary;
        }
        else {
            string = null;
        }

        Number n;
        if (string != null) {

            if (ignoreDictLength) {


                n = INSTANCE.locateStreamEnd(dataStart, text.length(), string, text);
            } else {

                int textLength = text.length();
                PdfNameToken2 lengthToken = findDictEntry(0, string, "Length");

                Integer i;


                if (lengthToken != null) {

                    int length =  skipWhitespace(lengthToken.endExclusive, string);

                    // When parseObjectAt recognises an object at the value position, no direct
                    // number is read and the length stays unknown.
                    if (parseObjectAt(INSTANCE, string, length) == null) {

                        MatchResult regexMatch = XrefReader.INSTANCE.matchTokenAt(string, length);


                        if (regexMatch != null) {

                            i = StringUtils2.toIntOrNull(regexMatch.getValue());
                        } else {

                            i = null;
                        }
                    } else {

                        i = null;
                    }
                } else {

                    i = null;
                }

                if (i != null) {

                    int lengthValue = i;

                    // The check uses a subtraction, so a huge length cannot overflow dataStart +
                    // length. For example, dataStart 100 with Length 50 in a 400-char text
                    // predicts an end at 150.
                    if (lengthValue >= 0 && dataStart <= textLength - lengthValue) {

                        n = lengthValue + dataStart;
                    } else {

                        n = null;
                    }
                } else {

                    n = null;
                }
            }
        }
        else {
            n = null;
        }

        Integer i;
        if (n != null) {

            i = findEndstream(n.intValue(), text);
        } else {

            i = null;
        }

        if (i == null) {

            // This fallback covers a failed prediction, such as a wrong /Length: it takes the
            // first "endstream" at or after dataStart.
            int iEndStream = StringUtils.indexOfString(text, "endstream", dataStart, false, 4);

            if (iEndStream >= 0) {
                i = iEndStream;
            }
        }

        // Skip past the "endstream" keyword.
        if (i != null) {
            // 9 is the length of "endstream", so the result points just after the keyword.
            i = i + 9;
        } else {
            i = null;
        }

        return i;
    }


    /**
     * Finds each occurrence of key str2 in str in turn, reads the name token after it, and tests
     * that token against name with le.k_2.c. On a miss, the search restarts after that key, so
     * later or nested occurrences are still tried. It returns false once no occurrence remains.
     */
    public static final boolean hasKeyValue(String str, String str2, String name) {

        int offset = 0;

        while(true) {

            int valueStart = 0;

            PdfNameToken2 nameToken = findDictEntry(offset, str, str2);

            if (nameToken == null) {

                return false;
            }

            valueStart = nameToken.endExclusive;

            PdfNameToken2 nameToken2 = readNameToken(skipWhitespace(valueStart, str), str);

            // A value that is not a name token yields null here, and that null is passed to the
            // check unchanged.
            String n = nameToken2 != null ? nameToken2.name : null;

            if (le.k_2.c(n, name)) {

                return true;
            } else {


                offset = valueStart;
            }
        }
    }


    /**
     * Returns the index of the first "stream" keyword at or after n that is followed by a line
     * break, or -1. Literal strings, dictionaries, hex strings and comments are skipped, so the
     * word inside them is ignored. An unterminated construct of those kinds also gives -1, and a
     * negative n is treated as 0.
     */
    public static final int findStreamKeyword(int n, String s) {
        if (n < 0) n = 0;

        int i = n;

        while(i < s.length()) {

            if (s.charAt(i) == '(') {

                Integer iExtracted = findClosingParen(i, s);
                if (iExtracted == null) {
                    return -1;
                }
                i = iExtracted;
            }
            else if (StringUtils2.startsWith(s, false, "<<", i)) {

                String substring = extractDictionary(i, s);

                if (substring == null) {
                    return -1;
                }
                i += substring.length();
            } else if (s.charAt(i) == '<') {


                i += 1;
                i = StringUtils.indexOfChar(s, '>', i, false, 4);

                if (i < 0) {
                    return -1;
                }
            }
            else if (s.charAt(i) == '%') {

                int iNext = StringUtils.indexOfAny(s
                        , new char[]{'\r', '\n'}
                        , i + 1
                        , 4
                );

                if (iNext < 0) {
                    iNext = s.length();
                }
                i = iNext;
            } else if(isKeywordAt(i, s, "stream") && isNewlineAt(i + 6, s)) {

                return i;
            } else {

                i += 1;
            }
        }

        return -1;
    }


    /**
     * Returns the end of a run of ASCII digits starting at n, since ':' follows '9' in ASCII. It
     * returns -1 if there are no digits or if the run is followed by a letter, digit or
     * underscore. For example, "12 0 R" from 0 gives 2, and "12R" gives -1.
     */
    public static final int findNumberEnd(int n, String s) {

        int i = n;

        while(i < s.length()) {
            if('0' <= s.charAt(i) && s.charAt(i) < ':') {
                i += 1;
            } else break;
        }

        if (i != n) {

            Character cCharAt = StringUtils.getOrNull(s, i);

            // Character.isLetterOrDigit also covers non-ASCII digits, which the loop above stops
            // at, so they too make the run invalid.
            if (cCharAt != null && (Character.isLetterOrDigit(cCharAt) || cCharAt.charValue() == '_')) {

            } else {

                return i;
            }
        }

        return -1;
    }


    /**
     * Returns the literal string "(...)" or hex string "<...>" that starts at start, delimiters
     * included. It returns null when start is out of range, the token is unterminated or begins
     * with "<<", or the hex body holds anything besides whitespace, digits and a to f in either
     * case.
     */
    public static final String extractObjectText(int start, String src) {

        if (!(start >= 0 && start < src.length())) {
            return null;
        }

        char cCharAt = src.charAt(start);


        if (cCharAt == '(') {

            Number indexClosingParen = findClosingParen(start, src);
            if (indexClosingParen != null) {
                int endIndex = indexClosingParen.intValue();
                String str = src;

                String substring = str.substring(start, endIndex);
                return substring;

            }
        }

        else if (cCharAt == '<') {

            int n = start + 1;
            // "<<" opens a dictionary, so -1 is used and the check below fails.
            int iL0 = (n < src.length() && src.charAt(n) == '<') ? -1 : StringUtils.indexOfChar(src, '>', n, false, 4);
            if(iL0 > start) {

                String token = HashCombiner.substring(iL0, 1, start, src, "substring(...)");
                String withoutStart = StringUtils.drop(1, token);
                String hexDigits = StringUtils.dropLast(1, withoutStart);

                // A hex string may hold only whitespace and hex digits.
                for (int j = 0; j < hexDigits.length(); j++) {
                    char cCharAt2 = hexDigits.charAt(j);

                    if (!isWhitespace(cCharAt2) && !Character.isDigit(cCharAt2)) {

                        char cLowerCase = Character.toLowerCase(cCharAt2);

                        if (!('a' <= cLowerCase && cLowerCase < 'g')) {
                            return null;
                        }
                    }

                }

                return token;
            }

        }

        return null;
    }


    /**
     * Returns n when "endstream" starts exactly there, or else its position after one optional CR
     * and one optional LF, or else null. This lets a stream length that stops just before the
     * end-of-line marker still match; for example, data ending at 150 followed by "\r\nendstream"
     * gives 152.
     */
    public static final Integer findEndstream(int n, String s) {

        if(isKeywordAt(n, s, "endstream")) {
            return n;
        } else {

            int i = n;

            if (i < s.length() && s.charAt(i) == '\r') i += 1;
            if (i < s.length() && s.charAt(i) == '\n') i += 1;

            int n2 = i;

            if (isKeywordAt(n2, s, "endstream")) {
                return n2;
            } else {
                return null;
            }
        }
    }


    /**
     * Trims s2 and, unless it is null or blank, hands newKey, the trimmed value and arrayList to
     * DocxXmlUtils.addPair. Otherwise the list is left untouched.
     */
    public static final void collectEntry(String newKey, String s2, ArrayList arrayList) {
        if (s2 == null) return;

        String key = s2;

        key = StringUtils.trim(key).toString();

        if (key != null && !StringUtils.isBlank(key)) {

            String key3 = null;

            key3 = key;

            if (key3 != null) {

                DocxXmlUtils.addPair(newKey, key3, arrayList);
            }
        }
    }


    /**
     * Decodes hex digits to bytes and discards any other character, such as whitespace or
     * brackets. An odd count is padded with a trailing 0, as PDF hex strings require, so "41 4"
     * becomes 0x41 0x40. Text with no hex digits yields an empty array, and values above 0x7F wrap
     * on the byte cast, so "ff" becomes -1.
     */
    public static final byte[] hexToBytes(String hex) {

        StringBuilder sb = new StringBuilder();

        for (int j = 0; j < hex.length(); j++) {
            char cCharAt = hex.charAt(j);
            char lower = Character.toLowerCase(cCharAt);
            if (Character.isDigit(cCharAt) || ('a' <= lower && lower < 'g')) {
                sb.append(cCharAt);
            }
        }

        String hex2 = sb.toString();

        if (StringUtils.isBlank(hex2)) {
            return new byte[0];
        }

        if (hex2.length() % 2 != 0) {
            hex2 = hex2 + "0";
        }

        byte[] bytes = new byte[hex2.length() / 2];

        for (int k = 0; k < bytes.length; k++) {
            int i2 = k * 2;
            String hexPair = HashCombiner.substring(i2, 2, i2, hex2, "substring(...)");
            ViewerHelpers.checkRadix(16);
            bytes[k] = (byte) Integer.parseInt(hexPair, 16);
        }

        return bytes;
    }


    /**
     * Maps a packed object key to every "N G obj" header found in s, in file order. The scan skips
     * strings, dictionaries, hex strings, comments and stream bodies, so digits inside them are
     * never read as headers. An unterminated string, dictionary or hex string stops the scan and
     * returns what was found so far; a stream with no findable end skips the rest of the text.
     */
    public static final HashMap indexObjects(final String s, final boolean ignoreDictLength) {

        HashMap fileIndexMap = new HashMap();

        int i = 0;

        while (i < s.length()) {

            if(s.charAt(i) == '(') {

                Integer next;

                if ((next = findClosingParen(i, s)) != null) {

                    i = next;

                    continue;

                } else break;
            }
            else if(StringUtils2.startsWith(s, false, "<<", i)) {

                String iAdvancement;

                if ((iAdvancement = extractDictionary(i, s)) != null) {

                    i += iAdvancement.length();

                    continue;

                } else break;
            } else if (s.charAt(i) == '<') {

                i += 1;

                i = StringUtils.indexOfChar(s, '>', i, false, 4);

                if (i < 0) {

                    break;
                }
            }
            else if (s.charAt(i) == '%') {

                int next = StringUtils.indexOfAny(s
                        , new char[]{'\r', '\n'}
                        , i + 1
                        , 4
                );

                if (next < 0) {
                    next = s.length();
                }

                i = next;
            }

            else if (isKeywordAt(i, s, "stream") && isNewlineAt(i + 6, s)) {

                Integer next;

                // ignoreDictLength is passed through and chooses how the stream end is predicted.
                if ((next = findStreamEnd(s, ignoreDictLength, i)) != null) {

                    i = next;
                } else {

                    i = s.length();
                }
            }
            else if (Character.isDigit(s.charAt(i)) && isTokenStart(i, s)) {

                PdfObjectHeader header;

                if ((header = readIndirectObjectHeader(i, s)) != null) {

                    // Key combines the object number with the low 20 bits of the generation.
                    Long l = (long) header.objectNumber << 20 | ((long) header.generation & 0xFFFFF);
                    // For example, object 5 generation 0 gives 5 << 20 = 5242880, and generation 1
                    // gives 5242881. Repeated headers with the same key are appended to the list,
                    // not replaced.
                    Object obj = fileIndexMap.get(l);

                    if (obj == null) {

                        Object entries = new ArrayList();

                        fileIndexMap.put(l, entries);

                        obj = entries;
                    }

                    ((List) obj).add(header);
                    // Scanning resumes at the object's value, so dictionaries and streams inside
                    // it are still skipped by the branches above.
                    i = header.valueStart;
                } else {
                    i += 1;
                }
            } else {
                i += 1;
            }
        }

        return fileIndexMap;
    }


    /**
     * Returns the object number and generation from parseIndirectRef as a Pair2, or null when no
     * reference is parsed at i.
     */
    public static final Pair2 readPair(String text, int i, DocumentSource documentSource) {

        PdfIndirectReference pdfIndirectReference = parseIndirectRef(text, i, documentSource);

        if (pdfIndirectReference == null) {
            return null;
        }

        Integer objectNumber = pdfIndirectReference.objectNumber;
        Integer num = pdfIndirectReference.generation;

        return new Pair2(objectNumber, num);
    }

    /**
     * Expects i at an opening '(' and returns the index just past its matching ')', or null when
     * unbalanced. It counts nested parentheses and skips each backslash together with the
     * character after it. For example, "(a\)b)" from 0 returns 6, since the escaped ')' is not
     * counted.
     */
    public static Integer findClosingParen(int i, String str) {
        int depth = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt != '(') {
                if (charAt == ')') {
                    depth--;
                    i++;
                    if (depth == 0) {
                        return i;
                    }
                    continue;
                }
                if (charAt == '\\') {
                    // A backslash that is the last character advances by one only, so the index
                    // never passes the length.
                    i += i + 1 < str.length() ? 2 : 1;
                    continue;
                }
            } else {
                depth++;
            }
            i++;
        }
        return null;
    }
}
