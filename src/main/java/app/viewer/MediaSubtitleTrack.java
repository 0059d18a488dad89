/*
 * An immutable value for one track choice in a media3 Tracks.Group, holding the group, a track
 * index, a label and whether the track is selected. equals compares all four fields, and toString
 * lists them in the same order.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class MediaSubtitleTrack {
    public final androidx.media3.common.Tracks.Group group;
    public final int trackIndex;
    public final String label;
    public final boolean selected;

    public MediaSubtitleTrack(androidx.media3.common.Tracks.Group group, int trackIndex, String label, boolean selected) {
        le.k_2.g(group, "group");
        le.k_2.g(label, "label");
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaSubtitleTrack)) {
            return false;
        }
        MediaSubtitleTrack mediaSubtitleTrack = (MediaSubtitleTrack) other;
        return le.k_2.c(this.group, mediaSubtitleTrack.group) && this.trackIndex == mediaSubtitleTrack.trackIndex && le.k_2.c(this.label, mediaSubtitleTrack.label) && this.selected == mediaSubtitleTrack.selected;
    }

    public final androidx.media3.common.Tracks.Group getGroup() {
        return this.group;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getTrackIndex() {
        return this.trackIndex;
    }

    @Override
    public final int hashCode() {
        // The hash starts from group.hashCode() * 31. It mixes in trackIndex and then label with
        // factor 31 through HashUtil.mixInt and HashUtils.mixString, and adds the Boolean hash of
        // selected last.
        return Boolean.hashCode(this.selected) + HashUtils.mixString(HashUtil.mixInt(this.trackIndex, this.group.hashCode() * 31, 31), 31, this.label);
    }

    @Override
    public final String toString() {
        return "MediaSubtitleTrack(group=" + this.group + ", trackIndex=" + this.trackIndex + ", label=" + this.label + ", selected=" + this.selected + ")";
    }
}
