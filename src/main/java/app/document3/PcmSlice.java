/*
 * Immutable record of four numbers describing a range of frames: the first frame, the frame count,
 * an offset within a block and an output start time. Equality compares all four fields exactly,
 * and hashing and the printed form cover the same four fields.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;

public final class PcmSlice {
    public final long firstFrame;
    public final int frameCount;
    public final int offsetInBlock;
    public final long outputStartUs;

    /**
     * The parameter order differs from the field order. The two int values come first and the two
     * long values last, so callers must pass frameCount, offsetInBlock, firstFrame, outputStartUs.
     */
    public PcmSlice(int frameCount, int offsetInBlock, long firstFrame, long outputStartUs) {
        this.firstFrame = firstFrame;
        this.frameCount = frameCount;
        this.offsetInBlock = offsetInBlock;
        this.outputStartUs = outputStartUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PcmSlice)) {
            return false;
        }
        PcmSlice pcmSlice = (PcmSlice) other;
        // Every field must match exactly.
        return this.firstFrame == pcmSlice.firstFrame && this.frameCount == pcmSlice.frameCount && this.offsetInBlock == pcmSlice.offsetInBlock && this.outputStartUs == pcmSlice.outputStartUs;
    }

    @Override
    public final int hashCode() {
        long j = this.firstFrame;
        // The fields are folded in declaration order, seeded with firstFrame's hash times 31.
        return Long.hashCode(this.outputStartUs) + StringUtils.hashStep(this.offsetInBlock, StringUtils.hashStep(this.frameCount, Long.hashCode(j) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PcmSlice(firstFrame=");
        sb.append(this.firstFrame);
        sb.append(", frameCount=");
        sb.append(this.frameCount);
        sb.append(", offsetInBlock=");
        sb.append(this.offsetInBlock);
        sb.append(", outputStartUs=");
        return LayoutMath.appendLongAndTrim(this.outputStartUs, ")", sb);
    }
}
