/*
 * Reads characters one at a time from a BufferedReader up to a position limit and cuts them into
 * Row2 records, one per line. peek holds a single look-ahead character in peeked, and next
 * consumes it, advances position and passes the character to the listener. readLine loops over
 * these two calls. A line longer than 1000 characters or 1000 columns of width is split, and the
 * truncated flag marks the following row as continued. position, lineNumber, truncated and column
 * carry over from one readLine call to the next, so calls on one instance must be sequential.
 */
package app.document2;

import app.viewer.DispatchLambda2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;

public final class LineReader2 implements Closeable {
    public final BufferedReader reader;

    public long position;
    public long lineNumber;
    /**
     * Set when the previous row was cut at the length cap; the next row copies it into its
     * continued flag.
     */
    public boolean truncated;
    /**
     * Once position reaches this value, peek reports end of input even if the reader holds more
     * characters.
     */
    public final long limit;

    public final kotlin.jvm.functions.Function1 listener;
    // Column within the current 8-wide tab stop.
    public int column;

    /**
     * Set once end of input is reached; every later readLine call returns null.
     */
    public boolean atEnd;
    /**
     * -2 means nothing is buffered; any other value is the last read() result, including -1 at the
     * end of the reader.
     */
    public int peeked;
    public LineReader2(BufferedReader reader, long position, long lineNumber, boolean truncated, long limit, int column, DispatchLambda2 onChar, int defaults) {
        super();
        kotlin.jvm.functions.Function1 listener = onChar;
        // Bit 0x80 of defaults replaces onChar with a ProbeFunction, and bit 64 resets the
        // starting column to 0.
        if ((defaults & '\u0080') != 0) {
            listener = new ProbeFunction(28);
        }

        if ((defaults & 64) != 0) {
            column = 0;
        }

        this.reader = reader;
        this.position = position;
        this.lineNumber = lineNumber;
        this.truncated = truncated;
        this.limit = limit;
        this.listener = listener;
        this.column = column;
        this.peeked = -2;
    }

    public final Row2 readLine(boolean keepText) {
        if (this.atEnd) {
            return null;
        } else {
            long start = this.position;
            long line = this.lineNumber;
            boolean continued = this.truncated;
            int startColumn = this.column;
            StringBuilder text;
            if (keepText) {
                // A capacity of 1001 covers the 1000-character cap plus the one extra character
                // the surrogate rule can admit.
                text = new StringBuilder(1001);
            } else {
                text = null;
            }

            int count = 0;
            int width = 0;
            Character previous = null;

            while (true) {
                appendChar: {
                    int code = this.peek();
                    // At end of input the row ends at the current position with no terminator, and
                    // atEnd makes later calls return null. A stream ending in a newline therefore
                    // yields one final empty row.
                    if (code < 0) {
                        this.atEnd = true;
                        long end = this.position;
                        String content = text != null ? text.toString() : null;
                        return new Row2(-1, line, start, end, end, continued, content == null ? "" : content, startColumn);
                    }

                    // LF or CR ends the line: the row's end excludes the terminator, while its
                    // next position is after it.
                    if (code == 10 || code == 13) {
                        long end = this.position;
                        // A CR followed by LF is consumed as one terminator, so CRLF yields one
                        // row rather than an extra empty one.
                        if (this.next() == '\r' && this.peek() == 10) {
                            this.next();
                        }

                        ++this.lineNumber;
                        this.truncated = false;
                        this.column = 0;
                        String content = text != null ? text.toString() : null;
                        return new Row2(-1, line, start, end, this.position, continued, content == null ? "" : content, startColumn);
                    }

                    // While both caps are unmet the character is appended; for example, 999
                    // characters with width 999 still admit a 1000th.
                    if (count < 1000 && width < 1000) {
                        break appendChar;
                    }

                    // Never split a surrogate pair when cutting a long line.
                    if (previous != null && Character.isHighSurrogate(previous) && Character.isLowSurrogate((char) code)) {
                        break appendChar;
                    }

                    // When a cap is hit, the row ends before this character, which stays in peeked
                    // for the next row. lineNumber is not advanced, so the continuation row keeps
                    // the same line number.
                    this.truncated = true;
                    long end = this.position;
                    String content = text != null ? text.toString() : null;
                    return new Row2(-1, line, start, end, end, continued, content == null ? "" : content, startColumn);
                }

                char ch = this.next();
                if (text != null) {
                    text.append(ch);
                }

                // A tab widens the line to the next multiple of 8 from column, so at column 3 it
                // adds 5; every other character adds 1.
                width += ch == '\t' ? 8 - this.column % 8 : 1;
                // column stays within 0..7 as the offset inside the current tab stop, and a tab,
                // CR or LF puts it back at 0.
                this.column = ch != '\t' && ch != '\n' && ch != '\r' ? (this.column + 1) % 8 : 0;
                previous = ch;
                ++count;
            }
        }
    }

    @Override
    public final void close() {
        try {
            this.reader.close();
        } catch (IOException e) {
            // The original IOException propagates unwrapped, without being wrapped in another
            // exception.
            throw sneakyThrow(e);
        }
    }

    public final int peek() {
        try {
            // Once at or past limit, -1 is returned without reading, so characters beyond limit
            // are never pulled from the reader.
            if (this.position >= this.limit) {
                return -1;
            } else {
                if (this.peeked == -2) {
                    // The reader is read only when nothing is buffered, so repeated peeks return
                    // the same character.
                    this.peeked = this.reader.read();
                }

                return this.peeked;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final char next() {
        // readLine calls this only after peek has returned a non-negative character.
        char ch = (char) this.peek();
        // Clearing peeked makes the next peek read the following character.
        this.peeked = -2;
        this.listener.invoke(ch);
        ++this.position;
        return ch;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
