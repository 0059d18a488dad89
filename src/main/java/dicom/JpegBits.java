/*
 * Provides the low-level reading steps for an extended JPEG decoder over a byte array: single
 * bytes, big-endian 16-bit values, markers, entropy-coded bits and signed values, all advancing a
 * position held in an IntRef. It also builds the zigzag order and the DCT cosine table once, at
 * class load.
 */
package dicom;

import kotlin.jvm.internal.Ref.IntRef;

public abstract class JpegBits {

    public static final double[][] cosineTable;

    /**
     * Maps a position in the zigzag sequence to row * 8 + column inside the 8x8 block.
     */
    public static final int[] zigzagOrder;

    static {
        {
            // Zigzag scan order of an 8x8 block, walking the anti-diagonals in alternating directions.
            java.util.List builder = o7.s_2.j();
            {
                int j = 0;
                while (j < 15) {
                    // For anti-diagonal j, rows run from max(0, j-7) to min(7, j) and the column
                    // is j minus the row; for example, j = 2 gives 16, 9, 2 with rows descending,
                    // and j = 3 gives 3, 10, 17, 24.
                    int minRow = Math.max(0, j - 7);
                    int maxRow = Math.min(7, j);
                    if (j % 2 == 0) {
                        if (minRow <= maxRow) {
                            while (true) {
                                builder.add(Integer.valueOf(maxRow * 8 + j - maxRow));
                                if (maxRow == minRow) {
                                    break;
                                }
                                maxRow--;
                            }
                        }
                    } else if (minRow <= maxRow) {
                        while (true) {
                            builder.add(Integer.valueOf(minRow * 8 + j - minRow));
                            if (minRow == maxRow) {
                                break;
                            }
                            minRow++;
                        }
                    }
                    j++;
                }
            }
            zigzagOrder = vd.o_2.o1(o7.s_2.d(builder));
        }
        {
            // DCT basis: cosineTable[x][u] = C(u) * cos((2x + 1) * u * pi / 16).
            cosineTable = new double[8][8];
            {
                int k = 0;
                while (k < 8) {
                    {
                        int j = 0;
                        while (j < 8) {
                            // With the factor for u = 0, cosineTable[x][0] is sqrt(0.5), about
                            // 0.7071, for every x.
                            double scale = j == 0 ? Math.sqrt(0.5) : 1.0;
                            double angle = (k * 2 + 1) * j * Math.PI / 16;
                            cosineTable[k][j] = Math.cos(angle) * scale;
                            j++;
                        }
                    }
                    k++;
                }
            }
        }
    }

    public static final int readBit(IntRef bitCount, IntRef currentByte, IntRef position, byte[] data) {
        // A new byte is loaded only after all eight bits of the previous one are used up; bitCount
        // and currentByte carry this state between calls.
        if (bitCount.element == 0) {
            currentByte.element = JpegBits.readByte(position, data);
            if (currentByte.element == 255) {
                // Inside entropy-coded data a 0xFF byte must be followed by a stuffed 0x00.
                boolean valid = JpegBits.readByte(position, data) == 0;
                DicomCodecUtil.requireValid("Unexpected extended JPEG entropy marker.", valid);
            }
            bitCount.element = 8;
        }
        bitCount.element--;
        int selected = currentByte.element;
        // Bits come out most significant first: for byte 0xA5, the first call shifts by 7 and
        // returns 1, and the second shifts by 6 and returns 0.
        int shifted = selected >>> bitCount.element;
        return shifted & 1;
    }

    public static final int readByte(IntRef position, byte[] data) {
        boolean available = position.element < data.length;
        DicomCodecUtil.requireValid("Truncated extended JPEG.", available);
        int i = position.element++;
        return data[i] & 255;
    }

    public static final int readMarker(IntRef position, ProgressReporter dropExtendedJpegHeartbeat, byte[] data) {
        boolean isZero = JpegBits.readByte(position, data) == 255;
        DicomCodecUtil.requireValid("Invalid extended JPEG marker.", isZero);
        // Skips fill bytes until the marker code.
        while (true) {
            int value = JpegBits.readByte(position, data);
            if (value != 255) {
                return value;
            }
            // Each time the position lands on a multiple of 4096 while fill bytes are skipped,
            // report() is called on the supplied reporter.
            if (position.element % 4096 == 0) {
                dropExtendedJpegHeartbeat.report();
            }
        }
    }

    public static final int readExtendedValue(IntRef bitCount, IntRef currentByte, IntRef position, byte[] data, int bits) {
        // A zero-bit category reads no bits and yields 0.
        if (bits == 0) {
            return 0;
        }
        int bitIndex = 0;
        int value = 0;
        while (bitIndex < bits) {
            int bit = JpegBits.readBit(bitCount, currentByte, position, data);
            value = value << 1 | bit;
            bitIndex++;
        }
        // Values below half the range of the category are negative.
        if (value < 1 << bits - 1) {
            // Example with bits = 3: raw 010 = 2 is below 4, so it becomes 2 - 7 = -5, while raw
            // 101 = 5 stays 5.
            value -= (1 << bits) - 1;
        }
        return value;
    }

    public static final int readUint16(IntRef position, byte[] data) {
        // Big-endian order: the bytes 0x01 then 0x02 give 258.
        int a = JpegBits.readByte(position, data) << 8;
        int b = JpegBits.readByte(position, data);
        return a | b;
    }
}
