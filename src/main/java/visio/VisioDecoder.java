/*
 * Repeats earlier bytes in a byte window via copyFrom, or counts geometry, inheritance and text
 * sizes and throws once a cap is passed. Which role an instance plays depends on the constructor,
 * and copyFrom needs the byte-array one or its cast fails.
 */
package visio;

import hi.b_2;
import hi.k_2;
import limits.LimitOwner;

/**
 * Serves either as a byte window for back-reference copies or as a set of Visio size counters,
 * depending on the constructor used; both uses share the same fields.
 */
public final class VisioDecoder {
    public final Object buffer;
    public int windowSize;
    public int textCount = 0;
    public int writePos = 0;
    public int geometryCount = 0;
    public int inheritedSize = 0;
    public int pendingCount = 0;
    public int lastOffset = 0;

    public VisioDecoder(int windowSize, b_2 bufferFactory) {
        this.windowSize = windowSize;
        // The factory's result must be a byte[] and windowSize at least 1, or the next write
        // throws.
        buffer = bufferFactory.a(windowSize);
        ((byte[]) buffer)[windowSize - 1] = 0;
    }

    public VisioDecoder(LimitOwner owner) {
        this.buffer = owner;
    }

    public void countGeometry() {
        // The check follows the increment, so the 200000th call passes and the 200001st throws,
        // leaving the counter one past the cap.
        if (++geometryCount > 200000) {
            throw new IllegalArgumentException("Visio geometry limit exceeded.");
        }
    }

    public void addInheritance(int bytes) {
        // Comparing against the room left instead of summing avoids int overflow; with 499990
        // counted, 10 passes and 11 throws, and a rejected call adds nothing.
        if (bytes < 0 || bytes > 500000 - inheritedSize) {
            throw new IllegalArgumentException("Visio inheritance expansion limit exceeded.");
        }
        inheritedSize += bytes;
    }

    public void copyFrom(int offs, int len) throws k_2 {
        byte[] buf = (byte[]) buffer;

        // A negative offset, or one at or above geometryCount, throws k_2 before any field
        // changes.
        if (offs < 0 || offs >= geometryCount)
            throw new k_2();

        int copyable = Math.min(inheritedSize - writePos, len);

        // Bytes that would go past inheritedSize are not copied; that shortfall is kept in
        // pendingCount.
        pendingCount = len - copyable;
        lastOffset = offs;

        // The source sits offs+1 bytes behind the write position, e.g. writePos 10 and offs 3 give
        // pos 6.
        int pos = writePos - offs - 1;

        if (pos < 0) {
            pos += windowSize;
            int count = Math.min(windowSize - pos, copyable);

            System.arraycopy(buf, pos, buf, writePos, count);
            writePos += count;
            copyable -= count;

            // Returning here skips the geometryCount update at the end.
            if (copyable == 0) return;

            pos = 0; // the rest continues from the start of the buffer
        }

        for (; ; ) {
            // Each chunk is at most the gap from pos to writePos and pos stays fixed, so a short
            // gap repeats: pos 6, writePos 10 and 8 bytes copy 6..9 to 10..13, then the same 6..9
            // to 14..17.
            int count = Math.min(copyable, writePos - pos);

            System.arraycopy(buf, pos, buf, writePos, count);
            writePos += count;
            copyable -= count;

            if (copyable <= 0) break;
        }

        // Raises geometryCount to writePos so later calls accept offsets reaching the bytes just
        // written.
        if (geometryCount < writePos) {
            geometryCount = writePos;
        }
    }

    public void addText(int bytes) {
        if (bytes < 0 || bytes > 4000000 - textCount) {
            throw new IllegalArgumentException("Visio text limit exceeded.");
        }
        textCount += bytes;
    }
}
