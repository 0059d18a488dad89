/*
 * Turns a PostScript byte buffer into objects one at a time, starting at a given offset and moving
 * the cursor pos forward. readObject is the entry point: it skips whitespace and comments, then
 * dispatches on the first byte to string, name, hex, ASCII85, bracket, procedure or number
 * handling, recursing for procedure bodies. Each loop reports its work to the tracker through
 * operation counts, byte reservations and composite sizes, and malformed input ends in Checks.fail
 * or a RenderException. readBytes lets a caller take raw binary data at the cursor after a token
 * has been read.
 */
package postscript;

import app.document2.BinaryStrings;
import app.document2.ChunkedOutputStream;
import app.document2.LambdaDispatcher2;
import app.navigation.ViewerHelpers;
import app.viewer.RenderException;
import checks.Checks;
import docx.model.ShapeHelpers;
import document.render.DocxXmlUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Byte-based PostScript scanner for dictionaries, procedures, and inline operands. */
public final class PsScanner {
    public final byte[] bytes;
    public final PsContext tracker;
    /**
     * pos is the scanner's only mutable state; each read method leaves it just past what it
     * consumed, and setPos lets a caller rewind or jump.
     */
    public int pos;

    public PsScanner(byte[] bytes, PsContext tracker, int start) {
        this.bytes = bytes;
        this.tracker = tracker;
        pos = start;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * NUL, tab, LF, FF, CR and space are the six PostScript white-space characters.
     */
    public static boolean isWhitespace(int ch) {
        return ch == 0 || ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32;
    }

    /**
     * Stops at the first byte that is neither whitespace nor part of a comment, or at the end of
     * the buffer. A comment runs to, but not including, the next CR or LF, which the next pass
     * then skips as whitespace.
     */
    public void skipComments() {
        scan:
        while (pos < bytes.length) {
            tracker.countOperations(1);
            int ch = bytes[pos] & 0xff;
            if (isWhitespace(ch)) {
                pos++;
            } else if (ch == 37) {
                int start = pos;
                while (pos < bytes.length && bytes[pos] != 10 && bytes[pos] != 13) {
                    pos++;
                    tracker.countOperations(1);
                }

                // info points at the percent sign that starts the marker, so both
                // %DVIPSBitmapFont: and %%DVIPSBitmapFont: are recognized; for a %% line info is
                // start + 1.
                int info = start + 1 < pos && bytes[start + 1] == 37 ? start + 1 : start;
                // The whole comment must be at most 1024 bytes and reach at least 17 bytes from
                // info, the marker's length, so the byte-by-byte check below never reads past the
                // comment.
                if (pos - start <= 1024 && pos - info >= 17) {
                    // Only "%DVIPSBitmapFont:" comments are passed on
                    kotlin.ranges.IntProgression indices = te.n_2.G0("%DVIPSBitmapFont:");
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                        if (bytes[info + index] != "%DVIPSBitmapFont:".charAt(index)) {
                            // A mismatch resumes the outer scan loop; pos already sits at the line
                            // end, so the comment is skipped like any other.
                            continue scan;
                        }
                    }
                    tracker.reserveBytes((long) (pos - start) * 2L);
                    // The text after the 17-byte marker is split on runs of spaces and tabs, and
                    // only the first two fields are used.
                    List<String> fields = DocxXmlUtils.splitString(4, "[ \t]+",
                            te.n_2.L1(BinaryStrings.bytesToLatin1String(bytes, info + 17, pos - info - 17)).toString());
                    if (fields.size() >= 2) {
                        int nameLen = fields.get(0).length();
                        int fileLen = fields.get(1).length();
                        // Both fields must be 1 to 128 characters and the canvas callback must be
                        // set; otherwise the comment is ignored without error.
                        if (1 <= nameLen && nameLen < 129 && 1 <= fileLen && fileLen < 129) {
                            LambdaDispatcher2 canvas = this.tracker.canvas;
                            if (canvas != null) {
                                canvas.invoke(fields.get(0), fields.get(1));
                            }
                        }
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * Returns null only when the buffer is exhausted after skipping whitespace and comments, which
     * the procedure loop below treats as an unclosed body. Nesting deeper than 64 levels throws
     * before anything is read.
     */
    public Object readObject(int depth) {
        tracker.countOperations(1);
        if (depth > 64) {
            throw new RenderException("PostScript scanner depth");
        } else {
            skipComments();
            if (pos == bytes.length) {
                return null;
            } else {
                // pos moves past the first byte up front; the default branch needs that byte again
                // and resets pos to start.
                int start = pos++;
                int ch = bytes[start] & 0xff;
                switch (ch) {
                    case 40: // '('
                        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
                        // Counts unescaped parentheses so balanced pairs inside the string are
                        // kept as literal bytes; only the closing parenthesis that brings the
                        // count back to zero ends the string.
                        int parenDepth = 1;

                        while (pos < bytes.length) {
                            tracker.countOperations(1);
                            tracker.checkComposite(out.count + 1);
                            int cur = bytes[pos++] & 0xff;
                            if (cur != 13) {
                                if (cur != 92) {
                                    if (cur != 40) {
                                        if (cur == 41 && --parenDepth == 0) {
                                            tracker.reserveBytes(out.count);
                                            return new PsString(out.toByteArray());
                                        }
                                    } else if (++parenDepth > 64) {
                                        throw new RenderException("PostScript string depth");
                                    }
                                } else {
                                    if (pos >= bytes.length) {
                                        Checks.fail("Unterminated string");
                                        throw null;
                                    }

                                    // The byte after a backslash picks the escape: b f n r t map
                                    // to control codes, an escaped line end (LF, CR or CR LF) is
                                    // dropped, and any other byte, including backslash and the
                                    // parentheses, is written as itself without changing
                                    // parenDepth.
                                    cur = bytes[pos++] & 0xff;
                                    switch (cur) {
                                        case 98:
                                            cur = 8;
                                            break;

                                        case 102:
                                            cur = 12;
                                            break;

                                        case 110:
                                            cur = 10;
                                            break;

                                        case 114:
                                            cur = 13;
                                            break;

                                        case 116:
                                            cur = 9;
                                            break;

                                        case 10:
                                            // Escaped line break is dropped
                                            continue;

                                        case 13:
                                            if (pos < bytes.length && bytes[pos] == 10) {
                                                pos++;
                                            }

                                            continue;

                                        default:
                                            // Up to three octal digits are read and masked to one
                                            // byte: \101 gives 1*64 + 0*8 + 1 = 65, and \777 gives
                                            // 511 & 255 = 255; a digit 8 or 9 ends the run.
                                            if (48 <= cur && cur < 56) {
                                                cur -= 48;

                                                for (int i = 1; i < 3 && pos < bytes.length; i++) {
                                                    int digitChar = bytes[pos];
                                                    if (48 > digitChar || digitChar >= 56) {
                                                        break;
                                                    }

                                                    pos++;
                                                    cur = (digitChar - 48) + cur * 8;
                                                }

                                                cur &= 255;
                                            }
                                    }
                                }
                            } else {
                                // A bare CR, or a CR LF pair, inside the string is stored as a
                                // single LF.
                                if (pos < bytes.length && bytes[pos] == 10) {
                                    pos++;
                                }

                                cur = 10;
                            }

                            out.write(cur);
                        }

                        Checks.fail("Unterminated string");
                        throw null;

                    case 47: // '/'
                        // A second slash marks an immediate name, which is looked up at once
                        // through tracker.font and replaced by the result; the lookup fails when
                        // tracker.font is null.
                        boolean immediate = pos < bytes.length && bytes[pos] == 47;
                        if (immediate) {
                            pos++;
                        }

                        String name = readToken();
                        if (immediate) {
                            if (tracker.font == null) {
                                Checks.fail("No immediate-name dictionary");
                                throw null;
                            }

                            return tracker.font.invoke(name);
                        }

                        // Literal names pass false as the second PsName argument; bare tokens in
                        // the default branch pass true.
                        return new PsName(name, false);

                    case 60: // '<'
                        // A second < gives the dictionary-start operator, a tilde starts ASCII85
                        // data, and anything else is hex data whose first digit is still unread.
                        if (pos < bytes.length && bytes[pos] == 60) {
                            pos++;
                            return new PsOp("<<");
                        } else if (pos < bytes.length && bytes[pos] == 126) {
                            pos++;
                            return new PsString(readAscii85());
                        }

                        return new PsString(readHexString());

                    case 62: // '>'
                        // The second byte is consumed even when it is not >, so a lone > fails
                        // after moving pos; one at the very end fails too.
                        if (pos < bytes.length) {
                            pos++;
                            if (bytes[start + 1] == 62) {
                                return new PsOp(">>");
                            }
                        }

                        Checks.fail("Unexpected >");
                        throw null;

                    case 91:
                        return new PsOp("[");

                    case 93:
                        return new PsOp("]");

                    case 123:
                        // Procedure bodies are read by recursive readObject calls at depth + 1
                        // until a closing brace is seen after skipping comments; a null item or
                        // running out of bytes means the body was never closed.
                        ArrayList<Object> items = new ArrayList<>();

                        while (true) {
                            skipComments();
                            if (pos >= bytes.length) {
                                Checks.fail("Unterminated procedure");
                                throw null;
                            }

                            if (bytes[pos] == 125) {
                                pos++;
                                return new PsArray(22, items);
                            }

                            tracker.checkComposite(items.size() + 1);
                            tracker.reserveBytes(16L);
                            Object item = readObject(depth + 1);
                            if (item == null) {
                                Checks.fail("Unterminated procedure");
                                throw null;
                            }

                            items.add(item);
                        }

                    // A closing brace is valid only as the end of a body read by the loop above,
                    // so meeting one here fails.
                    case 125:
                        Checks.fail("Unexpected procedure end");
                        throw null;

                    default:
                        pos = start;
                        String token = readToken();
                        // An empty token means the byte is a delimiter not handled above, such as
                        // a closing parenthesis.
                        if (token.length() == 0) {
                            Checks.fail("Invalid token");
                            throw null;
                        } else {
                            // A token of the form base#digits is a radix number
                            int hash = te.n_2.L0(token, '#', 0, false, 6);
                            Number number = null;
                            Number result;
                            // A # at index 0 is not a radix marker, so such a token takes the
                            // plain number path. The base must be 2 to 36, and a value outside the
                            // int range is kept as a double: 4294967296 becomes 4.294967296E9.
                            if (hash > 0) {
                                String prefix = token.substring(0, hash);
                                Integer baseValue = te.u_2.t0(prefix);
                                if (baseValue != null) {
                                    int base = baseValue.intValue();
                                    if (2 <= base && base < 37) {
                                        String digits = ShapeHelpers.substringFrom(hash, 1, token, "substring(...)");
                                        Number longResult = te.u_2.u0(baseValue, digits);
                                        if (longResult != null) {
                                            long longValue = longResult.longValue();
                                            if (-2147483648L <= longValue && longValue <= 2147483647L) {
                                                result = (int) longValue;
                                            } else {
                                                result = (double) longValue;
                                            }
                                            number = result;
                                        }
                                    }
                                }
                            } else {
                                Number parsed = te.u_2.t0(token);
                                if (parsed != null) {
                                    result = parsed;
                                } else {
                                    Number floatResult = te.t_2.W(token);
                                    if (floatResult != null) {
                                        double doubleValue = floatResult.doubleValue();
                                        // Infinite results exceed Double.MAX_VALUE and NaN fails
                                        // the comparison, so such tokens fall through to a name.
                                        result = Math.abs(doubleValue) <= Double.MAX_VALUE ? floatResult : null;
                                    } else {
                                        result = null;
                                    }
                                }
                                number = result;
                            }

                            // Any token that did not parse, including one with an out-of-range
                            // radix base, becomes a PsName.
                            if (number == null) {
                                return new PsName(token, true);
                            }
                            return number;
                        }
                }
            }
        }
    }

    /**
     * Collects bytes up to whitespace, one of ()<>[]{}/% or the end, and returns them as a Latin-1
     * string, leaving a delimiter for the next read. One separating whitespace byte is consumed,
     * with CR LF counted as one, so pos lands on the first byte of any data that follows.
     */
    public String readToken() {
        int start = pos;

        while (pos < bytes.length) {
            int ch = bytes[pos] & 0xff;
            if (isWhitespace(ch) || te.n_2.y0("()<>[]{}/%", (char) ch)) {
                break;
            }

            pos++;
            tracker.countOperations(1);
            tracker.checkComposite(pos - start);
        }

        tracker.reserveBytes((long) (pos - start) * 2L);
        String token = BinaryStrings.bytesToLatin1String(this.bytes, start, pos - start);
        // One trailing whitespace (or CR LF) ends the token
        if (pos < bytes.length && isWhitespace(bytes[pos] & 0xff)) {
            pos++;
            if (bytes[pos - 1] == 13 && pos < bytes.length && bytes[pos] == 10) {
                pos++;
            }
        }

        return token;
    }

    /**
     * Runs after the opening < has been consumed; whitespace between digits is ignored and each
     * pair of hex digits becomes one byte, so <4 1> yields 0x41.
     */
    public byte[] readHexString() {
        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
        int digit = -1;

        while (pos < bytes.length) {
            tracker.countOperations(1);
            int ch = bytes[pos++] & 0xff;
            if (ch == 62) {
                // An odd digit left at the closing > is padded with zero: <ABC> gives 0xAB and
                // 0xC0.
                if (digit >= 0) {
                    out.write(digit * 16);
                }

                tracker.reserveBytes(out.count);
                return out.toByteArray();
            }

            if (!isWhitespace(ch)) {
                Integer parsed = ViewerHelpers.digitOrNull((char) ch, 16);
                if (parsed == null) {
                    Checks.fail("Invalid hex string");
                    throw null;
                }

                int value = parsed;
                if (digit < 0) {
                    digit = value;
                } else {
                    tracker.checkComposite(out.count + 1);
                    out.write(digit * 16 + value);
                    digit = -1;
                }
            }
        }

        Checks.fail("Unterminated hex string");
        throw null;
    }

    /**
     * Runs after <~ has been consumed. Each group of five characters from ! to u (33 to 117) is
     * read as a base-85 number and emitted as four bytes; z outside a group stands for four zero
     * bytes, and whitespace anywhere is skipped.
     */
    public byte[] readAscii85() {
        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
        le.v_2 value = new le.v_2(0);

        while (true) {
            // Counts characters in the current group and restarts at zero after each full group.
            int digits = 0;

            while (true) {
                if (pos >= bytes.length) {
                    Checks.fail("Unterminated ASCII85 string");
                    throw null;
                }

                tracker.countOperations(1);
                int ch = bytes[pos++] & 0xff;
                if (!isWhitespace(ch)) {
                    if (ch == 126) {
                        if (pos < bytes.length) {
                            pos++;
                            // The end marker must be ~>; a final group of exactly one character
                            // cannot encode a byte and is rejected.
                            if (bytes[pos - 1] == 62 && digits != 1) {
                                if (digits > 1) {
                                    // A partial group of n characters yields n - 1 bytes: with 3
                                    // characters, 2 pad digits of 84 are appended and the top 2
                                    // bytes of the value are written.
                                    int finalCount = digits - 1;

                                    // Pad the partial group with the highest digit
                                    for (int i = digits; i < 5; i++) {
                                        value.g = value.g * 85L + 84L;
                                    }

                                    emitTuple(value, this, out, finalCount);
                                }

                                tracker.reserveBytes(out.count);
                                return out.toByteArray();
                            }
                        }

                        Checks.fail("Invalid ASCII85 end");
                        throw null;
                    }

                    if (ch == 122) {
                        if (digits != 0) {
                            Checks.fail("ASCII85 z in tuple");
                            throw null;
                        }

                        value.g = 0L;
                        emitTuple(value, this, out, 4);
                    } else if (33 > ch || ch >= 118) {
                        Checks.fail("Invalid ASCII85 byte");
                        throw null;
                    } else {
                        value.g = value.g * 85L + (ch - 33);
                        if (++digits == 5) {
                            emitTuple(value, this, out, 4);
                            value.g = 0L;
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the top byteCount bytes of the value, most significant first, using shifts of 24, 16,
     * 8 and 0. Five base-85 digits can reach 85^5 - 1 = 4437053124, above the 4294967295 a 32-bit
     * group holds, so larger values are rejected.
     */
    public static void emitTuple(le.v_2 value, PsScanner scanner, ChunkedOutputStream out, int byteCount) {
        if (value.g > 4294967295L) {
            Checks.fail("ASCII85 overflow");
            throw null;
        } else {
            scanner.tracker.checkComposite(out.count + byteCount);

            for (int i = 0; i < byteCount; i++) {
                out.write((int) (value.g >> 24 - i * 8));
            }
        }
    }

    /**
     * Takes count raw bytes starting at pos with no tokenizing and moves pos past them; the range
     * is checked against the buffer length first.
     */
    public final byte[] readBytes(int count) {
        Checks.checkRange(pos, count, bytes.length);
        tracker.reserveBytes(count);
        byte[] result = vd.l_2.c1(bytes, pos, pos + count);
        pos += count;
        tracker.countOperations(count);
        return result;
    }

    /**
     * Returns the scanner's own buffer, not a copy.
     */
    public final byte[] getBytes() {
        return this.bytes;
    }
}
