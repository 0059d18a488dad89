/*
 * Converts legacy binary Word files into DOCX results or plain text, and reports unreadable input
 * as a Fallback that carries a reason string. importDocument tries BinaryHelper first and then
 * uses a two-byte prefix to choose a path: EarlyWordConverter, or the compound-file path, which
 * reads the WordDocument, table and Data streams and passes them to ExternalRef. Checks are made
 * with ensure and fail, which throw InvalidArgumentException; its message becomes the Fallback
 * reason. Reasons listed in recoverableErrors start a scan of the raw bytes for an embedded Word
 * header. The methods that turn errors into a fallback or null rethrow CancellationException
 * first, so cancellation still reaches the caller.
 */
package app.rtf;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.document2.ChunkedOutputStream;
import charsets.CharsetDecoding;
import app.zip.ByteArrayStream;
import app.zip.FileByteSource;
import core2.CheckedAction;
import earlyword.EarlyWordConverter;
import files.FileExtensions;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.navigation.r_2;
import app.navigation.t_2;
import kotlin.ranges.IntProgression;
import style.StyleResolver;
import text.grapheme.ErrorAction;

public final class LegacyWordImporter {
    /**
     * Fallback reasons that allow the raw-byte recovery scan in importDocument. Reasons are
     * matched by exact string equality, so each entry must stay identical to the message passed to
     * fail in importDocument or readStream.
     */
    public static final Set recoverableErrors;

    // Escapes XML markup characters and drops control characters and U+FFFE/U+FFFF.
    public static final String escapeXml(String text) {
        // Output is built from scratch. The apostrophe is passed through unchanged, and tab,
        // newline and carriage return are dropped because they are below 32. For example, "a<b\n"
        // becomes "a&lt;b".
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            String entity;
            if (c == '\"') {
                entity = "&quot;";
            } else if (c == '&') {
                entity = "&amp;";
            } else if (c == '<') {
                entity = "&lt;";
            } else if (c == '>') {
                entity = "&gt;";
            } else if (Intrinsics.compare(c, 32) < 0 || c == '\ufffe' || c == 65535) {
                continue;
            } else {
                sb.append(c);
                continue;
            }
            sb.append(entity);
        }
        return sb.toString();
    }

    /**
     * Works like extractEarlyWordText but starts from a file, and returns null for a size outside
     * the limit or for any read error.
     */
    public static String extractEarlyWordTextFromFile(File file, kotlin.jvm.functions.Function0 checkActive) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        try {
            long fileLength = HwpTextExtractor.fileLength(file);
            // Accepts files of 32 bytes up to 33,554,432 bytes (32 MiB). The upper bound is
            // exclusive at 33,554,433, which matches the source.length limit in
            // extractEarlyWordText.
            ensure("Early Word source limit", 32 <= fileLength && fileLength < 33554433);
            // The bytes come back from DocUtils.useFile through an untyped result and are cast to
            // byte[]; a failed cast falls into the generic catch and gives null.
            return extractEarlyWordText(checkActive, (byte[]) DocUtils.useFile(file, new CheckedAction(2, checkActive)));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Little-endian reads go to readInt32Le. Big-endian reads put the byte at offset in the top
     * bits, so bytes 00 00 01 00 give 256.
     */
    public static final int readInt32(byte[] bytes, int offset, boolean bigEndian) {
        if (!bigEndian) {
            return readInt32Le(offset, bytes);
        }
        // All four bytes are range-checked before any of them is read, so a short array fails with
        // "Word offset outside stream".
        checkRange(bytes, offset, 4);
        return (readUInt8(offset + 3, bytes) | (readUInt8(offset + 2, bytes) << 8) | (readUInt8(offset, bytes) << 24) | (readUInt8(offset + 1, bytes) << 16)) & (-1);
    }

    /**
     * Decodes the text span of an early Word file and removes field codes. It returns the trimmed
     * text, or null on any failure other than cancellation.
     */
    public static String extractEarlyWordText(kotlin.jvm.functions.Function0 checkActive, byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        try {
            // The header check needs at least two bytes. Later reads at offsets up to 55 are
            // guarded only by readUInt8's range check, which throws and so gives null.
            ensure("Not early Word", source.length <= 33554432 && isEarlyWordHeader(source));
            // A leading 0xFE marks the Mac layout: big-endian numbers and MacRoman text.
            boolean mac = readUInt8(0, source) == 254;
            // Mac files store the flags big-endian at bytes 10 and 11. Bytes 0x01 0x00 give 256 on
            // Mac but 1 on Windows.
            int flags = mac ? (readUInt8(10, source) << 8) | readUInt8(11, source) : readUInt16(10, source);
            // Mask 33024 combines two bits, and either one set rejects the document as encrypted.
            ensure("Encrypted early Word document", (flags & 33024) == 0);
            // On Windows files, bit 4 set rejects the file. Mac files skip this check.
            ensure("Complex early Windows Word text is unsupported", mac || (flags & 4) == 0);
            int minTextStart = !mac ? 128 : 256;
            // Mac text always starts at 256. There the value at offset 24 is the end of the text,
            // so the length is that end minus 256. Windows stores the start at 24 and the length
            // at 52.
            int textStart = mac ? 256 : readInt32(source, 24, mac);
            int textLength = mac ? readInt32(source, 24, mac) - textStart : readInt32(source, 52, mac);
            // The length must be between 1 and 1,000,000, and the start may not fall inside the
            // header. For example, a Windows start of 100 fails against the minimum of 128.
            ensure("Early Word text limit", textStart >= minTextStart && 1 <= textLength && textLength < 1000001);
            checkRange(source, textStart, textLength);
            if (!mac) {
                // Only Windows files check that start plus length stays within the bound stored at
                // offset 28. The long addition keeps a large start from wrapping negative.
                ensure("Invalid early Word text span", textStart + ((long) textLength) <= readInt32(source, 28, mac));
            }
            // Windows files choose the charset from the code at offset 20, falling back to the
            // language id at offset 6. Undecodable bytes are replaced rather than failing, and the
            // replacement char is filtered out below.
            String text = CharsetDecoding.decode(source, mac ? "x-MacRoman" : charsetFor(readUInt16(20, source), readUInt16(6, source)), ErrorAction.Replace, textStart, textLength);
            // One entry per open field: TRUE while inside the field code, FALSE once the result starts.
            ArrayList fieldStack = new ArrayList();
            StringBuilder sb = new StringBuilder();
            int length = text.length();
            for (int index = 0; index < length; index++) {
                char ch = text.charAt(index);
                // Calls checkActive once every 4096 chars, at index 0, 4096, 8192 and so on, so a
                // cancelled import stops inside long texts.
                if ((index & 4095) == 0) {
                    checkActive.invoke();
                }
                switch (ch) {
                    case 19:
                        // Opening more than 64 nested fields makes the whole extraction return
                        // null.
                        ensure("Early Word field depth limit", fieldStack.size() < 64);
                        fieldStack.add(Boolean.TRUE);
                        break;
                    case 20:
                        // A separator or end mark with no open field is ignored rather than
                        // treated as an error.
                        if (!fieldStack.isEmpty()) {
                            fieldStack.set(CollectionsKt.getLastIndex(fieldStack), Boolean.FALSE);
                        }
                        break;
                    case 21:
                        if (!fieldStack.isEmpty()) {
                            fieldStack.remove(CollectionsKt.getLastIndex(fieldStack));
                        }
                        break;
                    default: {
                        boolean inFieldCode = false;
                        // Text is dropped while any open field is still in its code part, so a
                        // nested field's result inside an outer field's code is dropped too. For
                        // example, 19 "HYPERLINK x" 20 "click" 21 yields "click".
                        for (Object open : fieldStack) {
                            if ((Boolean) open) {
                                inFieldCode = true;
                                break;
                            }
                        }
                        if (inFieldCode) {
                            break;
                        }
                        switch (ch) {
                            // Char 7 is output as a tab, the same as a real tab.
                            case 7:
                            case '\t':
                                sb.append('\t');
                                break;
                            case '\n':
                                // A newline right after a carriage return is skipped, so CR LF
                                // gives one line break while a lone LF gives one too.
                                if (index == 0 || text.charAt(index - 1) != '\r') {
                                    sb.append('\n');
                                }
                                break;
                            case 11:
                            case '\f':
                            case '\r':
                                sb.append('\n');
                                break;
                            default:
                                // Other control chars and U+FFFD from the replaced decode are left
                                // out.
                                if (!Character.isISOControl(ch) && ch != 65533) {
                                    sb.append(ch);
                                }
                                break;
                        }
                        break;
                    }
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Leading and trailing whitespace, including the newlines made from marks above, is
            // removed.
            return StringsKt.trim(string).toString();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Always throws. InvalidArgumentException is the type that importDocument and
     * parseWordDocument turn into a Fallback with this message as its reason.
     */
    public static void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new InvalidArgumentException(message);
    }

    public static boolean isEarlyWordHeader(byte[] header) {
        Intrinsics.checkNotNullParameter(header, "header");
        // Accepts 219 or 155 followed by 165, or 254 followed by 55. Arrays shorter than two bytes
        // are never a header.
        if (header.length >= 2) {
            int first = header[0] & 255;
            if (((first == 219 || first == 155) && (header[1] & 255) == 165) || (first == 254 && (header[1] & 255) == 55)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The low half comes from offset and the high half from offset+2. Bytes 01 00 02 00 give
     * 0x00020001 = 131073. The range is checked byte by byte through readUInt16.
     */
    public static int readInt32Le(int offset, byte[] bytes) {
        return ((readUInt16(offset + 2, bytes) << 16) & (-1)) | (readUInt16(offset, bytes) & 65535);
    }

    /**
     * Returns quietly when condition holds, and otherwise throws through fail with message as the
     * reason text.
     */
    public static void ensure(String message, boolean condition) {
        if (condition) {
            return;
        }
        fail(message);
        // Never reached because fail always throws; the statement only tells the compiler that
        // this path ends.
        throw null;
    }

    // Maps a Word charset code to a Java charset name, falling back to the language id.
    public static String charsetFor(int charset, int languageId) {
        // Codes 77 and 256 both map to x-MacRoman. Any code not listed falls through to the
        // language id.
        switch (charset) {
            case 77:
                return "x-MacRoman";
            case 128:
                return "windows-31j";
            case 129:
                return "x-windows-949";
            case 134:
                return "GBK";
            case 136:
                return "Big5";
            case 161:
                return "windows-1253";
            case 162:
                return "windows-1254";
            case 163:
                return "windows-1258";
            case 177:
                return "windows-1255";
            case 178:
                return "windows-1256";
            case 186:
                return "windows-1257";
            case 204:
                return "windows-1251";
            case 222:
                return "windows-874";
            case 238:
                return "windows-1250";
            case 256:
                return "x-MacRoman";
            default:
                // Only the low ten bits of the language id choose the branch. For example, 1028
                // and 2052 both give 4; 1028 is in the set and gives Big5, while 2052 gives GBK.
                switch (languageId & 1023) {
                    case 1:
                        return "windows-1256";
                    case 2:
                        return "windows-1251";
                    case 4:
                        return ArraysKt.toSet(new Integer[]{1028, 3076, 5124}).contains(Integer.valueOf(languageId)) ? "Big5" : "GBK";
                    case 5:
                        return "windows-1250";
                    case 8:
                        return "windows-1253";
                    case 13:
                        return "windows-1255";
                    case 14:
                        return "windows-1250";
                    case 17:
                        return "windows-31j";
                    case 18:
                        return "x-windows-949";
                    case 21:
                        return "windows-1250";
                    case 24:
                    case 27:
                    case 28:
                        return "windows-1250";
                    case 25:
                        return "windows-1251";
                    case 26:
                        // For example, 3098 & 1023 is 26 and is in the set, so it gives
                        // windows-1251. 1050 also gives 26 but is not in the set, so it gives
                        // windows-1250.
                        return ArraysKt.toSet(new Integer[]{3098, 7194, 8218, 10266, 12314}).contains(Integer.valueOf(languageId)) ? "windows-1251" : "windows-1250";
                    case 30:
                        return "windows-874";
                    case 31:
                        return "windows-1254";
                    case 32:
                        return "windows-1256";
                    case 34:
                    case 35:
                        return "windows-1251";
                    case 36:
                        return "windows-1250";
                    case 37:
                    case 38:
                    case 39:
                        return "windows-1257";
                    case 41:
                        return "windows-1256";
                    case 42:
                        return "windows-1258";
                    case 47:
                        return "windows-1251";
                    default:
                        // Any language not listed, including id 0, gives windows-1252.
                        return "windows-1252";
                }
        }
    }

    /**
     * Never throws except on cancellation. Validation and conversion errors become a Fallback, and
     * some Fallback reasons are then retried by scanning the raw bytes.
     */
    public static ExportOutcome importDocument(File file, kotlin.jvm.functions.Function0 checkActive) {
        Intrinsics.checkNotNullParameter(file, "file");
        FormattedResult recovered = null;
        ExportOutcome exportOutcome;
        try {
            // checkActive is called before the parameter is used, so a null callback ends in the
            // generic catch as a Fallback.
            checkActive.invoke();
            ensure("Invalid Word source", file.isFile() && HwpTextExtractor.fileLength(file) > 0);
            // A non-null result from BinaryHelper is returned as it is and skips both the prefix
            // routing and the recovery scan.
            exportOutcome = BinaryHelper.tryImport(file, checkActive);
            if (exportOutcome == null) {
                FileByteSource fileByteSource = new FileByteSource(file);
                boolean isEarlyWord;
                // The byte source is closed on both paths before routing; only the boolean result
                // is kept.
                try {
                    isEarlyWord = isEarlyWordHeader(CommonUtils.readPrefix(fileByteSource, 2));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileByteSource, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileByteSource, null);
                if (isEarlyWord) {
                    // Early Word files are read fully into memory, so they are limited to
                    // 16,777,216 bytes (16 MiB).
                    ensure("Early Word source limit", HwpTextExtractor.fileLength(file) <= 16777216);
                    byte[] source = FileExtensions.readBytes(file);
                    try {
                        exportOutcome = new EarlyWordConverter(checkActive, source).convert();
                    } catch (EarlyWordFormatException unused) {
                        exportOutcome = null;
                    }
                    if (exportOutcome == null) {
                        // A failed early conversion becomes a Fallback with this reason. That
                        // reason is not in recoverableErrors, so early Word files are never
                        // scanned.
                        fail("Early Word uses readable text fallback");
                        exportOutcome = null;
                    }
                } else {
                    ParseResult compoundFileOutcome = PptStreamKt.openFileChecked(CompoundFileReader.helper, file, Long.MAX_VALUE, 50331648L, false, checkActive, 840);
                    ParseSuccess parseSuccess = (ParseSuccess) (compoundFileOutcome instanceof ParseSuccess ? compoundFileOutcome : null);
                    if (parseSuccess == null) {
                        // This message is in recoverableErrors, so a file that does not open as a
                        // compound file goes on to the raw-byte scan.
                        fail("Invalid or oversized compound file");
                        exportOutcome = null;
                    } else {
                        CompoundFileReader compoundFileReader = parseSuccess.reader;
                        FormattedResult formattedResult;
                        try {
                            ensure("Ambiguous compound document family", compoundFileReader.looksLikeDocument());
                            // A missing or oversized WordDocument stream throws through readStream
                            // with a message that is also in recoverableErrors.
                            byte[] wordStream = readStream(compoundFileReader, checkActive, "WordDocument", true);
                            // The first 16-bit value must be one of two accepted identifiers, and
                            // the encryption bits must be clear, before any conversion starts.
                            ensure("Not a binary Word document", ArraysKt.toSet(new Integer[]{42476, 42460}).contains(Integer.valueOf(readUInt16(0, wordStream))));
                            ensure("Encrypted Word document", (readUInt16(10, wordStream) & 33024) == 0);
                            int version = readUInt16(2, wordStream);
                            // Versions 101..105 keep the table data inside the WordDocument stream.
                            byte[] tableStream = (101 > version || version >= 106) ? readStream(compoundFileReader, checkActive, (readUInt16(10, wordStream) & 512) == 0 ? "0Table" : "1Table", true) : wordStream;
                            // The Data stream is optional, and an absent one is passed as an empty
                            // array.
                            FormattedResult converted = new ExternalRef(wordStream, tableStream, readStream(compoundFileReader, checkActive, "Data", false), checkActive, false).convert();
                            DocumentStatistics documentStatistics = converted.statistics;
                            // The result is marked damaged when either the converter recovered
                            // from damage or the compound-file reader repaired the container.
                            DocumentStatistics documentStatisticsCopyWithDamageFlag = DocumentStatistics.copyWithDamageFlag(documentStatistics, documentStatistics.damageRecovered || compoundFileReader.repaired, 255);
                            formattedResult = new FormattedResult(converted.docxBytes, documentStatisticsCopyWithDamageFlag);
                        } catch (Throwable th) {
                            // The reader is closed on success and on failure; a throwable from the
                            // conversion still propagates to the outer catches.
                            CloseableKt.closeFinally(compoundFileReader, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(compoundFileReader, null);
                        exportOutcome = formattedResult;
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (InvalidArgumentException e) {
            String message = e.getMessage();
            // The fail message becomes the reason. That string decides below whether recovery is
            // tried.
            exportOutcome = new Fallback(message == null ? "Malformed Word structure" : message);
        } catch (Exception unused) {
            exportOutcome = new Fallback("Word import stopped unexpectedly");
        }
        if (exportOutcome instanceof Fallback) {
            String reason = ((Fallback) exportOutcome).reason;
            // Recovery runs only when the reason matches a recoverableErrors entry exactly; other
            // fallbacks are returned at once.
            if (recoverableErrors.contains(reason)) {
                // Scan the raw file for an embedded Word header and retry the conversion from there.
                try {
                    byte[] fileBytes = HwpTextExtractor.readAlignedFile(file);
                    if (fileBytes != null) {
                        // The first, last and step of this progression drive the loop below. The
                        // test before the loop skips an empty progression in either direction.
                        IntProgression offsets = t_2.L(512, t_2.O(512, fileBytes.length - 512));
                        int offset = offsets.getFirst();
                        int lastOffset = offsets.getLast();
                        int step = offsets.getStep();
                        if ((step > 0 && offset <= lastOffset) || (step < 0 && lastOffset <= offset)) {
                            int candidates = 0;
                            while (true) {
                                // checkActive is only called at offsets that are multiples of
                                // 16384.
                                if ((offset & 16383) == 0) {
                                    checkActive.invoke();
                                }
                                tryCandidate:
                                if (HwpTextExtractor.readUInt16OrNeg1(offset, fileBytes) == 42476 && (HwpTextExtractor.readUInt16OrNeg1(offset + 10, fileBytes) & 256) == 0) {
                                    int version = HwpTextExtractor.readUInt16OrNeg1(offset + 2, fileBytes);
                                    // Only versions 101 to 105, or 193 to 512, count as
                                    // candidates.
                                    if ((101 <= version && version < 106) || (193 <= version && version < 513)) {
                                        candidates++;
                                        // Every matching header counts, including ones whose
                                        // conversion fails. The ninth match ends the scan, so at
                                        // most eight are converted.
                                        if (candidates > 8) {
                                            break;
                                        }
                                        // The candidate's word stream is everything from its
                                        // header to the end of the file.
                                        byte[] word = ArraysKt.copyOfRange(fileBytes, offset, fileBytes.length);
                                        // Versions 101 to 105 reuse the word bytes as the table,
                                        // as in the normal path. Other versions search for a table
                                        // with findRecordStart.
                                        byte[] table = (101 <= version && version < 106) ? word : HwpTextExtractor.findRecordStart(fileBytes, offset, checkActive);
                                        if (table == null) {
                                            Pair pair = HwpTextExtractor.rewriteDocumentHeader(word);
                                            if (pair == null) {
                                                // With no table and no rewritten header, this
                                                // candidate is skipped and the scan moves to the
                                                // next offset.
                                                break tryCandidate;
                                            }
                                            word = (byte[]) pair.getFirst();
                                            table = (byte[]) pair.getSecond();
                                        }
                                        // Candidates are converted without a Data stream.
                                        ExportOutcome candidateOutcome = parseWordDocument(word, table, new byte[0], checkActive);
                                        if (candidateOutcome instanceof FormattedResult) {
                                            FormattedResult formattedResult = (FormattedResult) candidateOutcome;
                                            // The first candidate that converts wins and is always
                                            // marked damaged. Later offsets are not tried.
                                            recovered = new FormattedResult(formattedResult.docxBytes, DocumentStatistics.copyWithDamageFlag(formattedResult.statistics, true, 191));
                                            break;
                                        }
                                    }
                                }
                                if (offset == lastOffset) {
                                    break;
                                }
                                offset += step;
                            }
                        }
                    }
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception unused2) {
                    // Recovery is best effort; the original outcome is returned.
                }
                // When no candidate succeeds, the original Fallback is returned unchanged.
                return recovered != null ? recovered : exportOutcome;
            }
        }
        return exportOutcome;
    }

    public static final byte[] readStream(CompoundFileReader compoundFileReader, kotlin.jvm.functions.Function0 checkActive, String name, boolean required) {
        // Data is opened by name, read through readLimited and cut to 16 MiB. If it is absent, an
        // empty array is returned even when required is true.
        if (name.equals("Data")) {
            Result result = compoundFileReader.openNamed(r_2.E0(name), Long.MAX_VALUE);
            StreamSource streamSource = (StreamSource) (result instanceof StreamSource ? result : null);
            if (streamSource == null) {
                return new byte[0];
            }
            InputStream inputStream = streamSource.content;
            byte[] bytes;
            try {
                bytes = readLimited(inputStream, checkActive);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(inputStream, null);
            return bytes;
        }
        // Other streams are taken whole with a limit of 33,554,432 bytes, and the first matching
        // entry is used.
        StreamLookup entry = compoundFileReader.openFirstMatching(r_2.E0(name), name.equals("Data") ? 16777216 : 33554432);
        StreamBytes streamBytes = (StreamBytes) (entry instanceof StreamBytes ? entry : null);
        if (streamBytes != null) {
            return streamBytes.data;
        }
        if (!required) {
            return new byte[0];
        }
        // The message format must match the recoverableErrors entries so that a missing
        // WordDocument, 0Table or 1Table stream leads to the raw-byte scan.
        fail("Missing, damaged or oversized " + name + " stream");
        throw null;
    }

    /**
     * Converts raw word, table and data bytes in the same way as the compound-file path, but
     * reports every error as a Fallback instead of throwing. The recovery scan uses it for each
     * candidate.
     */
    public static ExportOutcome parseWordDocument(byte[] word, byte[] table, byte[] data, kotlin.jvm.functions.Function0 checkActive) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(table, "table");
        try {
            int version = readUInt16(2, word);
            // For versions 101 to 105, the table argument is ignored and the word bytes serve as
            // the table.
            byte[] tableStream = (101 <= version && version < 106) ? word : table;
            // Data larger than 16 MiB is cut to its first 16,777,216 bytes by reading it again
            // through readLimited.
            if (data.length > 16777216) {
                ByteArrayStream byteArrayStream = new ByteArrayStream(data);
                try {
                    data = readLimited(byteArrayStream, checkActive);
                } catch (Throwable th) {
                    try {
                        CloseableKt.closeFinally(byteArrayStream, th);
                        throw th;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (InvalidArgumentException e2) {
                        String message = e2.getMessage();
                        return new Fallback(message == null ? "Malformed Word structure" : message);
                    } catch (Exception unused) {
                        return new Fallback("Word import stopped unexpectedly");
                    }
                }
                CloseableKt.closeFinally(byteArrayStream, null);
            }
            ExternalRef externalRef = new ExternalRef(word, tableStream, data, checkActive, true);
            return externalRef.convert();
        } catch (CancellationException e3) {
            throw e3;
        } catch (InvalidArgumentException e4) {
            String message2 = e4.getMessage();
            return new Fallback(message2 == null ? "Malformed Word structure" : message2);
        } catch (Exception unused2) {
            return new Fallback("Word import stopped unexpectedly");
        }
    }

    public static void checkRange(byte[] bytes, int offset, int count) {
        // The long addition prevents wraparound. An offset of 2,000,000,000 with a count of
        // 500,000,000 would go negative in int and pass the check.
        ensure("Word offset outside stream", offset >= 0 && count >= 0 && offset + ((long) count) <= bytes.length);
    }

    public static byte[] readLimited(InputStream inputStream, kotlin.jvm.functions.Function0 checkActive) {
        // Reads into a growing buffer until the stream ends, a read fails, or 16,777,216 bytes are
        // collected, and returns what it has.
        ChunkedOutputStream chunkedOutputStream = new ChunkedOutputStream((byte) 0, 1);
        byte[] buffer = new byte[8192];
        while (chunkedOutputStream.count < 16777216) {
            checkActive.invoke();
            try {
                // Each read is capped by the space left, so the total never goes past 16,777,216.
                // For example, with 16,777,000 bytes already held, at most 216 are requested.
                int read = inputStream.read(buffer, 0, Math.min(8192, 16777216 - chunkedOutputStream.count));
                if (read <= 0) {
                    break;
                }
                chunkedOutputStream.write(buffer, 0, read);
            } catch (IOException unused) {
                break;
            }
        }
        return chunkedOutputStream.toByteArray();
    }

    /**
     * Returns plain text from raw streams, or null on any error other than cancellation. The table
     * is chosen by the same version and flag rules as importDocument.
     */
    public static String extractTextFromStreams(byte[] word, byte[] table0, byte[] table1, kotlin.jvm.functions.Function0 checkActive) {
        Intrinsics.checkNotNullParameter(checkActive, "checkActive");
        try {
            int version = readUInt16(2, word);
            byte[] tableStream = (101 <= version && version < 106) ? word : (readUInt16(10, word) & 512) == 0 ? table0 : table1;
            if (tableStream == null) {
                // A null chosen table throws here and is caught below, so the result is null.
                fail("Missing Word table stream");
                return null;
            }
            return new ExternalRef(word, tableStream, new byte[0], checkActive, false).extractText();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception unused) {
            return null;
        }
    }

    public static int readUInt16(int offset, byte[] bytes) {
        // Little-endian: bytes 0x34 0x12 give 0x1234 = 4660. Each byte is range-checked by
        // readUInt8.
        return (readUInt8(offset, bytes) & 255) | ((readUInt8(offset + 1, bytes) & 255) << 8);
    }

    public static int readUInt8(int offset, byte[] bytes) {
        checkRange(bytes, offset, 1);
        // The mask gives 0 to 255 instead of the signed byte value, so 0xFE reads as 254.
        return bytes[offset] & 255;
    }

    /**
     * Writes the DOCX bytes to a fresh temporary directory and passes the file to action,
     * returning what action returns. The file is deleted once action returns, so action must not
     * keep it for later use.
     */
    public static Object withTempDocx(FormattedResult formattedResult, kotlin.jvm.functions.Function1 action) {
        try {
            File tempDirectory = Files.createTempDirectory("ufo-legacy-word-").toFile();
            File file = new File(tempDirectory, "document.docx");
            try {
                StyleResolver.writeBytes(file, formattedResult.docxBytes);
                return action.invoke(file);
            } finally {
                // The results of both deletes are ignored. The directory delete can succeed only
                // once the file is gone, which is why the file is deleted first.
                file.delete();
                tempDirectory.delete();
            }
        } catch (Throwable th) {
            // Every throwable, including checked IOException from creating the directory, is
            // rethrown unchanged without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so nothing is converted. The RuntimeException
        // return type lets callers write throw sneakyThrow(th) so that the compiler sees the path
        // end.
        throw (T) thrown;
    }

    static {
        // Only failures to open the compound file or read one of its three required streams are
        // listed. Header, encryption and early Word failures are not retried.
        recoverableErrors = ArraysKt.toSet(new String[]{"Invalid or oversized compound file", "Missing, damaged or oversized WordDocument stream", "Missing, damaged or oversized 0Table stream", "Missing, damaged or oversized 1Table stream"});
    }
}
