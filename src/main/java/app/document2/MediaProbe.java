/*
 * Immutable record of one probed media source. It holds which tracks exist and whether each can be
 * muxed, plus a duration, rotation, audio MIME type and video size. It also keeps the failures
 * recorded for re-encoding and editing, and a copy-edit flag. Only getDurationUs is offered as a
 * getter; the other fields are read directly as public finals. equals, hashCode and toString each
 * take in all twelve fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import billing2.Helpers;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class MediaProbe {
    public final boolean hasVideo;
    public final boolean hasAudio;
    public final boolean videoMuxable;
    public final boolean audioMuxable;
    public final long durationUs;
    public final int rotationDegrees;
    /**
     * May be null. hashCode counts a null here as 0, and toString prints it as null.
     */
    public final String audioMime;
    public final int videoWidth;
    public final int videoHeight;
    /**
     * May be null. hashCode treats a null here as 0.
     */
    public final TranscodeIssue reencodeFailure;
    /**
     * May be null. hashCode treats a null here as 0.
     */
    public final ErrorCode3 editFailure;
    public final boolean copyEditable;

    /**
     * Arguments map to fields in declaration order: z to z4 become the track and mux flags, j the
     * duration, i the rotation, str the audio MIME type, i2 and i3 the width and height, then the
     * two failures, and z5 becomes copyEditable.
     */
    public MediaProbe(boolean z, boolean z2, boolean z3, boolean z4, long j, int i, String str, int i2, int i3, TranscodeIssue transcodeIssue, ErrorCode3 conversionFailure, boolean z5) {
        this.hasVideo = z;
        this.hasAudio = z2;
        this.videoMuxable = z3;
        this.audioMuxable = z4;
        this.durationUs = j;
        this.rotationDegrees = i;
        this.audioMime = str;
        this.videoWidth = i2;
        this.videoHeight = i3;
        this.reencodeFailure = transcodeIssue;
        this.editFailure = conversionFailure;
        this.copyEditable = z5;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaProbe)) {
            return false;
        }
        MediaProbe mediaProbe = (MediaProbe) obj;
        // Primitive fields and the two failure fields are compared with ==, so failures match only
        // when they are the same instance; audioMime goes through Intrinsics.c instead.
        return this.hasVideo == mediaProbe.hasVideo && this.hasAudio == mediaProbe.hasAudio && this.videoMuxable == mediaProbe.videoMuxable && this.audioMuxable == mediaProbe.audioMuxable && this.durationUs == mediaProbe.durationUs && this.rotationDegrees == mediaProbe.rotationDegrees && Intrinsics.c(this.audioMime, mediaProbe.audioMime) && this.videoWidth == mediaProbe.videoWidth && this.videoHeight == mediaProbe.videoHeight && this.reencodeFailure == mediaProbe.reencodeFailure && this.editFailure == mediaProbe.editFailure && this.copyEditable == mediaProbe.copyEditable;
    }

    public final int hashCode() {
        // The running hash starts at hasVideo's hash times 31. The helpers then fold in the later
        // flags, the duration and the rotation, each call given the running value and 31.
        int b = HashUtil.b(this.rotationDegrees, HashCombiner.f(HashCombiner.i(HashCombiner.i(HashCombiner.i(Boolean.hashCode(this.hasVideo) * 31, 31, this.hasAudio), 31, this.videoMuxable), 31, this.audioMuxable), 31, this.durationUs), 31);
        String str = this.audioMime;
        // audioMime adds 0 when null, so a probe without audio still hashes without throwing;
        // width and height are folded in after it.
        int b2 = HashUtil.b(this.videoHeight, HashUtil.b(this.videoWidth, (b + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        TranscodeIssue transcodeIssue = this.reencodeFailure;
        // A null reencodeFailure adds 0 before the running hash is multiplied by 31.
        int hashCode = (b2 + (transcodeIssue == null ? 0 : transcodeIssue.hashCode())) * 31;
        ErrorCode3 conversionFailure = this.editFailure;
        // editFailure follows the same null-as-0 rule, and copyEditable's hash is added last
        // without a further multiply.
        return Boolean.hashCode(this.copyEditable) + ((hashCode + (conversionFailure != null ? conversionFailure.hashCode() : 0)) * 31);
    }

    public final String toString() {
        boolean z = this.hasVideo;
        boolean z2 = this.hasAudio;
        boolean z3 = this.videoMuxable;
        boolean z4 = this.audioMuxable;
        long j = this.durationUs;
        int i = this.rotationDegrees;
        String str = this.audioMime;
        int i2 = this.videoWidth;
        int i3 = this.videoHeight;
        TranscodeIssue transcodeIssue = this.reencodeFailure;
        ErrorCode3 conversionFailure = this.editFailure;
        boolean z5 = this.copyEditable;
        // The text form lists the fields in declaration order inside "MediaProbe(...)". The helper
        // calls write the first six labels and values, and the later fields are appended one by
        // one.
        StringBuilder newStringBuilder4 = Helpers.newStringBuilder4("MediaProbe(hasVideo=", ", hasAudio=", ", videoMuxable=", z, z2);
        Helpers.appendBoolPair2(newStringBuilder4, z3, ", audioMuxable=", z4, ", durationUs=");
        InputUtilsKt.appendValues(newStringBuilder4, j, ", rotationDegrees=", i);
        newStringBuilder4.append(", audioMime=");
        newStringBuilder4.append(str);
        newStringBuilder4.append(", videoWidth=");
        newStringBuilder4.append(i2);
        newStringBuilder4.append(", videoHeight=");
        newStringBuilder4.append(i3);
        newStringBuilder4.append(", reencodeFailure=");
        newStringBuilder4.append(transcodeIssue);
        newStringBuilder4.append(", editFailure=");
        newStringBuilder4.append(conversionFailure);
        newStringBuilder4.append(", copyEditable=");
        newStringBuilder4.append(z5);
        newStringBuilder4.append(")");
        return newStringBuilder4.toString();
    }
}
