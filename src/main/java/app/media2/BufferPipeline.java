/*
 * Runs a fixed pool of ten input buffers and two output chunks through a subclass-supplied
 * decoder. A caller takes a buffer with dequeueInput, fills it and returns it with queueInput,
 * which either recycles it (too early) or appends it to pendingBuffers. dequeueOutput drains
 * pending buffers whose time has been reached by positionUs, decodes each one, and wraps any
 * result in a free StreamChunk. A chunk returns to freeOutputs when it is released through the
 * adapter that points back at this pipeline. flush moves every queued and outstanding input back
 * to the free pool.
 */
package app.media2;

import app.navigation.ViewerHelpers;
import app.sample.Buffer2;
import app.sample.Decoder;
import shared.reader.MathUtil;

import java.util.ArrayDeque;

/**
 * Subclasses supply decodeBuffer, hasDecodedOutput and createChunkSource, and dequeueOutput calls
 * them in that order for each due buffer.
 */
public abstract class BufferPipeline implements Decoder {
    /**
     * Holds the buffer handed out by dequeueInput and not yet queued back, and is null when no
     * input is outstanding.
     */
    public TimestampedBuffer currentInput;
    public final ArrayDeque freeBuffers;
    public final ArrayDeque freeOutputs;
    public final ArrayDeque pendingBuffers;
    /**
     * Incremented for each accepted input and reset to zero by flush, it gives buffers with equal
     * times their queue order.
     */
    public long nextSequence;
    /**
     * Playback position: dequeueOutput only takes pending buffers whose time is at or before it.
     */
    public long positionUs;
    /**
     * When set, queueInput drops inputs earlier than this time that do not mark the end of the
     * stream; the constructor's value means unset, since queueInput skips the check for it.
     */
    public long startUs;

    public BufferPipeline() {
        this.freeBuffers = new ArrayDeque();
        for (int i = 0; i < 10; ++i) {
            this.freeBuffers.add(new TimestampedBuffer(1));
        }
        this.freeOutputs = new ArrayDeque();
        for (int j = 0; j < 2; ++j) {
            // Each output chunk keeps a kind-0 adapter whose target is this pipeline, and
            // StreamChunk.f uses it to put the chunk back into freeOutputs.
            final CallbackAdapter source = new CallbackAdapter(0, this);
            final StreamChunk streamChunk = new StreamChunk();
            streamChunk.source = source;
            this.freeOutputs.add(streamChunk);
        }
        this.pendingBuffers = new ArrayDeque();
        this.startUs = -9223372036854775807L;
    }

    @Override
    public void release() {
    }

    @Override
    public final void setOutputStartTime(final long startUs) {
        this.startUs = startUs;
    }

    @Override
    public final void setPosition(final long positionUs) {
        this.positionUs = positionUs;
    }

    public abstract CaptionParser createChunkSource();

    public abstract void decodeBuffer(final TimestampedBuffer p0);

    @Override
    public StreamChunk dequeueOutput() {
        // Without a free output chunk nothing is decoded, so pending buffers wait until a chunk is
        // released.
        if (this.freeOutputs.isEmpty()) {
            return null;
        }
        while (!this.pendingBuffers.isEmpty()) {
            final TimestampedBuffer timestampedBuffer = (TimestampedBuffer)this.pendingBuffers.peek();
            final String tag = MathUtil.TAG;
            // Pending buffers leave in insertion order, and the first one later than positionUs
            // stops the loop. Example: with positionUs 5,000, a buffer at 6,000 stays queued.
            if (timestampedBuffer.timeUs > this.positionUs) {
                break;
            }
            final TimestampedBuffer timestampedBuffer2 = (TimestampedBuffer)this.pendingBuffers.poll();
            // An end-of-stream input is not decoded: it yields an output chunk straight away and
            // its buffer goes back to the pool.
            if (timestampedBuffer2.hasFlag(4)) {
                final StreamChunk streamChunk = (StreamChunk)this.freeOutputs.pollFirst();
                streamChunk.a(4);
                timestampedBuffer2.clear();
                this.freeBuffers.add(timestampedBuffer2);
                return streamChunk;
            }
            // Buffers that produce no output are recycled at the bottom of the loop, and the next
            // pending buffer is tried.
            this.decodeBuffer(timestampedBuffer2);
            if (this.hasDecodedOutput()) {
                final CaptionParser source = this.createChunkSource();
                final StreamChunk streamChunk2 = (StreamChunk)this.freeOutputs.pollFirst();
                final long timeUs = timestampedBuffer2.timeUs;
                // The chunk's offset is the buffer time, so the parser's single event at 0 is
                // reported at that buffer's time.
                streamChunk2.i = timeUs;
                streamChunk2.upstream = source;
                streamChunk2.offsetUs = timeUs;
                timestampedBuffer2.clear();
                this.freeBuffers.add(timestampedBuffer2);
                return streamChunk2;
            }
            timestampedBuffer2.clear();
            this.freeBuffers.add(timestampedBuffer2);
        }
        return null;
    }

    @Override
    public final Object dequeueInput() {
        // Only one input may be outstanding, so a second call before queueInput fails the state
        // check.
        ViewerHelpers.checkStateSimple(this.currentInput == null);
        if (this.freeBuffers.isEmpty()) {
            return null;
        }
        return this.currentInput = (TimestampedBuffer)this.freeBuffers.pollFirst();
    }

    @Override
    public final void queueInput(final Buffer2 buffer2) {
        // Only the buffer from the latest dequeueInput may be queued.
        ViewerHelpers.checkArgumentSimple(buffer2 == this.currentInput);
        final TimestampedBuffer timestampedBuffer = (TimestampedBuffer)buffer2;
        // Inputs before the output start time are dropped unless they mark the end of the stream.
        if (!timestampedBuffer.hasFlag(4) && timestampedBuffer.timeUs != Long.MIN_VALUE && this.startUs != -9223372036854775807L && timestampedBuffer.timeUs < this.startUs) {
            timestampedBuffer.clear();
            this.freeBuffers.add(timestampedBuffer);
        }
        else {
            // Inputs that are kept get the next sequence number.
            timestampedBuffer.sequence = this.nextSequence++;
            this.pendingBuffers.add(timestampedBuffer);
        }
        // Cleared in both branches so that the next dequeueInput is allowed.
        this.currentInput = null;
    }

    @Override
    public void flush() {
        // Every pending buffer and any outstanding input return to the free pool; output chunks
        // still held by callers are not reclaimed here.
        this.nextSequence = 0L;
        this.positionUs = 0L;
        while (!this.pendingBuffers.isEmpty()) {
            final TimestampedBuffer timestampedBuffer = (TimestampedBuffer)this.pendingBuffers.poll();
            final String tag = MathUtil.TAG;
            timestampedBuffer.clear();
            this.freeBuffers.add(timestampedBuffer);
        }
        final TimestampedBuffer currentInput = this.currentInput;
        if (currentInput != null) {
            currentInput.clear();
            this.freeBuffers.add(currentInput);
            this.currentInput = null;
        }
    }

    public abstract boolean hasDecodedOutput();
}
