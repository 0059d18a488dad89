/*
 * Reads one stream of a compound file as a chain of fixed-size sectors. It follows the store's fat
 * links from a first sector and copies each sector into a one-sector buffer. The constructor walks
 * the chain up to the start position, and fillBuffer, read and skip then advance it sector by
 * sector. Every sector taken is stamped in the store's visitMarks array with this stream's marker,
 * so a chain that comes back to a sector fails as BrokenStreamChain. An optional skipTable from
 * the caller records the sector at every 1024th block, so later walks can start near their target.
 */
package app.rtf;

import java.io.IOException;
import java.io.InputStream;
import progress.ProgressMonitor;

public final class BlockChainInputStream extends InputStream {
    public final byte[] buffer;
    /**
     * bufferLimit and bufferPos bound the unread bytes in buffer; when they are equal, the next
     * read or skip must refill or jump.
     */
    public int bufferLimit;
    public int bufferPos;
    /**
     * Set once the chain ends on a stream that has a trailer; after that, fillBuffer no longer
     * reads the store.
     */
    public boolean finished;
    /**
     * Offset inside the first sector when the start position is not sector-aligned; the first
     * fillBuffer consumes it and it stays 0 after that.
     */
    public int blockOffset;
    /**
     * Sector to take next; -2 marks the end of the chain.
     */
    public int currentBlock;
    public final boolean hasTrailer;
    public final long size;
    /**
     * Value from store.nextMark() that this stream writes into visitMarks to detect a revisited
     * sector.
     */
    public final int usedMarker;

    public final CompoundFileReader store;
    public final int[] skipTable;
    /**
     * Bytes consumed so far, counting the start position.
     */
    public long position;

    public BlockChainInputStream(CompoundFileReader store, int firstBlock, long size, long position) throws HwpxException {
        this(store, firstBlock, size, false, position, null);
    }

    public BlockChainInputStream(CompoundFileReader store, int firstBlock, long size, boolean hasTrailer, long position, int[] skipTable) throws HwpxException {
        super();
        this.store = store;
        this.size = size;
        this.hasTrailer = hasTrailer;

        this.skipTable = skipTable;
        this.usedMarker = store.nextMark();
        this.currentBlock = firstBlock;
        this.position = position;
        this.blockOffset = (int)(position % (long)store.sectorSize);
        this.buffer = new byte[store.sectorSize];

        IssueType issueType = IssueType.BrokenStreamChain;
        // Size must lie in 0..2^31-1 so the int casts here and in read hold.
        if (Long.compare(0L, size) > 0 || Long.compare(size, 2147483648L) >= 0) {
            throw new HwpxException(issueType);
        }

        // The value k5.e_2.j derives from size and sectorSize must not exceed the store's sector
        // count. The start position may equal size, which gives an empty stream, but may not
        // exceed it.
        if ((int)k5.e_2.j(size, store.sectorSize, 1L, store.sectorSize) > store.sectorCount || position < 0L || position > size) {
            throw new HwpxException(issueType);
        } else {
            // With sectorSize 512 and position 1300, targetBlock is 2 and blockOffset is 276.
            int targetBlock = (int) (position / store.sectorSize);
            int startBlock = 0;
            if (skipTable != null) {
                // resume from the nearest block recorded in the skip table (one entry per 1024 blocks)
                int start = Math.min(targetBlock / 1024, skipTable.length - 1);
                // Unrecorded slots hold -1, so step back to the nearest recorded slot; targetBlock
                // 2500 gives slot 2 and startBlock 2048, leaving 452 links to follow.
                while (start > 0 && this.skipTable[start] == -1) {
                    --start;
                }

                this.currentBlock = this.skipTable[start];
                startBlock = start * 1024;
            }

            int blockCount = targetBlock - startBlock;
            CompoundFileReader reader = store;

            for(int i = 0; i < blockCount; ++i) {
                int block = startBlock + i;
                // Checkpoint once every 256 blocks.
                if ((block & 0xFF) == 0) {
                    reader.monitor.checkpoint();
                }
                if (reader.isValidSector(this.currentBlock) && reader.visitMarks[this.currentBlock] != this.usedMarker) {
                    reader.blockCache.countBlock();
                    // Records the sector at this block index before the link is followed, so
                    // skip-table slots name the sector that starts each group of 1024.
                    this.updateIndex(block);
                    int[] visitMarks = reader.visitMarks;
                    int current = this.currentBlock;
                    visitMarks[current] = this.usedMarker;
                    this.currentBlock = reader.fat[current];
                } else {
                    throw new HwpxException(IssueType.BrokenStreamChain);
                }
            }

        }

    }

    public final boolean fillBuffer() throws IOException {
        long size = this.size;
        CompoundFileReader reader = this.store;
        if (this.finished) {
            // Once finished, the buffer is reset through vd.l_2.i1 and a full sector is reported,
            // so reads go on until position reaches size.
            vd.l_2.i1(this.buffer);
            bufferPos = 0;
            bufferLimit = reader.sectorSize;
            return true;
        } else if (this.currentBlock == -2) {
            // -2 marks the end of the sector chain
            if (this.hasTrailer && 0L < this.position) {
                this.finished = true;
                return this.fillBuffer();
            } else {
                throw new IOException("Broken compound stream chain", new HwpxException(IssueType.BrokenStreamChain));
            }
        } else {
            try {
                if (reader.isValidSector(this.currentBlock) && this.currentBlock < reader.fat.length && reader.visitMarks[this.currentBlock] != this.usedMarker) {
                    reader.blockCache.countBlock();
                    this.updateIndex((int) (this.position / reader.sectorSize));
                    reader.visitMarks[this.currentBlock] = this.usedMarker;
                    int[] fat = reader.fat;
                    reader.monitor.checkpoint();
                    // Reads from the sector start up to the stream end; sectorSize 512, size 1300,
                    // position 1024 and blockOffset 0 read 276 bytes.
                    reader.source.readFully(reader.sectorOffset(currentBlock), buffer, 0, (int) Math.min(reader.sectorSize, size - position + blockOffset));
                    this.currentBlock = fat[currentBlock];
                    // Starting at blockOffset skips the bytes before a mid-sector start position.
                    bufferPos = blockOffset;
                    bufferLimit = (int) Math.min(reader.sectorSize, size - position + bufferPos);
                    blockOffset = 0;
                    return true;
                } else {
                    throw new HwpxException(IssueType.BrokenStreamChain);
                }
            } catch (HwpxException e) {
                throw new IOException(e.toString(), e);
            }
        }
    }

    public final void updateIndex(int blockIndex) {
        // Only block indexes that are multiples of 1024 get a slot; a slot past the table's end or
        // an invalid current sector is left unrecorded.
        if (this.skipTable != null && blockIndex % 1024 == 0) {
            int slot = blockIndex / 1024;
            if (slot >= 0 && slot < this.skipTable.length && this.store.isValidSector(this.currentBlock)) {
                int recorded = this.skipTable[slot];
                // A recorded slot that names another sector means two walks of the chain disagree.
                if (recorded != -1 && recorded != this.currentBlock) {
                    throw sneakyThrow(new HwpxException(IssueType.BrokenStreamChain));
                }
                this.skipTable[slot] = this.currentBlock;
            }
        }
    }

    @Override
    public int read() throws IOException {
        byte[] single = new byte[1];
        // Masking keeps the byte in 0..255, so -1 can signal end of stream.
        return this.read(single, 0, 1) == 1 ? single[0] & 0xFF : -1;
    }

    @Override
    public int read(byte[] destination, int offset, int length) throws IOException {
        le.k_2.g(destination, "destination");
        if (length == 0) {
            return 0;
        } else if (this.position >= this.size) {
            return -1;
        } else if (this.bufferPos == this.bufferLimit && !this.fillBuffer()) {
            return -1;
        } else {
            // Never more than the caller asked for, the buffer holds, or the stream has left.
            int count = Math.min(length, Math.min(this.bufferLimit - this.bufferPos, (int)(this.size - this.position)));
            vd.l_2.V0(this.buffer, offset, this.bufferPos, destination, this.bufferPos + count);
            this.bufferPos += count;
            this.position += (long)count;
            return count;
        }
    }

    @Override
    public long skip(long n) throws IOException {
        long remaining;
        long totalLength;
        // Negative requests skip nothing, and a skip never goes past size.
        remaining = Math.min(Math.max(n, 0L), this.size - this.position);
        totalLength = remaining;

        while (remaining > 0L) {
            CompoundFileReader reader = this.store;
            ProgressMonitor monitor = reader.monitor;
            int[] fat = reader.fat;
            int sectorSize = reader.sectorSize;

            monitor.checkpoint();
            // Buffered bytes are used first; an aligned skip of at least one sector then jumps
            // sectors without reading them; otherwise a refill brings the next sector in.
            if (this.bufferPos < this.bufferLimit) {
                int minSkip = (int) Math.min(remaining, bufferLimit - bufferPos);
                bufferPos += minSkip;
                position += minSkip;
                remaining -= minSkip;
            } else if (this.blockOffset == 0 && remaining >= sectorSize && !this.finished && this.currentBlock != -2) {
                /* skip by one sector at a time */
                if (!reader.isValidSector(currentBlock) || currentBlock >= fat.length
                        || reader.visitMarks[currentBlock] == usedMarker) {
                    throw new IOException("Broken compound stream chain", new HwpxException(IssueType.BrokenStreamChain));
                }
                try {
                    reader.blockCache.countBlock();
                } catch (HwpxException e) {
                    throw new IOException(e.toString(), e);
                }
                // The jump marks and indexes the sector as fillBuffer does, so cycle detection and
                // the skip table match a real read.
                this.updateIndex((int) (this.position / (long) sectorSize));
                reader.visitMarks[currentBlock] = usedMarker;
                currentBlock = fat[currentBlock];
                position += sectorSize;
                remaining -= sectorSize;
            } else {
                // With sectorSize 512 and an empty buffer, skipping 1300 jumps two sectors, then
                // refills and consumes 276 buffered bytes.
                if (!fillBuffer()) return totalLength - remaining;
            }
        }
        return totalLength - remaining;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
