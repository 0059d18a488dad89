/*
 * Guesses the character set of a byte array and can decode the array into a String. detectCharset
 * is the entry point: it looks for a byte order mark with detectBom, then checks whether zero
 * bytes cluster on even or odd positions, then checks multi-byte sequences by their bit patterns.
 * On the first sequence that fails, it hands the bytes to detectByScore. detectByScore decodes
 * with each candidate charset and scores the text against per-charset character lists and ratio
 * thresholds. The static initializer fills fallbackCharset and candidateCharsets once, and every
 * method only reads them afterward.
 */
package app.encoding;

import app.util.l_2;
import app.result.ResultUtils;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.widgets.ButtonKt;
import database.ValueHelpers;
import ie.a_2;
import kotlin.Pair;
import kotlin.Result.Failure;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class CharsetDetector {
    /**
     * Returned by detectByScore whenever no candidate scores above zero.
     */
    public static final Charset fallbackCharset;
    /**
     * Holds only the charsets the runtime resolved, in the listed order. The order matters because
     * detectByScore keeps the earlier candidate on a tie.
     */
    public static final ArrayList candidateCharsets;

    static {
        // Unlike the candidate lookups below, this lookup is not inside a try, so an unsupported
        // name here would make class initialization fail.
        Charset charsetForName = Charset.forName("windows-1252");
        l_2.f(charsetForName, "forName(...)");
        fallbackCharset = charsetForName;
        // This order becomes the iteration order in detectByScore, and so decides which charset
        // wins when two score equally.
        List charsets = ResultUtils.listOf("Shift_JIS", "EUC-JP", "GBK", "GB18030", "Big5", "EUC-KR", "windows-1251", "KOI8-R", "windows-1250", "windows-1254");
        ArrayList name = new ArrayList();
        Iterator iterator = charsets.iterator();

        // Keep only the charsets this runtime actually supports
        while (iterator.hasNext()) {
            String it = (String) iterator.next();
            Object charsetOrFailure;

            // Charset.forName throws for illegal or unsupported names. The throwable is wrapped in
            // a failure object instead of propagating, so one missing charset cannot abort
            // initialization.
            try {
                charsetOrFailure = Charset.forName(it);
            } catch (Throwable e) {
                charsetOrFailure = ResultUtils.createFailure(e);
            }

            // A failure becomes null and the name is silently dropped. For example, if the runtime
            // lacked KOI8-R, candidateCharsets would hold nine charsets and KOI8-R would never be
            // scored.
            if (charsetOrFailure instanceof kotlin.Result.Failure) {
                charsetOrFailure = null;
            }

            Charset resolved = (Charset) charsetOrFailure;
            if (resolved != null) {
                name.add(resolved);
            }
        }

        candidateCharsets = name;
    }

    // Returns the charset and the length of the byte order mark, or null if there is none
    public static kotlin.Pair detectBom(int length, byte[] bytes) {
        // Java bytes are signed, so mark bytes above 127 are written here as negative values.
        if (length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            Charset utf8 = a_2.a;

            return new kotlin.Pair(utf8, 3);
        }
        if (length >= 4 && bytes[0] == 0 && bytes[1] == 0 && bytes[2] == -2 && bytes[3] == -1) {
            Object it;
            try {
                it = Charset.forName("UTF-32BE");
            } catch (Throwable e) {
                it = ResultUtils.createFailure(e);
            }

            // If the runtime cannot resolve the charset, a_2.a is returned instead, but the mark
            // length stays 4 so the caller still skips the whole mark.
            Object charset = it instanceof kotlin.Result.Failure ? a_2.a : it;
            return new kotlin.Pair(charset, 4);
        }
        // This must run before the two-byte check at the next branch, whose pattern is a prefix of
        // this one. The input -1, -2, 0, 0 therefore yields length 4, not 2.
        if (length >= 4 && bytes[0] == -1 && bytes[1] == -2 && bytes[2] == 0 && bytes[3] == 0) {
            Object it;
            try {
                it = Charset.forName("UTF-32LE");
            } catch (Throwable e) {
                it = ResultUtils.createFailure(e);
            }

            Object charset = it instanceof kotlin.Result.Failure ? a_2.a : it;
            return new kotlin.Pair(charset, 4);
        }
        if (length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
            Charset utf16Le = a_2.d;

            return new kotlin.Pair(utf16Le, 2);
        }
        if (length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
            Charset utf16Be = a_2.c;

            return new kotlin.Pair(utf16Be, 2);
        }
        return null;
    }

    /**
     * Detection runs over the whole array. The String constructor replaces malformed input rather
     * than throwing. The mark bytes are decoded along with the text, so a detected mark shows up
     * as a leading U+FEFF character, which is removed here.
     */
    public static String decodeStrippingBom(byte[] bytes) {
        Charset charset = detectCharset(bytes.length, bytes);
        String decoded = new String(bytes, charset);
        // The length check covers empty input. An empty array passes every detection step and
        // decodes to an empty string, so charAt(0) must not be reached.
        if (decoded.length() > 0 && decoded.charAt(0) == '\uFEFF') {
            String stripped = decoded.substring(1);
            l_2.f(stripped, "substring(...)");
            return stripped;
        }
        return decoded;
    }

    /**
     * Detection stops at the first step that decides. A byte order mark wins outright, then a
     * clear zero-byte pattern, then multi-byte validation. Any invalid sequence diverts to
     * detectByScore, so scoring happens only for input that fails validation.
     */
    public static Charset detectCharset(int length, byte[] bytes) {
        kotlin.Pair bomResult = detectBom(length, bytes);
        if (bomResult != null) {
            Charset bom = (Charset) bomResult.getFirst();
            return bom;
        }
        // Inputs shorter than 16 bytes skip the zero-byte test and go straight to sequence
        // validation.
        if (length >= 16) {
            // UTF-16 without BOM shows many zero bytes on one side of each code unit
            int checkLimit = Math.min(length, 4096);
            int oddZeros = 0;
            int evenZeros = 0;
            int oddTotal = 0;
            int evenTotal = 0;

            for (int i = 0; i < checkLimit; i++) {
                boolean isNull = bytes[i] == 0;
                // Even and odd indexes are tallied separately. Text with one zero byte per code
                // unit puts nearly all its zeros on one side.
                if ((i & 1) == 0) {
                    ++evenTotal;
                    if (isNull) {
                        ++evenZeros;
                    }
                } else {
                    ++oddTotal;
                    if (isNull) {
                        ++oddZeros;
                    }
                }
            }

            // This needs at least 4 zeros and at least 2% zeros on one side, and at most 1% on the
            // other. For example, 100 bytes where every odd byte is zero give oddZeros 50 ≥ 1.0
            // and evenZeros 0 ≤ 0.5, so utf16LePattern holds. When neither pattern holds, for
            // instance with zeros spread evenly, control falls through to validation.
            boolean utf16LePattern = oddTotal > 0 && oddZeros >= 4 && oddZeros >= oddTotal * 0.02 && evenZeros <= evenTotal * 0.01;
            boolean utf16BePattern = evenTotal > 0 && evenZeros >= 4 && evenZeros >= evenTotal * 0.02 && oddZeros <= oddTotal * 0.01;
            if (utf16LePattern && !utf16BePattern) {
                return a_2.d;
            }

            if (utf16BePattern && !utf16LePattern) {
                return a_2.c;
            }
        }

        // Validate UTF-8 sequences; a truncated sequence at the end is still accepted
        int i = 0;

        // Each pass consumes one byte below 128 or one whole multi-byte sequence.
        while (i < length) {
            byte b = bytes[i];
            int byteVal = b & 255;
            if (byteVal < 128) {
                ++i;
                continue;
            }

            int seqLen;
            // Lead bytes are classified by their top bits: 110xxxxx gives 2 bytes, 1110xxxx gives
            // 3, 11110xxx gives 4. Any other byte of 128 or more, such as a stray 10xxxxxx byte,
            // goes to scoring. Only these bit patterns are checked.
            if ((b & 224) == 192) {
                seqLen = 2;
            } else if ((b & 240) == 224) {
                seqLen = 3;
            } else {
                if ((b & 248) != 240) {
                    return detectByScore(length, bytes);
                }

                seqLen = 4;
            }

            int next = i + seqLen;
            // A sequence cut off by the end of the input is accepted if the bytes that are present
            // are all continuation bytes. For example, with length 5 and a 3-byte lead at i = 3,
            // next is 6 and only bytes[4] is checked before returning.
            if (next > length) {
                int remaining = length - i;

                for (int k = 1; k < remaining; ++k) {
                    if ((bytes[i + k] & 192) != 128) {
                        return detectByScore(length, bytes);
                    }
                }

                return a_2.a;
            }

            // Every byte after the lead must match 10xxxxxx, which the mask 192 with the result
            // 128 tests.
            for (int k = 1; k < seqLen; ++k) {
                if ((bytes[i + k] & 192) != 128) {
                    return detectByScore(length, bytes);
                }
            }

            i = next;
        }

        // This is reached when every byte was below 128 or part of a valid sequence, which
        // includes empty input.
        return a_2.a;
    }

    // Decodes with each candidate charset and keeps the one whose text looks most like its language
    public static Charset detectByScore(int length, byte[] bytes) {
        int maxCheck = Math.min(length, 65536);
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, maxCheck);
        // The output buffer is sized to the byte count. If a decode ever filled it, the result
        // would be an overflow rather than an error, and the decoded prefix would still be scored.
        CharBuffer charBuffer = CharBuffer.allocate(maxCheck);
        Iterator iterator = candidateCharsets.iterator();
        // A candidate must score strictly above 0 to replace the fallback.
        Charset bestCharset = fallbackCharset;
        double bestScore = 0.0;

        while (iterator.hasNext()) {
            Charset candidate = (Charset) iterator.next();
            // A new decoder is created for each candidate. REPORT makes malformed or unmappable
            // input end decoding with an error result instead of substituting characters.
            CharsetDecoder decoder = candidate.newDecoder();
            CodingErrorAction reportAction = CodingErrorAction.REPORT;
            decoder = decoder.onMalformedInput(reportAction).onUnmappableCharacter(reportAction);
            ((Buffer) byteBuffer).rewind();
            ((Buffer) charBuffer).clear();
            // The shared buffers are rewound and cleared just above, so each candidate starts
            // reading at byte 0 into an empty buffer. endOfInput is false, so a multi-byte
            // character cut at the sample boundary is left unconsumed rather than reported as
            // malformed.
            CoderResult decodeResult = decoder.decode(byteBuffer, charBuffer, false);
            // A rejected candidate is skipped, which leaves the current best unchanged.
            if (decodeResult.isError()) {
                continue;
            }

            ((Buffer) charBuffer).flip();
            // Both switches match the canonical name from name(), so a name spelled differently
            // would fall to the default branches.
            String charsetName = candidate.name();
            l_2.f(charsetName, "name(...)");
            String commonChars;
            // windows-1250 and windows-1254 get the default list here, but their scoring branches
            // below never read commonHits.
            switch (charsetName) {
                case "KOI8-R":
                    commonChars = "\u043e\u0435\u0430\u0438\u043d\u0442\u0441\u0440\u0432\u043b\u043a\u043c\u0434\u043f\u0443\u044f\u044b\u044c\u0433\u0437\u0431\u0447\u0439\u0445\u0436\u0448\u044e\u0446\u0449\u044d\u0444\u0451";
                    break;
                case "Shift_JIS":
                    commonChars = "\u65e5\u672c\u4eba\u5e74\u6708\u65e5\u5927\u4e2d\u5c0f\u672c\u54c1\u540d\u6570\u91cf\u4fa1\u683c\u756a\u6771\u4eac\u4f1a\u793e\u51fa\u5165\u91d1\u6642\u5206\u5186\u65b0\u751f\u5b66\u884c\u898b\u56fd\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341";
                    break;
                case "windows-1251":
                    commonChars = "\u043e\u0435\u0430\u0438\u043d\u0442\u0441\u0440\u0432\u043b\u043a\u043c\u0434\u043f\u0443\u044f\u044b\u044c\u0433\u0437\u0431\u0447\u0439\u0445\u0436\u0448\u044e\u0446\u0449\u044d\u0444\u0451";
                    break;
                case "GBK":
                    commonChars = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u8fd9\u4e2a\u4eec\u4e2d\u6765\u4e0a\u5927\u4e3a\u548c\u56fd\u5730\u5230\u4ee5\u8bf4\u65f6\u8981\u5c31\u51fa\u4f1a\u53ef\u4e5f\u4f60\u5bf9\u751f\u80fd\u800c\u5b50\u90a3\u5f97\u4e8e\u7740\u4e0b\u81ea\u4e4b\u5e74\u8fc7\u53d1\u540e\u4f5c\u91cc\u7528\u9053\u884c\u6240\u7136\u5bb6\u79cd\u4e8b\u6210\u65b9\u591a\u7ecf\u4e48\u53bb\u6cd5\u5b66\u5982\u90fd\u540c\u73b0\u5f53\u6ca1\u52a8\u9762\u8d77\u770b\u5b9a\u5929\u5206\u8fd8\u8fdb\u597d\u5c0f\u90e8\u5176\u4e9b\u4e3b\u6837\u7406\u5fc3\u5979\u672c\u524d\u5f00\u4f46\u56e0\u53ea\u4ece\u60f3\u5b9e\u65e5\u519b\u8005\u610f\u65e0\u529b\u5b83\u4e0e\u957f\u628a\u673a\u5341\u6c11\u7b2c\u516c\u6b64\u5df2\u5de5\u4f7f\u60c5\u660e\u6027\u77e5\u5168\u4e09\u53c8\u5173\u70b9\u6b63\u4e1a\u5916\u5c06\u4e24\u9ad8\u95f4\u7531\u95ee\u5f88\u6700\u91cd\u5e76\u7269\u624b\u5e94\u6218\u5411\u5934\u6587\u4f53\u653f\u7f8e\u76f8\u89c1\u88ab\u5229\u4ec0\u4e8c\u7b49\u4ea7\u6216\u65b0\u5df1\u5236\u8eab\u679c\u52a0\u897f\u91cf\u54c1\u540d\u6570\u4ef7\u53f7\u79f0";
                    break;
                case "Big5":
                    commonChars = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u9019\u500b\u5011\u4e2d\u4f86\u4e0a\u5927\u70ba\u548c\u570b\u5730\u5230\u4ee5\u8aaa\u6642\u8981\u5c31\u51fa\u6703\u53ef\u4e5f\u4f60\u5c0d\u751f\u80fd\u800c\u5b50\u90a3\u5f97\u65bc\u8457\u4e0b\u81ea\u4e4b\u5e74\u904e\u767c\u5f8c\u4f5c\u88e1\u7528\u9053\u884c\u6240\u7136\u5bb6\u7a2e\u4e8b\u6210\u65b9\u591a\u7d93\u9ebc\u53bb\u6cd5\u5b78\u5982\u90fd\u540c\u73fe\u7576\u6c92\u52d5\u9762\u8d77\u770b\u5b9a\u5929\u5206\u9084\u9032\u597d\u5c0f\u90e8\u5176\u4e9b\u4e3b\u6a23\u7406\u5fc3\u5979\u672c\u524d\u958b\u4f46\u56e0\u53ea\u5f9e\u60f3\u5be6\u65e5\u8ecd\u8005\u610f\u7121\u529b\u5b83\u8207\u9577\u628a\u6a5f\u5341\u6c11\u7b2c\u516c\u6b64\u5df2\u5de5\u4f7f\u60c5\u660e\u6027\u77e5\u5168\u4e09\u53c8\u95dc\u9ede\u6b63\u696d\u5916\u5c07\u5169\u9ad8\u9593\u7531\u554f\u5f88\u6700\u91cd\u4e26\u7269\u624b\u61c9\u6230\u5411\u982d\u6587\u9ad4\u653f\u7f8e\u76f8\u898b\u88ab\u5229\u4ec0\u4e8c\u7b49\u7522\u6216\u65b0\u5df1\u5236\u8eab\u679c\u52a0\u897f\u91cf\u54c1\u540d\u6578\u50f9\u865f\u7a31\u6a94\u6848\u5132\u5b58\u806f\u7d61\u8b1d\u6b61\u81fa\u7063";
                    break;
                case "GB18030":
                    commonChars = "\u7684\u4e00\u662f\u4e0d\u4e86\u5728\u4eba\u6709\u6211\u4ed6\u8fd9\u4e2a\u4eec\u4e2d\u6765\u4e0a\u5927\u4e3a\u548c\u56fd\u5730\u5230\u4ee5\u8bf4\u65f6\u8981\u5c31\u51fa\u4f1a\u53ef\u4e5f\u4f60\u5bf9\u751f\u80fd\u800c\u5b50\u90a3\u5f97\u4e8e\u7740\u4e0b\u81ea\u4e4b\u5e74\u8fc7\u53d1\u540e\u4f5c\u91cc\u7528\u9053\u884c\u6240\u7136\u5bb6\u79cd\u4e8b\u6210\u65b9\u591a\u7ecf\u4e48\u53bb\u6cd5\u5b66\u5982\u90fd\u540c\u73b0\u5f53\u6ca1\u52a8\u9762\u8d77\u770b\u5b9a\u5929\u5206\u8fd8\u8fdb\u597d\u5c0f\u90e8\u5176\u4e9b\u4e3b\u6837\u7406\u5fc3\u5979\u672c\u524d\u5f00\u4f46\u56e0\u53ea\u4ece\u60f3\u5b9e\u65e5\u519b\u8005\u610f\u65e0\u529b\u5b83\u4e0e\u957f\u628a\u673a\u5341\u6c11\u7b2c\u516c\u6b64\u5df2\u5de5\u4f7f\u60c5\u660e\u6027\u77e5\u5168\u4e09\u53c8\u5173\u70b9\u6b63\u4e1a\u5916\u5c06\u4e24\u9ad8\u95f4\u7531\u95ee\u5f88\u6700\u91cd\u5e76\u7269\u624b\u5e94\u6218\u5411\u5934\u6587\u4f53\u653f\u7f8e\u76f8\u89c1\u88ab\u5229\u4ec0\u4e8c\u7b49\u4ea7\u6216\u65b0\u5df1\u5236\u8eab\u679c\u52a0\u897f\u91cf\u54c1\u540d\u6570\u4ef7\u53f7\u79f0";
                    break;
                case "EUC-JP":
                    commonChars = "\u65e5\u672c\u4eba\u5e74\u6708\u65e5\u5927\u4e2d\u5c0f\u672c\u54c1\u540d\u6570\u91cf\u4fa1\u683c\u756a\u6771\u4eac\u4f1a\u793e\u51fa\u5165\u91d1\u6642\u5206\u5186\u65b0\u751f\u5b66\u884c\u898b\u56fd\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341";
                    break;
                default:
                    commonChars = "\uc774\uac00\uc740\ub294\uc744\ub97c\uc758\uc5d0\uc640\uacfc\ub85c\ub3c4\ud55c\ud558\ub2e4\uc788\uc218\uc0ac\uc778\uc77c\uc9c0\uae30\ub098\uace0\uc2dc\uc6b0\ub9ac\ub300\ud55c\uad6d\ubb38\uba85\uc0c1\ud488\ubc88\ub7c9\uac00\uaca9\uc624\ub80c\ubc14\uacfc";
                    break;
            }

            int index = 0;
            int printable = 0;
            int commonHits = 0;
            int cjkCount = 0;
            int kanaCount = 0;
            int cyrillicCount = 0;
            int hangulCount = 0;
            int cyrillicLower = 0;
            double score = 0.0;

            // Every exit from this block is a break scoring, which jumps to the comparison with
            // whatever score was last set.
            scoring:
            {
                while (index < charBuffer.length()) {
                    char ch = charBuffer.charAt(index);
                    // Characters below 0x80 are skipped entirely, so they count toward neither
                    // printable nor any ratio. Mostly-ASCII input is judged only by its few
                    // non-ASCII characters.
                    if (ch < '\u0080') {
                        ++index;
                        continue;
                    }

                    // Control or replacement characters rule this candidate out
                    if (Character.isISOControl(ch) || ch == '\uFFFD') {
                        // Breaking out here leaves score at 0, so this candidate cannot win.
                        break scoring;
                    }

                    // Characters for which ButtonKt.isWhitespace returns true are not counted.
                    // Each counted character lands in at most one range bucket. A counted
                    // character in none of the ranges still raises printable and so lowers every
                    // ratio.
                    if (!ButtonKt.isWhitespace(ch)) {
                        ++printable;
                        if ('\u4e00' <= ch && ch < '\ua000') {
                            ++cjkCount;
                        } else if ('\u3041' <= ch && ch < '\u3097' || '\u30a1' <= ch && ch < '\u30fb') {
                            ++kanaCount;
                        } else if ('\uac00' <= ch && ch < '\ud7a4') {
                            ++hangulCount;
                        } else if ('\u0400' <= ch && ch < '\u0500') {
                            ++cyrillicCount;
                            if (Character.isLowerCase(ch)) {
                                ++cyrillicLower;
                            }
                        }

                        // Hits are counted per occurrence, so a repeated character counts each
                        // time.
                        if (StringUtils.containsChar(commonChars, ch)) {
                            ++commonHits;
                        }
                    }

                    ++index;
                }

                // With fewer than three counted characters the sample is too small, and the score
                // stays 0.
                if (printable < 3) {
                    break scoring;
                }

                switch (charsetName) {
                    case "KOI8-R":
                    case "windows-1251": {
                        double cyrillic = cyrillicCount;
                        double total = printable;
                        // cyrillicCount must be at least 90% of printable. For example, with
                        // printable 20, 18 or more are needed.
                        if (cyrillic >= 0.9 * total) {
                            int letters = 0;

                            // Letters are counted over the whole buffer, ASCII included. The next
                            // test therefore also requires cyrillicCount to be at least half of
                            // all letters in the text.
                            for (int i = 0; i < charBuffer.length(); ++i) {
                                if (Character.isLetter(charBuffer.charAt(i))) {
                                    ++letters;
                                }
                            }

                            // Further requirements: at least 70% of cyrillicCount must be
                            // lowercase, and commonHits must be at least 3.
                            if (cyrillic >= letters * 0.5 && cyrillicLower >= 0.7 * cyrillic && commonHits >= 3) {
                                String text = charBuffer.toString();
                                Locale locale = Locale.ROOT;
                                String lowered = ValueHelpers.toLowerCaseChecked(locale, "ROOT", text, locale, "toLowerCase(...)");
                                List bigrams = ResultUtils.listOf("\u0441\u0442", "\u043d\u043e", "\u0442\u043e",
                                        "\u043d\u0430", "\u0435\u043d", "\u043e\u0432", "\u043d\u0438",
                                        "\u0440\u0430", "\u0432\u043e", "\u043a\u043e", "\u043f\u0440",
                                        "\u043f\u043e", "\u0440\u043e", "\u0433\u043e", "\u043e\u0441",
                                        "\u043b\u0438", "\u0440\u0435", "\u0435\u0440");
                                int last = lowered.length() - 1;
                                int bigramScore = 0;

                                // Counts positions where a frequent Russian bigram starts
                                for (int i = 0; i < last; ++i) {
                                    // The break after the first match means each position adds at
                                    // most 1, even when several bigrams start there. Positions run
                                    // up to length - 2, so every bigram fits.
                                    if (!bigrams.isEmpty()) {
                                        Iterator bigramIterator = bigrams.iterator();

                                        while (bigramIterator.hasNext()) {
                                            String bigram = (String) bigramIterator.next();
                                            if (StringUtils2.startsWithAt(i, lowered, bigram, false)) {
                                                ++bigramScore;
                                                break;
                                            }
                                        }
                                    }
                                }

                                score = app.ripple.StringUtils.weightedScore(bigramScore, 2.0, commonHits * 2.0 + cyrillic, total);
                            }
                        }

                        break scoring;
                    }
                    case "Shift_JIS":
                    case "EUC-JP": {
                        // At least two kana characters are required, so text with none cannot
                        // score for these two charsets. Kana plus cjkCount must then reach 70% of
                        // printable; with printable 10, that means 7.
                        if (kanaCount >= 2) {
                            double total = printable;
                            if (cjkCount + kanaCount >= 0.7 * total) {
                                score = app.ripple.StringUtils.weightedScore(commonHits, 2.0, kanaCount * 4.0 + cjkCount, total);
                            }
                        }

                        break scoring;
                    }
                    case "windows-1250": {
                        int polishCount = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            // Counts occurrences from the fixed character set across the whole
                            // decoded buffer, ASCII positions included.
                            if (StringUtils.containsChar("\u0105\u0107\u0119\u0142\u0144\u015b\u017a\u017c\u0104\u0106\u0118\u0141\u0143\u015a\u0179\u017b", charBuffer.charAt(i))) {
                                ++polishCount;
                            }
                        }

                        int highLetters = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            char c = charBuffer.charAt(i);
                            if (c >= '\u0080' && Character.isLetter(c)) {
                                ++highLetters;
                            }
                        }

                        int last = charBuffer.length() - 1;
                        int polishPairs = 0;

                        // Counts positions where one of two specific characters is directly
                        // followed by a letter.
                        for (int i = 0; i < last; ++i) {
                            if ((charBuffer.charAt(i) == '\u0142' || charBuffer.charAt(i) == '\u0105') && Character.isLetter(charBuffer.charAt(i + 1))) {
                                ++polishPairs;
                            }
                        }

                        // If both thresholds pass and non-ASCII letters make up at least 90% of
                        // printable, the score follows from polishCount alone. For example,
                        // polishCount 4 and printable 10 give 4 × 2 / 10 + 0.5 = 1.3.
                        if (polishPairs >= 2 && polishCount >= 3) {
                            double total = printable;
                            if (highLetters >= 0.9 * total) {
                                score = polishCount * 2.0 / total + 0.5;
                            }
                        }

                        break scoring;
                    }
                    case "windows-1254": {
                        int dotlessCount = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            if (charBuffer.charAt(i) == '\u0131') {
                                ++dotlessCount;
                            }
                        }

                        int breveCount = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            if (charBuffer.charAt(i) == '\u011f') {
                                ++breveCount;
                            }
                        }

                        int turkishCount = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            if (StringUtils.containsChar("\u011f\u0131\u015f\u0130\u011e\u015e", charBuffer.charAt(i))) {
                                ++turkishCount;
                            }
                        }

                        int highLetters = 0;

                        for (int i = 0; i < charBuffer.length(); ++i) {
                            char c = charBuffer.charAt(i);
                            if (c >= '\u0080' && Character.isLetter(c)) {
                                ++highLetters;
                            }
                        }

                        // dotlessCount must reach 3 and exceed breveCount, and turkishCount must
                        // reach 4. For example, turkishCount 5, printable 8 and highLetters at
                        // least 7.2 give 5 × 2 / 8 + 0.5 = 1.75.
                        if (dotlessCount >= 3 && dotlessCount > breveCount && turkishCount >= 4) {
                            double total = printable;
                            if (highLetters >= 0.9 * total) {
                                score = turkishCount * 2.0 / total + 0.5;
                            }
                        }

                        break scoring;
                    }
                    case "GBK":
                    case "Big5":
                    case "GB18030": {
                        // At least three cjkCount characters and two common-list hits are needed,
                        // and cjkCount must reach 70% of printable. The three charsets share this
                        // rule and differ only in their common list and in which bytes decode
                        // without error.
                        if (cjkCount >= 3 && commonHits >= 2) {
                            double cjk = cjkCount;
                            double total = printable;
                            if (cjk >= 0.7 * total) {
                                score = app.ripple.StringUtils.weightedScore(commonHits, 3.0, cjk, total);
                            }
                        }

                        break scoring;
                    }
                    // EUC-KR reaches this branch, as would any other name not matched above.
                    default: {
                        if (hangulCount >= 3 && commonHits >= 2) {
                            double hangul = hangulCount;
                            double total = printable;
                            if (hangul >= 0.7 * total) {
                                score = app.ripple.StringUtils.weightedScore(commonHits, 3.0, hangul, total);
                            }
                        }

                        break scoring;
                    }
                }
            }

            // The comparison is strict, so on a tie the candidate that comes earlier in
            // candidateCharsets is kept.
            if (score > bestScore) {
                bestScore = score;
                bestCharset = candidate;
            }
        }

        // This is fallbackCharset if candidateCharsets is empty, every decode failed, or every
        // score stayed at 0.
        return bestCharset;
    }
}
