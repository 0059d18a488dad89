/*
 * Immutable value describing a run of PCM frames: its first frame, frame count, offset within a
 * block and output start time in microseconds. equals, hashCode and toString cover all four
 * fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class PcmSlice {
    public final int frameCount;
    public final long firstFrame;
    public final int offsetInBlock;
    public final long outputStartUs;

    /**
     * Parameters come as frameCount, offsetInBlock, firstFrame, outputStartUs, which differs from
     * the field order in equals and toString, so callers must follow this order.
     */
    public PcmSlice(int frameCount, int offsetInBlock, long firstFrame, long outputStartUs) {
        this.firstFrame = firstFrame;
        this.frameCount = frameCount;
        this.offsetInBlock = offsetInBlock;
        this.outputStartUs = outputStartUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcmSlice)) {
            return false;
        }
        PcmSlice pcmSlice = (PcmSlice) obj;
        return this.firstFrame == pcmSlice.firstFrame && this.frameCount == pcmSlice.frameCount && this.offsetInBlock == pcmSlice.offsetInBlock && this.outputStartUs == pcmSlice.outputStartUs;
    }

    public final int hashCode() {
        // Mixes firstFrame, frameCount, offsetInBlock and outputStartUs in that order with
        // multiplier 31.
        return Long.hashCode(this.outputStartUs) + HashUtil.combineInt(this.offsetInBlock, HashUtil.combineInt(this.frameCount, Long.hashCode(this.firstFrame) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PcmSlice(firstFrame=");
        builder.append(this.firstFrame);
        builder.append(", frameCount=");
        builder.append(this.frameCount);
        builder.append(", offsetInBlock=");
        builder.append(this.offsetInBlock);
        builder.append(", outputStartUs=");
        builder.append(this.outputStartUs);
        builder.append(")");
        return builder.toString();
    }
}
