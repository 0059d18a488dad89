/*
 * Pools reusable input and output buffers for a sample decoder. A caller takes one input with e(),
 * fills it and hands it back with f(), which either recycles it or appends it to queuedInputs with
 * the next sequence number. d() then drains queued inputs whose time n is not past
 * currentPositionUs, runs the subclass's decode, hasOutput and createSubtitle, and wraps each
 * result in a pooled OffsetOutputBuffer. Output buffers come back to availableOutputs when
 * released, because each one's owner is a DelegatingCallback of kind 0 holding this decoder.
 * flush() returns every held input to the pool and restarts sequence numbering.
 */
package app.media.sample;

import java.util.ArrayDeque;

import app.json.h0_2;

public abstract class AbstractSampleDecoder implements z6.f_2 {
    /**
     * Ten input buffers are created up front, and e() returns null once all are out, so callers
     * must hand them back through f() or flush().
     */
    public final ArrayDeque availableInputs = new ArrayDeque<>();
    /**
     * Holds two output buffers, and d() produces nothing while both are held by callers.
     */
    public final ArrayDeque availableOutputs;
    public long currentPositionUs;
    public TimestampedBuffer dequeuedInput;
    /**
     * The value set in the constructor means no minimum, and f() skips its early-drop check while
     * it holds.
     */
    public long minTimeUs;
    /**
     * Counter stamped onto each queued input as queueIndex; flush() resets it to 0.
     */
    public long nextSequence;
    public final ArrayDeque queuedInputs;

    public AbstractSampleDecoder() {
        for (int index = 0; index < 10; index++) {
            this.availableInputs.add(new TimestampedBuffer(1));
        }
        this.availableOutputs = new ArrayDeque<>();
        for (int index = 0; index < 2; index++) {
            DelegatingCallback releaseCallback = new DelegatingCallback(0, this);
            OffsetOutputBuffer outputBuffer = new OffsetOutputBuffer();
            outputBuffer.owner = releaseCallback;
            this.availableOutputs.add(outputBuffer);
        }
        this.queuedInputs = new ArrayDeque<>();
        this.minTimeUs = -9223372036854775807L;
    }

    public abstract void decode(TimestampedBuffer timestampedBuffer);

    @Override // z6.f_2
    public void a() {
    }

    @Override // z6.f_2
    public final void b(long timeUs) {
        this.minTimeUs = timeUs;
    }

    @Override // z6.f_2
    public final void c(long positionUs) {
        this.currentPositionUs = positionUs;
    }

    @Override // z6.f_2
    public final Object e() {
        // Only one input may be out at a time, and dequeuedInput records it until f() or flush()
        // takes it back.
        me.j_2.d0(this.dequeuedInput == null);
        ArrayDeque inputs = this.availableInputs;
        if (inputs.isEmpty()) {
            return null;
        }
        TimestampedBuffer timestampedBuffer = (TimestampedBuffer) inputs.pollFirst();
        this.dequeuedInput = timestampedBuffer;
        return timestampedBuffer;
    }

    @Override // z6.f_2
    public final void f(z6.j_2 inputBuffer) {
        // Accepts only the buffer last returned by e().
        me.j_2.V(inputBuffer == this.dequeuedInput);
        TimestampedBuffer timestampedBuffer = (TimestampedBuffer) inputBuffer;
        ArrayDeque inputs = this.availableInputs;
        // Buffers that end before the minimum time are recycled instead of queued.
        if (!timestampedBuffer.d(4) && timestampedBuffer.n != Long.MIN_VALUE && this.minTimeUs != -9223372036854775807L && timestampedBuffer.n < this.minTimeUs) {
            timestampedBuffer.e();
            inputs.add(timestampedBuffer);
        } else {
            // Example: with nextSequence at 3, this buffer gets queueIndex 3 and the counter
            // becomes 4.
            long sequence = this.nextSequence;
            this.nextSequence = 1 + sequence;
            timestampedBuffer.queueIndex = sequence;
            this.queuedInputs.add(timestampedBuffer);
        }
        this.dequeuedInput = null;
    }

    @Override // z6.f_2
    public void flush() {
        this.nextSequence = 0L;
        this.currentPositionUs = 0L;
        ArrayDeque inputs;
        while (true) {
            ArrayDeque queued = this.queuedInputs;
            boolean isEmpty = queued.isEmpty();
            inputs = this.availableInputs;
            if (isEmpty) {
                break;
            }
            TimestampedBuffer timestampedBuffer = (TimestampedBuffer) queued.poll();
            String ignored = h0_2.a;
            timestampedBuffer.e();
            inputs.add(timestampedBuffer);
        }
        // A buffer taken with e() but never queued is also reset and returned, so the next e()
        // call is allowed.
        TimestampedBuffer pending = this.dequeuedInput;
        if (pending != null) {
            pending.e();
            inputs.add(pending);
            this.dequeuedInput = null;
        }
    }

    public abstract boolean hasOutput();

    public abstract CueSubtitle createSubtitle();

    @Override // z6.f_2
    public OffsetOutputBuffer d() {
        // Returns null without touching the queue when no output buffer is free, so inputs stay
        // queued until a caller releases an output.
        ArrayDeque outputs = this.availableOutputs;
        if (outputs.isEmpty()) {
            return null;
        }
        while (true) {
            ArrayDeque queued = this.queuedInputs;
            if (queued.isEmpty()) {
                return null;
            }
            TimestampedBuffer next = (TimestampedBuffer) queued.peek();
            String ignored = h0_2.a;
            // Inputs are taken in the order f() queued them, and the head waits until
            // currentPositionUs reaches its time n, which holds back everything behind it.
            if (next.n > this.currentPositionUs) {
                return null;
            }
            TimestampedBuffer timestampedBuffer = (TimestampedBuffer) queued.poll();
            boolean endOfStream = timestampedBuffer.d(4);
            ArrayDeque inputs = this.availableInputs;
            // An input with flag 4 yields an empty output carrying only flag 4, without calling
            // decode.
            if (endOfStream) {
                OffsetOutputBuffer offsetOutputBuffer = (OffsetOutputBuffer) outputs.pollFirst();
                offsetOutputBuffer.b(4);
                timestampedBuffer.e();
                inputs.add(timestampedBuffer);
                return offsetOutputBuffer;
            }
            decode(timestampedBuffer);
            if (hasOutput()) {
                CueSubtitle timestampedCues = createSubtitle();
                OffsetOutputBuffer offsetOutputBuffer2 = (OffsetOutputBuffer) outputs.pollFirst();
                // The output's time j and its offsetUs both take the input's time n, so the
                // subtitle's own times are shifted by that amount when read through the output.
                long timeUs = offsetOutputBuffer2.j = timestampedBuffer.n;
                offsetOutputBuffer2.source = timestampedCues;
                offsetOutputBuffer2.offsetUs = timeUs;
                timestampedBuffer.e();
                inputs.add(timestampedBuffer);
                return offsetOutputBuffer2;
            }
            // When decode left no output, the input is recycled and the loop moves on to the next
            // queued input.
            timestampedBuffer.e();
            inputs.add(timestampedBuffer);
        }
    }
}
