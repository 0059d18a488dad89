/*
 * Table-driven CRC-32: the static block builds the 256-entry table once, and updateCrc folds bytes
 * through it one at a time.
 */
package app.zip;

import kotlin.jvm.internal.Intrinsics;

public final class Crc32 {
    public static final int[] CRC_TABLE;

    static {
        int[] t = new int[256];
        for (int i = 0; i < 256; i++) {
            int c = i;
            for (int j = 0; j < 8; j++) {
                if ((c & 1) != 0) {
                    // 0xEDB88320 is the reflected CRC-32 polynomial. Each table entry is its index
                    // shifted through eight such bit steps.
                    c = 0xEDB88320 ^ (c >>> 1);
                } else {
                    c >>>= 1;
                }
            }
            t[i] = c;
        }
        CRC_TABLE = t;
    }

    public static long crc32(byte[] data, int offset, int length) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Starting from 0 and masking gives the checksum as an unsigned value from 0 to
        // 4294967295.
        return updateCrc(0, offset, length, data) & 4294967295L;
    }

    public static int updateCrc(int initial, int offset, int length, byte[] data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Complementing on entry and on exit lets a caller resume: passing an earlier result as
        // initial continues the same checksum over the next bytes.
        int crc = ~initial;
        for (int j = offset; j < length + offset; j++) {
            crc = (crc >>> 8) ^ CRC_TABLE[(crc ^ data[j]) & 0xFF];
        }
        return ~crc;
    }
}
