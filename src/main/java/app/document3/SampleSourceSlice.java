/*
 * Translates frame-relative ranges inside a window of frameCount frames, starting at startFrame,
 * into byte ranges on the source volume. Any range that fails the bounds check is rejected before
 * anything is added to the output list.
 */
package app.document3;

import app.opener.StringHelper;
import java.util.ArrayList;

public final class SampleSourceSlice extends RangeCallback {
    public final UdfVolume source;
    public final long startFrame;
    public final long frameCount;

    public SampleSourceSlice(UdfVolume source, long startFrame, long frameCount) {
        this.source = source;
        this.startFrame = startFrame;
        this.frameCount = frameCount;
    }

    @Override // app.document3.RangeCallback
    public final void onRange(long position, long size, ArrayList out) {
        boolean tailCanonical = false;
        long frameSize = this.source.blockSize;
        long requiredEnding = StringHelper.subtractThenDivideLong(size, frameSize, 1L, frameSize);
        // Accepts only non-negative position and size, a position within frameCount, and a derived
        // frame count that fits in the frames left after position.
        if (position >= 0 && size >= 0 && position <= this.frameCount && requiredEnding <= this.frameCount - position) {
            tailCanonical = true;
        }
        if (!tailCanonical) {
            ContentParser.throwDamaged2();
            // The throw ends the branch even if the call above returns normally.
            throw null;
        }
        // Example: startFrame 10, position 2, blockSize 2048 gives byte offset 24576.
        this.source.addExtent((this.startFrame + position) * frameSize, size, out);
    }
}
