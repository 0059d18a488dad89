/*
 * Presents a RandomAccessFile as a read-only CharSequence with one char per byte, so byte 0xE9 is
 * read as char 233. A 1024-byte buffer caches one window of the file, and the window always starts
 * at a multiple of the buffer size. charAt and subSequence call ensureWindow, which rereads the
 * window only when the requested position falls outside [windowStart, windowEnd). A subSequence
 * that runs past the window is read straight from the file through readRange. Every read moves the
 * file pointer and may rewrite the shared window fields and buffer.
 */
package app.scan2;

import java.io.IOException;
import java.io.RandomAccessFile;

import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;

public final class BufferedFileReader implements CharSequence {
    public final RandomAccessFile file;
    public final int length;
    public final kotlin.Lazy lazyBuffer;
    public int windowStart;
    public int windowEnd;

    public BufferedFileReader(RandomAccessFile raf) throws IOException {
        file = raf;
        // The length is taken once here, so bytes appended to the file later are not visible
        // through this reader.
        length = (int) raf.length();
        // The buffer is only allocated on first use through getBuffer.
        lazyBuffer = ViewerHelpers.createUnsafeLazy(() -> new byte[1024]);
    }

    public final byte[] getBuffer() {
        return (byte[]) lazyBuffer.getValue();
    }

    public final byte[] readRange(kotlin.ranges.IntRange range) {
        try {
            le.k_2.g(range, "range");
            // Last is inclusive, so the range 10..19 gives size 10. At most 8,388,608 bytes may be
            // requested, and the range must lie inside [0, length).
            int size = ((range.getLast() + 1) - range.getFirst());
            if (range.getFirst() < 0 || size < 0 || size >= 8388609 || range.getLast() >= length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            byte[] result = new byte[size];
            RandomAccessFile randomAccessFile = file;
            randomAccessFile.seek(range.getFirst());
            randomAccessFile.readFully(result);
            return result;
        } catch (Throwable thrown) {
            // Checked IOExceptions from seek or readFully reach the caller unwrapped, even though
            // no throws clause is declared.
            throw sneakyThrow(thrown);
        }
    }

    public final void ensureWindow(int pos) {
        try {
            if (pos < 0 || pos >= length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (pos >= windowEnd || windowStart > pos) {
                // The window is aligned down to the buffer size. With pos 2500 the window starts
                // at 2048; if the file is 2600 bytes long, windowEnd is 2600 and only 552 bytes
                // are read.
                windowStart = (pos / getBuffer().length) * getBuffer().length;
                windowEnd = Math.min(length, windowStart + getBuffer().length);
                file.seek(windowStart);
                file.readFully(getBuffer(), 0, windowEnd - windowStart);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final char charAt(int index) {
        ensureWindow(index);
        // Masking with 0xFF keeps bytes 0x80 to 0xFF as chars 128 to 255 instead of negative
        // values.
        return (char) (getBuffer()[index - windowStart] & 0xFF);
    }

    @Override
    public final int length() {
        return length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        if (startIndex < 0 || startIndex > endIndex || endIndex > length) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An empty range returns at once without touching the file.
        if (startIndex == endIndex) return "";
        // The window is aligned around startIndex, so only the end needs checking. With a window
        // of 2048 to 3072, the range 2050 to 2100 is taken from buffer offset 2 with length 50.
        ensureWindow(startIndex);
        int len = endIndex - startIndex;
        // If the range is within the current buffer window
        if (endIndex <= windowEnd) {
            return new String(getBuffer(), startIndex - windowStart, len, te.b_2.f);
        } else {
            // Range spans beyond the current window, so read it from the file directly
            return new String(readRange(MathUtils.rangeUntil(startIndex, endIndex)),
                    te.b_2.f);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
