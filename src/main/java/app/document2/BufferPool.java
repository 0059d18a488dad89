/*
 * Keeps a stack of reusable byte buffers, each bufferSize bytes long, and counts how many are
 * currently handed out. obtain pops a free buffer or makes a new one. recycle pushes a chain of
 * buffers back. trimPool and setTargetSize limit how many free buffers stay held. Every method is
 * synchronized on the pool, so the counts and the array change together.
 */
package app.document2;

import document.render.SeekableCursor;
import java.io.Serializable;
import java.util.Arrays;
import shared.buffer.PooledBuffer;
import shared.reader.MathUtil;

public final class BufferPool {
    public final int bufferSize;
    /**
     * Counts the buffers handed out by obtain and not yet given back through recycle.
     */
    public int allocatedCount;
    public int pooledCount;
    /**
     * Used as a PooledBuffer[] stack. Slots from 0 up to pooledCount hold free buffers, and slots
     * above that are null.
     */
    public Serializable pool;
    public final boolean sharedPool;
    public int targetSize;

    /**
     * The default pool makes 64 KiB buffers and starts with room for 100. targetSize stays 0 until
     * setTargetSize is called.
     */
    public BufferPool() {
        this.sharedPool = true;
        this.bufferSize = 65536;
        this.pooledCount = 0;
        this.pool = new PooledBuffer[100];
    }

    public BufferPool(boolean sharedPool, int bufferSize, int targetSize, int allocatedCount, int pooledCount, ColorMode colorMode) {
        this.sharedPool = sharedPool;
        this.bufferSize = bufferSize;
        this.targetSize = targetSize;
        this.allocatedCount = allocatedCount;
        this.pooledCount = pooledCount;
        this.pool = colorMode;
    }

    /** Hands out a pooled buffer, or a new one when the pool is empty. */
    public final synchronized PooledBuffer obtain() {
        PooledBuffer pooledBuffer;
        // The counter goes up before the branch, so the growth check below already includes the
        // buffer being handed out now.
        this.allocatedCount++;
        if (this.pooledCount > 0) {
            PooledBuffer[] pooledBuffers = (PooledBuffer[]) this.pool;
            int index = this.pooledCount - 1;
            this.pooledCount = index;
            pooledBuffer = pooledBuffers[index];
            ((PooledBuffer[]) this.pool)[this.pooledCount] = null;
        } else {
            pooledBuffer = new PooledBuffer(0, new byte[this.bufferSize]);
            PooledBuffer[] pooledBuffers = (PooledBuffer[]) this.pool;
            // grow the pool so every outstanding buffer can be returned later
            if (this.allocatedCount > pooledBuffers.length) {
                // For example, with an array of length 100, the 101st outstanding buffer copies
                // the array to length 200.
                this.pool = Arrays.copyOf(pooledBuffers, pooledBuffers.length * 2);
            }
        }
        return pooledBuffer;
    }

    /** Returns the buffers of a chain to the pool, stopping at the first node without a buffer. */
    public final synchronized void recycle(SeekableCursor head) {
        // The first node's value is always pushed, and it must be a PooledBuffer because of the
        // cast. After that, the walk ends at a null next node or at a next node whose value is
        // null. Each pushed buffer lowers allocatedCount by one.
        while (head != null) {
            PooledBuffer[] pooledBuffers = (PooledBuffer[]) this.pool;
            int index = this.pooledCount;
            this.pooledCount = index + 1;
            pooledBuffers[index] = (PooledBuffer) head.value;
            this.allocatedCount--;
            head = (SeekableCursor) head.next;
            if (head != null && head.value != null) {
                continue;
            }
            head = null;
        }
    }

    public final synchronized void setTargetSize(int targetSize) {
        // Only a lower target triggers a trim. Raising the target never allocates buffers ahead of
        // time.
        boolean shrinking = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (shrinking) {
            trimPool();
        }
    }

    /** Drops pooled buffers beyond what the target size still needs. */
    public final synchronized void trimPool() {
        int keep;
        // The number of free buffers to keep is the buffer count that covers targetSize, minus the
        // buffers already out, never below 0. For example, a target of 262144 with 65536-byte
        // buffers gives 4, and with 1 buffer out it keeps 3. If 5 buffers are pooled, slots 3 and
        // 4 are cleared.
        keep = Math.max(0, MathUtil.ceilDivide(this.targetSize, this.bufferSize) - this.allocatedCount);
        int pooled = this.pooledCount;
        if (keep >= pooled) {
            return;
        }
        Arrays.fill((PooledBuffer[]) this.pool, keep, pooled, null);
        this.pooledCount = keep;
    }
}
