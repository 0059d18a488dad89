/*
 * Static helpers that read and rebuild the end of a ZIP central directory, trim uncompressed WAV
 * audio by time range, lay plain text out as PDF pages, and check sizes, names and byte fields
 * from archive metadata. Many helpers report bad input through throwDamaged, which always throws
 * DamagedArchiveException. The little-endian readers and readChannelFully serve readZipDirectory
 * and trimWav. Long loops poll for cancellation: readZipDirectory checks the thread's interrupt
 * flag, and trimWav calls checkCancelled2 with the caller's shouldContinue callback.
 * readZipDirectory returns its open channel inside the ZipDirectory, so the caller then owns
 * closing it.
 */
package app.document3;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SeekableByteChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ArchiveTextUtil {
    /**
     * Upper bound, 16 MiB, on central directory bytes walked; it also caps the total of all entry
     * sizes in the walk.
     */
    private static final long ZIP_CD_MAX_BYTES = 16L * 1024L * 1024L;

    /**
     * Entry limit for the walk; it is below 65535, so the count still fits the 16-bit fields of
     * the rebuilt end record.
     */
    private static final int ZIP_CD_MAX_ENTRIES = 20000;

    /**
     * Fixed length of the end-of-central-directory record without its comment.
     */
    private static final int SP_EOCD_SIZE = 22;

    /**
     * Cap on chunk headers read from one WAV file, so a file of many tiny chunks cannot loop for
     * long.
     */
    private static final int WAV_MAX_CHUNKS = 4096;

    private static final int COPY_BUFFER_BYTES = 256 * 1024;

    /**
     * Finds the end-of-directory record, follows a ZIP64 locator when a field holds its all-ones
     * marker, walks the directory headers within the limits, and returns the channel, the end
     * position of the readable entries, a freshly built end record for those entries and a count
     * of entries not reached. On any failure the channel is closed and the error goes to
     * rethrowUnchecked; on success the channel stays open for the caller.
     */
    public static ZipDirectory readZipDirectory(File file) {
        try {
            SeekableByteChannel channel = Files.newByteChannel(file.toPath(), StandardOpenOption.READ);
            try {
                long size = channel.size();
                // 65557 is SP_EOCD_SIZE plus the largest 16-bit comment length, 22 + 65535, so the
                // record must lie inside this tail; smaller files are read whole.
                byte[] tail = readChannelFully(channel, Math.max(0L, size - 65557), (int) Math.min(size, 65557L));
                // Search backwards for an end-of-central-directory record whose comment reaches the end of the file
                Integer eocdIndex = null;
                Iterator<Integer> it = RangesKt.downTo(tail.length - SP_EOCD_SIZE, 0).iterator();
                while (it.hasNext()) {
                    Integer candidate = it.next();
                    int index = candidate;
                    // A candidate counts only if its signature matches and its comment length,
                    // read at offset 20, ends exactly at the end of the tail, which rejects
                    // signature bytes that happen to appear inside a comment.
                    if (readLeUnsignedValue(tail, index, 4) == 101010256L
                            && index + SP_EOCD_SIZE + readLeUnsignedValue(tail, index + 20, 2) == tail.length) {
                        eocdIndex = candidate;
                        break;
                    }
                }
                if (eocdIndex == null) {
                    throw new IOException("Missing ZIP end of directory");
                }
                int eocdOffset = eocdIndex;
                // Absolute file position of the record, e.g. size 100000, tail 65557 and index
                // 65000 give 99443.
                long directoryEnd = size - tail.length + eocdOffset;
                long entryCount = readLeUnsignedValue(tail, eocdOffset + 10, 2);
                long directorySize = readLeUnsignedValue(tail, eocdOffset + 12, 4);
                long directoryOffset = readLeUnsignedValue(tail, eocdOffset + 16, 4);
                // Any 16-bit or 32-bit field at its maximum means the real values sit in the ZIP64
                // end record, found through the 20-byte locator just before this record.
                if (entryCount == 65535L || directorySize == 4294967295L || directoryOffset == 4294967295L) {
                    byte[] locator = readChannelFully(channel, directoryEnd - 20, 20);
                    if (readLeUnsignedValue(locator, 0, 4) != 117853008L) {
                        throw new IOException("Missing ZIP64 locator");
                    }
                    long zip64EndOffset = readLeUnsignedValue(locator, 8, 8);
                    byte[] zip64End = readChannelFully(channel, zip64EndOffset, 56);
                    // The ZIP64 end record must have its signature and must end no later than the
                    // standard record; its start then becomes the new end of the directory.
                    if (readLeUnsignedValue(zip64End, 0, 4) != 101075792L || zip64EndOffset > directoryEnd - 56) {
                        throw new IOException("Invalid ZIP64 directory");
                    }
                    entryCount = readLeUnsignedValue(zip64End, 32, 8);
                    directorySize = readLeUnsignedValue(zip64End, 40, 8);
                    directoryOffset = readLeUnsignedValue(zip64End, 48, 8);
                    directoryEnd = zip64EndOffset;
                }
                // A directory that claims more bytes than can precede its end and is also above
                // the 16 MiB cap is reported as a limit rather than as damage.
                if (directorySize > directoryEnd && directorySize > ZIP_CD_MAX_BYTES) {
                    throw new ArchiveLimitException();
                }
                if (entryCount < 0L || directorySize < 0L || directorySize > directoryEnd || directoryOffset < 0L
                        || directoryOffset > directoryEnd) {
                    throw new IOException("Invalid ZIP directory");
                }
                long directoryStart;
                // The stored offset is used only when it points at a header signature; otherwise
                // the start is derived as directoryEnd minus directorySize, which handles archives
                // with data prepended before the ZIP.
                if (directoryOffset <= directoryEnd - 4
                        && readLeUnsignedValue(readChannelFully(channel, directoryOffset, 4), 0, 4) == 33639248L) {
                    directoryStart = directoryOffset;
                } else {
                    directoryStart = directoryEnd - directorySize;
                }
                int readEntries = 0;
                long position = directoryStart;
                while (position <= directoryEnd - 46 && readEntries < ZIP_CD_MAX_ENTRIES) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new ExtractionCancelledException();
                    }
                    // 16777170 is ZIP_CD_MAX_BYTES minus the 46-byte fixed header, so once this
                    // much has been used not even one more header fits under the cap.
                    long consumed = position - directoryStart;
                    if (consumed > 16777170L) {
                        break;
                    }
                    byte[] header = readChannelFully(channel, position, 46);
                    // A missing signature ends the walk quietly; the entries read so far are kept.
                    if (readLeUnsignedValue(header, 0, 4) != 33639248L) {
                        break;
                    }
                    // Each header is 46 fixed bytes plus the name, extra and comment lengths, read
                    // from offsets 28, 30 and 32.
                    long entrySize = 46 + readLeUnsignedValue(header, 28, 2) + readLeUnsignedValue(header, 30, 2)
                            + readLeUnsignedValue(header, 32, 2);
                    if (entrySize > directoryEnd - position) {
                        throw new IOException("Truncated ZIP directory entry");
                    }
                    if (entrySize > ZIP_CD_MAX_BYTES - consumed) {
                        break;
                    }
                    position += entrySize;
                    readEntries++;
                }
                // Reading nothing while the record promises entries is an error; it counts as a
                // limit only when the promised count is above ZIP_CD_MAX_ENTRIES.
                if (readEntries == 0 && entryCount != 0L) {
                    if (entryCount > ZIP_CD_MAX_ENTRIES) {
                        throw new ArchiveLimitException();
                    }
                    throw new IOException("No readable ZIP directory entries");
                }
                // -1 marks leftover directory bytes even though the promised count was reached;
                // otherwise this is how many promised entries were not read, never below zero.
                long missingEntries = position < directoryEnd && entryCount <= readEntries
                        ? -1L : Math.max(0L, entryCount - readEntries);
                // The rebuilt record needs the ZIP64 form when the directory offset or its read
                // length no longer fits a 32-bit field.
                boolean zip64 = directoryOffset >= 4294967295L || position - directoryStart >= 4294967295L;
                // Rebuild the end records for the entries that could be read
                ByteBuffer buffer = ByteBuffer.allocate(zip64 ? 98 : SP_EOCD_SIZE).order(ByteOrder.LITTLE_ENDIAN);
                if (zip64) {
                    buffer.putInt(101075792).putLong(44L).putShort((short) 45).putShort((short) 45).putInt(0).putInt(0)
                            .putLong(readEntries).putLong(readEntries).putLong(position - directoryStart)
                            .putLong(directoryOffset);
                    // The locator points at position, the offset right after the last read entry,
                    // where the rebuilt records are meant to follow.
                    buffer.putInt(117853008).putInt(0).putLong(position).putInt(1);
                }
                short count = (short) readEntries;
                // In ZIP64 form the size and offset fields carry -1, the all-ones marker that
                // sends readers to the ZIP64 record.
                buffer.putInt(101010256).putShort((short) 0).putShort((short) 0).putShort(count).putShort(count)
                        .putInt(zip64 ? -1 : (int) (position - directoryStart))
                        .putInt(zip64 ? -1 : (int) directoryOffset).putShort((short) 0);
                byte[] record = buffer.array();
                return new ZipDirectory(channel, position, record, missingEntries);
            } catch (Throwable e) {
                channel.close();
                throw e;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Length and hash are compared first, so the character-by-character regionMatches only runs
     * when both already agree.
     */
    public static boolean regionsMatch(String text, Token token, String otherText, Token otherToken) {
        int end = token.end;
        int start = token.start;
        int length = end - start;
        int otherEnd = otherToken.end;
        int otherStart = otherToken.start;
        return length == otherEnd - otherStart && token.hash == otherToken.hash
                && text.regionMatches(start, otherText, otherStart, length);
    }

    /**
     * Always throws; callers follow it with an unreachable throw so their code paths end.
     */
    public static void throwDamaged() {
        throw new DamagedArchiveException("This XAR archive is damaged or failed its checksum.", 0);
    }

    /**
     * Maps a checksum name, in any case, to a standard Java digest name; null and "none" give
     * null, meaning no digest, and any other unknown name is treated as a damaged archive.
     */
    public static final String toDigestAlgorithm(String name) {
        String lowerCase = name != null ? name.toLowerCase(Locale.ROOT) : null;
        if (lowerCase == null) {
            return null;
        }
        switch (lowerCase) {
            case "none":
                return null;
            case "sha1":
            case "sha-1":
                return "SHA-1";
            case "sha256":
            case "sha-256":
                return "SHA-256";
            case "sha512":
            case "sha-512":
                return "SHA-512";
            case "md5":
                return "MD5";
            default:
                throwDamaged();
                throw new KotlinNothingValueException();
        }
    }

    /**
     * Writes to stream a new WAV holding the format chunk, every LIST INFO chunk and the audio
     * frames between startMs and endMs, copied byte for byte. The source file is closed on success
     * and on failure; a close failure during an error is attached as suppressed. Only
     * sample-aligned cuts are made, so no audio is re-encoded.
     */
    public static void trimWav(File src, BufferedOutputStream stream, long startMs, long endMs,
            Function0<Boolean> shouldContinue) throws IOException {
        try {
            checkCancelled2(shouldContinue);
            if (endMs <= startMs) {
                throw new IOException("The trim range is empty.");
            }
            RandomAccessFile file = new RandomAccessFile(src, "r");
            try {
                long fileLength = file.length();
                byte[] riffHeader = new byte[12];
                readFullyAt(0L, file, riffHeader);
                if (!matchesAt(0, "RIFF", riffHeader) || !matchesAt(8, "WAVE", riffHeader)) {
                    throw new IOException("This isn't a WAV file.");
                }
                List<WaveChunk> infoChunks = new ArrayList<>();
                long dataOffset = -1L;
                long metadataBytes = 0L;
                long chunkOffset = 12L;
                int chunkCount = 0;
                byte[] formatChunk = null;
                long dataSize = -1L;
                // Walks chunk headers from offset 12 until a full 8-byte header no longer fits in
                // the file.
                while (true) {
                    long bodyOffset = chunkOffset + 8;
                    if (bodyOffset > fileLength) {
                        break;
                    }
                    checkCancelled2(shouldContinue);
                    chunkCount++;
                    if (chunkCount > WAV_MAX_CHUNKS) {
                        throw new WavLimitException();
                    }
                    byte[] chunkHeader = new byte[8];
                    readFullyAt(chunkOffset, file, chunkHeader);
                    String chunkId = new String(chunkHeader, 0, 4, StandardCharsets.ISO_8859_1);
                    long chunkSize = readLeUnsignedInt(4, chunkHeader);
                    // A chunk running past the end is only tolerated for audio data, whose size is
                    // clipped to what the file holds; any other overrun is a truncated file.
                    if (bodyOffset + chunkSize > fileLength) {
                        if (!chunkId.equals("data")) {
                            throw new IOException("This WAV file is truncated.");
                        }
                        chunkSize = fileLength - bodyOffset;
                    }
                    if (!chunkId.equals("data")) {
                        // All non-audio chunks together may hold at most 32 MiB; the check
                        // subtracts so the sum cannot overflow.
                        if (chunkSize > 33554432L - metadataBytes) {
                            throw new WavLimitException();
                        }
                        metadataBytes += chunkSize;
                    }
                    // Dispatches on the chunk id's hash, and each branch confirms the id with
                    // equals; only the first data chunk is kept.
                    int hashCode = chunkId.hashCode();
                    if (hashCode != 2336926) {
                        if (hashCode != 3076010) {
                            if (hashCode == 3147059 && chunkId.equals("fmt ")) {
                                if (chunkSize > 1048576L) {
                                    throw new IOException("This WAV file has a corrupt header.");
                                }
                                // The copy keeps the 8-byte header, so format fields start at
                                // offset 8 of this array.
                                formatChunk = new byte[(int) chunkSize + 8];
                                readFullyAt(chunkOffset, file, formatChunk);
                            }
                        } else if (chunkId.equals("data") && dataOffset < 0L) {
                            dataSize = chunkSize;
                            dataOffset = bodyOffset;
                        }
                    } else if (chunkId.equals("LIST")) {
                        if (chunkSize > 16777216L) {
                            throw new WavLimitException();
                        }
                        // Only LIST chunks whose 4-byte type reads INFO are kept, recorded by
                        // header offset and body length.
                        if (chunkSize >= 4L) {
                            byte[] listType = new byte[4];
                            readFullyAt(bodyOffset, file, listType);
                            if (matchesAt(0, "INFO", listType)) {
                                infoChunks.add(new WaveChunk(chunkOffset, chunkSize));
                            }
                        }
                    }
                    // Chunks are padded to an even size
                    chunkOffset = (chunkSize & 1L) + (bodyOffset + chunkSize);
                }
                if (formatChunk == null) {
                    throw new IOException("This WAV file has no format header.");
                }
                if (formatChunk.length < 24) {
                    throw new IOException("This WAV file has a corrupt header.");
                }
                if (dataOffset < 0L || dataSize < 0L) {
                    throw new IOException("This WAV file has no audio data.");
                }
                int formatTag = readLeUnsignedShortAt(8, formatChunk);
                long sampleRate = readLeUnsignedInt(12, formatChunk);
                int blockAlign = readLeUnsignedShortAt(20, formatChunk);
                // For tag 65534 the real tag is read at offset 32 when the chunk is long enough;
                // otherwise -1 makes the next check reject it.
                if (formatTag == 65534) {
                    formatTag = formatChunk.length >= 48 ? readLeUnsignedShortAt(32, formatChunk) : -1;
                }
                if (formatTag != 1 && formatTag != 3) {
                    throw new IOException("Only uncompressed PCM WAV audio can be trimmed losslessly.");
                }
                if (sampleRate <= 0L || blockAlign <= 0) {
                    throw new IOException("This WAV file has a corrupt header.");
                }
                // blockAlign bytes make one frame, so cuts land on whole frames across all
                // channels.
                long frameSize = blockAlign;
                long endFrame = dataSize / frameSize;
                // Example: at 44100 Hz, startMs 1500 gives frame 66150; with blockAlign 4 that is
                // byte 264600 into the audio data.
                long startFrame = startMs * sampleRate / 1000;
                if (startFrame > endFrame) {
                    startFrame = endFrame;
                }
                long requestedEndFrame = endMs * sampleRate / 1000;
                // Both ends are clamped to the frames the data holds, so a range past the end is
                // shortened instead of rejected.
                if (requestedEndFrame <= endFrame) {
                    endFrame = requestedEndFrame;
                }
                if (endFrame <= startFrame) {
                    throw new IOException("Nothing to keep in that range.");
                }
                long keptFrames = endFrame - startFrame;
                long keptBytes = keptFrames * frameSize;
                long formatBodySize = formatChunk.length - 8;
                long keptPadding = keptBytes & 1L;
                // RIFF size counts "WAVE" (4), the fmt chunk with header and pad byte, the data
                // header and body with pad, plus each INFO chunk added below.
                long riffSize = 8 + keptBytes + keptPadding + (8 + formatBodySize + (formatBodySize & 1L) + 4L);
                for (WaveChunk chunk : infoChunks) {
                    long chunkLength = chunk.length;
                    riffSize = 8 + chunkLength + (chunkLength & 1L) + riffSize;
                }
                // The RIFF size field is 32 bits, so anything above 4294967295 cannot be written.
                if (riffSize > 4294967295L) {
                    throw new IOException("The trimmed WAV would be too large.");
                }
                stream.write("RIFF".getBytes(StandardCharsets.ISO_8859_1));
                writeIntLe(stream, riffSize);
                stream.write("WAVE".getBytes(StandardCharsets.ISO_8859_1));
                stream.write(formatChunk);
                // Odd chunk bodies get one zero pad byte so the next chunk starts on an even
                // offset, matching how the reader stepped through chunks.
                if ((formatChunk.length - 8 & 1) == 1) {
                    stream.write(0);
                }
                byte[] chunkBuffer = new byte[COPY_BUFFER_BYTES];
                for (WaveChunk chunk : infoChunks) {
                    long chunkLength = chunk.length;
                    file.seek(chunk.offset);
                    int read;
                    // Copies header and body of each INFO chunk in buffer-sized pieces, checking
                    // for cancellation before each piece.
                    for (long remaining = 8 + chunkLength; remaining > 0L; remaining -= (long) read) {
                        checkCancelled2(shouldContinue);
                        read = file.read(chunkBuffer, 0, (int) Math.min(remaining, COPY_BUFFER_BYTES));
                        if (read < 0) {
                            throw new EOFException();
                        }
                        stream.write(chunkBuffer, 0, read);
                    }
                    if ((chunkLength & 1L) != 0L) {
                        stream.write(0);
                    }
                }
                stream.write("data".getBytes(StandardCharsets.ISO_8859_1));
                writeIntLe(stream, keptBytes);
                // Seeks to the first kept frame; the data chunk header written above already holds
                // the kept byte count.
                file.seek(startFrame * frameSize + dataOffset);
                byte[] audioBuffer = new byte[COPY_BUFFER_BYTES];
                int read;
                for (; keptBytes > 0L; keptBytes -= (long) read) {
                    checkCancelled2(shouldContinue);
                    read = file.read(audioBuffer, 0, (int) Math.min(keptBytes, COPY_BUFFER_BYTES));
                    if (read < 0) {
                        throw new EOFException("Unexpected end of file inside the WAV audio data.");
                    }
                    stream.write(audioBuffer, 0, read);
                }
                if (keptPadding == 1L) {
                    stream.write(0);
                }
                long keptDurationMs = keptFrames * 1000 / sampleRate;
            } catch (Throwable e) {
                try {
                    file.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            file.close();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Reads the whole stream into memory, failing as damaged once the total would pass maxSize or
     * expectedSize, or if the final total is not exactly expectedSize. The checks subtract read
     * from the limit before writing, e.g. 100 bytes held, 8192 read and maxSize 8000 fails because
     * 100 > 8000 - 8192.
     */
    public static byte[] readBytesLimited(InputStream input, long expectedSize, int maxSize) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                if (output.size() > maxSize - read || output.size() > expectedSize - read) {
                    throwDamaged();
                    throw new KotlinNothingValueException();
                }
                output.write(buffer, 0, read);
            }
            if (output.size() != expectedSize) {
                throwDamaged();
                throw new KotlinNothingValueException();
            }
            return output.toByteArray();
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Checks that offset and length lie inside the file after start, using subtractions that
     * cannot overflow, then builds a section at start + offset of the given length over access.
     */
    public static final FileSection openSection(long start, File file, RandomAccessFile access, long offset,
            long length) {
        long fileLength = file.length();
        if (offset < 0L || length < 0L || start > fileLength || offset > fileLength - start
                || length > fileLength - start - offset) {
            throwDamaged();
            throw new KotlinNothingValueException();
        }
        return new FileSection(1, length, start + offset, access);
    }

    /**
     * Throws CancellationException as soon as the callback returns false; callers invoke it
     * between units of work.
     */
    public static final void checkCancelled2(Function0<Boolean> shouldContinue) {
        if (!shouldContinue.invoke()) {
            throw new CancellationException();
        }
    }

    /**
     * Splits text into lines, expands tabs, wraps long lines and adds one PDF page per block of
     * lines. With these numbers a line holds floor(504 / 6) = 84 characters and a page floor(684 /
     * 13) = 52 lines. Empty text still yields one empty line, so at least one page is added.
     */
    public static byte[] paginateText(String text, OutputBuffer output) {
        PdfBuilder pdfBuilder = new PdfBuilder(null);
        float margins = 2 * 54.0F;
        int charsPerLine = Math.max(1, (int) (float) Math.floor((612.0F - margins) / 6.0F));
        int linesPerPage = Math.max(1, (int) (float) Math.floor((792.0F - margins) / 13.0F));
        List<String> lines = new ArrayList<>();
        int pageStart = 0;
        // CRLF and lone CR are turned into LF first, so all three line endings split the same way.
        for (String line : StringsKt.split(StringsKt.replace(StringsKt.replace(text, "\r\n", "\n", false), '\r', '\n', false),
                new char[]{'\n'}, false, 0)) {
            if (StringsKt.contains(line, '\t', false)) {
                // Expand tabs to the next multiple of four columns
                StringBuilder expanded = new StringBuilder(line.length() + 8);
                int length = line.length();
                int column = 0;
                for (int index = 0; index < length; index++) {
                    char ch = line.charAt(index);
                    if (ch == '\t') {
                        // Example: "a\tb" has column 1 at the tab, so 3 spaces are added and "b"
                        // lands in column 4.
                        int spaces = 4 - column % 4;
                        for (int count = 0; count < spaces; count++) {
                            expanded.append(' ');
                        }
                        column += spaces;
                    } else {
                        expanded.append(ch);
                        column++;
                    }
                }
                line = expanded.toString();
            }
            if (line.length() == 0) {
                lines.add("");
                continue;
            }
            while (line.length() > charsPerLine) {
                String head = line.substring(0, charsPerLine);
                int lastSpace = head.lastIndexOf(' ');
                int cut;
                // A break at a space is used only when the space is past index 0; otherwise the
                // line is cut hard at charsPerLine characters.
                if (lastSpace > 0) {
                    cut = lastSpace;
                } else {
                    cut = charsPerLine;
                }
                lines.add(line.substring(0, cut));
                if (cut == lastSpace) {
                    // Drop the space the line was wrapped at
                    line = line.substring(cut + 1);
                    continue;
                }
                line = line.substring(cut);
            }
            lines.add(line);
        }
        // Output is capped at 128 pages, 128 * 52 = 6656 lines; longer text keeps the first 6655
        // lines plus a truncation marker line.
        long maxLines = (long) Math.max(1, 128) * linesPerPage;
        if (lines.size() > maxLines) {
            lines = CollectionsKt.plus(lines.subList(0, (int) RangesKt.coerceIn(maxLines - 1L, 0L, lines.size())),
                    "\u2026 (truncated)");
        }
        int pageEnd;
        for (; pageStart < lines.size(); pageStart = pageEnd) {
            pageEnd = Math.min(pageStart + linesPerPage, lines.size());
            pdfBuilder.addLinesPage(lines.subList(pageStart, pageEnd));
        }
        return pdfBuilder.build();
    }

    /**
     * Returns the named property parsed as a long of zero or more; a missing, unparsable or
     * negative value is treated as a damaged archive.
     */
    public static final long getPositiveLongProperty(MetaNode metaNode, String name) {
        String value = metaNode.get(name);
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed != null) {
                if (parsed.longValue() < 0L) {
                    parsed = null;
                }
                if (parsed != null) {
                    return parsed;
                }
            }
        }
        throwDamaged();
        throw new KotlinNothingValueException();
    }

    /**
     * Reads two bytes as an unsigned little-endian value from 0 to 65535.
     */
    public static int readLeUnsignedShort(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    /**
     * Decodes the bytes, keeps only what comes before the first NUL, and trims; a result left
     * empty is returned as null.
     */
    public static String decodeTrimmedString(byte[] bytes, Charset charset) {
        String decoded = new String(bytes, charset);
        String trimmed = StringsKt.trim((CharSequence) StringsKt.substringBefore(decoded, '\0', decoded)).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Assembles byteCount bytes least significant first; up to 4 bytes always gives a non-negative
     * value, while 8 bytes can wrap negative when the top bit is set.
     */
    public static final long readLeUnsignedValue(byte[] bytes, int offset, int byteCount) {
        long value = 0L;
        for (int index = 0; index < byteCount; index++) {
            value |= (bytes[offset + index] & 0xffL) << (index * 8);
        }
        return value;
    }

    public static int readLeUnsignedShortAt(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    /**
     * Some common code pages map straight to built-in charsets; others try "windows-N", then
     * "cpN", and fall back to windows-1252 when neither name is supported or valid.
     */
    public static Charset charsetForCodePage(int codePage) {
        switch (codePage) {
            case 1200:
                return StandardCharsets.UTF_16LE;
            case 20127:
                return StandardCharsets.US_ASCII;
            case 28591:
                return StandardCharsets.ISO_8859_1;
            case 65001:
                return StandardCharsets.UTF_8;
            default:
                Charset charset;
                try {
                    charset = Charset.forName("windows-" + codePage);
                } catch (Throwable e) {
                    Charset alternative;
                    try {
                        alternative = Charset.forName("cp" + codePage);
                    } catch (Throwable e2) {
                        alternative = null;
                    }
                    Charset fallback = Charset.forName("windows-1252");
                    charset = alternative != null ? alternative : fallback;
                }
                return charset;
        }
    }

    /**
     * Reads exactly length bytes at position, or throws; the range check subtracts so a large
     * position cannot overflow, and the loop repeats because one channel read may return fewer
     * bytes.
     */
    public static final byte[] readChannelFully(SeekableByteChannel channel, long position, int length)
            throws IOException {
        if (position < 0L || position > channel.size() - length) {
            throw new IOException("Invalid ZIP directory range");
        }
        byte[] bytes = new byte[length];
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        channel.position(position);
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw new IOException("Truncated ZIP directory");
            }
        }
        return bytes;
    }

    /**
     * Returns the four bytes as an unsigned 32-bit value in a long, so sizes up to 4294967295 stay
     * positive.
     */
    public static long readLeUnsignedInt(int offset, byte[] bytes) {
        long low = (bytes[offset] & 0xffL) | (bytes[offset + 1] & 0xffL) << 8 | (bytes[offset + 2] & 0xffL) << 16;
        return (bytes[offset + 3] & 0xffL) << 24 | low;
    }

    /**
     * Accepts sizes from 1 to 2147483648 inclusive, then requires 64 MiB of headroom beyond the
     * size, e.g. a 100 MiB size needs available of at least 164 MiB or ScanFailure is thrown.
     */
    public static final void checkSizeRange(long size, long available) throws ScanFailure, FileSizeException {
        if (1L > size || size >= 2147483649L) {
            throw new FileSizeException();
        }
        if (available < size + 67108864L) {
            throw new ScanFailure();
        }
    }
}
