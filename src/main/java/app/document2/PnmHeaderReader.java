/*
 * Cursor over a byte array for reading the whitespace-separated decimal numbers of a PNM-style
 * header, where '#' starts a comment that runs to the end of the line. pos advances as bytes are
 * consumed, and limit is the exclusive end of the readable data.
 */
package app.document2;

public final class PnmHeaderReader {
    public final byte[] bytes;
    public final int limit;
    public int pos;

    /**
     * The arguments are the bytes, the exclusive limit, then the starting position.
     */
    public PnmHeaderReader(byte[] byArray, int n, int n2) {
        this.bytes = byArray;
        this.limit = n;
        this.pos = n2;
    }

    /**
     * Returns null without consuming any digits when the data is exhausted or the next token does
     * not start with a digit. Otherwise it reads digits until a non-digit or the limit and leaves
     * pos on the first unread byte; for example, "640 480" yields 640 with pos on the space.
     */
    public final Integer readUnsignedInt() {
        this.skipWhitespaceAndComments();
        int n = this.pos;
        int n2 = this.limit;
        if (n >= n2) return null;
        if (!Character.isDigit((char)(this.bytes[n] & 0xFF))) {
            return null;
        }
        long l = 0L;
        while (true) {
            int n3 = this.pos;
            if (n3 < n2) {
                int digit = this.bytes[n3] & 0xFF;
                if (48 <= digit && digit < 58) {
                    l = l * 10L + (long)(digit - 48);
                    // Returns null once the running value passes Integer.MAX_VALUE; "2147483648"
                    // fails on its tenth digit, with pos left on that digit.
                    if (l > Integer.MAX_VALUE) {
                        return null;
                    }
                    this.pos = n3 + 1;
                    continue;
                }
            }
            return (int)l;
        }
    }

    public final void skipWhitespaceAndComments() {
        while (true) {
            int n;
            int n2 = this.pos;
            int n3 = this.limit;
            if (n2 >= n3) return;
            byte[] byArray = this.bytes;
            if (PnmHeaderParser.isWhitespace(byArray[n2])) {
                ++this.pos;
                continue;
            }
            // A '#' (byte 35) starts a comment; the inner loop skips up to, but not including, the
            // next LF or CR byte, and the outer loop then carries on from there.
            if (this.bytes[this.pos] != 35) return;
            do {
                if (this.pos < n3 && (n = this.bytes[this.pos] & 0xFF) != 10) {
                    n = n != 13 ? 1 : 0;
                } else {
                    n = 0;
                }
                if (n == 0) break;
                ++this.pos;
            } while (true);
        }
    }
}
