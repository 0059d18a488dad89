/*
 * Collects the facts about a finished encode: the requested duration, clocks of the submitted
 * video and PCM audio, encoded stats per track and the mux timestamp shift. It compares, hashes
 * and prints these as a value. Audio priming is always the shared AudioPriming.INSTANCE, and the
 * end-of-stream and muxer flags are fixed as true rather than stored.
 */
package app.document2;

import document.render.DocxXmlUtils;
import geom.Checks;
import shared.reader.HashCombiner;

public final class Evidence {
    /**
     * May be null, like encodedAudio. equals goes through Checks.areEqual and hashCode adds 0 for
     * null. video and encodedVideo, by contrast, are dereferenced directly and must not be null.
     */
    public final SubmittedPcmClock audio;
    public final long requestedDurationUs;
    public final SubmittedVideoClock video;
    public final EncodedTrackStats encodedVideo;
    public final EncodedTrackStats encodedAudio;
    public final long muxTimestampShiftUs;

    public Evidence(long requestedDurationUs, SubmittedVideoClock video, SubmittedPcmClock submittedPcmClock,
            EncodedTrackStats encodedVideo, EncodedTrackStats encodedAudio, long muxTimestampShiftUs) {
        this.requestedDurationUs = requestedDurationUs;
        this.video = video;
        this.audio = submittedPcmClock;
        this.encodedVideo = encodedVideo;
        this.encodedAudio = encodedAudio;
        this.muxTimestampShiftUs = muxTimestampShiftUs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Evidence) {
            Evidence evidence = (Evidence) other;
            if (this.requestedDurationUs == evidence.requestedDurationUs && this.video.equals(evidence.video)
                    && Checks.areEqual(this.audio, evidence.audio) && this.encodedVideo.equals(evidence.encodedVideo)
                    && Checks.areEqual(this.encodedAudio, evidence.encodedAudio)) {
                // Priming is one shared constant, so this check compares it with itself. Once the
                // earlier fields match, only the timestamp shift decides the result.
                AudioPriming audioPriming = AudioPriming.INSTANCE;
                if (audioPriming.equals(audioPriming) && this.muxTimestampShiftUs == evidence.muxTimestampShiftUs) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fields are folded with factor 31 in this order: duration, video, audio, encoded
        // video, encoded audio, the constant priming hash, and the shift. Two constant true terms
        // come last, matching the two flags that toString prints.
        int hash = Long.hashCode(this.requestedDurationUs) * 31;
        hash = (this.video.hashCode() + hash) * 31;
        SubmittedPcmClock submittedPcmClock = this.audio;
        hash = (hash + (submittedPcmClock == null ? 0 : submittedPcmClock.hashCode())) * 31;
        hash = (this.encodedVideo.hashCode() + hash) * 31;
        EncodedTrackStats encodedAudioStats = this.encodedAudio;
        // 1715629741 is the fixed hash of the constant audio-priming value
        hash = HashCombiner.combineBoolean(HashCombiner.combineLong(
                ((hash + (encodedAudioStats != null ? encodedAudioStats.hashCode() : 0)) * 31 + 1715629741) * 31, 31,
                this.muxTimestampShiftUs), 31, true);
        return Boolean.hashCode(true) + hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Evidence(requestedDurationUs=");
        sb.append(this.requestedDurationUs);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", encodedVideo=");
        sb.append(this.encodedVideo);
        sb.append(", encodedAudio=");
        sb.append(this.encodedAudio);
        sb.append(", audioPriming=");
        sb.append(AudioPriming.INSTANCE);
        // encoderReachedEos and muxerFinalized are literal text here, not fields, so they print as
        // true for every instance.
        return DocxXmlUtils.finishWithLong(this.muxTimestampShiftUs, ", muxTimestampShiftUs=",
                ", encoderReachedEos=true, muxerFinalized=true)", sb);
    }
}
