/*
 * Immutable encoder settings: output width and height, frame rate, bitrate and an optional byte
 * ceiling. The ceiling is a boxed Long that may be null, and equals, hashCode and toString all
 * accept null for it.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class VideoEncodePlan {
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitrate;
    public final Long maxBytes;

    public VideoEncodePlan(int w, int h, int fps, int br, Long mb) {
        this.width = w;
        this.height = h;
        this.frameRate = fps;
        this.bitrate = br;
        this.maxBytes = mb;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VideoEncodePlan)) return false;
        VideoEncodePlan plan = (VideoEncodePlan) o;
        if (width != plan.width) return false;
        if (height != plan.height) return false;
        if (frameRate != plan.frameRate) return false;
        if (bitrate != plan.bitrate) return false;
        // Compared through areEqual, so two plans with no byte ceiling match on that field.
        return Intrinsics.areEqual(maxBytes, plan.maxBytes);
    }

    @Override public int hashCode() {
        // Width times 31 seeds the chain, and height, frameRate and bitrate are folded in through
        // hashCombine with factor 31 in that order.
        int result = Integer.hashCode(width) * 31;
        result = HashUtil.hashCombine(height, result, 31);
        result = HashUtil.hashCombine(frameRate, result, 31);
        result = HashUtil.hashCombine(bitrate, result, 31);
        // A null maxBytes adds 0 to the hash.
        return result + (maxBytes == null ? 0 : maxBytes.hashCode());
    }

    @Override public String toString() {
        StringBuilder sb = HashCombiner.startRecord(width, height, "VideoEncodePlan(width=", ", height=", ", frameRate=");
        // Writes frameRate, then the bitrate label and value, and ends on the maxBytes label ready
        // for the next append.
        BuilderAppender.appendIntFields(sb, frameRate, ", bitrate=", bitrate, ", maxBytes=");
        sb.append(maxBytes);
        sb.append(")");
        return sb.toString();
    }
}
