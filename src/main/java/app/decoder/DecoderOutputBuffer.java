/*
 * Base for decoded output: carries the timestamp and a skip mark, and leaves clearing and release
 * to subclasses.
 */
package app.decoder;

import buffers.BaseBuffer;

public abstract class DecoderOutputBuffer extends BaseBuffer {
    public boolean shouldBeSkipped;
    public long timeUs;

    public abstract void clear();

    public abstract void release();
}
