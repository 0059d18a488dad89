/*
 * Serves two modes, chosen by the constructor: parsing DjVu annotation text into nested lists of
 * strings, and counting bits inside square blocks of a 1-bit bitmap. In text mode content is the
 * String, position is the read cursor, count tallies parsed expressions and context is the
 * cancellation token; readExpression calls skipWhitespace and itself recursively. In bitmap mode
 * content holds row-packed bytes, and context holds an array of 4096-byte chunks that are read
 * when content is null.
 */
package djvu;

import cancellation.CancellationToken;
import chars.ButtonKt;
import strings.StringUtils;
import java.io.Serializable;
import java.util.ArrayList;

public final class DjvuData {
    public final Serializable content;
    public int position;
    public int count;
    public final Serializable context;

    public DjvuData(String input, CancellationToken cancellationToken) {
        this.content = input;
        this.context = cancellationToken;
    }

    // In bitmap mode position and count hold the width and height.
    public DjvuData(byte[] input, int width, int height) {
        this.position = width;
        this.count = height;
        this.content = input;
        this.context = new byte[3663][]; // chunks of 32768 bits each
    }

    /**
     * Scans the block at block coordinates (startColumn, startRow), clipped to the bitmap edges;
     * for example width 10, blockSize 4 and startColumn 2 cover only columns 8 and 9.
     */
    public int countSetBits(int startColumn, int startRow, int blockSize) {
        int rowEnd = Math.min(count, (startRow + 1) * blockSize);
        int row = startRow * blockSize;
        int columnEnd = position;

        int counter = 0;
        while (row < rowEnd) {
            int columnLimit = Math.min(columnEnd, (startColumn + 1) * blockSize);
            int column = startColumn * blockSize;

            while (column < columnLimit) {
                if (content != null) {
                    byte[] data = (byte[]) content;
                    // Rows are padded to whole bytes: width 10 gives (10+7)/8 = 2 bytes per row,
                    // and bits run most significant first, so column 9 is bit 6 of the row's
                    // second byte.
                    int rowOffset = (columnEnd + 7) / 8 * row;
                    int tmp = data[rowOffset + column / 8] >>> 7 - (column & 7);
                    tmp &= 1;
                    // After the XOR this branch adds 1 for each clear bit.
                    tmp ^= 1;
                    counter += tmp;

                } else {
                    byte[][] chunks = (byte[][]) context;
                    // Chunked storage numbers bits continuously with no row padding; each chunk
                    // holds 32768 bits, so bitIndex 40000 falls in chunk 1 at byte (40000 & 32767)
                    // >>> 3 = 904, shift 7.
                    int bitIndex = row * columnEnd + column;
                    int chunkIndex = bitIndex >>> 15;
                    byte[] chunk = chunks[chunkIndex];
                    if (chunk != null) {
                        int bits = chunk[(32767 & bitIndex) >>> 3];
                        counter += (bits >>> (7 - (bitIndex & 7))) & 1;
                    } else {
                        // A missing chunk contributes nothing, since shifting 0 always yields 0.
                        counter += (0 >>> (7 - (bitIndex & 7))) & 1;
                    }
                }
                column++;
            }
            row++;
        }
        return counter;
    }

    public void skipWhitespace() {
        String s = (String) content;
        while (position < s.length() && ButtonKt.isWhitespace(s.charAt(position))) {
            // Polls cancellation once every 4096 characters, whenever the low 12 bits of the
            // cursor are zero.
            if ((position & 0xfff) == 0) {
                ((CancellationToken) context).checkCancelled();
            }
            position++;
        }
    }

    /**
     * Returns an ArrayList of nested results for a parenthesized list, or a String for a quoted
     * string or bare atom, so the caller cannot tell those two apart; leaves position just past
     * the parsed expression.
     */
    public Serializable readExpression(int depth) {
        String s = (String) content;

        ((CancellationToken) context).checkCancelled();
        // count is never reset, so the 50000 limit caps all expressions read through this
        // instance, while depth over 32 rejects deeper nesting.
        if (++count > 50000 || depth > 32) {
            DjvuDecoder.throwLimitExceeded("DjVu annotation token or depth limit");
        }
        skipWhitespace();
        if (position == s.length()) {
            throw new DjvuException(ErrorKind.Invalid, "short DjVu annotation expression");
        }
        if (s.charAt(position) == '(') {
            position++;
            ArrayList<Object> list = new ArrayList<>();
            while (true) {
                skipWhitespace();
                if (position == s.length()) {
                    throw new DjvuException(ErrorKind.Invalid, "unterminated DjVu annotation list");
                }
                if (s.charAt(position) == ')') {
                    position++;
                    return list;
                }
                list.add(readExpression(depth + 1));
            }
        }
        // Inside a list a ')' is consumed before recursing, so this only triggers for a stray ')'
        // at the start of a top-level call.
        if (s.charAt(position) == ')') {
            throw new DjvuException(ErrorKind.Invalid, "unexpected DjVu annotation closing parenthesis");
        }
        StringBuilder sb = new StringBuilder();
        boolean isString = s.charAt(position) == '"';
        if (isString) {
            position++;
            while (true) {
                if (position >= s.length()) {
                    throw new DjvuException(ErrorKind.Invalid, "unterminated DjVu annotation string");
                }
                // Strings of 65536 or more decoded characters raise the limit error, since this
                // check runs before the closing quote is read.
                if (sb.length() >= 0x10000) {
                    DjvuDecoder.throwLimitExceeded("DjVu annotation string limit");
                }
                int c = s.charAt(position++);
                if (c == '"') {
                    break;
                }
                if (c == '\\') {
                    if (position == s.length()) {
                        throw new DjvuException(ErrorKind.Invalid, "short DjVu annotation escape");
                    }
                    c = s.charAt(position++);
                    if ('0' <= c && c < '8') {
                        // octal escape of up to three digits
                        int code = c - '0';
                        // Reads up to two more octal digits: \101 gives 1*64 + 0*8 + 1 = 65, and
                        // codes above 255, such as \777 = 511, still become one char.
                        for (int j = 1; j < 3 && position < s.length(); j++) {
                            char next = s.charAt(position);
                            if ('0' <= next && next < '8') {
                                code = code * 8 + (s.charAt(position++) - '0');
                            }
                        }
                        c = code;
                    } else {
                        // Letters outside this switch, and characters such as a quote or
                        // backslash, stand for themselves.
                        switch (c) {
                            case 't':
                                c = '\t';
                                break;
                            case 'b':
                                c = '\b';
                                break;
                            case 'n':
                                c = '\n';
                                break;
                            case 'v':
                                c = 11;
                                break;
                            case 'f':
                                c = '\f';
                                break;
                            case 'r':
                                c = '\r';
                                break;
                        }
                    }
                }
                sb.append((char) c);
            }
        } else {
            // An atom ends at whitespace, either parenthesis or the end of the text; a parenthesis
            // is left unread for the enclosing list.
            while (position < s.length() && !ButtonKt.isWhitespace(s.charAt(position)) && !StringUtils.containsChar("()", s.charAt(position))) {
                if (sb.length() >= 0x10000) {
                    DjvuDecoder.throwLimitExceeded("DjVu annotation atom limit");
                }
                sb.append(s.charAt(position++));
            }
        }
        String result = sb.toString();
        return result;
    }
}
