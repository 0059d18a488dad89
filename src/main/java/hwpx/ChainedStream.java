/*
 * Exposes one stream of a compound file as an InputStream by following its sector chain through
 * the reader's fat table, where each entry gives the next sector and -2 ends the chain. The
 * constructor checks length and offset, then walks links up to the sector that holds the start
 * offset. fillBuffer loads one sector at a time into sectorBuffer, while read and skip consume
 * that buffer or advance the chain. Each sector passed is stamped in the reader's visitMarks with
 * this stream's marker, so meeting a stamped sector again means a loop and fails with
 * BrokenStreamChain. A caller-supplied checkpoints array records the sector at every 1024th chain
 * index to shorten later walks.
 */
package hwpx;

import app.opener.StringHelper;
import java.io.IOException;
import java.io.InputStream;

public final class ChainedStream extends InputStream {
    public final CompoundFileReader archive;
    public final long length;
    public final boolean repairable;
    /**
     * Entry i holds the sector at chain index i*1024, or -1 while unknown; null turns
     * checkpointing off.
     */
    public final int[] checkpoints;
    /**
     * Marker taken from the reader and stamped into visitMarks for every sector this stream
     * passes.
     */
    public final int freeMarker;
    /**
     * Byte position within the stream, from the start offset up to length.
     */
    public long position;
    /**
     * bufferPos and bufferLimit bound the unread bytes in sectorBuffer; when they are equal the
     * next read must call fillBuffer.
     */
    public int bufferPos;
    public int bufferLimit;
    public final byte[] sectorBuffer;
    /**
     * The next sector to load, not the one already in sectorBuffer, because each load follows the
     * fat link at once.
     */
    public int currentSector;
    /**
     * Bytes to skip at the start of the next loaded sector; nonzero only before the first load of
     * a stream opened mid-sector, then reset to 0.
     */
    public int offsetInSector;
    /**
     * Set once a repairable stream runs off the chain's end after consuming some bytes; later
     * loads then never touch the source.
     */
    public boolean endOfChain;

    /**
     * Opens a non-repairable stream with no checkpoints.
     */
    public ChainedStream(CompoundFileReader compoundFileReader, int startSector, long length, long offset) throws HwpxException {
        this(compoundFileReader, startSector, length, false, offset, null);
    }

    /**
     * With repairable true, a chain that ends early after some bytes were read is padded out
     * instead of failing.
     */
    public ChainedStream(CompoundFileReader compoundFileReader, int startSector, long length, boolean repairable, long offset, int[] checkpoints) throws HwpxException {
        this.archive = compoundFileReader;
        this.length = length;
        this.repairable = repairable;
        this.checkpoints = checkpoints;
        this.freeMarker = compoundFileReader.nextVisitMarker();
        this.currentSector = startSector;
        this.position = offset;
        // Example: with 512-byte sectors and offset 1300, the walk below stops at chain index 2
        // and the first load starts 276 bytes into that sector.
        this.offsetInSector = (int) (offset % compoundFileReader.sectorSize);
        long size = compoundFileReader.sectorSize;
        this.sectorBuffer = new byte[(int) size];
        FileIssue fileIssue = FileIssue.BrokenStreamChain;
        // Buffer offsets are ints, so the length must fit in one; a negative or larger length,
        // more sectors than the file has, or an offset outside 0..length all fail with
        // BrokenStreamChain.
        if (0 <= length && length < 2147483648L) {
            long sectorSize = compoundFileReader.sectorSize;
            if ((int) StringHelper.divideRoundingUp(length, sectorSize, 1L, sectorSize) <= compoundFileReader.sectorCount && offset >= 0 && offset <= length) {
                int firstSector = 0;
                long targetSector = offset / sectorSize;
                // One checkpoint is kept per 1024 sectors; start from the nearest known one.
                if (checkpoints != null) {
                    // Example: target index 2500 picks checkpoint 2 (index 2048) if known, else
                    // falls back to 1 and then 0; the index is capped at the array's last entry.
                    int checkpointIndex = Math.min((int) targetSector / 1024, checkpoints.length - 1);
                    while (checkpointIndex > 0 && this.checkpoints[checkpointIndex] == -1) {
                        checkpointIndex--;
                    }
                    this.currentSector = this.checkpoints[checkpointIndex];
                    firstSector = checkpointIndex * 1024;
                }
                int sectorIndex = firstSector;
                // Each step follows one fat link; on exit currentSector is the sector containing
                // offset.
                while (sectorIndex < targetSector) {
                    // The ticker is advanced once every 256 sectors, not on each step.
                    if ((sectorIndex & 255) == 0) {
                        compoundFileReader.ticker.tick();
                    }
                    // A sector already stamped with this stream's marker means the chain loops
                    // back on itself.
                    if (!compoundFileReader.isValidSector(this.currentSector) || compoundFileReader.visitMarks[this.currentSector] == this.freeMarker) {
                        throw new HwpxException(fileIssue);
                    }
                    compoundFileReader.interruptCheck.check();
                    // The checkpoint is recorded before moving on, while currentSector still
                    // matches sectorIndex.
                    recordCheckpoint(sectorIndex);
                    compoundFileReader.visitMarks[this.currentSector] = this.freeMarker;
                    this.currentSector = compoundFileReader.fat[this.currentSector];
                    sectorIndex++;
                }
                return;
            }
        }
        throw new HwpxException(fileIssue);
    }

    /**
     * Loads the next sector and sets the buffer bounds; it returns true or throws, wrapping
     * HwpxException in IOException.
     */
    public final boolean fillBuffer() throws IOException {
        int current;
        long streamLength = this.length;
        if (this.endOfChain) {
            // Past the chain's end, each call yields a full sector-size buffer from index 0
            // without reading the source.
            ld.m_2.w0(this.sectorBuffer);
            this.bufferPos = 0;
            this.bufferLimit = this.archive.sectorSize;
            return true;
        }
        try {
            int sector = this.currentSector;
            FileIssue fileIssue = FileIssue.BrokenStreamChain;
            // -2 marks the end of the sector chain
            if (sector != -2) {
                CompoundFileReader compoundFileReader = this.archive;
                // Same loop and validity checks as the constructor's walk, plus a bound against
                // the fat length.
                if (compoundFileReader.isValidSector(sector) && (current = this.currentSector) < this.archive.fat.length && this.archive.visitMarks[current] != this.freeMarker) {
                    compoundFileReader.interruptCheck.check();
                    recordCheckpoint((int) (this.position / compoundFileReader.sectorSize));
                    compoundFileReader.visitMarks[this.currentSector] = this.freeMarker;
                    compoundFileReader.ticker.tick();
                    // Reads only what the stream still needs: with 512-byte sectors, length 1300,
                    // position 1100 and offsetInSector 76, it reads min(512, 200 + 76) = 276
                    // bytes, and the buffer then serves bytes 76 to 276.
                    compoundFileReader.source.readAt(compoundFileReader.sectorOffset(this.currentSector), this.sectorBuffer, 0, (int) Math.min(compoundFileReader.sectorSize, (streamLength - this.position) + this.offsetInSector));
                    this.currentSector = compoundFileReader.fat[this.currentSector];
                    int start = this.offsetInSector;
                    this.bufferPos = start;
                    this.bufferLimit = (int) Math.min(this.archive.sectorSize, (streamLength - this.position) + start);
                    // Later sectors start at byte 0.
                    this.offsetInSector = 0;
                    return true;
                }
                throw new HwpxException(fileIssue);
            }
            // Reaching -2 before length means a truncated chain; a repairable stream tolerates it
            // only if at least one byte was already consumed.
            if (this.repairable) {
                long readSoFar = this.position;
                if (readSoFar > 0) {
                    this.endOfChain = true;
                    return fillBuffer();
                }
            }
            throw new HwpxException(fileIssue);
        } catch (HwpxException e) {
            throw new IOException(e);
        }
    }

    /**
     * Stores currentSector as the checkpoint when index is a multiple of 1024, in range, and the
     * sector is valid. A different sector already stored there means two walks disagree, which
     * fails with BrokenStreamChain, raised through sneakyThrow so this method needs no throws
     * clause.
     */
    public final void recordCheckpoint(int index) {
        int checkpointIndex;
        int[] checkpoints = this.checkpoints;
        if (checkpoints != null && index % 1024 == 0 && (checkpointIndex = index / 1024) >= 0 && checkpointIndex < checkpoints.length && this.archive.isValidSector(this.currentSector)) {
            if (checkpoints[checkpointIndex] != -1 && checkpoints[checkpointIndex] != this.currentSector) {
                throw sneakyThrow(new HwpxException(FileIssue.BrokenStreamChain));
            }
            checkpoints[checkpointIndex] = this.currentSector;
        }
    }

    @Override
    public int read() throws IOException {
        // The & 255 mask maps bytes to 0..255, so a 0xFF byte is not mistaken for the -1
        // end-of-stream value.
        byte[] single = new byte[1];
        if (read(single, 0, 1) == 1) {
            return single[0] & 255;
        }
        return -1;
    }

    @Override
    public int read(byte[] destination, int offset, int count) throws IOException {
        ae.l_2.g(destination, "destination");
        // A zero count returns 0 even at end of stream, as InputStream requires.
        if (count == 0) {
            return 0;
        }
        if (this.position < this.length) {
            if (this.bufferPos != this.bufferLimit || fillBuffer()) {
                // Serves at most the rest of the current sector, capped by the stream's remainder,
                // so a call may return fewer bytes than count and callers must loop.
                int available = Math.min(this.bufferLimit - this.bufferPos, (int) (this.length - this.position));
                int copied = Math.min(count, available);
                int start = this.bufferPos;
                ld.m_2.j0(this.sectorBuffer, offset, start, destination, start + copied);
                this.bufferPos += copied;
                this.position += copied;
                return copied;
            }
            return -1;
        }
        return -1;
    }

    @Override
    public long skip(long n) throws IOException {
        // Negative counts skip nothing, and the amount is capped at the bytes left in the stream.
        long requested = n;
        if (requested < 0) {
            requested = 0;
        }
        long toSkip = Math.min(requested, this.length - this.position);
        long remaining = toSkip;
        while (remaining > 0) {
            this.archive.ticker.tick();
            int[] fat = this.archive.fat;
            int sectorSize = this.archive.sectorSize;
            int pos = this.bufferPos;
            // Buffered bytes are consumed first.
            if (pos < this.bufferLimit) {
                int step = (int) Math.min(remaining, this.bufferLimit - pos);
                this.bufferPos += step;
                this.position += step;
                remaining -= step;
            } else if (this.offsetInSector == 0 && remaining >= sectorSize && !this.endOfChain && this.currentSector != -2) {
                int sector = this.currentSector;
                // Same checks and marking as fillBuffer, so skipped sectors still count for loop
                // detection and checkpoints.
                if (this.archive.isValidSector(sector) && this.currentSector < fat.length && this.archive.visitMarks[this.currentSector] != this.freeMarker) {
                    try {
                        this.archive.interruptCheck.check();
                    } catch (HwpxException e) {
                        throw new IOException(e);
                    }
                    recordCheckpoint((int) (this.position / sectorSize));
                    this.archive.visitMarks[this.currentSector] = this.freeMarker;
                    this.currentSector = fat[this.currentSector];
                    this.position += sectorSize;
                    remaining -= sectorSize;
                } else {
                    throw new IOException(new HwpxException(FileIssue.BrokenStreamChain));
                }
            } else if (!fillBuffer()) {
                break;
            }
        }
        // Returns the number of bytes actually skipped.
        return toSkip - remaining;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
