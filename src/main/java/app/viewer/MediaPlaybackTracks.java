/*
 * Immutable value recording whether media has video and audio tracks and whether each kind is
 * supported, with equality, hashing and toString based on all four flags.
 */
package app.viewer;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class MediaPlaybackTracks {
    public final boolean hasVideo;
    public final boolean hasAudio;
    public final boolean supportedVideo;
    public final boolean supportedAudio;

    public MediaPlaybackTracks(boolean hasVideo, boolean hasAudio, boolean supportedVideo, boolean supportedAudio) {
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.supportedVideo = supportedVideo;
        this.supportedAudio = supportedAudio;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MediaPlaybackTracks)) {
            return false;
        }
        MediaPlaybackTracks mediaPlaybackTracks = (MediaPlaybackTracks)object;
        if (this.hasVideo != mediaPlaybackTracks.hasVideo) {
            return false;
        }
        if (this.hasAudio != mediaPlaybackTracks.hasAudio) {
            return false;
        }
        if (this.supportedVideo != mediaPlaybackTracks.supportedVideo) {
            return false;
        }
        return this.supportedAudio == mediaPlaybackTracks.supportedAudio;
    }

    @Override
    public final int hashCode() {
        // All four flags feed the hash in a fixed order with the multiplier 31, so objects that
        // are equal under equals always get equal hashes.
        int n = Boolean.hashCode(this.hasVideo);
        n = HashCombiner.combine(n * 31, 31, this.hasAudio);
        n = HashCombiner.combine(n, 31, this.supportedVideo);
        n += Boolean.hashCode(this.supportedAudio);
        return n;
    }

    @Override
    public final String toString() {
        // Builds text of the form MediaPlaybackTracks(hasVideo=…, hasAudio=…, supportedVideo=…,
        // supportedAudio=…) from these literal pieces.
        StringBuilder stringBuilder = Helpers.newStringBuilder4("MediaPlaybackTracks(hasVideo=", ", hasAudio=", ", supportedVideo=", this.hasVideo, this.hasAudio);
        return BuilderAppender.appendBoolPair(stringBuilder, this.supportedVideo, ", supportedAudio=", this.supportedAudio, ")");
    }
}
