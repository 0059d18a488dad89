/*
 * Immutable description of one channel's sample grid: the channel, the coordinates of the first
 * sample, and the sample counts along x and y. equals compares all five fields, and hashCode
 * combines them in the same order. toString prints the counts under the labels nx and ny.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ExrPlane {
    public final ExrChannel channel;
    public final int firstX;
    public final int firstY;
    public final int sampleCountX;
    public final int sampleCountY;

    public ExrPlane(ExrChannel channel, int firstX, int firstY, int sampleCountX, int sampleCountY) {
        this.channel = channel;
        this.firstX = firstX;
        this.firstY = firstY;
        this.sampleCountX = sampleCountX;
        this.sampleCountY = sampleCountY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExrPlane)) {
            return false;
        }
        ExrPlane exrPlane = (ExrPlane) obj;
        if (!le.k_2.c(this.channel, exrPlane.channel)) {
            return false;
        }
        if (this.firstX != exrPlane.firstX) {
            return false;
        }
        if (this.firstY != exrPlane.firstY) {
            return false;
        }
        if (this.sampleCountX != exrPlane.sampleCountX) {
            return false;
        }
        return this.sampleCountY == exrPlane.sampleCountY;
    }

    @Override
    public final int hashCode() {
        // channel.hashCode() is called directly, so hashing needs a non-null channel. The running
        // value passes through HashUtil.mixInt for firstX, firstY and sampleCountX in turn, and
        // the hash of sampleCountY is added last.
        return Integer.hashCode(this.sampleCountY) + HashUtil.mixInt(this.sampleCountX, HashUtil.mixInt(this.firstY, HashUtil.mixInt(this.firstX, this.channel.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExrPlane(channel=");
        sb.append(this.channel);
        sb.append(", firstX=");
        sb.append(this.firstX);
        sb.append(", firstY=");
        // The result reads like ExrPlane(channel=..., firstX=0, firstY=0, nx=64, ny=32).
        BuilderAppender.appendIntPair(sb, this.firstY, ", nx=", this.sampleCountX, ", ny=");
        return HashUtils.appendIntAndClose(this.sampleCountY, ")", sb);
    }
}
