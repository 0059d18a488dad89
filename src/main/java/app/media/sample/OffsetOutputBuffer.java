/*
 * Wraps another z6.e_2 subtitle and shifts its timeline by offsetUs: lookups subtract the offset
 * before asking source, and event times add it back. Example: an offsetUs of 2000000 and a source
 * event at 500000 make g() return 2500000. f() releases the buffer to its owner.
 */
package app.media.sample;

import java.util.List;

public final class OffsetOutputBuffer extends n5.g_2 implements z6.e_2 {
    public final int variant;
    /**
     * For variant 0 this is a DelegatingCallback whose payload is the decoder the buffer returns
     * to; for variant 1 it is a w5.b_2.
     */
    public Object owner;
    public z6.e_2 source;
    public long offsetUs;

    public OffsetOutputBuffer() {
        super();
        this.variant = 0;
    }

    public OffsetOutputBuffer(w5.b_2 owner) {
        super();
        this.variant = 1;
        this.owner = owner;
    }

    @Override // z6.e_2
    public final int a(long timeUs) {
        // source must be set before any query, because the getClass call throws at once on null.
        z6.e_2 subtitle = this.source;
        subtitle.getClass();
        return subtitle.a(timeUs - this.offsetUs);
    }

    @Override
    public final void e() {
        this.i = 0;
        this.j = 0L;
        this.k = false;
        // Drops the wrapped subtitle so it is not held while the buffer sits in a pool.
        this.source = null;
    }

    @Override
    public final void f() {
        switch (this.variant) {
            case 0:
                // Resets the buffer and puts it back among the decoder's free outputs, making it
                // available to d() again.
                AbstractSampleDecoder decoder = (AbstractSampleDecoder) ((DelegatingCallback) this.owner).payload;
                decoder.getClass();
                e();
                decoder.availableOutputs.add(this);
                break;
            default:
                ((w5.b_2) this.owner).n(this);
                break;
        }
    }

    @Override // z6.e_2
    public final long g(int index) {
        z6.e_2 subtitle = this.source;
        subtitle.getClass();
        return subtitle.g(index) + this.offsetUs;
    }

    @Override // z6.e_2
    public final List k(long timeUs) {
        z6.e_2 subtitle = this.source;
        subtitle.getClass();
        return subtitle.k(timeUs - this.offsetUs);
    }

    @Override // z6.e_2
    public final int m() {
        z6.e_2 subtitle = this.source;
        subtitle.getClass();
        return subtitle.m();
    }
}
