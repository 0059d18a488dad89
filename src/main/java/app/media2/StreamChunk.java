/*
 * Presents an upstream sample stream shifted by offsetUs. Query times have the offset subtracted
 * before they are passed on, and event times have it added back, so an upstream event at 0 with
 * offset 2,000,000 is reported at 2,000,000. The release method f sends the chunk back to its
 * owner: a BufferPipeline's free pool, reached through its adapter, or a ChunkManager.
 */
package app.media2;

import app.chunkmgr.ChunkManager;
import app.sample.SampleStream;

import java.util.List;

public final class StreamChunk extends n5.h_2 implements SampleStream {
    /**
     * Set to 0 when the chunk is built empty for a BufferPipeline and to 1 when a ChunkManager
     * owns it; it chooses the release path in f.
     */
    public final int kind;
    public Object source;
    public long offsetUs;
    public SampleStream upstream;

    public StreamChunk() {
        super();
        this.kind = 0;
    }

    public StreamChunk(final ChunkManager source) {
        super();
        this.kind = 1;
        this.source = source;
    }

    @Override
    public final int getNextEventIndex(final long n) {
        final SampleStream upstream = this.upstream;
        // Every delegating call needs upstream to be set; after e clears it, these calls throw
        // NullPointerException until it is assigned again.
        upstream.getClass();
        return upstream.getNextEventIndex(n - this.offsetUs);
    }

    @Override
    public final void e() {
        // Resets the inherited fields and drops the upstream reference, so a pooled chunk holds no
        // previous parser.
        this.h = 0;
        this.i = 0L;
        this.j = false;
        this.upstream = null;
    }

    @Override
    public final long getEventTime(final int n) {
        final SampleStream upstream = this.upstream;
        upstream.getClass();
        return upstream.getEventTime(n) + this.offsetUs;
    }

    @Override
    public final List getItems(final long n) {
        final SampleStream upstream = this.upstream;
        upstream.getClass();
        return upstream.getItems(n - this.offsetUs);
    }

    @Override
    public final int getEventCount() {
        final SampleStream upstream = this.upstream;
        upstream.getClass();
        return upstream.getEventCount();
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0: {
                final CallbackAdapter callbackAdapter = (CallbackAdapter)this.source;
                final BufferPipeline bufferPipeline = (BufferPipeline)callbackAdapter.target;
                bufferPipeline.getClass();
                // The chunk is reset before it rejoins the pool, so the next dequeueOutput starts
                // from a clean chunk.
                this.e();
                bufferPipeline.freeOutputs.add(this);
                break;
            }
            default: {
                ((ChunkManager)this.source).releaseOutput(this);
                break;
            }
        }
    }
}
