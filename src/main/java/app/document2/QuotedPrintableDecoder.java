/*
 * Streaming quoted-printable decoder. state and pendingHigh persist between decode calls, so an
 * escape split across two buffers still decodes. Output never exceeds input within a call that
 * starts in state 0. A call that resumes after "=" or "=X" can write up to two extra bytes, so
 * target must hold length + 2 bytes.
 */
package app.document2;

public final class QuotedPrintableDecoder extends Decoder {
    // 0 = plain text, 1 = after '=', 2 = after the first hex digit, 3 = after "=\r"
    public int state;
    /**
     * High nibble of an escape, valid only while state is 2.
     */
    public int pendingHigh;

    /**
     * Maps 0-9, A-F and a-f to 0-15 and anything else to -1; for example 'b' (98) gives 11.
     */
    public static int hexDigitValue(int code) {
        int result = 48;
        if (result <= code && code < 58) {
            return code - 48;
        }
        result = 65;
        if (result <= code && code < 71) {
            return code - 65 + 10;
        }
        result = 97;
        return (result <= code && code < 103) ? code - 97 + 10 : -1;
    }

    @Override
    public final int decode(int length, byte[] source, byte[] target) {
        int position = 0;
        for (int i = 0; i < length; i++) {
            int value = source[i] & 0xff;
            switch (state) {
                case 0:
                    if (value == '=') {
                        state = 1;
                    } else {
                        target[position] = (byte) value;
                        position++;
                    }
                    continue;
                case 1:
                    // "=\n" is a soft line break and produces nothing; "=\r" waits in state 3 for
                    // its line feed.
                    if (value == '\n') {
                        state = 0;
                    } else if (value == '\r') {
                        state = 3;
                    } else if (hexDigitValue(value) >= 0) {
                        pendingHigh = hexDigitValue(value);
                        state = 2;
                    } else {
                        // A stray "=" is kept literally along with the following byte. For "==",
                        // one "=" is written and state returns to 1 so the second "=" can still
                        // start an escape.
                        target[position] = 61;
                        state = 0;
                        if (value != 61) {
                            target[position + 1] = (byte) value;
                            position += 2;
                        } else {
                            state = 1;
                            position++;
                        }
                    }
                    continue;
                case 2:
                    int value2 = hexDigitValue(value);
                    if (value2 >= 0) {
                        // For example "=4A" gives 4*16+10 = 74.
                        target[position] = (byte) (pendingHigh * 16 + value2);
                        position++;
                    } else {
                        // Not an escape after all: keep "=", the first digit and this byte
                        target[position] = 61;
                        int encodedValue = pendingHigh;
                        // Adding 48 or 55 re-encodes the nibble as an uppercase hex digit, so
                        // "=aZ" comes out as "=AZ".
                        target[position + 1] = (byte) (encodedValue + (encodedValue < 10 ? 48 : 55));
                        target[position + 2] = (byte) value;
                        position += 3;
                    }
                    state = 0;
                    continue;
                default:
                    // After "=\r", a '\n' finishes the soft break and '=' starts a new escape. Any
                    // other byte is written while the "=\r" is dropped, so "=\rX" becomes "X".
                    state = 0;
                    if (value == '\n') {
                        continue;
                    }
                    if (value == '=') {
                        state = 1;
                        continue;
                    }
                    target[position] = (byte) value;
                    position++;
                    continue;
            }
        }
        return position;
    }
}
