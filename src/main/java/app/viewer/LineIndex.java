/*
 * Counts line breaks in a byte source read as fixed-size code units, where a CRLF, a lone LF and a
 * lone CR each count as one break. buildIndex scans forward from indexedOffset in 1 MiB reads,
 * tallies each kind of break and stores a checkpoint at every 64 KiB boundary. lineCountAt then
 * answers for any offset up to indexedOffset by rescanning from the nearest checkpoint with
 * countLines. pendingCr and lastWasCr carry over between buildIndex calls, so a CRLF split across
 * two calls is counted once.
 */
package app.viewer;

import app.util.TextJoin;
import java.util.Arrays;

public final class LineIndex {
    public final ByteSource2 source;
    public final TextEncoding decoder;
    // One entry per 64 KiB block: line count before the block shifted left by one, low bit set if the previous unit was CR.
    public long[] checkpoints = new long[64];
    public int checkpointCount = 0;
    public long indexedOffset = 0L;

    public long lineCount;
    public long crlfCount;
    public long lfOnlyCount;
    public long crOnlyCount;

    public boolean pendingCr;
    public boolean lastWasCr;

    public LineIndex(ByteSource2 source, TextEncoding decoder) {
        this.source = source;
        this.decoder = decoder;
    }

    public final long lineCountAt(long offset) {
        // Only offsets that have already been scanned can be answered. For example, offset 200000
        // uses checkpoint 3 (200000 / 65536) and rescans bytes 196608 to 200000, starting from
        // that checkpoint's stored count and CR flag.
        if (offset > indexedOffset || 0L > offset) {
            String message = TextJoin.join(offset, "Offset ", " is outside the index");
            throw new IllegalArgumentException(message.toString());
        }
        if (offset != 0L && checkpointCount != 0) {
            int cpIdx = Math.min((int) (offset / 65536L), checkpointCount - 1);
            long packed = checkpoints[cpIdx];
            return countLines(65536L * cpIdx, offset, packed >> 1, (packed & 1L) == 1L);
        }
        if (offset == 0L) return 0L;
        return countLines(0L, offset, 0L, false);
    }

    public final void buildIndex(long targetOffset, kotlin.jvm.functions.Function0 checkEnabled, kotlin.jvm.functions.Function1 onProgress) {
        // Rounds the target down to a whole unit, so with 2-byte units a target of 1001 stops at
        // 1000.
        long cutoff = targetOffset - (targetOffset % (long) decoder.unitSize);
        byte[] buf = new byte[1048576];
        while (indexedOffset < cutoff) {
            // Its result is ignored, so it can stop indexing only by throwing.
            checkEnabled.invoke();
            int toRead = (int) Math.min(1048576L, cutoff - indexedOffset);
            int read = source.readAt(indexedOffset, buf, 0, toRead);
            if (read <= 0) break;
            int usable = read - (read % decoder.unitSize);
            // A read shorter than one unit makes no progress, so the loop stops instead of
            // spinning.
            if (usable == 0) break;
            for (int unitPos = 0; unitPos < usable; unitPos += decoder.unitSize) {
                long fileOffset = indexedOffset + unitPos;
                // The second test records each block only once and in order, so checkpoint k
                // describes offset 65536 * k.
                if (fileOffset % 65536L == 0L && fileOffset / 65536L == checkpointCount) {
                    if (checkpointCount == checkpoints.length) {
                        long[] grown = Arrays.copyOf(checkpoints, checkpointCount * 2);
                        checkpoints = grown;
                    }
                    checkpoints[checkpointCount++] = (lineCount << 1) | (lastWasCr ? 1L : 0L);
                }
                int unit = decoder.readCodeUnit(unitPos, buf);
                // Whether a CR is CRLF or CR-only is decided by the next unit, which may arrive in
                // a later read or a later call.
                if (pendingCr) {
                    pendingCr = false;
                    if (unit == '\n') crlfCount++;
                    else crOnlyCount++;
                }
                switch (unit) {
                    case '\n' -> {
                        // An LF directly after a CR completes a CRLF that was already counted at
                        // the CR.
                        if (lastWasCr) lastWasCr = false;
                        else {
                            lineCount++;
                            lfOnlyCount++;
                        }
                    }
                    case '\r' -> {
                        lineCount++;
                        pendingCr = true;
                        lastWasCr = true;
                    }
                    default -> lastWasCr = false;
                }
            }
            indexedOffset += usable;
            onProgress.invoke(indexedOffset);
        }

        // A CR still pending once the unit-aligned end of the source has been indexed has no next
        // unit, so it is finalized as CR-only.
        if (pendingCr && indexedOffset >= source.getSize() - (source.getSize() % decoder.unitSize)) {
            pendingCr = false;
            crOnlyCount++;
        }
    }

    public final long countLines(long from, long end, long startCount, boolean startAsPrevCr) {
        long emitted = startCount;
        boolean prevCr = startAsPrevCr;
        int chunkSize = (int) Math.min(1048576L, end - from);
        // At least one unit is read even for a very short range, and any trailing partial unit of
        // a read is ignored.
        if (chunkSize < decoder.unitSize) chunkSize = decoder.unitSize;
        byte[] buffer = new byte[chunkSize];
        long pos = from;
        while (pos < end) {
            int toRead = (int) Math.min(chunkSize, end - pos);
            int read = source.readAt(pos, buffer, 0, toRead);
            if (read <= 0) break;

            int usable = read - (read % decoder.unitSize);
            for (int unitPos = 0; unitPos < usable; unitPos += decoder.unitSize) {
                int unit = decoder.readCodeUnit(unitPos, buffer);
                switch (unit) {
                    case '\n' -> {
                        if (!prevCr) emitted++;
                        prevCr = false;
                    }
                    case '\r' -> {
                        emitted++;
                        prevCr = true;
                    }
                    default -> prevCr = false;
                }
            }
            if (usable == 0) break;
            pos += usable;
        }
        return emitted;
    }
}
