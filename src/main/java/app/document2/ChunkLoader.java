/*
 * Loads one archive record as a byte array, given its index. A record runs from its own entry in
 * offsets to the offset ArchiveParser.nextRecordOffset returns for it, with count and totalLength
 * passed along. The reader is repositioned with seek before each read, so calls share its file
 * position.
 */
package app.document2;

import java.util.ArrayList;

public final class ChunkLoader implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch taken in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final int count;
    public final ArrayList offsets;
    public final long totalLength;
    public final RandomAccessReader reader;

    public ChunkLoader(int count, ArrayList offsets, long totalLength, RandomAccessReader reader, int variant) {
        this.variant = variant;
        this.count = count;
        this.offsets = offsets;
        this.totalLength = totalLength;
        this.reader = reader;
    }

    /** Reads the record at the given index; its size must lie between 1 byte and 4 MiB. */
    @Override
    public final Object invoke(Object obj) {
        // Index 0 is rejected, along with any index at or past count; a bad index or length throws
        // IllegalArgumentException.
        int index = (Integer) obj;
        switch (this.variant) {
            case 0:
                if (1 <= index && index < this.count) {
                    ArrayList arrayList = this.offsets;
                    long end = ArchiveParser.nextRecordOffset(this.count, arrayList, this.totalLength, index);
                    Object start = arrayList.get(index);
                    le.k_2.f(start, "get(...)");
                    // For example, offsets 100 and 4,194,404 give a length of 4,194,304, which is
                    // accepted, while one byte more is rejected.
                    long length = end - ((Number) start).longValue();
                    if (1L > length || length >= 4194305L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bArr = new byte[(int) length];
                    long position = ((Number) arrayList.get(index)).intValue();
                    // Seeking first is needed because the reader's position is shared; readFully
                    // then fills the whole array.
                    this.reader.seek(position);
                    RandomAccessReader.readFully(this.reader, bArr);
                    return bArr;
                }
                throw new IllegalArgumentException("Failed requirement.");
            default:
                if (1 <= index && index < this.count) {
                    ArrayList arrayList2 = this.offsets;
                    long end2 = ArchiveParser.nextRecordOffset(this.count, arrayList2, this.totalLength, index);
                    Object start2 = arrayList2.get(index);
                    le.k_2.f(start2, "get(...)");
                    long length2 = end2 - ((Number) start2).longValue();
                    if (1L > length2 || length2 >= 4194305L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] bArr2 = new byte[(int) length2];
                    long position2 = ((Number) arrayList2.get(index)).intValue();
                    this.reader.seek(position2);
                    RandomAccessReader.readFully(this.reader, bArr2);
                    return bArr2;
                }
                throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
