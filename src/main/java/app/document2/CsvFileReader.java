/*
 * Reads CSV records from a file as raw bytes, one character at a time. A character is charSize
 * bytes, or, when charSize is 1 and the encoding is Shift_JIS, windows-31j, EUC-KR or GBK, a lead
 * byte plus one trail byte. readCharBytes is the only method that takes bytes from the buffered
 * stream. readInt peeks by parking a character in pushback, which the next readCharBytes hands
 * back first. readField loops over characters, tracking quote state and field starts, and returns
 * one record's bytes with a flag for an abnormal end; position tracks the file offset just past
 * the last consumed character.
 */
package app.document2;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public final class CsvFileReader implements Closeable {
    /**
     * Holds at most one character of lookahead set by readInt; null when nothing is pending.
     */
    public byte[] pushback;
    public final String encoding;
    public final boolean littleEndian;
    public final FileInputStream fileStream;
    public final int charSize;
    /**
     * Lowered by readInt and raised again when the pushback is handed out, so a peek leaves it
     * unchanged.
     */
    public long position;
    public final BufferedInputStream input;

    public CsvFileReader(File file, long offset, int charSize, boolean littleEndian, String encoding) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        this.charSize = charSize;
        this.littleEndian = littleEndian;
        this.encoding = encoding;
        FileInputStream fileInputStream = new FileInputStream(file);
        this.fileStream = fileInputStream;
        this.position = offset;
        try {
            // The start must lie inside the file and on a whole character; with charSize 2 an
            // offset of 7 is rejected.
            if (offset < 0 || offset > fileInputStream.getChannel().size() || offset % charSize != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The channel is moved before wrapping so the first buffered read starts at offset.
            this.fileStream.getChannel().position(offset);
            this.input = new BufferedInputStream(this.fileStream, 65536);
        } catch (Throwable th) {
            // Runs on any failure, including the requirement check, so a rejected constructor
            // leaves no file open.
            this.fileStream.close();
            throw th;
        }
    }

    /** Combines one character's bytes into a code unit; 65536 marks a character of unexpected width. */
    public final int bytesToInt(byte[] bytes) {
        // Double-byte characters from the lead-byte path arrive as 2 bytes when charSize is 1, so
        // they map to 65536, which exceeds every char and so never matches the delimiter, quote,
        // CR or LF.
        if (bytes.length != this.charSize) {
            return 65536;
        }
        int value = 0;
        for (int index = 0; index < bytes.length; index++) {
            // With charSize 2 the bytes {0x22, 0x00} give 0x0022 = 34 little-endian (shifts 0, 8)
            // but 0x2200 big-endian (shifts 8, 0).
            value |= (bytes[index] & 255) << ((this.littleEndian ? index : (this.charSize - index) - 1) * 8);
        }
        return value;
    }

    @Override
    public final void close() throws IOException {
        // Closing the buffered stream also closes the wrapped FileInputStream.
        this.input.close();
    }

    /** Looks at the next character without consuming it; -1 at end of input. */
    public final int readInt() throws IOException {
        byte[] charBytes = readCharBytes();
        if (charBytes == null) {
            return -1;
        }
        this.pushback = charBytes;
        // Undoes the advance readCharBytes just made, since the character is not consumed.
        this.position -= (long) charBytes.length;
        return bytesToInt(charBytes);
    }

    /** Reads one record; the flag is set when the record was cut short or ended inside quotes. */
    public final BytesRecord readField(char delimiter, Function0 lazyValue) throws IOException {
        byte[] charBytes;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // True at record start and after each unquoted delimiter; only then can a quote open a
        // quoted field.
        boolean atFieldStart = true;
        boolean inQuotes = false;
        while (true) {
            // Runs before the first character (size 0) and whenever the byte count is an exact
            // multiple of 4096 at the loop top.
            if ((byteArrayOutputStream.size() & 4095) == 0) {
                lazyValue.invoke();
            }
            // A record reaching 1048576 bytes comes back cut short with the flag set; the rest
            // stays unread for the next call.
            if (byteArrayOutputStream.size() >= 1048576) {
                byte[] recordBytes = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(recordBytes, "toByteArray(...)");
                return new BytesRecord(recordBytes, true);
            }
            try {
                charBytes = readCharBytes();
            } catch (IOException e) {
                // A truncated character ends the record with the flag set, keeping the bytes read
                // so far.
                byte[] recordBytes = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(recordBytes, "toByteArray(...)");
                return new BytesRecord(recordBytes, true);
            }
            // The flag here is true only if a quoted field was left open; with nothing read the
            // result is an empty array and false.
            if (charBytes == null) {
                byte[] recordBytes = byteArrayOutputStream.toByteArray();
                Intrinsics.checkNotNullExpressionValue(recordBytes, "toByteArray(...)");
                return new BytesRecord(recordBytes, inQuotes);
            }
            int code = bytesToInt(charBytes);
            // Every character, including delimiters, quotes and the line ending, is kept in the
            // record bytes.
            byteArrayOutputStream.write(charBytes);
            // The quote branch runs only when the delimiter is not tab, the code is 34, and a
            // field is starting or already quoted, so a quote inside an unquoted field, or any
            // quote in tab-separated input, is plain data.
            if (delimiter == '\t' || code != 34 || (!atFieldStart && !inQuotes)) {
                if (!inQuotes && code == delimiter) {
                    atFieldStart = true;
                } else if (!inQuotes && (code == 10 || code == 13)) {
                    // A CR followed by LF keeps both; any other peeked character stays in pushback
                    // for the next record.
                    if (code == 13 && readInt() == 10) {
                        byte[] lineFeed = readCharBytes();
                        Intrinsics.checkNotNull(lineFeed);
                        byteArrayOutputStream.write(lineFeed);
                    }
                    // Only an unquoted CR or LF ends a record, so line breaks inside quotes stay
                    // in the field.
                    byte[] recordBytes = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(recordBytes, "toByteArray(...)");
                    return new BytesRecord(recordBytes, false);
                } else {
                    atFieldStart = false;
                }
            } else {
                // A doubled quote inside a quoted field is an escaped quote.
                if (inQuotes && readInt() == 34) {
                    // Both quotes of the pair end up in the record and the field stays quoted.
                    byte[] escapedQuote = readCharBytes();
                    Intrinsics.checkNotNull(escapedQuote);
                    byteArrayOutputStream.write(escapedQuote);
                } else {
                    // A quote opens the field at its start or closes an open one; a peeked
                    // non-quote stays in pushback.
                    inQuotes = !inQuotes;
                }
                atFieldStart = false;
            }
        }
    }

    public final byte[] readCharBytes() throws IOException {
        byte[] pending = this.pushback;
        if (pending != null) {
            this.pushback = null;
            // Restores the offset that readInt subtracted.
            this.position += (long) pending.length;
            return pending;
        }
        BufferedInputStream bufferedInputStream = this.input;
        int first = bufferedInputStream.read();
        // A negative read means end of stream, reported as null.
        if (first < 0) {
            return null;
        }
        if (this.charSize == 1) {
            // Matched case-insensitively on every single-byte read; Locale.ROOT keeps the lowering
            // independent of the default locale.
            String lowerCase = this.encoding.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Lead bytes of double-byte characters in the supported multi-byte encodings.
            boolean leadByte;
            switch (lowerCase) {
                case "shift_jis":
                case "windows-31j":
                    leadByte = (129 <= first && first < 160) || (224 <= first && first < 253);
                    break;
                case "euc-kr":
                    leadByte = 161 <= first && first < 255;
                    break;
                case "gbk":
                    leadByte = 129 <= first && first < 255;
                    break;
                default:
                    leadByte = false;
                    break;
            }
            // A lead byte at the very end of the file throws rather than returning a lone byte.
            if (leadByte) {
                int second = bufferedInputStream.read();
                if (second >= 0) {
                    this.position += 2;
                    return new byte[]{(byte) first, (byte) second};
                }
                throw new IOException("Truncated CSV character");
            }
        }
        // Any other case reads exactly charSize bytes; one leftover byte with charSize 2 throws
        // IOException.
        byte[] charBytes = new byte[this.charSize];
        charBytes[0] = (byte) first;
        for (int index = 1; index < this.charSize; index++) {
            int next = bufferedInputStream.read();
            if (next < 0) {
                throw new IOException("Truncated CSV character");
            }
            charBytes[index] = (byte) next;
        }
        this.position += (long) this.charSize;
        return charBytes;
    }
}
