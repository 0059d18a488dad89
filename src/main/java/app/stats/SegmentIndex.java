/*
 * Reads and validates a block index in source. The index is a 24-byte header at start, then
 * contiguous compressed blocks, then a table that runs to the end of source. The constructor does
 * all the parsing with one ContentHit and records each table entry as a BlockInfo in blocks, in
 * order.
 */
package app.stats;

import java.util.ArrayList;

public final class SegmentIndex {
    public int count;

    public int width;

    public long offset;

    public final DicomDataset source;

    public final ArrayList blocks;

    public byte[] data;

    public SegmentIndex(DicomDataset source, long start, boolean z) {
        this.source = source;
        this.blocks = new ArrayList<>();
        this.data = new byte[0];
        ContentHit reader = new ContentHit(source, start, z);
        DataFiles.checkCondition(reader.readNumber(8) == start);
        long tableOffset = reader.readNumber(8);
        long tableLength = reader.readNumber(8);
        long entrySize = 24;
        long nextBlock = start + entrySize;
        // Example: start 0, tableOffset 124, tableLength 72 and a source length of 196 give (72 -
        // 24) / 24 = 2 entries.
        DataFiles.checkCondition(tableOffset >= nextBlock && tableLength >= 24L && tableLength == source.length - tableOffset && (tableLength - entrySize) % entrySize == 0L);
        long entryCount = (tableLength - entrySize) / entrySize;
        DataFiles.checkLimit(entryCount <= 10000L);
        reader.position = tableOffset;
        // The table opens with its own 24-byte head: a negative 8-byte value, a zero 8-byte value,
        // then a 4-byte block size and a 4-byte block count.
        DataFiles.checkCondition(reader.readNumber(8) < 0L && reader.readNumber(8) == 0L);
        long blockSize = reader.readNumber(4);
        long blockCount = reader.readNumber(4);
        DataFiles.checkLimit(1L <= blockSize && blockSize < 8388609L);
        DataFiles.checkCondition(blockCount == entryCount);
        int n = (int) blockCount;
        // Each entry: expanded offset, compressed offset, expanded size, compressed size.
        for (int i2 = 0; i2 < n; i2++) {
            DataFiles.checkCondition(reader.readNumber(8) == start);
            long at = reader.readNumber(8);
            long expanded = reader.readNumber(4);
            long compressed = reader.readNumber(4);
            DataFiles.checkLimit(1L <= expanded && expanded <= blockSize && 1L <= compressed && compressed < 8388609L);
            // Blocks must follow one another with no gap and fit before the table. Every block
            // except the last must expand to exactly blockSize.
            DataFiles.checkCondition(at == nextBlock && compressed <= tableOffset - at && (i2 == n - 1 || expanded == blockSize));
            this.blocks.add(new BlockInfo((int) compressed, (int) expanded, at));
            nextBlock += compressed;
            // start now holds the running expanded offset, which the next entry's first value must
            // equal.
            start += expanded;
        }
        // Continuing the example, blocks of 60 and 40 compressed bytes at 24 and 84 end at 124,
        // which equals tableOffset.
        DataFiles.checkCondition(nextBlock == tableOffset);
    }
}
