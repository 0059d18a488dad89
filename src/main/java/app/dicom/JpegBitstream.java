/*
 * Low-level readers for a JPEG bitstream that share position state through IntRef cells. readByte
 * advances bytePosition, and readBit pulls bits most significant first while tracking bitCount and
 * currentByte. receiveExtend and readUInt16 are built on these two. Callers must pass the same
 * cells to every call within one scan so each read continues where the last stopped. Static tables
 * hold the zigzag coefficient order and the 8x8 cosine basis.
 */
package app.dicom;

import app.builders.MutableStringList;
import app.common.ResultUtils;
import app.decode.DecodeOptions;
import app.kotlin.collections.ListUtils;
import kotlin.jvm.internal.Ref.IntRef;

public abstract class JpegBitstream {
    public static final int[] zigzagOrder;
    public static final double[][] cosineTable;

    static {
        MutableStringList order = ResultUtils.createListBuilder();
        // Walks the 15 anti-diagonals of an 8x8 block, where row + column = i, alternating
        // direction. Entries are stored as row * 8 + column, 64 in all, and the list begins 0, 1,
        // 8, 16, 9, 2.
        for (int i = 0; i < 15; i++) {
            int max = Math.max(0, i - 7);
            int min = Math.min(7, i);
            // On even diagonals the row counts down from min to max, moving up and to the right;
            // on odd diagonals it counts up from max to min.
            if (i % 2 == 0) {
                if (max <= min) {
                    while (true) {
                        order.add(Integer.valueOf((min * 8) + (i - min)));
                        if (min == max) {
                            break;
                        }
                        min--;
                    }
                }
            } else if (max <= min) {
                while (true) {
                    order.add(Integer.valueOf((max * 8) + (i - max)));
                    if (max == min) {
                        break;
                    }
                    max++;
                }
            }
        }
        zigzagOrder = ListUtils.toIntArray(ResultUtils.build(order));
        double[][] table = new double[8][];
        for (int x = 0; x < 8; x++) {
            double[] row = new double[8];
            for (int u = 0; u < 8; u++) {
                // Entry [x][u] is C(u) * cos((2x + 1)uπ / 16) with C(0) = sqrt(1/2) and C(u) = 1
                // otherwise, the 8-point inverse DCT basis; e.g. [0][0] is about 0.7071.
                row[u] = (u == 0 ? Math.sqrt(0.5d) : 1.0d) * Math.cos((((x * 2) + 1) * u) * 3.141592653589793d / 16);
            }
            table[x] = row;
        }
        cosineTable = table;
    }

    // A 0xFF byte in the entropy-coded data must be followed by a stuffed 0x00.
    public static final int readBit(IntRef bitCount, IntRef currentByte, IntRef bytePosition, byte[] data) {
        // A new byte is fetched only after all 8 bits of the previous one are used.
        if (bitCount.element == 0) {
            currentByte.element = readByte(bytePosition, data);
            if (currentByte.element == 255) {
                // The stuffed zero is consumed here, so the next refill reads real data while the
                // 0xFF byte itself still supplies the 8 bits.
                JsonEncoder.require("Unexpected extended JPEG entropy marker.", readByte(bytePosition, data) == 0);
            }
            bitCount.element = 8;
        }
        bitCount.element--;
        // e.g. currentByte 0xA0 yields 1, 0, 1, 0, 0, 0, 0, 0 over eight calls.
        return (currentByte.element >>> bitCount.element) & 1;
    }

    public static final int readByte(IntRef bytePosition, byte[] data) {
        // Checked before the read, so a short stream fails with this message rather than an array
        // index exception.
        JsonEncoder.require("Truncated extended JPEG.", bytePosition.element < data.length);
        int position = bytePosition.element;
        bytePosition.element = position + 1;
        // Masking gives 0..255 instead of Java's signed byte range.
        return data[position] & 255;
    }

    public static final int readMarker(IntRef bytePosition, DecodeOptions options, byte[] data) {
        JsonEncoder.require("Invalid extended JPEG marker.", readByte(bytePosition, data) == 255);
        while (true) {
            int marker = readByte(bytePosition, data);
            // 0xFF fill bytes before a marker code are skipped; the first byte that is not 0xFF is
            // the marker.
            if (marker != 255) {
                return marker;
            }
            // Long fill runs check for cancellation each time the position reaches a multiple of
            // 4096.
            if (bytePosition.element % 4096 == 0) {
                options.checkCancelled();
            }
        }
    }

    public static final int receiveExtend(IntRef bitCount, IntRef currentByte, IntRef bytePosition, byte[] data, int length) {
        // A zero length reads no bits at all.
        if (length == 0) {
            return 0;
        }
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            i = i << 1 | readBit(bitCount, currentByte, bytePosition, data);
        }
        // Values below half the range are negative. For length 3, bits 010 give 2, which is below
        // 4, so the result is 2 - 7 = -5; bits 101 give 5 unchanged.
        return i < (1 << (length - 1)) ? i - ((1 << length) - 1) : i;
    }

    public static final int readUInt16(IntRef bytePosition, byte[] data) {
        // Java evaluates the left operand first, so the high byte is the one read first.
        return (readByte(bytePosition, data) << 8) | readByte(bytePosition, data);
    }
}
