/*
 * Reads unsigned big-endian integers from byte arrays and builds two constant string lists when
 * the class loads. readUInt32 is made of two readUInt16 calls, the first shifted up 16 bits, so
 * both calls go through the same bounds check. CHARSET is assembled once in the static block from
 * four inclusive code-point ranges followed by SAMPLES. Its order is fixed by the sequence of
 * concat calls.
 */
package app.document3;

import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import results.ResultUtils;

public abstract class BigEndianBytes {
    public static final List SAMPLES;
    public static final List CHARSET;

    public static final int readUInt16(int i, byte[] bytes) {
        // Requires two readable bytes at i, so i may run from 0 to bytes.length - 2. An empty or
        // one-byte array throws IllegalArgumentException for any i.
        if (i < 0 || i > bytes.length - 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Masking with 0xff drops sign extension, so {0x12, 0x34} gives 0x1234 = 4660, and {0xFF,
        // 0xFF} gives 65535 rather than -1.
        return ((bytes[i] & 0xff) << 8) | (bytes[i + 1] & 0xff);
    }

    public static final long readUInt32(int i, byte[] bytes) {
        // The shift is done on a long, so a set high bit stays positive: {0x80, 0, 0, 1} yields
        // 0x80000001 = 2147483649. Because the second call checks i + 2, i can be at most
        // bytes.length - 4.
        long high = (long) readUInt16(i, bytes) << 16;
        return readUInt16(i + 2, bytes) | high;
    }

    static {
        List samples = ResultUtils.arrayToList(new String[]{"Aa", "\u0391\u03b1", "\u0411\u044f", "\u05d0\u05d1", "\u0627\u0628", "\u0905\u0915", "\u0e01\u0e02", "\u6f22\u5b57", "\u3042\u3044", "\uac00\ub098", "\u0531\u0562", "\u10d0\u10d1"});
        SAMPLES = samples;
        // Printable ASCII, Latin-1 and two private-use ranges, followed by the samples.
        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(33, 126);
        // Each range yields one single-character string per code point, inclusive at both ends: 94
        // for 33..126, 95 for 161..255, 128 for 57344..57471 and 128 for 59648..59775. That gives
        // 445 entries before the 12 samples, 457 in all.
        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it).hasNext()) {
            list.add(String.valueOf((char) ((kotlin.collections.IntIterator) it).nextInt()));
        }
        kotlin.ranges.IntProgression range2 = new kotlin.ranges.IntRange(161, 255);
        ArrayList list2 = new ArrayList(CollectionUtils.sizeOrDefault(range2, 10));
        Iterator it2 = range2.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it2).hasNext()) {
            list2.add(String.valueOf((char) ((kotlin.collections.IntIterator) it2).nextInt()));
        }
        List joined = ListUtils.concat(list, list2);
        kotlin.ranges.IntProgression range3 = new kotlin.ranges.IntRange(57344, 57471);
        ArrayList list3 = new ArrayList(CollectionUtils.sizeOrDefault(range3, 10));
        Iterator it3 = range3.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it3).hasNext()) {
            list3.add(String.valueOf((char) ((kotlin.collections.IntIterator) it3).nextInt()));
        }
        List joined2 = ListUtils.concat(joined, list3);
        kotlin.ranges.IntProgression range4 = new kotlin.ranges.IntRange(59648, 59775);
        ArrayList list4 = new ArrayList(CollectionUtils.sizeOrDefault(range4, 10));
        Iterator it4 = range4.iterator();
        while (((kotlin.ranges.IntProgressionIterator) it4).hasNext()) {
            list4.add(String.valueOf((char) ((kotlin.collections.IntIterator) it4).nextInt()));
        }
        CHARSET = ListUtils.toList(ListUtils.concat(ListUtils.concat(joined2, list4), samples));
    }
}
