/*
 * A decoder built on fixed pools of input and output buffers, shared between callers and one
 * background thread under a single lock. Callers dequeue an input buffer, fill it and queue it,
 * and the thread pairs each queued input with a free output. The thread then calls decode and
 * queues the result for dequeueOutputBuffer, or drops it if it must be skipped. Callers return
 * outputs with releaseOutputBuffer, which wakes the thread again. flush, setPositionUs and release
 * change shared state under the same lock, and a stored decode error is rethrown from the
 * caller-side methods.
 */
package app.decoder;

import app.navigation.ViewerHelpers;

import java.util.ArrayDeque;

import decoding.Buffer2;

public abstract class SimpleDecoder implements Decoder {
    /**
     * Used as a stack: the entries below availableInputBufferCount are free, and everything else
     * is dequeued, queued or being decoded.
     */
    public final DecoderInputBuffer[] availableInputBuffers;
    public int availableInputBufferCount;
    public final DecoderOutputBuffer[] availableOutputBuffers;
    public int availableOutputBufferCount;
    public final DecoderThread decodeThread;
    public DecoderInputBuffer dequeuedInputBuffer;
    public DecoderException exception;
    public boolean flushed;
    public final Object lock = new Object();
    /**
     * The initial value means no start time is set, so no output is skipped for its timestamp.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque();
    public boolean released;

    /**
     * The arrays passed in are filled in place and become the pools, so their lengths fix the pool
     * sizes.
     */
    public SimpleDecoder(DecoderInputBuffer[] decoderInputBufferArr, DecoderOutputBuffer[] decoderOutputBufferArr) {
        this.availableInputBuffers = decoderInputBufferArr;
        this.availableInputBufferCount = decoderInputBufferArr.length;
        // The factory methods run inside this constructor, before any field that a subclass sets
        // in its own constructor has been assigned.
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = decoderOutputBufferArr;
        this.availableOutputBufferCount = decoderOutputBufferArr.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        // The worker starts at once and waits until the first input is queued.
        DecoderThread decoderThread = new DecoderThread(this);
        this.decodeThread = decoderThread;
        decoderThread.start();
    }

    /**
     * Handles exactly one input per call on the decode thread. It returns true to keep looping and
     * false once the decoder is released or a decode has failed.
     */
    public final boolean decodeNextBuffer() throws InterruptedException {
        DecoderInputBuffer decoderInputBuffer;
        DecoderException decode;
        boolean z;
        DecoderOutputBuffer decoderOutputBuffer;
        synchronized (this.lock) {
            // Sleeps until there is both a queued input and a free output, or until release.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }
            // A release ends the loop even when work is still queued.
            if (this.released) {
                return false;
            }
            decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
            DecoderOutputBuffer[] decoderOutputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            DecoderOutputBuffer decoderOutputBuffer2 = decoderOutputBufferArr[i];
            // Reads and clears the flushed flag in one locked step, so the next decode learns of
            // each flush exactly once.
            z = this.flushed;
            this.flushed = false;
            decoderOutputBuffer = decoderOutputBuffer2;
        }
        // An input with flag 4 passes that flag to the output and skips decode and the timestamp
        // check.
        if (decoderInputBuffer.hasFlag(4)) {
            decoderOutputBuffer.addFlag(4);
        } else {
            decoderOutputBuffer.timeUs = decoderInputBuffer.timeUs;
            if (decoderInputBuffer.hasFlag(134217728)) {
                decoderOutputBuffer.addFlag(134217728);
            }
            long j = decoderInputBuffer.timeUs;
            boolean z2 = false;
            synchronized (this.lock) {
                long j2 = this.outputStartTimeUs;
                // Example: with a start time of 5000, an input at 4000 is decoded but marked to be
                // skipped, while one at 5000 is kept.
                if (j2 == -9223372036854775807L || j >= j2) {
                    z2 = true;
                }
            }
            if (!z2) {
                decoderOutputBuffer.shouldBeSkipped = true;
            }
            // decode runs outside the lock, so callers can queue input and flush while it works.
            try {
                decode = decode(decoderInputBuffer, decoderOutputBuffer, z);
            } catch (OutOfMemoryError e) {
                decode = createUnexpectedDecodeException(e);
            } catch (RuntimeException e2) {
                decode = createUnexpectedDecodeException(e2);
            }
            // The error is stored for callers to see and the loop stops; later dequeue and queue
            // calls rethrow it.
            if (decode != null) {
                synchronized (this.lock) {
                    this.exception = decode;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // A flush that arrived during decode makes this output stale, so it is released and
            // not queued.
            if (this.flushed) {
                decoderOutputBuffer.release();
            } else if (decoderOutputBuffer.shouldBeSkipped) {
                decoderOutputBuffer.release();
            } else {
                this.queuedOutputBuffers.addLast(decoderOutputBuffer);
            }
            // The input always returns to the pool, whether its output was queued or dropped.
            decoderInputBuffer.clear2();
            DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            decoderInputBufferArr[i2] = decoderInputBuffer;
        }
        return true;
    }

    public abstract DecoderInputBuffer createInputBuffer();

    public abstract DecoderOutputBuffer createOutputBuffer();

    public abstract DecoderException createUnexpectedDecodeException(Throwable th);

    public abstract DecoderException decode(DecoderInputBuffer decoderInputBuffer, DecoderOutputBuffer decoderOutputBuffer, boolean z);

    @Override // app.decoder.Decoder
    public final void flush() {
        // Runs under the lock, so it never overlaps the pairing or requeueing steps of the decode
        // thread.
        synchronized (this.lock) {
            // The decode thread reads this to tell decode to reset, and to drop any output that
            // was in flight.
            this.flushed = true;
            DecoderInputBuffer decoderInputBuffer = this.dequeuedInputBuffer;
            if (decoderInputBuffer != null) {
                decoderInputBuffer.clear2();
                this.availableInputBuffers[this.availableInputBufferCount++] = decoderInputBuffer;
                this.dequeuedInputBuffer = null;
            }
            // Queued inputs return to the pool cleared, in queue order.
            while (!this.queuedInputBuffers.isEmpty()) {
                DecoderInputBuffer queuedInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.removeFirst();
                queuedInputBuffer.clear2();
                this.availableInputBuffers[this.availableInputBufferCount++] = queuedInputBuffer;
            }
            // Outputs not yet collected are released rather than returned to the pool here.
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst()).release();
            }
        }
    }

    /**
     * Returns null when the pool is empty; the null is still recorded, so queueInputBuffer must
     * then be given null.
     */
    @Override // app.decoder.Decoder
    public final Object dequeueInputBuffer() {
        DecoderInputBuffer decoderInputBuffer = null;
        synchronized (this.lock) {
            DecoderException decoderException = this.exception;
            if (decoderException != null) {
                throw SimpleDecoder.<RuntimeException>sneakyThrow(decoderException);
            }
            // Only one input may be outstanding between dequeue and queue.
            ViewerHelpers.checkStateSimple(this.dequeuedInputBuffer == null);
            int i = this.availableInputBufferCount;
            if (i != 0) {
                DecoderInputBuffer[] decoderInputBufferArr = this.availableInputBuffers;
                int i2 = i - 1;
                this.availableInputBufferCount = i2;
                decoderInputBuffer = decoderInputBufferArr[i2];
            }
            this.dequeuedInputBuffer = decoderInputBuffer;
        }
        return decoderInputBuffer;
    }

    /**
     * Returns null when nothing is decoded yet; the caller owns the buffer until it passes it to
     * releaseOutputBuffer.
     */
    @Override // app.decoder.Decoder
    public final DecoderOutputBuffer dequeueOutputBuffer() {
        synchronized (this.lock) {
            DecoderException decoderException = this.exception;
            if (decoderException != null) {
                throw SimpleDecoder.<RuntimeException>sneakyThrow(decoderException);
            }
            if (this.queuedOutputBuffers.isEmpty()) {
                return null;
            }
            return (DecoderOutputBuffer) this.queuedOutputBuffers.removeFirst();
        }
    }

    /**
     * The cast fails for any Buffer2 that is not a DecoderInputBuffer.
     */
    @Override // app.decoder.Decoder
    public final void queueInputBuffer(Buffer2 buffer2) {
        enqueueInputBuffer((DecoderInputBuffer) buffer2);
    }

    public final void enqueueInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        synchronized (this.lock) {
            DecoderException decoderException = this.exception;
            if (decoderException != null) {
                throw SimpleDecoder.<RuntimeException>sneakyThrow(decoderException);
            }
            // The buffer must be the one most recently returned by dequeueInputBuffer.
            ViewerHelpers.checkArgumentSimple(decoderInputBuffer == this.dequeuedInputBuffer);
            this.queuedInputBuffers.addLast(decoderInputBuffer);
            // notify is enough because only the decode thread waits on this lock.
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
            this.dequeuedInputBuffer = null;
        }
    }

    /**
     * Clears the buffer, puts it back in the output pool and wakes the worker if input is waiting.
     */
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        synchronized (this.lock) {
            decoderOutputBuffer.clear();
            DecoderOutputBuffer[] decoderOutputBufferArr = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            decoderOutputBufferArr[i] = decoderOutputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override // app.decoder.Decoder
    public final void release() {
        synchronized (this.lock) {
            // Stops the worker at its next wait or loop check; work still queued is not decoded.
            this.released = true;
            this.lock.notify();
        }
        try {
            // Blocks until the current decode finishes. If interrupted, the call stops waiting and
            // restores the interrupt flag.
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override // app.decoder.Decoder
    public final void setPositionUs(long j) {
        synchronized (this.lock) {
            boolean z = false;
            // Allowed only when every input is back in the pool, or after a flush, so no buffer
            // already in flight is judged by the new start time.
            if (this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed) {
                z = true;
            }
            ViewerHelpers.checkStateSimple(z);
            this.outputStartTimeUs = j;
        }
    }

    // rethrows the stored decoder exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
