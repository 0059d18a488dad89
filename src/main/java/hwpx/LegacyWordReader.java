/*
 * Imports legacy binary Word documents and extracts plain text from early Word files.
 * importDocument first tries ByteUtils.tryImport. If that returns null, it refuses files with an
 * early-Word signature, opens the file as a compound file, reads the WordDocument, table and Data
 * streams and hands them to ConditionalRule, which yields ExportOptions. Failures become a
 * CacheEntry that carries a message. When that message is in KNOWN_ERRORS, the raw bytes are
 * scanned for embedded WordDocument headers, and each candidate is parsed through
 * parseWordStreams. readEarlyWordText and extractText decode early-Word text directly. Shared
 * helpers read integers with bounds checks and raise StoryArgumentException through fail.
 */
package hwpx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import docx.jb_2;
import docx.o7_2;

public final class LegacyWordReader {

    /**
     * Messages that mark an unreadable container. importDocument runs its raw-byte scan only when
     * the failure message equals one of these exactly. The last three must match what readStream
     * builds from "Missing, damaged or oversized " plus the stream name, so any rewording there
     * must be copied here.
     */
    public static final java.util.Set<String> KNOWN_ERRORS = ld.m_2.n1(new String[]{"Invalid or oversized compound file", "Missing, damaged or oversized WordDocument stream", "Missing, damaged or oversized 0Table stream", "Missing, damaged or oversized 1Table stream"});
    public static final java.nio.charset.Charset WINDOWS_1252 = java.nio.charset.Charset.forName("windows-1252");

    /**
     * Replaces the characters ", &, <, > with entities and passes every other kept character
     * through unchanged, the apostrophe included. For example, "a<b" becomes "a&lt;b", and an
     * empty input gives an empty string.
     */
    public static final String escapeXml(String text) {
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            String entity;
            if (charAt == '"') {
                entity = "&quot;";
            } else if (charAt == '&') {
                entity = "&amp;";
            } else if (charAt == '<') {
                entity = "&lt;";
            } else if (charAt == '>') {
                entity = "&gt;";
            } else {
                // Control characters and the non-characters U+FFFE / U+FFFF are dropped.
                if (ae.l_2.i(charAt, 32) >= 0 && charAt != '\ufffe' && charAt != '\uffff') {
                    builder.append(charAt);
                }
                // Skips the shared entity append below, because this character has already been
                // appended or dropped.
                continue;
            }
            builder.append(entity);
        }
        return builder.toString();
    }

    /**
     * Reads the whole file into memory, then delegates to extractText. Any failure other than
     * cancellation, including I/O errors and size-limit failures, returns null. The pre-check
     * accepts 32 through 33554432 bytes, which is 32 MiB inclusive.
     */
    public static String readEarlyWordText(File file, Function0 noArgFunction) {
        ae.l_2.g(file, "file");
        try {
            long length = file.length();
            require("Early Word source limit", 32 <= length && length < 33554433);
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] byteArray;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    // Invoking the callback before each 8 KiB read lets a CancellationException
                    // from it propagate, because every catch below rethrows that type.
                    noArgFunction.invoke();
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // Re-checks the 32 MiB cap against the bytes actually read, because the file
                    // can grow after length() was taken. The addition is done in long so it cannot
                    // overflow.
                    require("Early Word source limit", byteArrayOutputStream.size() + ((long) read) <= 33554432);
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable e) {
                jb_2.d(fileInputStream, e);
                throw e;
            }
            fileInputStream.close();
            ae.l_2.d(byteArray);
            return extractText(noArgFunction, byteArray);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Import order: cancellation check, reject missing or empty files, then ByteUtils.tryImport.
     * Only a null result from tryImport falls through to binary Word parsing. Every failure other
     * than cancellation ends as a CacheEntry, and may then be replaced by a recovered result from
     * the scan below.
     */
    public static WordImportResult importDocument(File file, Function0 noArgFunction) {
        ae.l_2.g(file, "file");
        WordImportResult result;
        try {
            noArgFunction.invoke();
            require("Invalid Word source", file.isFile() && file.length() > 0);
            byte[] bArr = ByteUtils.HEADER;
            result = ByteUtils.tryImport(file, noArgFunction);
            if (result == null) {
                FileInputStream fileInputStream = new FileInputStream(file);
                boolean earlyWord;
                try {
                    // Only the first two bytes are read. A file with an early-Word signature is
                    // rejected here with a message, so its text must come from readEarlyWordText
                    // instead.
                    earlyWord = hasWordSignature(o7_2.X(fileInputStream, 2));
                } catch (Throwable e) {
                    jb_2.d(fileInputStream, e);
                    throw e;
                }
                fileInputStream.close();
                if (earlyWord) {
                    fail("Early Word uses readable text fallback");
                }
                PowerPointParser parser = CompoundFileReader.PARSER;
                CompoundOpenResult opened = PowerPointParser.openDefault(parser, file, Long.MAX_VALUE, 50331648L, false, noArgFunction, 328);
                CompoundOpenSuccess success = opened instanceof CompoundOpenSuccess ? (CompoundOpenSuccess) opened : null;
                // Any result that is not CompoundOpenSuccess becomes "Invalid or oversized
                // compound file". That message is in KNOWN_ERRORS, so it leads to the raw scan.
                if (success == null) {
                    fail("Invalid or oversized compound file");
                }
                CompoundFileReader reader = success.reader;
                ExportOptions options;
                try {
                    require("Ambiguous compound document family", reader.isUnambiguous());
                    byte[] wordDocument = readStream(reader, noArgFunction, "WordDocument", true);
                    // The first little-endian 16-bit value of WordDocument must be one of the two
                    // accepted values. Anything else is reported as not a binary Word document.
                    require("Not a binary Word document", ld.m_2.n1(new Integer[]{42476, 42460}).contains(readUInt16(0, wordDocument)));
                    // If either bit of mask 0x8100 is set in the 16-bit value at offset 10, the
                    // document is rejected as encrypted. The raw scan later tests only bit 0x100
                    // of the same field.
                    require("Encrypted Word document", (readUInt16(10, wordDocument) & 0x8100) == 0);
                    int version = readUInt16(2, wordDocument);
                    // Versions 101 to 105 keep the table data inside WordDocument. Otherwise bit
                    // 0x200 at offset 10 picks the stream: flags 0x0200 select "1Table" and 0x0000
                    // select "0Table". The table stream is required, so a missing one produces a
                    // KNOWN_ERRORS message.
                    byte[] table = 101 <= version && version < 106 ? wordDocument
                            : readStream(reader, noArgFunction, (readUInt16(10, wordDocument) & 0x200) == 0 ? "0Table" : "1Table", true);
                    // The Data stream is optional and arrives as an empty array when absent. This
                    // path passes false as the final ConditionalRule flag, while parseWordStreams
                    // passes true.
                    ExportOptions parsed = new ConditionalRule(wordDocument, table, readStream(reader, noArgFunction, "Data", false), noArgFunction, false).parse();
                    DocumentStatistics statistics = parsed.statistics;
                    // ORs the parser's recovered flag with reader.repaired, so a container
                    // repaired while opening is reported as recovered even when parsing itself
                    // succeeded.
                    DocumentStatistics merged = DocumentStatistics.copyDefault(statistics, statistics.recovered || reader.repaired, 255);
                    options = new ExportOptions(parsed.bytes, merged);
                } catch (Throwable e) {
                    jb_2.d(reader, e);
                    throw e;
                }
                reader.close();
                result = options;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (StoryArgumentException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Malformed Word structure";
            }
            result = new CacheEntry(message);
        } catch (Exception e) {
            // The generic message is not in KNOWN_ERRORS, so unexpected exceptions never trigger
            // the raw scan.
            result = new CacheEntry("Word import stopped unexpectedly");
        }
        if (!(result instanceof CacheEntry)) {
            return result;
        }
        String message = ((CacheEntry) result).message;
        // Only container-level failures are worth scanning. A structural error inside an otherwise
        // readable WordDocument is returned as it is.
        if (!KNOWN_ERRORS.contains(message)) {
            return result;
        }
        // Damaged container: scan the raw file for embedded WordDocument headers.
        ExportOptions recovered = null;
        try {
            byte[] fileBytes = HangulDocumentReader.readBytes(file);
            if (fileBytes != null) {
                // Offsets come from the progression the two helpers build from 512 and the file
                // length. The emptiness test covers both step directions, and the loop exits after
                // handling the offset equal to last.
                kotlin.ranges.IntProgression range = w7.u_2.q0(512, w7.u_2.v0(512, fileBytes.length - 512));
                int first = range.getFirst();
                int last = range.getLast();
                int step = range.getStep();
                if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                    int offset = first;
                    int attempts = 0;
                    while (true) {
                        // Invokes the cancellation callback only at offsets that are multiples of
                        // 16384, which keeps the check cheap during the byte-by-byte scan.
                        if ((offset & 16383) == 0) {
                            noArgFunction.invoke();
                        }
                        // A candidate header needs the value 42476 at the offset and bit 256 clear
                        // at offset + 10. Only one of the two magic values that importDocument
                        // accepts is searched for here.
                        if (HangulDocumentReader.readUInt16(offset, fileBytes) == 42476 && (HangulDocumentReader.readUInt16(offset + 10, fileBytes) & 256) == 0) {
                            int version = HangulDocumentReader.readUInt16(offset + 2, fileBytes);
                            // Only versions 101 to 105 (early) or 193 to 512 count as candidates.
                            // Other matches are skipped and do not use up an attempt.
                            if ((101 <= version && version < 106) || (193 <= version && version < 513)) {
                                attempts++;
                                // At most eight candidates with a valid version are examined.
                                // Finding a ninth stops the scan and keeps the original failure.
                                if (attempts > 8) {
                                    break;
                                }
                                // The candidate WordDocument runs from the header offset to the
                                // end of the file, so the parser sees whatever bytes follow the
                                // header.
                                byte[] wordDocument = ld.m_2.q0(fileBytes, offset, fileBytes.length);
                                boolean early = 101 <= version && version < 106;
                                byte[] table = early ? wordDocument : null;
                                // Early versions reuse WordDocument as their table. Later versions
                                // need findTableStream to locate one, and when it returns null the
                                // scan moves on to the next offset.
                                if (early || (table = HangulDocumentReader.findTableStream(fileBytes, offset, noArgFunction)) != null) {
                                    WordImportResult candidate = parseWordStreams(wordDocument, table, new byte[0], noArgFunction);
                                    if (candidate instanceof ExportOptions) {
                                        ExportOptions options = (ExportOptions) candidate;
                                        // The first candidate that parses into ExportOptions wins.
                                        // Its statistics are copied with the recovered flag forced
                                        // to true before the scan stops.
                                        DocumentStatistics statistics = DocumentStatistics.copyDefault(options.statistics, true, 191);
                                        recovered = new ExportOptions(options.bytes, statistics);
                                        break;
                                    }
                                }
                            }
                        }
                        if (offset != last) {
                            offset += step;
                        } else {
                            break;
                        }
                    }
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        return recovered != null ? recovered : result;
    }

    /**
     * Reads one named stream. "Data" goes through openStream and readLimited, which caps it at 16
     * MiB, and any result other than StreamSource gives an empty array. Other names go through
     * openFirstStream with a 32 MiB limit. When such a stream is absent and required, fail raises
     * the "Missing, damaged or oversized" message. Checked exceptions are rethrown unchecked
     * through sneakyThrow.
     */
    public static final byte[] readStream(CompoundFileReader reader, Function0 noArgFunction, String name, boolean required) {
        try {
            if (name.equals("Data")) {
                ParsedStoryContent content = reader.openStream(ce.b_2.P(name), Long.MAX_VALUE);
                if (content instanceof StreamSource) {
                    InputStream inputStream = ((StreamSource) content).stream;
                    byte[] bytes;
                    try {
                        bytes = readLimited(inputStream, noArgFunction);
                    } catch (Throwable e) {
                        jb_2.d(inputStream, e);
                        throw e;
                    }
                    inputStream.close();
                    return bytes;
                }
                return new byte[0];
            }
            StreamReadResult streamResult = reader.openFirstStream(ce.b_2.P(name), name.equals("Data") ? 16777216 : 33554432);
            if (streamResult instanceof ImageListCoroutine) {
                return ((ImageListCoroutine) streamResult).bytes;
            }
            if (required) {
                fail("Missing, damaged or oversized " + name + " stream");
            }
            return new byte[0];
        } catch (Throwable thrown) {
            // StoryArgumentException and CancellationException pass through unchanged, so
            // importDocument's catches still match them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads at most 16777216 bytes. It stops at end of stream, at a zero-length read, or on
     * IOException, and silently returns what it had so far. A 20 MiB stream yields its first 16
     * MiB. Each read asks for min(8192, remaining bytes), so the cap is never exceeded.
     */
    public static byte[] readLimited(InputStream inputStream, Function0 noArgFunction) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (byteArrayOutputStream.size() < 16777216) {
            noArgFunction.invoke();
            try {
                int read = inputStream.read(buffer, 0, Math.min(8192, 16777216 - byteArrayOutputStream.size()));
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            } catch (IOException e) {
                break;
            }
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        ae.l_2.f(byteArray, "toByteArray(...)");
        return byteArray;
    }

    /**
     * Parses streams already cut from raw bytes, as the recovery scan does. Versions 101 to 105
     * ignore tableStream and use wordDocument instead. A Data stream longer than 16 MiB is reduced
     * to its first 16777216 bytes. Errors become CacheEntry values with the same messages
     * importDocument uses.
     */
    public static WordImportResult parseWordStreams(byte[] wordDocument, byte[] tableStream, byte[] dataStream, Function0 noArgFunction) {
        String message;
        try {
            byte[] table = (101 <= readUInt16(2, wordDocument) && readUInt16(2, wordDocument) < 106) ? wordDocument : tableStream;
            if (dataStream.length > 16777216) {
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(dataStream);
                try {
                    dataStream = readLimited(byteArrayInputStream, noArgFunction);
                } catch (Throwable e) {
                    jb_2.d(byteArrayInputStream, e);
                    throw e;
                }
                byteArrayInputStream.close();
            }
            return new ConditionalRule(wordDocument, table, dataStream, noArgFunction, true).parse();
        } catch (CancellationException e) {
            throw e;
        } catch (StoryArgumentException e) {
            message = e.getMessage();
            if (message == null) {
                message = "Malformed Word structure";
            }
            return new CacheEntry(message);
        } catch (Exception e) {
            return new CacheEntry("Word import stopped unexpectedly");
        }
    }

    /**
     * Picks the table exactly as importDocument does: the WordDocument itself for versions 101 to
     * 105, otherwise table0 or table1 by bit 0x200 at offset 10. A null choice fails as "Missing
     * Word table stream", which is caught, so the method returns null.
     */
    public static String readText(byte[] wordDocument, byte[] table0, byte[] table1, Function0 noArgFunction) {
        try {
            int version = readUInt16(2, wordDocument);
            byte[] table;
            if (101 <= version && version < 106) {
                table = wordDocument;
            } else if ((readUInt16(10, wordDocument) & 0x200) == 0) {
                table = table0;
            } else {
                table = table1;
            }
            if (table == null) {
                fail("Missing Word table stream");
            }
            return new ConditionalRule(wordDocument, table, new byte[0], noArgFunction, false).extractText();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes the text run of an early Word file. Any validation failure returns null. A first
     * byte of 254 marks the variant whose header fields are read big-endian and whose text is
     * always decoded as x-MacRoman.
     */
    public static String extractText(Function0 noArgFunction, byte[] bytes) {
        try {
            require("Not early Word", bytes.length <= 33554432 && hasWordSignature(bytes));
            boolean macWord = readUInt8(0, bytes) == 254;
            // The flags word at offsets 10 to 11 is read big-endian for the 254 variant. For
            // example, bytes 0x01 and 0x00 give 256, which hits the encrypted mask on the next
            // line.
            int itemCount = macWord ? ((readUInt8(11, bytes) & 255) | ((readUInt8(10, bytes) & 255) << 8)) : readUInt16(10, bytes);
            // 33024 equals 0x8100, the same encrypted mask that importDocument tests.
            require("Encrypted early Word document", (itemCount & 33024) == 0);
            require("Complex early Windows Word text is unsupported", macWord || (itemCount & 4) == 0);
            // In the 254 variant the text starts at a fixed offset of 256, and its length is the
            // int32 at 24 minus 256. A value of 1280 at offset 24 therefore gives 1024 bytes of
            // text. Otherwise the start is the int32 at 24 and the length is the int32 at 52.
            int textStart = macWord ? 256 : readInt32(24, macWord, bytes);
            int textLength = macWord ? readInt32(24, macWord, bytes) - textStart : readInt32(52, macWord, bytes);
            // The start must lie past the header (at least 256 or 128 bytes), and the length must
            // be between 1 and 1000000 bytes.
            require("Early Word text limit", textStart >= (macWord ? 256 : 128) && 1 <= textLength && textLength < 1000001);
            checkRange(bytes, textStart, textLength);
            if (!macWord) {
                // For the non-254 variant, the text must also end no later than the int32 at
                // offset 28. Adding in long avoids int overflow.
                require("Invalid early Word text span", textStart + ((long) textLength) <= readInt32(28, macWord, bytes));
            }
            Charset charset = macWord ? Charset.forName("x-MacRoman") : charsetFor(readUInt16(20, bytes), readUInt16(6, bytes));
            ae.l_2.d(charset);
            // The length is a byte count. With multi-byte charsets such as GBK, the decoded string
            // can have fewer characters than that.
            String str = new String(bytes, textStart, textLength, charset);
            // Stack of open fields: TRUE while inside the field code, and FALSE once its separator
            // (char 20) has been seen. Char 19 pushes, char 20 flips the top entry and char 21
            // pops. An unmatched 20 or 21 is ignored.
            ArrayList fieldStates = new ArrayList();
            StringBuilder sb = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if ((i & 4095) == 0) {
                    noArgFunction.invoke();
                }
                switch (charAt) {
                    case 19:
                        // More than 64 nested fields fail, and extractText then returns null.
                        require("Early Word field depth limit", fieldStates.size() < 64);
                        fieldStates.add(Boolean.TRUE);
                        break;
                    case 20:
                        if (!fieldStates.isEmpty()) {
                            fieldStates.set(w7.u_2.U(fieldStates), Boolean.FALSE);
                        }
                        break;
                    case 21:
                        if (!fieldStates.isEmpty()) {
                            fieldStates.remove(w7.u_2.U(fieldStates));
                        }
                        break;
                    default:
                        // Characters inside a field code (before its separator) are skipped.
                        boolean inFieldCode = false;
                        // A TRUE anywhere in the stack hides the character, so result text nested
                        // inside an outer field code is hidden as well. For example, 19 "HYPERLINK
                        // x" 20 "shown" 21 yields only "shown".
                        if (!fieldStates.isEmpty()) {
                            Iterator it = fieldStates.iterator();
                            while (it.hasNext()) {
                                if (((Boolean) it.next()).booleanValue()) {
                                    inFieldCode = true;
                                    break;
                                }
                            }
                        }
                        if (inFieldCode) {
                            break;
                        }
                        switch (charAt) {
                            // Chars 7 and 9 both become a tab.
                            case 7:
                            case 9:
                                sb.append('\t');
                                break;
                            case 10:
                                // A line feed right after a carriage return is skipped, so CR LF
                                // produces one newline.
                                if (i != 0 && str.charAt(i - 1) == '\r') {
                                    break;
                                } else {
                                    sb.append('\n');
                                    break;
                                }
                            case 11:
                            case 12:
                            case 13:
                                sb.append('\n');
                                break;
                            default:
                                // Other ISO control characters and U+FFFD are dropped, so bytes
                                // the charset could not map leave no replacement marks.
                                if (!Character.isISOControl(charAt) && charAt != 65533) {
                                    sb.append(charAt);
                                    break;
                                } else {
                                    break;
                                }
                        }
                        break;
                }
            }
            String string = sb.toString();
            ae.l_2.f(string, "toString(...)");
            return ie.m_2.l2(string).toString();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Always throws. Callers turn the message into a CacheEntry, and importDocument matches it
     * against KNOWN_ERRORS.
     */
    public static void fail(String message) {
        ae.l_2.g(message, "message");
        throw new StoryArgumentException(message);
    }

    /**
     * Accepts a first byte of 219 or 155 followed by 165, or a first byte of 254 followed by 55.
     * Arrays shorter than two bytes are rejected.
     */
    public static boolean hasWordSignature(byte[] bytes) {
        return bytes.length >= 2 && ((((bytes[0] & 255) == 219 || (bytes[0] & 255) == 155) && (bytes[1] & 255) == 165) || ((bytes[0] & 255) == 254 && (bytes[1] & 255) == 55));
    }

    /**
     * Writes the bytes to document.docx in a fresh temp directory, hands that file to the callback
     * and returns the callback's result. The finally block deletes the file and then the directory
     * whether the callback returns or throws.
     */
    public static Object withDocxFile(ExportOptions options, Function1 callback) {
        try {
            File tempDirectory = Files.createTempDirectory("ufo-legacy-word-").toFile();
            File docxFile = new File(tempDirectory, "document.docx");
            try {
                wd.j_2.Y0(docxFile, options.bytes);
                return callback.invoke(docxFile);
            } finally {
                docxFile.delete();
                tempDirectory.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            fail(message);
        }
    }

    public static void checkRange(byte[] bytes, int offset, int length) {
        // Uses long arithmetic so that an offset near Integer.MAX_VALUE plus a length cannot wrap
        // negative and pass the check.
        require("Word offset outside stream", offset >= 0 && length >= 0 && ((long) offset) + ((long) length) <= ((long) bytes.length));
    }

    /**
     * The big-endian path puts the byte at offset first. Bytes 00 00 05 00 give 1280.
     */
    public static final int readInt32(int offset, boolean bigEndian, byte[] bytes) {
        if (!bigEndian) {
            return readInt32Le(offset, bytes);
        }
        checkRange(bytes, offset, 4);
        return (readUInt8(offset + 3, bytes) & 255) | ((readUInt8(offset, bytes) & 255) << 24) | ((readUInt8(offset + 1, bytes) & 255) << 16) | ((readUInt8(offset + 2, bytes) & 255) << 8);
    }

    public static int readUInt8(int offset, byte[] bytes) {
        // Each byte is bounds-checked, so reads past the end raise StoryArgumentException with
        // "Word offset outside stream" instead of ArrayIndexOutOfBoundsException.
        checkRange(bytes, offset, 1);
        return bytes[offset] & 255;
    }

    public static int readUInt16(int offset, byte[] bytes) {
        // Little-endian: bytes 0x34 then 0x12 give 0x1234.
        return (readUInt8(offset + 1, bytes) << 8) | readUInt8(offset, bytes);
    }

    public static int readInt32Le(int offset, byte[] bytes) {
        // The high half is shifted by 16 bits, so values of 2^31 or more come out negative.
        // Callers' range checks then reject them.
        return readUInt16(offset, bytes) | (readUInt16(offset + 2, bytes) << 16);
    }

    /**
     * Picks a charset from the document's charset code, or from the primary
     * language of its language id when no charset code is known.
     */
    public static Charset charsetFor(int charsetCode, int languageId) {
        String name;
        // A recognised charset code takes precedence. Only unknown codes fall through to the
        // language id.
        switch (charsetCode) {
            case 77:
            case 256:
                name = "x-MacRoman";
                break;
            case 128:
                name = "windows-31j";
                break;
            case 129:
                name = "x-windows-949";
                break;
            case 134:
                name = "GBK";
                break;
            case 136:
                name = "Big5";
                break;
            case 161:
                name = "windows-1253";
                break;
            case 162:
                name = "windows-1254";
                break;
            case 163:
                name = "windows-1258";
                break;
            case 177:
                name = "windows-1255";
                break;
            case 178:
                name = "windows-1256";
                break;
            case 186:
                name = "windows-1257";
                break;
            case 204:
                name = "windows-1251";
                break;
            case 222:
                name = "windows-874";
                break;
            case 238:
                name = "windows-1250";
                break;
            default:
                // Only the low 10 bits of the language id pick the branch. For example, 1049 &
                // 1023 = 25, which gives windows-1251.
                switch (languageId & 1023) {
                    case 1:
                    case 32:
                    case 41:
                        name = "windows-1256";
                        break;
                    case 2:
                    case 25:
                    case 34:
                    case 35:
                    case 47:
                        name = "windows-1251";
                        break;
                    case 4:
                        // Within branch 4, the full id decides: 1028, 3076 and 5124 map to Big5,
                        // and every other id maps to GBK.
                        if (ld.m_2.n1(new Integer[]{1028, 3076, 5124}).contains(Integer.valueOf(languageId))) {
                            name = "Big5";
                        } else {
                            name = "GBK";
                        }
                        break;
                    case 5:
                    case 14:
                    case 21:
                    case 24:
                    case 27:
                    case 28:
                    case 36:
                        name = "windows-1250";
                        break;
                    case 8:
                        name = "windows-1253";
                        break;
                    case 13:
                        name = "windows-1255";
                        break;
                    case 17:
                        name = "windows-31j";
                        break;
                    case 18:
                        name = "x-windows-949";
                        break;
                    case 26:
                        // Within branch 26, the listed full ids map to windows-1251 and the rest
                        // to windows-1250.
                        if (ld.m_2.n1(new Integer[]{3098, 7194, 8218, 10266, 12314}).contains(Integer.valueOf(languageId))) {
                            name = "windows-1251";
                        } else {
                            name = "windows-1250";
                        }
                        break;
                    case 30:
                        name = "windows-874";
                        break;
                    case 31:
                        name = "windows-1254";
                        break;
                    case 37:
                    case 38:
                    case 39:
                        name = "windows-1257";
                        break;
                    case 42:
                        name = "windows-1258";
                        break;
                    default:
                        // Covers every unlisted value, including 0.
                        name = "windows-1252";
                        break;
                }
                break;
        }
        // forName throws if the runtime lacks the charset. In extractText that exception is caught
        // and the result is null.
        Charset charset = Charset.forName(name);
        ae.l_2.f(charset, "forName(...)");
        return charset;
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown unchanged without being
     * declared or wrapped. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
