/*
 * Holds an immutable width, height, colour flag, byte-order flag and float scale, with equality,
 * hashing and text built from all five fields.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import app.coroutine.jobs.HashUtil;

public final class PfmImageInfo {
    public final boolean color;
    public final int height;
    public final boolean littleEndian;
    public final float scale;
    public final int width;

    public PfmImageInfo(int width, int height, boolean color, boolean littleEndian, float scale) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.littleEndian = littleEndian;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PfmImageInfo)) {
            return false;
        }
        PfmImageInfo pfmImageInfo = (PfmImageInfo) other;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
        if (this.width != pfmImageInfo.width || this.height != pfmImageInfo.height || this.color != pfmImageInfo.color || this.littleEndian != pfmImageInfo.littleEndian || Float.compare(this.scale, pfmImageInfo.scale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit view as Float.compare, so scales that equals accepts
        // hash alike. The other four fields are folded in through hashStep2 calls with multiplier
        // 31.
        return Float.hashCode(this.scale) + HashUtil.hashStep2(HashUtil.hashStep2(HashCombiner.hashStep2(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.color), 31, this.littleEndian);
    }

    @Override
    public final String toString() {
        // The labels passed here and on the next line spell out PfmImageInfo(width=...,
        // height=..., color=..., littleEndian=..., scale=...).
        StringBuilder builder = HashUtil.startBuilder(this.width, this.height, "PfmImageInfo(width=", ", height=", ", color=");
        Helpers.appendBooleans(builder, this.color, ", littleEndian=", this.littleEndian, ", scale=");
        return BuilderAppender.appendAndBuild2(builder, this.scale, ")");
    }
}
