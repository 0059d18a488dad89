/*
 * Packs six small behaviours into one single-argument callback, chosen by the kind field and all
 * working from the one captured long. Kinds 0 and 4 add that long to a boxed number, kind 1
 * formats it into a gridCol XML element, kind 2 applies it as an offset to a TileGrid, kind 5
 * draws with it, and any other kind writes it as a position into a semantics receiver. Kind 3
 * scans the head, the tail and the startxref-addressed section of a file read through a
 * FileChunkReader, with the long taken as the file length, and returns a Boolean. The argument's
 * type must match the kind, or invoke throws ClassCastException.
 */
package app.viewer;

import app.document2.FileChunkReader;
import app.document2.PdfCrypto;
import app.document2.TileGrid;
import document.TileGridKt;

public final class SheetFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; the three constructors fix it to 3, to any given kind, or to
     * 2.
     */
    public final int kind;
    /**
     * The only captured value: an addend, a column width, an offset, a file length, a paint
     * argument or a position, depending on kind.
     */
    public final long value;

    public SheetFunction(long value) {
        kind = 3;
        PdfCrypto crypto = PdfCrypto.INSTANCE;
        this.value = value;
    }

    public SheetFunction(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Only value is kept; kind is fixed to 2.
     */
    public SheetFunction(le.v_2 ref, long initial, long value) {
        kind = 2;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o1) {
        int kind = this.kind;
        long value = this.value;
        switch (kind) {
            case 0:
                {
                    int intValue = (Integer) o1;
                    // A zero input or a zero value returns the input unchanged. Only the upper
                    // bound is clamped: value 10 with input 2147483640 gives a sum of 2147483650,
                    // which becomes 2147483647.
                    if (intValue != 0 && value != 0L) {
                        long sum = value + intValue;
                        intValue = (int) (sum > 2147483647L ? 2147483647L : sum);
                    }
                    return intValue;
                }
            case 1:
                {
                    ((Integer) o1).intValue();
                    // For value 1200 this returns <a:gridCol w="1200"/>.
                    return "<a:gridCol w=\"" + value + "\"/>";
                }
            case 2:
                {
                    TileGrid grid = (TileGrid) o1;
                    le.k_2.g(grid, "it");
                    // The offset handed to withOffset is what clampOffset computes from value, the
                    // grid and the two fixed bounds.
                    return TileGridKt.withOffset(grid, TileGridKt.clampOffset(this.value, grid, 2305843009213693951L, 0L));
                }
            case 3:
                {
                    PdfCrypto crypto = PdfCrypto.INSTANCE;
                    FileChunkReader reader = (FileChunkReader) o1;
                    le.k_2.g(reader, "raf");
                    String head = reader.readChunk(0L);
                    // The result starts false and is set true on every exit below except one: a
                    // startxref offset is found within [0, value) and the test on the section read
                    // there does not hold.
                    boolean z = false;
                    if (!te.n_2.x0(head, "/Encrypt", false)) {
                        // The second chunk is read from 262144 before value, so value is taken as
                        // the file length.
                        String tail = reader.readChunk(value - 262144);
                        if (!te.n_2.x0(tail, "/Encrypt", false)) {
                            int pos = te.n_2.T0(tail, "startxref", 0, 6);
                            Long offset = null;
                            if (pos >= 0) {
                                // Skips the 9 characters of "startxref" so parsing starts just
                                // after the keyword.
                                pos += 9;
                                String afterKeyword = tail.substring(pos);
                                le.k_2.f(afterKeyword, "substring(...)");
                                String digits = te.n_2.P1(afterKeyword).toString();
                                int length = digits.length();
                                for (int idx = 0; idx < length; idx++) {
                                    if (!Character.isDigit(digits.charAt(idx))) {
                                        digits = digits.substring(0, idx);
                                        le.k_2.f(digits, "substring(...)");
                                        break;
                                    }
                                }
                                // Keeping at most 18 digits guarantees the number fits in a long,
                                // since any 18-digit decimal is below Long.MAX_VALUE; no digits or
                                // more than 18 means no offset.
                                if (digits.length() <= 0 || digits.length() > 18) {
                                    digits = null;
                                }
                                if (digits != null) {
                                    offset = te.u_2.v0(digits);
                                }
                            }
                            if (offset != null) {
                                long longValue = offset;
                                // An offset outside the file, for example 5000 when value is 4000,
                                // makes the result true without reading the section.
                                if (longValue >= 0L && longValue < value) {
                                    String xref = te.n_2.P1(reader.readChunk(longValue)).toString();
                                    if (!te.u_2.p0(xref, "xref", false) && (!PdfCrypto.EMPTY_PATTERN.a(xref)
                                            || te.n_2.x0(xref, "/Encrypt", false) || !te.n_2.x0(xref, ">>", false)
                                            || !PdfCrypto.XREF_STREAM_PATTERN.a(xref))) {
                                        z = true;
                                    }
                                } else {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return z;
                }
            case 4:
                {
                    long longValue = (Long) o1;
                    long sum = longValue + value;
                    // The sign bit of this expression is set only when both operands share a sign
                    // and the sum's sign differs, i.e. on overflow: Long.MAX_VALUE plus 1 wraps to
                    // Long.MIN_VALUE and throws.
                    if (((value ^ sum) & (longValue ^ sum)) < 0L) {
                        throw new ArithmeticException("long overflow");
                    }
                    return sum;
                }
            case 5:
                {
                    z1.c_2 drawScope = (z1.c_2) o1;
                    // Reads the upper 32 bits of the packed long as a float and halves it; that
                    // half is used both to obtain the bitmap and in the drawn element.
                    float half = Float.intBitsToFloat((int) (drawScope.g.g() >> 32)) / 2.0F;
                    androidx.compose.ui.graphics.ImageBitmap bitmap = v0.t0_2.q(drawScope, half);
                    c2.n_2 paint = new c2.n_2(value, 5);
                    return drawScope.a(new b1.ka_2(half, bitmap, paint, 5));
                }
            default:
                {
                    // Every kind other than 0 to 5 lands here, including negative ones.
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1;
                    androidx.compose.ui.semantics.SemanticsPropertyKey key = v0.l0_2.c;
                    v0.j0_2 anchor = v0.j0_2.Middle;
                    h0.s0_2 mode = h0.s0_2.Cursor;
                    long position = this.value;
                    // Writes value as the position of a Cursor-mode entry anchored Middle under
                    // the fixed key.
                    scope.a(key, new v0.k0_2(mode, position, anchor, true));
                    return ud.o_2.a;
                }
        }
    }
}
