/*
 * Adds a mutable position to SampleBuffer, whose constructor receives the int unchanged.
 */
package media.metadata;

import buffer.SampleBuffer;

public final class SeekableSample extends SampleBuffer {
    public long position;

    public SeekableSample(int i) {
        super(i);
    }
}
