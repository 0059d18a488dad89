/*
 * Describes one media track by index, MediaFormat, firstUs and endUs bounds and decoder name, and
 * compares instances by all five. withDecoderName copies a track with only the decoder name
 * replaced.
 */
package app.document2;

import android.media.MediaFormat;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class TrackInfo {
    public final String decoderName;
    public final long endUs;
    public final long firstUs;
    public final MediaFormat format;
    public final int trackIndex;

    public TrackInfo(int trackIndex, MediaFormat format, long firstUs, long endUs, String decoderName) {
        this.trackIndex = trackIndex;
        this.format = format;
        this.firstUs = firstUs;
        this.endUs = endUs;
        this.decoderName = decoderName;
    }

    public static TrackInfo withDecoderName(TrackInfo trackInfo, String decoderName) {
        int trackIndex = trackInfo.trackIndex;
        MediaFormat format = trackInfo.format;
        long firstUs = trackInfo.firstUs;
        long endUs = trackInfo.endUs;
        // Every field except decoderName is carried over unchanged.
        return new TrackInfo(trackIndex, format, firstUs, endUs, decoderName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        return this.trackIndex == trackInfo.trackIndex
                && Intrinsics.areEqual(this.format, trackInfo.format)
                && this.firstUs == trackInfo.firstUs
                && this.endUs == trackInfo.endUs
                && Intrinsics.areEqual(this.decoderName, trackInfo.decoderName);
    }

    @Override
    public final int hashCode() {
        // trackIndex, format, firstUs and endUs are folded in with factors of 31 in that order,
        // and the decoderName hash is added last.
        return this.decoderName.hashCode()
                + HashCombiner.combine(
                        HashCombiner.combine(
                                (this.format.hashCode() + Integer.hashCode(this.trackIndex) * 31) * 31,
                                31,
                                this.firstUs),
                        31,
                        this.endUs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Track(index=");
        sb.append(this.trackIndex);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", firstUs=");
        sb.append(this.firstUs);
        // The endUs value and the decoderName label are appended through helpers, and closeWith
        // adds the decoder name and the closing parenthesis.
        HashUtils.appendKeyValue(this.endUs, ", endUs=", ", decoderName=", sb);
        return HashUtil.closeWith(sb, this.decoderName, ")");
    }
}
