/*
 * Describes an output by width, height and frame rate. The two-channel audio setting is fixed
 * rather than stored, but it still enters the hash and the text form.
 */
package app.document2;

import shared.reader.HashCombiner;
import app.coroutine.jobs.HashUtil;

public final class OutputSpec {
    public final int width;
    public final int height;
    public final FrameRate frameRate;

    /**
     * frameRate must not be null, since equals and hashCode call methods on it; width and height
     * are not range-checked.
     */
    public OutputSpec(int width, int height, FrameRate frameRate) {
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutputSpec)) return false;

        OutputSpec spec = (OutputSpec) other;

        if (this.width != spec.width) return false;
        if (this.height != spec.height) return false;
        if (!this.frameRate.equals(spec.frameRate)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The width hash times 31 is combined with the height through HashUtil; then the frame
        // rate hash is added and the sum is multiplied by 31 before the constant is added.
        int hash = Integer.hashCode(this.width) * 31;
        int heightHash = HashUtil.hashCombine3(this.height, hash, 31);
        int frameRateHash = (this.frameRate.hashCode() + heightHash) * 31;
        // the output always has two audio channels
        return Integer.hashCode(2) + frameRateHash;
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        StringBuilder sb = HashCombiner.newBuilderWithInts(i, i2, "OutputSpec(width=", ", height=", ", frameRate=");
        sb.append(this.frameRate);
        // The audio channel count is written as literal text rather than read from a field.
        sb.append(", audioChannels=2)");
        return sb.toString();
    }
}
