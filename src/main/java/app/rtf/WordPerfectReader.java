/*
 * Turns WordPerfect bytes into plain text or a parsed outcome, and maps character-set codes to
 * Unicode strings. extractText and parseFile read a file through readFileBytes, which enforces a
 * 16 MiB cap and polls the cancellation callback on every 16 KiB read. They then hand the bytes to
 * extractTextFromBytes or parseBytes. Headers that pass isWordPerfectHeader with byte 9 not 44 go
 * to AppComponents; everything else goes through a bounded byte scanner that keeps printable ASCII
 * and line breaks and skips function-code records. CancellationException is always rethrown, while
 * other failures become empty or partial text or a Fallback outcome.
 */
package app.rtf;

import app.document2.ChunkedOutputStream;
import app.document2.RandomAccessFileStream;
import app.input.InputUtilsKt;
import app.navigation.ViewerHelpers;
import constants.MapUtils;
import constants.PrimitiveIntIterator;
import kotlin.jvm.functions.Function0;
import geom.RuntimeChecks;
import kotlin.Pair;
import io.CloseUtils;
import kotlin.ranges.IntProgressionIterator;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Reads WordPerfect documents: extracts plain text (with a byte-level recovery
 * path for older or encrypted-header files), parses structured documents and
 * maps WordPerfect character sets to Unicode.
 */
public final class WordPerfectReader {

    /**
     * Code-to-string table read by lookupChar for font id 4; held as Object and cast to Map on
     * each lookup, and a missing key yields "".
     */
    public static final Object symbolMap;

    /**
     * Table read by lookupChar for font id 5; keys run 0 to 32 and then 123 to 128, with gaps that
     * yield "".
     */
    public static final Object dingbatMap;

    /**
     * Table read by lookupChar for font id 6; a missing key falls through to the final empty
     * result.
     */
    public static final Object mathMap;

    /**
     * Returns a one-character string or "", never null. Font 0 passes printable ASCII 32 to 126
     * through unchanged. Font 1 indexes a 60-character accent table by key minus 26, so key 26
     * gives "Á", key 27 gives "á" and key 85 gives "þ", and it also maps five separate codes.
     * Every other font id, or any key outside these ranges, returns "".
     */
    public static final String lookupChar(int key, int wpsFontId) {
        String str;
        if (wpsFontId == 0 && 32 <= key && key < 127) {
            return String.valueOf((char) key);
        }
        if (wpsFontId == 1) {
            if (26 <= key && key < 86) {
                return String.valueOf("ÁáÂâÄäÀàÅåÆæÇçÉéÊêËëÈèÍíÎîÏïÌìÑñÓóÔôÖöÒòÚúÛûÜüÙùÝýÃãÐðØøÕõÞþ".charAt(key - 26));
            }
            // Font 1 keys that match no case leave the switch and reach the final empty return.
            switch (key) {
                case 23: return "ß";
                case 138: return "Ĳ";
                case 139: return "ĳ";
                case 166: return "Œ";
                case 167: return "œ";
            }
        } else {
            if (wpsFontId == 4) {
                String str2 = (String) ((Map) symbolMap).get(Integer.valueOf(key));
                return str2 != null ? str2 : "";
            }
            if (wpsFontId == 5) {
                String str3 = (String) ((Map) dingbatMap).get(Integer.valueOf(key));
                return str3 != null ? str3 : "";
            }
            // The null test is folded into the condition, so an unmapped math key drops to the
            // shared empty return.
            if (wpsFontId == 6 && (str = (String) ((Map) mathMap).get(Integer.valueOf(key))) != null) {
                return str;
            }
        }
        return "";
    }

    /**
     * Escapes double quote, ampersand, less-than and greater-than as entities and leaves every
     * other kept character unescaped. It drops characters below 32 (tab and newline included),
     * U+FFFE, U+FFFF and anything ViewerHelpers.isInvalidXmlChar rejects. An empty input gives "".
     */
    public static final String escapeXml(String str) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char c = str.charAt(i);
            if (c == '\"') {
                sb.append("&quot;");
            } else if (c == '&') {
                sb.append("&amp;");
            } else if (c == '<') {
                sb.append("&lt;");
            } else if (c != '>') {
                if (RuntimeChecks.compare(c, 32) >= 0 && c != 65534 && c != 65535 && !ViewerHelpers.isInvalidXmlChar(c)) {
                    sb.append(c);
                }
            } else {
                sb.append("&gt;");
            }
        }
        return sb.toString();
    }

    /**
     * Reads the whole file, then extracts text. Any failure other than cancellation, including an
     * oversize file, yields "".
     */
    public static String extractText(File file, Function0 checkActive) {
        RuntimeChecks.checkNotNullParameter(file, "file");
        RuntimeChecks.checkNotNullParameter(checkActive, "checkActive");
        try {
            return extractTextFromBytes(checkActive, readFileBytes(file, checkActive));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Chooses one of three routes and returns only the text of the RecoveredText it builds; the
     * message and success flag are discarded. Input over 16 MiB gives "". A full header goes to
     * AppComponents. All other input goes to the fallback scanner. checkActive is polled once
     * here, and again inside the scanner loop.
     */
    public static String extractTextFromBytes(Function0 checkActive, byte[] data) {
        RecoveredText createError;
        RuntimeChecks.checkNotNullParameter(checkActive, "checkActive");
        checkActive.invoke();
        int length = data.length;

        // 16,777,216 is 16 × 1024 × 1024, the same cap readFileBytes applies.
        if (length > 16777216) {
            createError = new RecoveredText("", "WordPerfect source exceeds 16 MiB", false);
        } else if (isWordPerfectHeader(data) && data[9] != 44) {
            AppComponents wordPerfectReader;
            try {
                // If construction throws, the method returns "" at once.
                wordPerfectReader = new AppComponents(data, checkActive, null, 0, 0, null, null, 248);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                createError = new RecoveredText("", e.getMessage(), false);
                return createError.text;
            }
            String errorMessage;
            try {
                // If parsing fails, the text is still built from whatever AppComponents has
                // written to its output so far. An exception with no message gets the default
                // text.
                wordPerfectReader.parse();
                errorMessage = null;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                errorMessage = e.getMessage();
                if (errorMessage == null) {
                    errorMessage = "WordPerfect stream refused";
                }
            }
            createError = new RecoveredText(InputUtilsKt.buildNormalizedString("toString(...)", wordPerfectReader.output), errorMessage, errorMessage == null);
        } else {
            // Fallback scanner for input that is not a full header, or whose byte 9 is 44.
            boolean isEnc;
            boolean isQuro;
            int dataOffset = 0;
            int stepCount = 0;
            StringBuilder sb = new StringBuilder();
            isEnc = false;
            if (isWordPerfectHeader(data)) {
                // isEnc is set only when the full header check passes and byte 9 is 44.
                isEnc = (data[9] & 0xFF) == 44;
            }
            if (isEnc) {
                // Such files need at least 16 bytes, with bytes 12 and 13 both zero; otherwise the
                // result is "".
                if (data.length < 16
                        || (data[12] & 0xFF) != 0
                        || (data[13] & 0xFF) != 0) {
                    createError = new RecoveredText("", "Encrypted or invalid WordPerfect header", false);
                    return createError.text;
                } else {
                    // Little-endian document offset stored in bytes 4..7
                    Iterator intRange = InputUtilsKt.intRangeIterator(4, 7, 1);
                    // Assembles the offset byte by byte. For example, bytes 4 to 7 of 0x10, 0x02,
                    // 0, 0 give 0x0210 = 528.
                    long it = 0;
                    while (((IntProgressionIterator) intRange).hasNext()) {
                        int index = ((PrimitiveIntIterator) intRange).nextInt();
                        it |= (long) (data[index] & 0xFF) << ((index - 4) * 8);
                    }
                    // The offset must lie between 16 and the data length. An offset equal to the
                    // length is accepted but leaves nothing to scan, so the text is empty.
                    if (16 <= it && it <= data.length) {
                        dataOffset = (int) it;
                    } else {
                        createError = new RecoveredText("", "Invalid WordPerfect document offset", false);
                        return createError.text;
                    }
                }
            } else if (data.length >= 4 && (data[0] & 0xFF) == 255 && (data[1] & 0xFF) == 87
                    && (data[2] & 0xFF) == 80 && (data[3] & 0xFF) == 67) {
                createError = new RecoveredText("", "Unsupported WordPerfect version", false);
                return createError.text;
            }
            long i = 6;
            // isQuro requires at least 6 bytes, with bytes 0 and 5 both equal to 206. When isEnc
            // is false, scanning starts at byte 0.
            isQuro = data.length >= i && (data[0] & 0xFF) == 206 && (data[5] & 0xFF) == 206;
            int pos = dataOffset;

            // Stops at the end of the data, at 1,000,000 collected characters, or after 2,000,000
            // steps. checkActive is polled when the step count reaches 1024, 2048 and so on.
            while (pos < data.length && sb.length() < 1000000) {
                int nextCount = stepCount + 1;
                if (stepCount >= 2000000) {
                    break;
                }
                if ((nextCount & 1023) == 0) {
                    checkActive.invoke();
                }
                int code = data[pos] & 255;
                // Bytes 192 to 255 open function-code records, which are skipped rather than
                // emitted.
                if (code >= 192) {
                    // Skip a function code record; its last byte repeats the opening code
                    long recordLength = 10;
                    // Fixed lengths come from one of three tables: encrypted files with codes
                    // below 208, files where isQuro is set, and the default table. A code missing
                    // from its table gets length 0, which fails the check below and ends the scan.
                    if (!isEnc || code < 208) {
                        if (isEnc) {
                            recordLength = code == 193 ? 8 : code == 195 ? 4 : code == 205 ? 9 : 0;
                        } else if (isQuro) {
                            recordLength = code == 192 ? 10 : (code == 203 || code == 206 || code == 208) ? 6 : code == 225 ? 3 : code == 244 ? 4 : 0;
                        } else if (code == 192 || code == 197 || code == 203) {
                            recordLength = 6;
                        } else if (code == 206 || code == 216) {
                            recordLength = 4;
                        } else if (code == 208) {
                            recordLength = 6;
                        } else if (code == 241) {
                            recordLength = 106;
                        } else {
                            recordLength = 0;
                        }
                    } else {
                        // Variable-length records in encrypted files need at least 4 bytes
                        // present. Their length is bytes 2 and 3 read big-endian, plus 4; for
                        // example 0x00, 0x06 gives a 10-byte record.
                        if (pos + 4 > data.length) {
                            break;
                        }
                        recordLength = (((data[pos + 2] & 0xFF) << 8) | (data[pos + 3] & 0xFF)) + 4;
                    }
                    // A record is skipped only if it is at least 3 bytes long, fits in the data
                    // and ends with its opening code. Otherwise the scan ends and keeps the text
                    // gathered so far.
                    if (recordLength >= 3 && pos + recordLength <= data.length && (data[(pos + ((int) recordLength)) - 1] & 0xFF) == code) {
                        // Variable records must also repeat bytes 1, 2 and 3 near their end, at
                        // end−2, end−4 and end−3 respectively; any mismatch ends the scan.
                        if (isEnc && code >= 208) {
                            int recordEnd = pos + ((int) recordLength);
                            if ((data[recordEnd - 2] & 0xFF) != (data[pos + 1] & 0xFF) || (data[recordEnd - 4] & 0xFF) != (data[pos + 2] & 0xFF) || (data[recordEnd - 3] & 0xFF) != (data[pos + 3] & 0xFF)) {
                                break;
                            }
                        }
                        pos += (int) recordLength;
                    } else {
                        break;
                    }
                } else if (32 <= code && code < 127) {
                    sb.append((char) code);
                    pos++;
                } else {
                    // LF, FF and CR each become a newline and tab becomes a space. Other control
                    // bytes and 127 to 191 are dropped but still consume one byte.
                    if (code != 10 && code != 12 && code != 13) {
                        if (code == 9) {
                            sb.append(' ');
                        }
                    } else {
                        sb.append('\n');
                    }
                    pos++;
                }
                stepCount = nextCount;
            }
            // The fallback result is always marked unsuccessful with this message, though only its
            // text reaches the caller.
            createError = new RecoveredText(InputUtilsKt.buildNormalizedString("toString(...)", sb), "Older WordPerfect text recovery only", false);
        }
        return createError.text;
    }

    /**
     * Needs at least 10 bytes: the four-byte signature in bytes 0 to 3 (−1 is 0xFF as a signed
     * byte), byte 8 equal to 1, and byte 9 equal to 10 or 44.
     */
    public static boolean isWordPerfectHeader(byte[] bArr) {
        return bArr.length >= 10 && bArr[0] == -1 && bArr[1] == 87 && bArr[2] == 80 && bArr[3] == 67 && bArr[8] == 1 && (bArr[9] == 10 || bArr[9] == 44);
    }

    /**
     * Uses its own DefaultSupplier as the cancellation callback. Read failures, including oversize
     * input, become a Fallback carrying the exception message or a default.
     */
    public static ExportOutcome parseFile(File file) {
        DefaultSupplier checkActive = new DefaultSupplier(6);
        RuntimeChecks.checkNotNullParameter(file, "file");
        try {
            return parseBytes(checkActive, readFileBytes(file, checkActive));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            return new Fallback(e2.getMessage() != null ? e2.getMessage() : "WordPerfect input refused");
        }
    }

    /**
     * An exception from construction, parse() or result() becomes a Fallback, using the default
     * text when the exception has no message; cancellation still propagates.
     */
    public static ExportOutcome parseBytes(Function0 checkActive, byte[] data) {
        try {
            AppComponents parser = new AppComponents(data, checkActive, null, 0, 0, null, null, 252);
            parser.parse();
            return parser.result();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return new Fallback(e.getMessage() != null ? e.getMessage() : "Malformed WordPerfect structure");
        }
    }

    /**
     * Refuses files whose reported length is negative or above 16,777,216 bytes before reading. It
     * then re-checks the running total on each chunk, so a file that grows past the cap during the
     * read still fails.
     */
    public static byte[] readFileBytes(File file, Function0 checkActive) {
        try {
            checkActive.invoke();
            long length = HwpTextExtractor.fileLength(file);
            if (0 > length || length >= 16777217L) {
                throw new IllegalArgumentException("WordPerfect source exceeds 16 MiB");
            }
            ChunkedOutputStream byteArrayOutputStream = new ChunkedOutputStream((byte) 0, 1);
            InputStream stream = (InputStream) new RandomAccessFileStream(0L, file);
            try {
                byte[] bArr = new byte[16384];
                while (true) {
                    checkActive.invoke();
                    int i = stream.read(bArr);
                    if (i < 0) {
                        break;
                    }
                    // Room is the cap minus bytes already stored. With 16,770,000 stored, the room
                    // is 7,216, so a full 16,384-byte read throws.
                    if (i > 16777216 - byteArrayOutputStream.count) {
                        throw new IllegalArgumentException("WordPerfect source exceeds 16 MiB");
                    }
                    byteArrayOutputStream.write(bArr, 0, i);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(stream, th);
                }
            }
            // On the normal path the stream is closed with no pending failure before the bytes are
            // copied out.
            CloseUtils.closeFinally(stream, null);
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable thrown) {
            // Every throwable, including IllegalArgumentException and CancellationException,
            // leaves unchanged in type, so the callers' CancellationException catches still match.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so thrown leaves as its own type; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        // Runs once, before any lookupChar call can read the maps. Gaps in the keys, such as 44 to
        // 50 here, have no entry and map to "".
        symbolMap = MapUtils.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(0, "•"), new kotlin.Pair(1, "○"), new kotlin.Pair(2, "■"), new kotlin.Pair(3, "•"),
                new kotlin.Pair(4, "*"), new kotlin.Pair(5, "¶"), new kotlin.Pair(6, "§"), new kotlin.Pair(7, "¡"),
                new kotlin.Pair(8, "¿"), new kotlin.Pair(9, "«"), new kotlin.Pair(10, "»"), new kotlin.Pair(11, "£"),
                new kotlin.Pair(12, "¥"), new kotlin.Pair(13, "₧"), new kotlin.Pair(14, "ƒ"), new kotlin.Pair(15, "ª"),
                new kotlin.Pair(16, "º"), new kotlin.Pair(17, "½"), new kotlin.Pair(18, "¼"), new kotlin.Pair(19, "¢"),
                new kotlin.Pair(20, "²"), new kotlin.Pair(21, "ⁿ"), new kotlin.Pair(22, "®"), new kotlin.Pair(23, "©"),
                new kotlin.Pair(24, "¤"), new kotlin.Pair(25, "¾"), new kotlin.Pair(26, "³"), new kotlin.Pair(27, "‛"),
                new kotlin.Pair(28, "’"), new kotlin.Pair(29, "‘"), new kotlin.Pair(30, "‟"), new kotlin.Pair(31, "”"),
                new kotlin.Pair(32, "“"), new kotlin.Pair(33, "–"), new kotlin.Pair(34, "—"), new kotlin.Pair(35, "‹"),
                new kotlin.Pair(36, "›"), new kotlin.Pair(37, "◯"), new kotlin.Pair(38, "□"), new kotlin.Pair(39, "†"),
                new kotlin.Pair(40, "‡"), new kotlin.Pair(41, "™"), new kotlin.Pair(42, "℠"), new kotlin.Pair(43, "℞"),
                new kotlin.Pair(51, "ﬀ"), new kotlin.Pair(52, "ﬃ"), new kotlin.Pair(53, "ﬄ"), new kotlin.Pair(54, "ﬁ"),
                new kotlin.Pair(55, "ﬂ"), new kotlin.Pair(56, "…"), new kotlin.Pair(62, "‚"), new kotlin.Pair(63, "„"),
                new kotlin.Pair(64, "⅓"), new kotlin.Pair(65, "⅔"), new kotlin.Pair(66, "⅛"), new kotlin.Pair(67, "⅜"),
                new kotlin.Pair(68, "⅝"), new kotlin.Pair(69, "⅞"), new kotlin.Pair(73, "℅"), new kotlin.Pair(75, "‰"),
                new kotlin.Pair(76, "№"), new kotlin.Pair(78, "¹")
        });
        // Keys 6, 11, 14 to 20, 31 and 33 to 122 are absent.
        dingbatMap = MapUtils.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(0, "♥"), new kotlin.Pair(1, "♦"), new kotlin.Pair(2, "♣"), new kotlin.Pair(3, "♠"),
                new kotlin.Pair(4, "♂"), new kotlin.Pair(5, "♀"), new kotlin.Pair(7, "☺"), new kotlin.Pair(8, "☻"),
                new kotlin.Pair(9, "♪"), new kotlin.Pair(10, "♫"), new kotlin.Pair(12, "⌂"), new kotlin.Pair(13, "‼"),
                new kotlin.Pair(21, "☞"), new kotlin.Pair(22, "☜"), new kotlin.Pair(23, "✓"), new kotlin.Pair(24, "☐"),
                new kotlin.Pair(25, "☒"), new kotlin.Pair(26, "☹"), new kotlin.Pair(27, "♯"), new kotlin.Pair(28, "♭"),
                new kotlin.Pair(29, "♮"), new kotlin.Pair(30, "☎"), new kotlin.Pair(32, "⌛"), new kotlin.Pair(123, "❛"),
                new kotlin.Pair(124, "❜"), new kotlin.Pair(125, "❝"), new kotlin.Pair(126, "❞"), new kotlin.Pair(127, "\u2036"),
                new kotlin.Pair(128, "\u2033")
        });
        // Keys such as 5, 7, 47 and 48 are absent and give "" from lookupChar.
        mathMap = MapUtils.mapOf(new kotlin.Pair[]{
                new kotlin.Pair(0, "−"), new kotlin.Pair(1, "±"), new kotlin.Pair(2, "≤"), new kotlin.Pair(3, "≥"),
                new kotlin.Pair(4, "∝"), new kotlin.Pair(6, "⁄"),
                new kotlin.Pair(8, "÷"), new kotlin.Pair(9, "∣"), new kotlin.Pair(10, "⟨"), new kotlin.Pair(11, "⟩"),
                new kotlin.Pair(12, "∼"), new kotlin.Pair(13, "≈"), new kotlin.Pair(14, "≡"), new kotlin.Pair(15, "∈"),
                new kotlin.Pair(16, "∩"), new kotlin.Pair(17, "\u2225"), new kotlin.Pair(18, "∑"), new kotlin.Pair(19, "∞"),
                new kotlin.Pair(20, "¬"), new kotlin.Pair(21, "→"), new kotlin.Pair(22, "←"), new kotlin.Pair(23, "↑"),
                new kotlin.Pair(24, "↓"), new kotlin.Pair(25, "↔"), new kotlin.Pair(26, "↕"), new kotlin.Pair(27, "▶"),
                new kotlin.Pair(28, "◀"), new kotlin.Pair(29, "▲"), new kotlin.Pair(30, "▼"), new kotlin.Pair(31, "·"),
                new kotlin.Pair(32, "⋅"), new kotlin.Pair(33, "∘"), new kotlin.Pair(34, "∙"), new kotlin.Pair(35, "\u212b"),
                new kotlin.Pair(36, "°"), new kotlin.Pair(37, "µ"), new kotlin.Pair(38, "⁻"), new kotlin.Pair(39, "×"),
                new kotlin.Pair(40, "∫"), new kotlin.Pair(41, "∏"), new kotlin.Pair(42, "∓"), new kotlin.Pair(43, "∇"),
                new kotlin.Pair(44, "∂"), new kotlin.Pair(45, "′"), new kotlin.Pair(46, "″"), new kotlin.Pair(49, "ℓ"),
                new kotlin.Pair(50, "ℏ"), new kotlin.Pair(51, "ℑ"), new kotlin.Pair(52, "ℜ"), new kotlin.Pair(53, "℘"),
                new kotlin.Pair(56, "⇒"), new kotlin.Pair(57, "⇐"), new kotlin.Pair(58, "⇑"), new kotlin.Pair(59, "⇓"),
                new kotlin.Pair(60, "⇔"), new kotlin.Pair(61, "⇕"), new kotlin.Pair(62, "↗"), new kotlin.Pair(63, "↘"),
                new kotlin.Pair(64, "↖"), new kotlin.Pair(65, "↙"), new kotlin.Pair(66, "∪"), new kotlin.Pair(67, "⊂"),
                new kotlin.Pair(68, "⊃"), new kotlin.Pair(69, "⊆"), new kotlin.Pair(70, "⊇"), new kotlin.Pair(71, "∋"),
                new kotlin.Pair(72, "∅"), new kotlin.Pair(73, "⌈"), new kotlin.Pair(74, "⌉"), new kotlin.Pair(75, "⌊"),
                new kotlin.Pair(76, "⌋"), new kotlin.Pair(77, "≪"), new kotlin.Pair(78, "≫"), new kotlin.Pair(79, "∠"),
                new kotlin.Pair(80, "⊗"), new kotlin.Pair(81, "⊕"), new kotlin.Pair(82, "⊖"), new kotlin.Pair(83, "⊘"),
                new kotlin.Pair(84, "⊙"), new kotlin.Pair(85, "∧"), new kotlin.Pair(86, "∨"), new kotlin.Pair(87, "⊻"),
                new kotlin.Pair(88, "⊤"), new kotlin.Pair(89, "⊥"), new kotlin.Pair(91, "⊢"), new kotlin.Pair(92, "⊣"),
                new kotlin.Pair(93, "□"), new kotlin.Pair(94, "■"), new kotlin.Pair(95, "◇"), new kotlin.Pair(96, "◆"),
                new kotlin.Pair(99, "≠"), new kotlin.Pair(100, "≢"), new kotlin.Pair(101, "∵"), new kotlin.Pair(102, "∴")
        });
    }
}
