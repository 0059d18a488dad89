/*
 * Immutable value holding an audio stream's container, sample rate, channel count, bit depth,
 * frame count, data offset, encoding, byte order and a tag map. equals compares these fields one
 * by one, and hashCode folds them in the same order so that equal values hash alike. equals,
 * hashCode and toString all call methods on container, encoding and tags directly, so those three
 * must be non-null.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.LinkedHashMap;

public final class AudioInfo2 {
    public final String container;
    public final int sampleRate;
    public final int channels;
    public final int bits;
    public final long frames;
    public final long offset;
    public final String encoding;
    public final boolean littleEndian;
    /**
     * Raw map stored as passed: the constructor keeps the caller's reference, so later changes to
     * that map change the results of equals and hashCode. Map equality ignores insertion order, so
     * the same entries in a different order still compare equal.
     */
    public final LinkedHashMap tags;

    public AudioInfo2(String container, int sampleRate, int channels, int bits, long frames, long offset, String encoding, boolean littleEndian, LinkedHashMap tags) {
        this.container = container;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bits = bits;
        this.frames = frames;
        this.offset = offset;
        this.encoding = encoding;
        this.littleEndian = littleEndian;
        this.tags = tags;
    }

    /**
     * Returns true at once for the same reference; otherwise it checks the type and then each
     * field in declaration order, stopping at the first difference.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AudioInfo2)) return false;
            AudioInfo2 o = (AudioInfo2) other;
            if (!this.container.equals(o.container)) return false;
            if (this.sampleRate != o.sampleRate) return false;
            if (this.channels != o.channels) return false;
            if (this.bits != o.bits) return false;
            if (this.frames != o.frames) return false;
            if (this.offset != o.offset) return false;
            if (!this.encoding.equals(o.encoding)) return false;
            if (this.littleEndian != o.littleEndian) return false;
            if (!this.tags.equals(o.tags)) return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = this.container.hashCode() * 31;
        h = HashUtil.hashCombine(this.sampleRate, h, 31);
        h = HashUtil.hashCombine(this.channels, h, 31);
        h = HashUtil.hashCombine(this.bits, h, 31);
        h = HashCombiner.mixLong(h, 31, this.frames);
        h = HashCombiner.mixLong(h, 31, this.offset);
        h = HashUtils.mixString(h, 31, this.encoding);
        h = HashCombiner.mixBoolean(h, 31, this.littleEndian);
        // The map's own hash is added last and does not depend on entry order, which keeps
        // hashCode consistent with the order-blind tags comparison in equals.
        return h + this.tags.hashCode();
    }

    public final String toString() {
        StringBuilder sb = ConcurrentHelpers.buildString(this.sampleRate,
                "Info(container=", this.container, ", sampleRate=",
                ", channels=");
        BuilderAppender.appendFields(sb, this.channels, ", bits=", this.bits,
                ", frames=");
        sb.append(this.frames);
        HashUtils.appendLongPair(this.offset, ", offset=", ", encoding=", sb);
        Helpers.appendMixed(sb, this.encoding, ", littleEndian=", this.littleEndian, ", tags=");
        sb.append(this.tags);
        sb.append(")");
        return sb.toString();
    }
}
