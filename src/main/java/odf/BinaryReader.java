/*
 * Reads fields one after another from a source, starting at a movable byte position and using the
 * byte order held in bigEndian. Each read fetches bytes at position through the source cast to
 * BoundedFileReader, then moves position forward by the count, so calls walk forward through the
 * data. skip moves position forward without reading, but only after a range check. Reading or
 * skipping needs a reader built over a BoundedFileReader.
 */
package odf;

import app.viewer.MemoryBudget;
import dataset.BoundedFileReader;
import dataset.DataFileReader;
import dataset.OfflineMirror;
import text.grapheme.IdentityMapCache;
import text3.StringUtils2;

import java.util.Arrays;
import java.util.Set;

public final class BinaryReader {
    public final Object source;
    public long position;
    public boolean bigEndian;

    /**
     * The skip is allowed only when n is not negative, position is within the source length, and n
     * fits in what remains. The test is written as n <= length - start, not start + n <= length,
     * so a huge n cannot overflow. Example: with length 100 and position 90, n = 10 passes and n =
     * 11 fails.
     */
    public void skip(long n) {
        Set set = DataFileReader.SUPPORTED_EXTENSIONS;
        boolean inBounds;
        if (n >= 0L) {
            long start = position;
            long length = ((BoundedFileReader) source).length;
            inBounds = start <= length && n <= length - start;
        } else {
            inBounds = false;
        }
        DataFileReader.checkState(inBounds);
        position += n;
    }

    public BinaryReader() {
        this.source = new IdentityMapCache(0);
    }

    /**
     * Flag value 2 in i sets a start position of 0 instead of 176, and flag value 4 sets
     * big-endian order.
     */
    public BinaryReader(BoundedFileReader dataInput, int i) {
        this(dataInput, (i & 2) != 0 ? 0L : 176L, (i & 4) != 0);
    }

    public BinaryReader(BoundedFileReader dataInput, long j, boolean z) {
        this.source = dataInput;
        this.position = j;
        this.bigEndian = z;
    }

    public BinaryReader(MemoryBudget memoryBudget, long j) {
        le.k_2.g(memoryBudget, "owner");
        this.source = memoryBudget;
        this.position = j;
        this.bigEndian = true;
    }

    /**
     * Reads str.length() bytes and checks them against str's bytes through
     * DataFileReader.checkState. Position has already moved past those bytes before the check
     * runs.
     */
    public final void expectString(String str) {
        le.k_2.g(str, "s");
        Set set = DataFileReader.SUPPORTED_EXTENSIONS;
        DataFileReader.checkState(Arrays.equals(readBytes(str.length()), StringUtils2.toBytes(str)));
    }

    public final byte[] readBytes(int n) {
        byte[] bytes = ((BoundedFileReader) source).readBytes(n, position);
        position += n;
        return bytes;
    }

    public final String readString(int i, String str) {
        le.k_2.g(str, "charset");
        return OfflineMirror.decodeTrimmed(str, readBytes(i));
    }

    /**
     * Here i is both the number of bytes read and the width passed to OfflineMirror.readInteger,
     * which combines them in the reader's byte order.
     */
    public final long readInt(int i) {
        byte[] readBytes = readBytes(i);
        return OfflineMirror.readInteger(0, i, bigEndian, readBytes);
    }
}
