/*
 * Turns raw binary payloads into usable content: a length-prefixed, checksummed RTF message body
 * (stored plain or LZ-compressed) becomes either HTML-derived text or converted rich text, and a
 * JPEG byte array becomes a packed ARGB raster. decodeRtfBody runs in fixed stages: header checks,
 * optional decompression, a structural pass over braces and \bin runs, code-page detection, and
 * then one of two decoders chosen by the \fromhtml1 word. Every stage throws
 * IllegalArgumentException on malformed input and CancellationException when the thread is
 * interrupted. readInt32Le reads the header fields, while spanText and addPlaceholder are small
 * string helpers.
 */
package app.document3;

import app.dicom.JsonEncoder;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.PrimitiveIntIterator;
import app.opener.StringHelper;
import app.util.IntHolder;
import app.util.NullChecks;
import app.util.ObjectHolder;
import common.ResultUtils;
import core.Outcome;
import kotlin.Pair;
import hwpx.OfficePreview;
import imaging.DecodeOptions;
import iteration.StepIterator;
import markup.Span;
import numeric.HashMix;
import text.CharsetConstants;
import text.StringUtils;
import text.StringUtils2;
import ui.ButtonKt;
import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;

public abstract class BinaryDecoders {

    /**
     * Returns a pair of decoded text and a flag that is TRUE only when the body carried \fromhtml1
     * and was run through the HTML-extraction path. Header layout, read little-endian: offset 0 is
     * a size, 4 the decoded length, 8 a type tag, 12 a checksum, and the payload starts at 16.
     */
    public static kotlin.Pair decodeRtfBody(byte[] bArr) {
        byte[] bArr2;
        if (bArr.length < 16) {
            throw new IllegalArgumentException("The message body is damaged.");
        }
        // Declared decoded length; it must lie in 0..16777216, which caps both the output buffer
        // and the uncompressed payload.
        int iF = readInt32Le(4, bArr);
        // The size field counts the bytes after itself, so a 100-byte array must store 96 there.
        if ((long) readInt32Le(0, bArr) + 4 != bArr.length || iF < 0 || iF >= 16777217) {
            throw new IllegalArgumentException("The message body is larger than the limit or damaged.");
        }
        int iF2 = readInt32Le(8, bArr);
        // 1095517517 marks an uncompressed body, 1967544908 a compressed one
        if (iF2 != 1095517517) {
            if (iF2 != 1967544908) {
                throw new IllegalArgumentException("The message body is damaged.");
            }
            // CRC-32 over the payload must match the stored checksum
            int length = bArr.length;
            // The checksum starts from zero and is compared without a final complement. Payload
            // bytes from offset 16 are folded in one bit at a time, and interruption is polled
            // every 4096 bytes.
            int i4 = 0;
            for (int i5 = 16; i5 < length; i5++) {
                if ((i5 & 4095) == 0 && Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                i4 ^= bArr[i5] & 255;
                for (int i6 = 0; i6 < 8; i6++) {
                    i4 = ((i4 & 1) == 1 ? -306674912 : 0) ^ (i4 >>> 1);
                }
            }
            if (i4 != readInt32Le(12, bArr)) {
                throw new IllegalArgumentException("The message body is damaged.");
            }
            // LZ decompression with a 4096-byte ring buffer primed with a fixed RTF prefix
            int i7 = iF;
            // zArr records which ring slots have been written, so a back-reference that reaches a
            // never-filled slot is rejected instead of copying zeros.
            byte[] bArr3 = new byte[4096];
            boolean[] zArr = new boolean[4096];
            byte[] bytes = "{\\rtf1\\ansi\\mac\\deff0\\deftab720{\\fonttbl;}{\\f0\\fnil \\froman \\fswiss \\fmodern \\fscript \\fdecor MS Sans SerifSymbolArialTimes New RomanCourier{\\colortbl\\red0\\green0\\blue0\r\n\\par \\pard\\plain\\f0\\fs20\\b\\i\\u\\tab\\tx".getBytes(CharsetConstants.US_ASCII);
            NullChecks.checkExpressionValue(bytes, "getBytes(...)");
            ArrayUtils.copyInto(0, 0, 0, 14, bytes, bArr3);
            Arrays.fill(zArr, 0, bytes.length, true);
            // New bytes are written into the ring right after the prefix, and the index wraps with
            // & 4095.
            int length2 = bytes.length;
            // The output is sized exactly to the declared length, and every write first checks i8
            // against it to stop overflow.
            byte[] bArr4 = new byte[i7];
            boolean z = false;
            int i8 = 0;
            int i9 = 16;
            while (i9 < bArr.length && !z) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                byte b = bArr[i9];
                int i10 = i9 + 1;
                int i11 = b & 255;
                // Each flag byte governs up to eight following tokens, lowest bit first: a clear
                // bit means one literal byte, a set bit means a two-byte reference.
                for (int i12 = 0; i12 < 8; i12++) {
                    if (i10 >= bArr.length) {
                        break;
                    }
                    if (((1 << i12) & i11) == 0) {
                        int i13 = i10 + 1;
                        byte b2 = bArr[i10];
                        if (i8 >= i7) {
                            throw new IllegalArgumentException("The message body is damaged.");
                        }
                        bArr4[i8] = b2;
                        bArr3[length2] = b2;
                        zArr[length2] = true;
                        length2 = (length2 + 1) & 4095;
                        i8++;
                        i10 = i13;
                    } else {
                        int i14 = i10 + 1;
                        if (i14 >= bArr.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The reference is twelve bits of ring offset followed by four bits of
                        // length; bytes 0x12 0x34 give offset 0x123 = 291 and length 4 + 2 = 6.
                        int i15 = bArr[i10] & 255 & 255;
                        i10 += 2;
                        int i16 = i15 << 4;
                        byte b3 = bArr[i14];
                        int i17 = i16 | ((b3 & 255) >>> 4);
                        // a reference to the current write position ends the stream
                        if (i17 == length2) {
                            z = true;
                            break;
                        }
                        // Copy lengths range from 2 to 17. The source index wraps independently,
                        // so an overlapping copy repeats bytes written moments earlier.
                        int i18 = ((b3 & 255) & 15) + 2;
                        int i19 = 0;
                        while (i19 < i18) {
                            if (!zArr[i17]) {
                                throw new IllegalArgumentException("The message body is damaged.");
                            }
                            byte b4 = bArr3[i17];
                            if (i8 >= i7) {
                                throw new IllegalArgumentException("The message body is damaged.");
                            }
                            bArr4[i8] = b4;
                            bArr3[length2] = b4;
                            zArr[length2] = true;
                            length2 = (length2 + 1) & 4095;
                            i17 = (i17 + 1) & 4095;
                            i19++;
                            i8++;
                        }
                    }
                }
                i9 = i10;
            }
            // A valid stream fills the declared length exactly, ends with the end reference, and
            // leaves no unread input.
            if (i8 != i7 || !z || i9 != bArr.length) {
                throw new IllegalArgumentException("The message body is damaged.");
            }
            bArr2 = bArr4;
        } else {
            // An uncompressed payload must be exactly the declared length and is copied out
            // unchanged.
            if (bArr.length - 16 != iF) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            bArr2 = ArrayUtils.copyOfRange(bArr, 16, bArr.length);
        }
        // ISO-8859-1 maps each byte to one char, so the later getBytes(ISO_8859_1) calls recover
        // the original bytes before the real code page is applied.
        String str = new String(bArr2, CharsetConstants.ISO_8859_1);
        if (!StringUtils2.startsWith(str, "{\\rtf", false)) {
            throw new IllegalArgumentException("The message body is damaged.");
        }
        // validate group nesting and \bin control words before decoding
        int i20 = 0;
        // length3 is the current brace depth. It may never go negative or above 256, and it must
        // end at zero.
        int length3 = 0;
        while (i20 < str.length()) {
            if ((i20 & 4095) == 0 && Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            char cCharAt = str.charAt(i20);
            i20++;
            if (cCharAt != '\\') {
                if (cCharAt != '{') {
                    if (cCharAt == '}' && (length3 = length3 - 1) < 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    length3++;
                    if (length3 > 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            } else {
                if (i20 >= str.length()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (Character.isLetter(str.charAt(i20))) {
                    int i21 = i20;
                    while (i21 < str.length() && Character.isLetter(str.charAt(i21))) {
                        i21++;
                    }
                    String strSubstring = str.substring(i20, i21);
                    NullChecks.checkExpressionValue(strSubstring, "substring(...)");
                    // A control word may carry an optional minus sign and digits, and one
                    // following space is consumed as its delimiter.
                    int i22 = (i21 >= str.length() || str.charAt(i21) != '-') ? i21 : i21 + 1;
                    while (i22 < str.length() && Character.isDigit(str.charAt(i22))) {
                        i22++;
                    }
                    String strSubstring2 = str.substring(i21, i22);
                    NullChecks.checkExpressionValue(strSubstring2, "substring(...)");
                    Integer numU0 = StringUtils2.parseIntOrNull(strSubstring2);
                    if (i22 < str.length() && str.charAt(i22) == ' ') {
                        i22++;
                    }
                    // \bin N skips N raw bytes so braces inside binary data are not counted. N
                    // must be non-negative and fit in the remaining text.
                    if (strSubstring.equals("bin")) {
                        if (numU0 == null || numU0.intValue() < 0 || numU0.intValue() > str.length() - i22) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        i20 = i22 + numU0.intValue();
                    } else {
                        i20 = i22;
                    }
                } else {
                    // skip the escaped character
                    i20++;
                }
            }
        }
        if (length3 != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Only the first 4096 characters are searched for \ansicpg. Without it, windows-1252 is
        // assumed.
        String strH2 = StringUtils.take(4096, str);
        int iN1 = StringUtils.indexOf(strH2, "\\ansicpg", 0, false, 6);
        Charset charset;
        if (iN1 < 0) {
            charset = Charset.forName("windows-1252");
            NullChecks.checkExpressionValue(charset, "forName(...)");
        } else {
            iN1 += 8;
            int i23 = iN1;
            while (i23 < strH2.length() && Character.isDigit(strH2.charAt(i23))) {
                i23++;
            }
            String strSubstring3 = strH2.substring(iN1, i23);
            NullChecks.checkExpressionValue(strSubstring3, "substring(...)");
            Integer numU02 = StringUtils2.parseIntOrNull(strSubstring3);
            if (numU02 == null) {
                throw new IllegalArgumentException("The message body encoding is damaged.");
            }
            int iIntValue = numU02;
            // Code pages outside 1..65535 are rejected, as are 1200 and 1201. A number that does
            // not parse fails earlier with the encoding error.
            if (1 > iIntValue || iIntValue >= 65536 || ResultUtils.collectionOf(new Integer[]{1200, 1201}).contains(numU02)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (iIntValue != 20127) {
                if (iIntValue != 28591) {
                    if (iIntValue != 65001) {
                        Object charsetOrFailure;
                        try {
                            // The lookup tries "windows-N" first and falls back to "cpN". If
                            // neither name is known, the second forName throws.
                            charsetOrFailure = Charset.forName("windows-" + iIntValue);
                        } catch (Throwable th) {
                            charsetOrFailure = ResultUtils.failure(th);
                        }
                        if (Outcome.exceptionOf(charsetOrFailure) != null) {
                            charsetOrFailure = Charset.forName("cp" + iIntValue);
                        }
                        NullChecks.checkExpressionValue(charsetOrFailure, "getOrElse(...)");
                        charset = (Charset) charsetOrFailure;
                    } else {
                        charset = CharsetConstants.UTF_8;
                    }
                } else {
                    charset = CharsetConstants.ISO_8859_1;
                }
            } else {
                charset = CharsetConstants.US_ASCII;
            }
        }
        // Bodies marked \fromhtml1 are decoded token by token here, and the result is then handed
        // to BodyTagLocator. All other bodies go to OfficePreview.
        if (StringUtils.contains(str, "\\fromhtml1", false)) {
            MimeParser mimeParser = MimeParser.instance;
            ChangeStack changeStack = new ChangeStack();
            // objectRef holds the current RtfState. Groups push and pop it on changeStack, so any
            // state change made inside braces is undone at the closing brace.
            ObjectHolder objectRef = new ObjectHolder(0);
            objectRef.value = new RtfState(1, false, false);
            IntHolder intRef = new IntHolder(0);
            StringBuilder sb = new StringBuilder();
            // i2 counts loop iterations only so that interruption is polled every 4096 tokens.
            int i2 = 0;
            int i3 = 0;
            scan:
            while (i3 < str.length()) {
                int i4 = i2 + 1;
                if ((i2 & 4095) == 0 && Thread.currentThread().isInterrupted()) {
                    throw new CancellationException();
                }
                // Output beyond 16777216 characters is refused.
                if (sb.length() > 16777216) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int i5 = i3 + 1;
                char cCharAt = str.charAt(i3);
                if (cCharAt == '\n' || cCharAt == '\r') {
                    i3 = i5;
                } else if (cCharAt == '\\') {
                    if (i5 >= str.length()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    i3 += 2;
                    char cCharAt2 = str.charAt(i5);
                    // \* marks the group as an ignorable destination by setting the first flag in
                    // the copied state, as the destination words further down do.
                    if (cCharAt2 == '*') {
                        objectRef.value = RtfState.copy((RtfState) objectRef.value, true, false, 0, 6);
                    } else if (StringUtils.containsChar("\\{}", cCharAt2)) {
                        appendToken(objectRef, intRef, sb, String.valueOf(cCharAt2));
                    } else if (cCharAt2 == '~') {
                        appendToken(objectRef, intRef, sb, " ");
                    } else if (cCharAt2 == '\'') {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Interruption is checked only when the collected byte count is a multiple
                        // of 4096, including zero. Each pass parses two hex digits, and a non-hex
                        // pair throws NumberFormatException.
                        while ((byteArrayOutputStream.size() & 4095) != 0 || !Thread.currentThread().isInterrupted()) {
                            int i6 = i3 + 2;
                            if (i6 > str.length()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String strSubstring = str.substring(i3, i6);
                            NullChecks.checkExpressionValue(strSubstring, "substring(...)");
                            ButtonKt.checkRadix(16);
                            int i7 = Integer.parseInt(strSubstring, 16);
                            int i8 = intRef.value;
                            // While a skip is pending, the byte is consumed against the counter
                            // rather than written.
                            if (i8 > 0) {
                                intRef.value = i8 - 1;
                            } else {
                                byteArrayOutputStream.write(i7);
                            }
                            // consecutive hex escapes are collected so multi-byte characters decode together
                            if (i3 + 5 < str.length() && str.charAt(i6) == '\\' && str.charAt(i3 + 3) == '\'') {
                                i3 += 4;
                                continue;
                            }
                            if (byteArrayOutputStream.size() > 0) {
                                byte[] bytes = byteArrayOutputStream.toByteArray();
                                NullChecks.checkExpressionValue(bytes, "toByteArray(...)");
                                appendToken(objectRef, intRef, sb, new String(bytes, charset));
                            }
                            i2 = i4;
                            i3 = i6;
                            continue scan;
                        }
                        throw new CancellationException();
                    } else if (Character.isLetter(cCharAt2)) {
                        while (i3 < str.length() && Character.isLetter(str.charAt(i3))) {
                            i3++;
                        }
                        String strSubstring2 = str.substring(i5, i3);
                        NullChecks.checkExpressionValue(strSubstring2, "substring(...)");
                        int i9 = (i3 < str.length() && str.charAt(i3) == '-') ? i3 + 1 : i3;
                        while (i9 < str.length() && Character.isDigit(str.charAt(i9))) {
                            i9++;
                        }
                        String strSubstring3 = str.substring(i3, i9);
                        NullChecks.checkExpressionValue(strSubstring3, "substring(...)");
                        Integer numU0 = StringUtils2.parseIntOrNull(strSubstring3);
                        if (i9 < str.length() && str.charAt(i9) == ' ') {
                            i9++;
                        }
                        i3 = i9;
                        // Control words not listed here are dropped. Their parameter and delimiter
                        // space have already been consumed.
                        switch (strSubstring2) {
                            case "bin":
                                if (numU0 == null || numU0.intValue() < 0 || numU0.intValue() > str.length() - i3) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                i3 = numU0.intValue() + i3;
                                break;
                            case "line":
                            case "par":
                                appendToken(objectRef, intRef, sb, "\n");
                                break;
                            case "tab":
                                appendToken(objectRef, intRef, sb, "\t");
                                break;
                            case "u":
                                // The parameter is masked to sixteen bits, so a negative value
                                // such as -4064 becomes char 61472, and a missing parameter gives
                                // char 0.
                                appendToken(objectRef, intRef, sb, String.valueOf((char) ((numU0 != null ? numU0.intValue() : 0) & 65535)));
                                intRef.value = ((RtfState) objectRef.value).unicodeSkip;
                                break;
                            case "uc":
                                objectRef.value = RtfState.copy((RtfState) objectRef.value, false, false, ResultUtils.clamp(numU0 != null ? numU0.intValue() : 1, 0, 16), 3);
                                break;
                            case "htmlrtf":
                                // \htmlrtf turns its flag on unless the parameter is exactly 0, so
                                // \htmlrtf0 turns it off.
                                objectRef.value = RtfState.copy((RtfState) objectRef.value, false, numU0 == null || numU0.intValue() != 0, 0, 5);
                                break;
                            case "htmltag":
                                objectRef.value = RtfState.copy((RtfState) objectRef.value, false, false, 0, 6);
                                break;
                            case "colortbl":
                            case "fonttbl":
                            case "generator":
                            case "info":
                            case "mhtmltag":
                            case "object":
                            case "pict":
                            case "stylesheet":
                                // These destinations set the same first flag as \* for the rest of
                                // the enclosing group.
                                objectRef.value = RtfState.copy((RtfState) objectRef.value, true, false, 0, 6);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (cCharAt == '{') {
                    // The nesting limit of 256 matches the structural pass above.
                    if (changeStack.count >= 256) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    changeStack.addLast(objectRef.value);
                    i3 = i5;
                } else if (cCharAt == '}') {
                    // An unmatched closing brace is rejected, and the outer state is restored from
                    // the stack.
                    if (changeStack.isEmpty()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    objectRef.value = changeStack.removeLast();
                    i3 = i5;
                } else if (intRef.value > 0) {
                    appendToken(objectRef, intRef, sb, String.valueOf(cCharAt));
                    i3 = i5;
                } else {
                    // A plain run extends to the next brace, backslash, CR or LF, so it is decoded
                    // in one step.
                    while (i5 < str.length() && !StringUtils.containsChar("{}\\\r\n", str.charAt(i5))) {
                        if ((i5 & 4095) == 0 && Thread.currentThread().isInterrupted()) {
                            throw new CancellationException();
                        }
                        i5++;
                    }
                    String strSubstring4 = str.substring(i3, i5);
                    NullChecks.checkExpressionValue(strSubstring4, "substring(...)");
                    // The run goes back to its original bytes and is then decoded with the
                    // document's code page.
                    byte[] bytes = strSubstring4.getBytes(CharsetConstants.ISO_8859_1);
                    NullChecks.checkExpressionValue(bytes, "getBytes(...)");
                    appendToken(objectRef, intRef, sb, new String(bytes, charset));
                    i3 = i5;
                }
                i2 = i4;
            }
            // Any group still open at the end of input makes the body invalid.
            if (!changeStack.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String string = sb.toString();
            NullChecks.checkExpressionValue(string, "toString(...)");
            return new kotlin.Pair(BodyTagLocator.extract(string, false), Boolean.TRUE);
        }
        // Non-HTML bodies are converted with an output limit of 16777216 and the detected charset,
        // and the flag is FALSE.
        return new kotlin.Pair(OfficePreview.convert(OfficePreview.INSTANCE, str, new CodecCallbacks(5), 16777216, charset, 32), Boolean.FALSE);
    }

    public static final String spanText(ArrayList arrayList, String str, Span span) {
        int iIntValue = ((Number) arrayList.get(span.lineIndex)).intValue() + span.offset;
        return StringHelper.substringChecked(iIntValue, span.length, iIntValue, str, "substring(...)");
    }

    /**
     * Assembles a little-endian int from bArr at i2: each byte index k produced by the progression
     * is shifted left by 8k, so bytes 01 02 00 00 give 513. The caller must make sure the four
     * bytes exist.
     */
    public static final int readInt32Le(int i2, byte[] bArr) {
        int i3 = 0;
        Iterator it = HashMix.progression(0, 3, 1);
        while (((StepIterator) it).hasNext) {
            int iNextInt = ((PrimitiveIntIterator) it).nextInt();
            i3 |= (bArr[i2 + iNextInt] & 255) << (iNextInt * 8);
        }
        return i3;
    }

    /**
     * Builds a key from the prefix str, the map's current size and a fixed terminator character,
     * then stores the encoded str2 with flag z under that key. With prefix "F" and two entries
     * already present, the key is "F2" plus the terminator, and it is returned for the caller to
     * embed.
     */
    public static final String addPlaceholder(String str, String str2, LinkedHashMap linkedHashMap, boolean z) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(linkedHashMap.size());
        sb.append((char) 57345);
        String string = sb.toString();
        linkedHashMap.put(string, new FormulaEntry(Encodings.encode(str2), z));
        return string;
    }

    /**
     * Decodes a JPEG into opaque ARGB pixels after bounding size and memory use. A missing or
     * unreadable header throws, and one marker segment can flag the raster as having a colour
     * flaw.
     */
    public static final DisplayRaster decodeJpeg(byte[] bArr) {
        ImageHeader imageHeaderReadJpegDimensions = readJpegDimensions(bArr.length, bArr);
        if (imageHeaderReadJpegDimensions == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        int i2 = imageHeaderReadJpegDimensions.components;
        int i3 = imageHeaderReadJpegDimensions.height;
        int i4 = imageHeaderReadJpegDimensions.width;
        int iD = ImageDecoder2.pixelCount(i4, i3);
        long j = iD;
        long j2 = i2 * j;
        // Limits are 8,000,000 pixels and 16,000,000 samples; for example 2000 by 2000 with three
        // components gives 4,000,000 and 12,000,000, which passes.
        if (iD > 8000000 || j2 > 16000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Estimated memory is four bytes per pixel plus four per sample plus the input, capped at
        // the lesser of 128 MiB and half the maximum heap. The example above needs about 64 MB
        // plus the input.
        if ((4 * j) + (4 * j2) + bArr.length > Math.min(134217728L, Runtime.getRuntime().maxMemory() / 2)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i5 = 0;
        int[] iArrN = JsonEncoder.decodeSamples(bArr, imageHeaderReadJpegDimensions.width, imageHeaderReadJpegDimensions.height, imageHeaderReadJpegDimensions.components, imageHeaderReadJpegDimensions.precision, false, new DecodeOptions(2), true);
        // i6 is the largest sample value for the stored precision, so 8-bit data gives 255. It is
        // passed to normalizeSample for each sample.
        int i6 = (1 << imageHeaderReadJpegDimensions.precision) - 1;
        int[] iArr = new int[iD];
        for (int i7 = 0; i7 < iD; i7++) {
            int i8 = normalizeSample(iArrN, i7, imageHeaderReadJpegDimensions, i6, 0);
            // Single-component images repeat one sample as red, green and blue. Otherwise
            // components 0, 1 and 2 are used, and alpha is always 255.
            iArr[i7] = i2 == 1 ? ImageDecoder2.packArgb(i8, i8, i8, 255) : ImageDecoder2.packArgb(i8, normalizeSample(iArrN, i7, imageHeaderReadJpegDimensions, i6, 1), normalizeSample(iArrN, i7, imageHeaderReadJpegDimensions, i6, 2), 255);
        }
        // walk the marker segments up to the start of scan, looking for a colour-transform flag
        int i9 = 2;
        int i10 = 0;
        // Scanning starts at offset 2 and visits at most 4096 segments. It stops at the first byte
        // that is not 0xFF.
        while (i9 <= bArr.length - 4 && (i5 = i5 + 1) <= 4096 && bArr[i9] == -1) {
            int i11 = bArr[i9 + 1] & 255;
            int i12 = ((bArr[i9 + 2] & 255) << 8) | (bArr[i9 + 3] & 255);
            // Each length is big-endian and includes its own two bytes. A length under 2, one that
            // runs past the array, or marker 218 ends the walk, and the next segment begins at i9
            // + length + 2.
            if (i12 < 2 || i12 > (bArr.length - i9) - 2 || i11 == 218) {
                break;
            }
            // A segment with marker 248, a length of at least 5 and a first payload byte of 2 sets
            // the flag.
            if (i11 == 248 && i12 >= 5 && bArr[i9 + 4] == 2) {
                i10 = 1;
            }
            i9 += i12 + 2;
        }
        // The fourth raster argument is true exactly when a flaw is attached.
        ImageFlaw imageFlaw = i10 != 0 ? ImageFlaw.MissingColours : null;
        return new DisplayRaster(i4, i3, iArr, imageFlaw != null, imageFlaw);
    }
}
