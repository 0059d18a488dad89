/*
 * Picks a charset name for a byte array and decodes the array with it. detectCharset tries three
 * things in order: a byte order mark via detectBom, a zero-byte pattern for UTF-16 without a mark,
 * and a structural UTF-8 check. Only when that check finds a byte sequence UTF-8 cannot form does
 * it call guessCharset, which strictly decodes a sample in each charset of the charsets list and
 * keeps the highest scorer, with windows-1252 as the result when none scores above zero.
 * decodeText decodes the whole array with the chosen name and drops a leading U+FEFF. All methods
 * are static and share only the read-only candidate list.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import charsets.CharsetDecoding;
import kotlin.Result.Failure;
import kotlin.Pair;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import text.grapheme.ErrorAction;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Has only static members and no instance state.
 */
public abstract class EncodingDetector {
    /**
     * The candidates guessCharset tries, in this order. A later charset must score strictly higher
     * to replace an earlier one, so a tie goes to the one listed first. windows-1252 is not listed
     * because it is the fallback.
     */
    public static final List charsets = ComposeUtilsKt.listOfElements(new String[]{"Shift_JIS", "EUC-JP", "GBK", "GB18030", "Big5", "EUC-KR", "windows-1251", "KOI8-R", "windows-1250", "windows-1254"});

    // Charset named by a byte order mark and the mark's length, or null without a mark.
    public static kotlin.Pair detectBom(int length, byte[] bytes) {
        // The bytes are signed, so -17, -69, -65 are 0xEF 0xBB 0xBF, the UTF-8 mark. Each test
        // checks length first, so a short array is never read past the end; length, not
        // bytes.length, bounds the data.
        if (length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            return new kotlin.Pair("UTF-8", 3);
        }
        if (length >= 4 && bytes[0] == 0 && bytes[1] == 0 && bytes[2] == -2 && bytes[3] == -1) {
            return new kotlin.Pair("UTF-32BE", 4);
        }
        // The UTF-32LE mark FF FE 00 00 begins with the UTF-16LE mark FF FE, so this test must run
        // before the two-byte one. In the other order, UTF-32LE data would be reported as UTF-16LE
        // with length 2.
        if (length >= 4 && bytes[0] == -1 && bytes[1] == -2 && bytes[2] == 0 && bytes[3] == 0) {
            return new kotlin.Pair("UTF-32LE", 4);
        }
        if (length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
            return new kotlin.Pair("UTF-16LE", 2);
        }
        if (length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
            return new kotlin.Pair("UTF-16BE", 2);
        }
        // Also reached for empty or one-byte input.
        return null;
    }

    /**
     * Number of bytes to skip before the text proper: 3, 4 or 2 as detectBom reports, otherwise 0.
     */
    public static int bomLength(int length, byte[] bytes) {
        kotlin.Pair bom = detectBom(length, bytes);
        if (bom != null) {
            return ((Number) bom.getSecond()).intValue();
        }
        return 0;
    }

    public static String decodeText(byte[] bytes) {
        // Detection looks at the whole array, and the same bounds are then passed to the decoder.
        String name = detectCharset(bytes.length, bytes);
        int length = bytes.length;
        // ErrorAction.Replace is passed for bytes the chosen charset cannot decode.
        String tmp = CharsetDecoding.decode(bytes, name, ErrorAction.Replace, 0, length);
        // A byte order mark can come through decoding as U+FEFF, and removing that one char keeps
        // it out of the text. The length test comes first so charAt(0) cannot throw on an empty
        // result.
        if (tmp.length() > 0 && tmp.charAt(0) == '\ufeff') {
            tmp = tmp.substring(1);
            Intrinsics.checkNotNullExpressionValue(tmp, "substring(...)");
        }
        return tmp;
    }

    /**
     * Returns a charset name, never null. Empty input and pure ASCII both end as UTF-8, because no
     * branch leaves the loops early for them.
     */
    public static String detectCharset(int length, byte[] bytes) {
        kotlin.Pair bomResult = detectBom(length, bytes);
        if (bomResult != null) {
            return (String) bomResult.getFirst();
        }
        // Below 16 bytes the UTF-16 check is skipped and the data goes straight to the UTF-8 walk.
        if (length >= 16) {
            // UTF-16 without a BOM: zero bytes gather at odd (LE) or even (BE) positions
            int sampleLen = Math.min(length, 4096);
            // These counters split the first 4096 bytes at most by position parity; position 0 is
            // even.
            int oddZeros = 0;
            int oddTotal = 0;
            int evenZeros = 0;
            int evenTotal = 0;
            for (int i = 0; i < sampleLen; i++) {
                boolean isZero = bytes[i] == 0;
                if ((i & 1) == 0) {
                    evenTotal++;
                    if (isZero) {
                        evenZeros++;
                    }
                } else {
                    oddTotal++;
                    if (isZero) {
                        oddZeros++;
                    }
                }
            }
            // LE needs at least 4 zeros at odd positions, making at least 2% of odd bytes, while
            // zeros at even positions stay at or below 1%; BE is the mirror. Example: 100 bytes of
            // ASCII text in UTF-16LE give 50 odd bytes, all zero, and 0 even zeros, so 50 >= 4, 50
            // >= 1.0 and 0 <= 0.5 make looksLE true.
            boolean looksLE = oddTotal > 0 && oddZeros >= 4 && oddZeros >= ((double) oddTotal) * 0.02d && evenZeros <= ((double) evenTotal) * 0.01d;
            boolean looksBE = evenTotal > 0 && evenZeros >= 4 && evenZeros >= ((double) evenTotal) * 0.02d && oddZeros <= ((double) oddTotal) * 0.01d;
            // If both patterns hold, or neither, the data falls through to the UTF-8 check.
            if (looksLE && !looksBE) {
                return "UTF-16LE";
            }
            if (looksBE && !looksLE) {
                return "UTF-16BE";
            }
        }
        // Walks the data checking UTF-8 structure only: lead-byte length and continuation bytes,
        // not overlong forms or code point ranges.
        int index = 0;
        while (index < length) {
            byte b = bytes[index];
            if ((b & 255) < 128) {
                index++;
            } else {
                // Lead-byte masks: 110xxxxx starts 2 bytes, 1110xxxx starts 3 and 11110xxx starts
                // 4. A continuation byte 10xxxxxx in lead position, or 11111xxx, gives 0. Example:
                // 0xC3 & 0xE0 is 0xC0, so expected is 2.
                int expected = (b & 224) == 192 ? 2 : (b & 240) == 224 ? 3 : (b & 248) == 240 ? 4 : 0;
                if (expected == 0) {
                    return guessCharset(length, bytes);
                }
                // The whole sequence fits, so each following byte must have the form 10xxxxxx,
                // tested by masking with 0xC0.
                if (index + expected <= length) {
                    for (int j = 1; j < expected; j++) {
                        if ((bytes[index + j] & 192) != 128) {
                            return guessCharset(length, bytes);
                        }
                    }
                    index += expected;
                } else {
                    // a sequence cut off by the end of the data
                    for (int j = 1; j < length - index; j++) {
                        // Only the bytes actually present are checked. If all are continuation
                        // bytes, the data is accepted as UTF-8 cut mid-character. Example: with
                        // length 5, a lead 0xE2 at index 3 expects 3 bytes, so only byte 4 is
                        // checked before returning UTF-8.
                        if ((bytes[index + j] & 192) != 128) {
                            return guessCharset(length, bytes);
                        }
                    }
                    return "UTF-8";
                }
            }
        }
        // Reached when every byte formed a complete ASCII or UTF-8 sequence.
        return "UTF-8";
    }

    // Scores how plausible each legacy charset's decoding looks; windows-1252 is the fallback.
    public static String guessCharset(int length, byte[] bytes) {
        // Scores replace the best only when strictly greater, so windows-1252 is returned whenever
        // no candidate scores above 0.
        String bestCharset = "windows-1252";
        double bestScore = 0.0d;
        // At most the first 65536 bytes are decoded for each candidate.
        int sampleLen = Math.min(length, 65536);
        for (Object obj : charsets) {
            String charset = (String) obj;
            int maxChars = sampleLen;
            // True only when the sample is the whole input. Otherwise a multi-byte sequence cut at
            // the sample boundary is left undecoded instead of being reported as malformed.
            boolean endOfInput = maxChars == length;
            Intrinsics.checkNotNullParameter(charset, "charset");
            Object forNameResult;
            // Charset.forName throws for a name the runtime does not know. The failure is turned
            // into null, so that candidate is skipped and the search goes on.
            try {
                forNameResult = Charset.forName(charset);
            } catch (Throwable e) {
                forNameResult = ComposeUtilsKt.createFailure(e);
            }
            if (forNameResult instanceof Failure) {
                forNameResult = null;
            }
            Charset cs = (Charset) forNameResult;
            String trySample = null;
            if (cs != null) {
                CharsetDecoder decoder = cs.newDecoder();
                // REPORT for both malformed and unmappable input means any byte sequence the
                // charset cannot decode leaves trySample null, and the candidate gets no score.
                CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
                CharBuffer out = CharBuffer.allocate(maxChars);
                // After a decode without error, flip switches the buffer from writing to reading,
                // so toString yields just the decoded chars.
                if (!decoder.onMalformedInput(codingErrorAction).onUnmappableCharacter(codingErrorAction).decode(ByteBuffer.wrap(bytes, 0, maxChars), out, endOfInput).isError()) {
                    ((Buffer) out).flip();
                    trySample = out.toString();
                }
            }
            if (trySample != null) {
                double score = 0.0d;
                // a sample failing any check keeps a score of 0
                scoring:
                {
                    if (ComposeUtilsKt.listOfElements(new String[]{"windows-1251", "KOI8-R", "windows-1250", "windows-1254"}).contains(charset)) {
                        int controlCount = 0;
                        for (int i = 0; i < trySample.length(); i++) {
                            char c = trySample.charAt(i);
                            if (Character.isISOControl(c) && !StringUtils.containsChar("\t\n\r", c)) {
                                controlCount++;
                            }
                        }
                        // For the four single-byte candidates, a sample is rejected when it has at
                        // least 3 ISO control chars other than tab, newline and CR and they make
                        // at least 1% of it. Example: 3 such chars in 300 give 300 >= 300 and
                        // reject it; in 400 chars they pass.
                        if (controlCount >= 3 && controlCount * 100 >= trySample.length()) {
                            break scoring;
                        }
                    }
                    // characters frequent in text of the charset's language
                    String str;
                    // Selects the character set whose hits feed the spaces counter. EUC-KR is the
                    // only candidate that reaches the default branch, here and in the scoring
                    // switch below.
                    switch (charset) {
                        case "KOI8-R":
                        case "windows-1251":
                            str = "\u043e\u0435\u0430\u0438\u043d\u0442\u0441\u0440\u0432\u043b\u043a\u043c\u0434\u043f\u0443\u044f\u044b\u044c\u0433\u0437\u0431\u0447\u0439\u0445\u0436\u0448\u044e\u0446\u0449\u044d\u0444\u0451";
                            break;
                        case "Shift_JIS":
                        case "EUC-JP":
                            str = "\u65e5\u672c\u4eba\u5e74\u6708\u65e5\u5927\u4e2d\u5c0f\u672c\u54c1\u540d\u6570\u91cf\u4fa1\u683c\u756a\u6771\u4eac\u4f1a\u793e\u51fa\u5165\u91d1\u6642\u5206\u5186\u65b0\u751f\u5b66\u884c\u898b\u56fd\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341";
                            break;
                        case "GBK":
                        case "GB18030":
                            str = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u8fd9\u4e2a\u4eec\u4e2d\u6765\u4e0a\u5927\u4e3a\u548c\u56fd\u5730\u5230\u4ee5\u8bf4\u65f6\u8981\u5c31\u51fa\u4f1a\u53ef\u4e5f\u4f60\u5bf9\u751f\u80fd\u800c\u5b50\u90a3\u5f97\u4e8e\u7740\u4e0b\u81ea\u4e4b\u5e74\u8fc7\u53d1\u540e\u4f5c\u91cc\u7528\u9053\u884c\u6240\u7136\u5bb6\u79cd\u4e8b\u6210\u65b9\u591a\u7ecf\u4e48\u53bb\u6cd5\u5b66\u5982\u90fd\u540c\u73b0\u5f53\u6ca1\u52a8\u9762\u8d77\u770b\u5b9a\u5929\u5206\u8fd8\u8fdb\u597d\u5c0f\u90e8\u5176\u4e9b\u4e3b\u6837\u7406\u5fc3\u5979\u672c\u524d\u5f00\u4f46\u56e0\u53ea\u4ece\u60f3\u5b9e\u65e5\u519b\u8005\u610f\u65e0\u529b\u5b83\u4e0e\u957f\u628a\u673a\u5341\u6c11\u7b2c\u516c\u6b64\u5df2\u5de5\u4f7f\u60c5\u660e\u6027\u77e5\u5168\u4e09\u53c8\u5173\u70b9\u6b63\u4e1a\u5916\u5c06\u4e24\u9ad8\u95f4\u7531\u95ee\u5f88\u6700\u91cd\u5e76\u7269\u624b\u5e94\u6218\u5411\u5934\u6587\u4f53\u653f\u7f8e\u76f8\u89c1\u88ab\u5229\u4ec0\u4e8c\u7b49\u4ea7\u6216\u65b0\u5df1\u5236\u8eab\u679c\u52a0\u897f\u91cf\u54c1\u540d\u6570\u4ef7\u53f7\u79f0";
                            break;
                        case "Big5":
                            str = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u9019\u500b\u5011\u4e2d\u4f86\u4e0a\u5927\u70ba\u548c\u570b\u5730\u5230\u4ee5\u8aaa\u6642\u8981\u5c31\u51fa\u6703\u53ef\u4e5f\u4f60\u5c0d\u751f\u80fd\u800c\u5b50\u90a3\u5f97\u65bc\u8457\u4e0b\u81ea\u4e4b\u5e74\u904e\u767c\u5f8c\u4f5c\u88e1\u7528\u9053\u884c\u6240\u7136\u5bb6\u7a2e\u4e8b\u6210\u65b9\u591a\u7d93\u9ebc\u53bb\u6cd5\u5b78\u5982\u90fd\u540c\u73fe\u7576\u6c92\u52d5\u9762\u8d77\u770b\u5b9a\u5929\u5206\u9084\u9032\u597d\u5c0f\u90e8\u5176\u4e9b\u4e3b\u6a23\u7406\u5fc3\u5979\u672c\u524d\u958b\u4f46\u56e0\u53ea\u5f9e\u60f3\u5be6\u65e5\u8ecd\u8005\u610f\u7121\u529b\u5b83\u8207\u9577\u628a\u6a5f\u5341\u6c11\u7b2c\u516c\u6b64\u5df2\u5de5\u4f7f\u60c5\u660e\u6027\u77e5\u5168\u4e09\u53c8\u95dc\u9ede\u6b63\u696d\u5916\u5c07\u5169\u9ad8\u9593\u7531\u554f\u5f88\u6700\u91cd\u4e26\u7269\u624b\u61c9\u6230\u5411\u982d\u6587\u9ad4\u653f\u7f8e\u76f8\u898b\u88ab\u5229\u4ec0\u4e8c\u7b49\u7522\u6216\u65b0\u5df1\u5236\u8eab\u679c\u52a0\u897f\u91cf\u54c1\u540d\u6578\u50f9\u865f\u7a31\u6a94\u6848\u5132\u5b58\u806f\u7d61\u8b1d\u6b61\u81fa\u7063";
                            break;
                        default:
                            str = "\uc774\uac00\uc740\ub294\uc744\ub97c\uc758\uc5d0\uc640\uacfc\ub85c\ub3c4\ud55c\ud558\ub2e4\uc788\uc218\uc0ac\uc778\uc77c\uc9c0\uae30\ub098\uace0\uc2dc\uc6b0\ub9ac\ub300\ud55c\uad6d\ubb38\uba85\uc0c1\ud488\ubc88\ub7c9\uac00\uaca9\uc624\ub80c\ubc14\uacfc";
                            break;
                    }
                    int spaces = 0;
                    int letters = 0;
                    int cjk = 0;
                    int kana = 0;
                    int hangul = 0;
                    int cyrillic = 0;
                    int colloc = 0;
                    int charIndex = 0;
                    // One pass gathers all counts. Chars below 128 are skipped entirely, so ASCII
                    // letters and spaces never count.
                    while (charIndex < trySample.length()) {
                        char c = trySample.charAt(charIndex);
                        if (c >= 128) {
                            // A control char at or above 128, which includes the C1 range 0x80 to
                            // 0x9F, or U+FFFD in the decoded text leaves the candidate at 0.
                            if (Character.isISOControl(c) || c == 65533) {
                                break scoring;
                            }
                            // Every non-whitespace char at or above 128 counts in letters,
                            // punctuation and symbols included. It may also count in one script
                            // bucket and in spaces.
                            if (!ViewerHelpers.isWhitespaceOrSpace(c)) {
                                letters++;
                                // The ranges are U+4E00 to U+9FFF for CJK ideographs; U+3041 to
                                // U+3096 and U+30A1 to U+30FA for kana; U+AC00 to U+D7A3 for
                                // Hangul syllables; and U+0400 to U+04FF for Cyrillic, whose
                                // lowercase chars also count in colloc.
                                if (19968 <= c && c < 40960) {
                                    cjk++;
                                } else if (12353 <= c && c < 12439 || 12449 <= c && c < 12539) {
                                    kana++;
                                } else if (44032 <= c && c < 55204) {
                                    hangul++;
                                } else if (1024 <= c && c < 1280) {
                                    cyrillic++;
                                    if (Character.isLowerCase(c)) {
                                        colloc++;
                                    }
                                }
                                if (StringUtils.containsChar(str, c)) {
                                    spaces++;
                                }
                            }
                        }
                        charIndex++;
                    }
                    // Fewer than 3 non-ASCII, non-space chars leaves the candidate at 0, so a few
                    // stray high bytes cannot win.
                    if (letters < 3) {
                        break scoring;
                    }
                    switch (charset) {
                        case "Shift_JIS":
                        case "EUC-JP":
                            // Japanese candidates need at least 2 kana, and kana plus CJK must
                            // make 70% of letters. Kana weigh four times a CJK char in the value
                            // passed to computeScore with spaces, 2.0 and letters.
                            if (kana >= 2) {
                                double letterCount7 = letters;
                                if (cjk + kana >= 0.7d * letterCount7) {
                                    score = HashUtil.computeScore(spaces, 2.0d, kana * 4.0d + cjk, letterCount7);
                                }
                            }
                            break;
                        case "GBK":
                        case "GB18030":
                        case "Big5":
                            // Chinese candidates need at least 3 CJK chars, at least 2 hits from
                            // the frequent set, and CJK making 70% of letters. Example: with 10
                            // letters, 7 CJK passes and 6 keeps 0.
                            if (cjk >= 3 && spaces >= 2) {
                                double cjkRatio = cjk;
                                double letterCount = letters;
                                if (cjkRatio >= 0.7d * letterCount) {
                                    score = HashUtil.computeScore(spaces, 3.0d, cjkRatio, letterCount);
                                }
                            }
                            break;
                        case "KOI8-R":
                        case "windows-1251":
                            double cyrillicRatio = cyrillic;
                            double letterCount2 = letters;
                            // Cyrillic must make 90% of letters. The next test also compares it
                            // with every letter found by Character.isLetter, ASCII included, and
                            // requires half of those, plus 70% lowercase and 3 hits from the
                            // frequent set.
                            if (cyrillicRatio >= 0.9d * letterCount2) {
                                int letterTotal = 0;
                                for (int i = 0; i < trySample.length(); i++) {
                                    if (Character.isLetter(trySample.charAt(i))) {
                                        letterTotal++;
                                    }
                                }
                                if (cyrillicRatio >= ((double) letterTotal) * 0.5d && colloc >= 0.7d * cyrillicRatio && spaces >= 3) {
                                    String cyrillicLower = trySample.toString().toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(cyrillicLower, "toLowerCase(...)");
                                    List commonBigrams = ComposeUtilsKt.listOfElements(new String[]{"\u0441\u0442", "\u043d\u043e", "\u0442\u043e", "\u043d\u0430", "\u0435\u043d", "\u043e\u0432", "\u043d\u0438", "\u0440\u0430", "\u0432\u043e", "\u043a\u043e", "\u043f\u0440", "\u043f\u043e", "\u0440\u043e", "\u0433\u043e", "\u043e\u0441", "\u043b\u0438", "\u0440\u0435", "\u0435\u0440"});
                                    int trigramMatches = 0;
                                    // Counts each position where one of the listed two-letter
                                    // pairs starts. The inner break means a position counts at
                                    // most once, and the bound stops one char short of the end so
                                    // a pair always fits.
                                    for (int i = 0; i < cyrillicLower.length() - 1; i++) {
                                        Iterator it = commonBigrams.iterator();
                                        while (it.hasNext()) {
                                            String bigram = (String) it.next();
                                            if (StringUtils2.regionMatchesAt(cyrillicLower, false, bigram, i)) {
                                                trigramMatches++;
                                                break;
                                            }
                                        }
                                    }
                                    score = HashUtil.computeScore(trigramMatches, 2.0d, spaces * 2.0d + cyrillicRatio, letterCount2);
                                }
                            }
                            break;
                        case "windows-1250":
                            int polishHits = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                if (StringUtils.containsChar("\u0105\u0107\u0119\u0142\u0144\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u015a\u0179\u017b", trySample.charAt(i))) {
                                    polishHits++;
                                }
                            }
                            int nonLatinLetters = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                char c = trySample.charAt(i);
                                if (c >= 128 && Character.isLetter(c)) {
                                    nonLatinLetters++;
                                }
                            }
                            int latinBigramMatches = 0;
                            for (int i = 0; i < trySample.length() - 1; i++) {
                                // 322 is U+0142 and 261 is U+0105; each one followed by any letter
                                // counts once.
                                if ((trySample.charAt(i) == 322 || trySample.charAt(i) == 261) && Character.isLetter(trySample.charAt(i + 1))) {
                                    latinBigramMatches++;
                                }
                            }
                            // Needs at least 2 such pairs, 3 chars from the set, and letters above
                            // 127 making 90% of letters. Example: 10 letters with 4 hits scores
                            // 4*2/10+0.5 = 1.3.
                            if (latinBigramMatches >= 2 && polishHits >= 3) {
                                double letterCount4 = letters;
                                if (nonLatinLetters >= 0.9d * letterCount4) {
                                    score = (((double) polishHits) * 2.0d) / letterCount4 + 0.5d;
                                }
                            }
                            break;
                        case "windows-1254":
                            int dotlessI = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                if (trySample.charAt(i) == 305) {
                                    dotlessI++;
                                }
                            }
                            int otherDecimal = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                if (trySample.charAt(i) == 287) {
                                    otherDecimal++;
                                }
                            }
                            int turkishHits = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                if (StringUtils.containsChar("\u011f\u0131\u015f\u0130\u011e\u015e", trySample.charAt(i))) {
                                    turkishHits++;
                                }
                            }
                            int nonLatin2 = 0;
                            for (int i = 0; i < trySample.length(); i++) {
                                char c = trySample.charAt(i);
                                if (c >= 128 && Character.isLetter(c)) {
                                    nonLatin2++;
                                }
                            }
                            // 305 is U+0131 and 287 is U+011F. The first must appear at least 3
                            // times and more often than the second, with at least 4 chars from the
                            // set and the same 90% letter ratio. Example: 12 letters with 6 hits
                            // scores 6*2/12+0.5 = 1.5.
                            if (dotlessI >= 3 && dotlessI > otherDecimal && turkishHits >= 4) {
                                double letterCount5 = letters;
                                if (nonLatin2 >= 0.9d * letterCount5) {
                                    score = (((double) turkishHits) * 2.0d) / letterCount5 + 0.5d;
                                }
                            }
                            break;
                        default:
                            // EUC-KR needs at least 3 Hangul syllables, at least 2 hits from its
                            // frequent set, and Hangul making 70% of letters.
                            if (hangul >= 3 && spaces >= 2) {
                                double hangulRatio = hangul;
                                double letterCount6 = letters;
                                if (hangulRatio >= 0.7d * letterCount6) {
                                    score = HashUtil.computeScore(spaces, 3.0d, hangulRatio, letterCount6);
                                }
                            }
                            break;
                    }
                }
                // A score of 0 never replaces the fallback, and an equal later score never
                // replaces an earlier charset.
                if (score > bestScore) {
                    bestScore = score;
                    bestCharset = charset;
                }
            }
        }
        return bestCharset;
    }
}
