/*
 * Immutable value holding a media3 Tracks.Group, the track's index within it, a label and whether
 * it is selected. equals and hashCode both use all four fields, so two instances that differ only
 * in selected are unequal and usually hash differently. toString prints the fields under the name
 * MediaAudioTrack.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class AudioTrackInfo {
    public final String label;
    public final androidx.media3.common.Tracks.Group group;
    public final boolean selected;
    public final int trackIndex;

    /**
     * group and label are each passed to le.k_2.g together with their parameter name before being
     * stored; trackIndex and selected are stored as given.
     */
    public AudioTrackInfo(androidx.media3.common.Tracks.Group group, int trackIndex, String label, boolean selected) {
        le.k_2.g(group, "group");
        le.k_2.g(label, "label");
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
        this.selected = selected;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrackInfo)) {
            return false;
        }
        AudioTrackInfo audioTrackInfo = (AudioTrackInfo) obj;
        // Group and label are compared through le.k_2.c, and index and flag with plain equality;
        // any single mismatch returns false.
        if (!le.k_2.c(this.group, audioTrackInfo.group) || this.trackIndex != audioTrackInfo.trackIndex || !le.k_2.c(this.label, audioTrackInfo.label) || this.selected != audioTrackInfo.selected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.group.hashCode() * 31;
        int combined = HashUtils.mixString(HashUtil.mixInt(this.trackIndex, hash, 31), 31, this.label);
        return Boolean.hashCode(this.selected) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaAudioTrack(group=");
        sb.append(this.group);
        sb.append(", trackIndex=");
        sb.append(this.trackIndex);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(")");
        return sb.toString();
    }
}
