/*
 * Builds two fixed string tables once, when the class loads, and reads big-endian unsigned
 * integers from byte arrays. sampleTexts holds twelve two-character samples. charSet joins
 * one-character strings for code points 33–126, 161–255, 0xE000–0xE07F and 0xE900–0xE97F, in
 * ascending order, then appends the samples, giving 94 + 95 + 128 + 128 + 12 = 457 entries.
 * readUInt32 is built from two readUInt16 calls, so both halves pass the same bounds check.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;

public abstract class BinaryReader {
    public static final List charSet;
    public static final List sampleTexts;

    static {
        List listOfElements = ComposeUtilsKt.listOfElements(new String[]{"Aa", "\u0391\u03b1", "\u0411\u044f", "\u05d0\u05d1", "\u0627\u0628", "\u0905\u0915", "\u0e01\u0e02", "\u6f22\u5b57", "\u3042\u3044", "\uac00\ub098", "\u0531\u0562", "\u10d0\u10d1"});
        sampleTexts = listOfElements;
        kotlin.ranges.IntProgression intRange = new kotlin.ranges.IntRange(33, 126);
        // The list is sized to the range up front (94 here), so it never has to grow; the same
        // pattern repeats for each range below.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange, 10));
        Iterator iterator = intRange.iterator();
        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            arrayList.add(String.valueOf((char) ((IntIterator) iterator).nextInt()));
        }
        kotlin.ranges.IntProgression intRange2 = new kotlin.ranges.IntRange(161, 255);
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange2, 10));
        Iterator iterator2 = intRange2.iterator();
        while (((kotlin.ranges.IntProgressionIterator) iterator2).hasNext()) {
            arrayList2.add(String.valueOf((char) ((IntIterator) iterator2).nextInt()));
        }
        List plus = CollectionUtils.plus(arrayList, arrayList2);
        // 57344–57471 is 0xE000–0xE07F, the start of the Unicode Private Use Area, so these 128
        // entries have no standard meaning.
        kotlin.ranges.IntProgression intRange3 = new kotlin.ranges.IntRange(57344, 57471);
        ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange3, 10));
        Iterator iterator3 = intRange3.iterator();
        while (((kotlin.ranges.IntProgressionIterator) iterator3).hasNext()) {
            arrayList3.add(String.valueOf((char) ((IntIterator) iterator3).nextInt()));
        }
        List plus2 = CollectionUtils.plus(plus, arrayList3);
        kotlin.ranges.IntProgression intRange4 = new kotlin.ranges.IntRange(59648, 59775);
        ArrayList arrayList4 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange4, 10));
        Iterator iterator4 = intRange4.iterator();
        while (((kotlin.ranges.IntProgressionIterator) iterator4).hasNext()) {
            arrayList4.add(String.valueOf((char) ((IntIterator) iterator4).nextInt()));
        }
        charSet = CollectionUtils.toList(CollectionUtils.plus(CollectionUtils.plus(plus2, arrayList4), listOfElements));
    }

    public static final int readUInt16(int i, byte[] bArr) {
        // Needs two bytes starting at i: for a 4-byte array, i may be 0 through 2; a negative or
        // larger i throws IllegalArgumentException.
        if (i < 0 || i > bArr.length - 2) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Masking with 255 stops sign extension; bytes 0x12, 0x34 give 0x1234 = 4660.
        return ((bArr[i] & 255) << 8) | (bArr[i + 1] & 255);
    }

    public static final long readUInt32(int i, byte[] bArr) {
        // Widening to long before the shift keeps the result unsigned: four 0xFF bytes give
        // 4294967295, not -1. Bytes i through i + 3 must exist.
        return ((long) readUInt16(i, bArr) << 16) | readUInt16(i + 2, bArr);
    }
}
