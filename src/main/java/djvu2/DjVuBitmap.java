/*
 * Serves two unrelated jobs through one object, chosen by which constructor built it. In the
 * bitmap form it counts pixels in one square cell of a 1-bit image. It reads them from a packed
 * row-major byte array or, when that array is null, from a table of 32768-bit chunks where a
 * missing chunk reads as all zeros. In the text form it is a recursive-descent reader for
 * parenthesized annotation text. parseExpression returns a String for a quoted string or bare
 * atom, or an ArrayList of nested results for a list. It and skipWhitespace move the shared cursor
 * and call the TaskAdapter callback as they go.
 */
package djvu2;

import app.navigation.ViewerHelpers;
import app.viewer.TaskAdapter;
import java.io.Serializable;
import java.util.ArrayList;
import text3.StringUtils;

/**
 * Holds either a packed bitmap (bytes, width, height) or an annotation text being parsed.
 * In the text form {@code width} is the read position and {@code height} the number of tokens read.
 */
public final class DjVuBitmap {
    /**
     * A String in the text form; the packed bitmap bytes, possibly null, in the bitmap form.
     */
    public final Serializable data;
    /**
     * The TaskAdapter callback in the text form and the chunk table in the bitmap form. Each
     * method casts to the type its own form expects, so calling a method of the other form fails
     * with a ClassCastException.
     */
    public final Serializable source;
    public int width;
    public int height;

    public DjVuBitmap(String text, TaskAdapter taskAdapter) {
        this.data = text;
        this.source = taskAdapter;
    }

    public DjVuBitmap(byte[] bits, int width, int height) {
        this.width = width;
        this.height = height;
        this.data = bits;
        // The table has room for 3663 chunks, so a bit index y*width+x must stay below 3663 ×
        // 32768 = 120,029,184.
        this.source = new byte[3663][];
    }

    /**
     * Counts over the cell spanning x from cellX*cellSize to (cellX+1)*cellSize, and likewise for
     * y, clipped to the bitmap so edge cells may be partial. For example, cellX 2 with cellSize 8
     * covers columns 16 to 23.
     */
    public final int countSetBits(int cellX, int cellY, int cellSize) {
        int width = this.width;
        int rowEnd = Math.min(this.height, (cellY + 1) * cellSize);
        int count = 0;
        for (int y = cellY * cellSize; y < rowEnd; y++) {
            int columnEnd = Math.min(width, (cellX + 1) * cellSize);
            for (int x = cellX * cellSize; x < columnEnd; x++) {
                byte[] bits = (byte[]) this.data;
                int bit;
                if (bits != null) {
                    // Packed rows are padded to whole bytes and read most significant bit first:
                    // with width 10 each row takes 2 bytes, and x 9 reads byte 1 shifted right by
                    // 6. The XOR makes a 0 bit count, so this form counts clear bits.
                    int rowOffset = ((width + 7) / 8) * y;
                    bit = ((bits[(x / 8) + rowOffset] >>> (7 - (x & 7))) & 1) ^ 1;
                } else {
                    // bits are stored in chunks of 32768, allocated on demand
                    int index = (y * width) + x;
                    byte[] chunk = ((byte[][]) this.source)[index >>> 15];
                    int value = 0;
                    if (chunk != null) {
                        value = chunk[(index & 32767) >>> 3];
                    }
                    // The chunk form is not inverted, so here set bits are counted. It reads bit
                    // (index & 7) of byte (index & 32767) >>> 3, most significant first.
                    bit = (value >>> (7 - (index & 7))) & 1;
                }
                count += bit;
            }
        }
        return count;
    }

    public final void skipWhitespace() {
        String text = (String) this.data;
        while (this.width < text.length() && ViewerHelpers.isWhitespaceOrSpace(text.charAt(this.width))) {
            // The callback runs whenever the cursor sits on a multiple of 4096, including position
            // 0, so long whitespace runs still reach it.
            if ((this.width & 0xfff) == 0) {
                ((TaskAdapter) this.source).invoke();
            }
            this.width++;
        }
    }

    public final Serializable parseExpression(int depth) {
        String text = (String) this.data;
        ((TaskAdapter) this.source).invoke();
        // Every expression, nested or not, counts as one token against the 50,000 total, and
        // nesting deeper than 32 levels is rejected.
        if (++this.height > 50000 || depth > 32) {
            DjvuParser.throwLimitExceeded("DjVu annotation token or depth limit");
            throw null;
        }
        skipWhitespace();
        int position = this.width;
        int length = text.length();
        DjvuErrorKind invalid = DjvuErrorKind.Invalid;
        // Reaching the end after whitespace means an expression was expected but none exists.
        if (position == length) {
            throw new DjvuException(invalid, "short DjVu annotation expression");
        }
        // A list consumes its '(' and collects child expressions at depth+1 until ')', which it
        // also consumes.
        if (text.charAt(this.width) == '(') {
            this.width++;
            ArrayList list = new ArrayList<>();
            while (true) {
                skipWhitespace();
                if (this.width == text.length()) {
                    throw new DjvuException(invalid, "unterminated DjVu annotation list");
                }
                if (text.charAt(this.width) == ')') {
                    this.width++;
                    return list;
                }
                list.add(parseExpression(depth + 1));
            }
        }
        // A ')' where an expression should start has no matching '('.
        if (text.charAt(this.width) == ')') {
            throw new DjvuException(invalid, "unexpected DjVu annotation closing parenthesis");
        }
        StringBuilder builder = new StringBuilder();
        if (text.charAt(this.width) == '"') {
            this.width++;
            while (true) {
                if (this.width >= text.length()) {
                    throw new DjvuException(invalid, "unterminated DjVu annotation string");
                }
                // The cap is checked before each character is read, so once 65,536 characters are
                // collected the call fails even if the closing quote comes next; at most 65,535
                // succeed.
                if (builder.length() >= 65536) {
                    DjvuParser.throwLimitExceeded("DjVu annotation string limit");
                    throw null;
                }
                int ch = text.charAt(this.width++);
                if (ch == '"') {
                    break;
                }
                if (ch == '\\') {
                    if (this.width == text.length()) {
                        throw new DjvuException(invalid, "short DjVu annotation escape");
                    }
                    ch = text.charAt(this.width++);
                    // Up to three octal digits are read: "\101" gives 1×64 + 0×8 + 1 = 65, which
                    // is 'A'. Any escaped character not listed below, such as a quote or
                    // backslash, is kept as itself.
                    if ('0' <= ch && ch < '8') {
                        // octal escape of up to three digits
                        ch -= '0';
                        for (int digits = 1; digits < 3 && this.width < text.length(); digits++) {
                            char next = text.charAt(this.width);
                            if ('0' > next || next >= '8') {
                                break;
                            }
                            ch = ch * 8 + (text.charAt(this.width++) - '0');
                        }
                        ch = (char) ch;
                    } else if (ch == 'b') {
                        ch = 8;
                    } else if (ch == 'f') {
                        ch = 12;
                    } else if (ch == 'n') {
                        ch = 10;
                    } else if (ch == 'r') {
                        ch = 13;
                    } else if (ch == 't') {
                        ch = 9;
                    } else if (ch == 'v') {
                        ch = 11;
                    }
                }
                builder.append((char) ch);
            }
        } else {
            // A bare atom runs until whitespace, a parenthesis or the end, none of which it
            // consumes. Because whitespace, '(', ')' and '"' were handled above, it always holds
            // at least one character.
            while (this.width < text.length()
                    && !ViewerHelpers.isWhitespaceOrSpace(text.charAt(this.width))
                    && !StringUtils.containsChar("()", text.charAt(this.width))) {
                if (builder.length() >= 65536) {
                    DjvuParser.throwLimitExceeded("DjVu annotation atom limit");
                    throw null;
                }
                builder.append(text.charAt(this.width++));
            }
        }
        // Quoted strings and bare atoms both come back as String, so a caller cannot tell them
        // apart.
        String result = builder.toString();
        return result;
    }
}
