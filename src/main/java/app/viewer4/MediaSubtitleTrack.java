/*
 * An immutable value for one track within a media3 Tracks.Group: the group, the track's index
 * inside it, a display label and whether it is selected. Equality, hash and string form cover all
 * four fields. Two instances built from the same group and index but with a different label or
 * selection are therefore not equal.
 */
package app.viewer4;

public final class MediaSubtitleTrack {
    public final androidx.media3.common.Tracks.Group group;
    public final int trackIndex;
    public final String label;
    public final boolean selected;

    public MediaSubtitleTrack(androidx.media3.common.Tracks.Group group, int trackIndex, String label, boolean selected) {
        ae.l_2.g(group, "group");
        ae.l_2.g(label, "label");
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
        this.selected = selected;
    }

    public final androidx.media3.common.Tracks.Group getGroup() {
        return this.group;
    }

    public final boolean isSelected() {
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
        if (!(obj instanceof MediaSubtitleTrack)) {
            return false;
        }
        MediaSubtitleTrack mediaSubtitleTrack = (MediaSubtitleTrack) obj;
        // Group and label are compared through ae.l_2.c, while index and selection are compared
        // directly with ==.
        return ae.l_2.c(this.group, mediaSubtitleTrack.group) && this.trackIndex == mediaSubtitleTrack.trackIndex && ae.l_2.c(this.label, mediaSubtitleTrack.label) && this.selected == mediaSubtitleTrack.selected;
    }

    @Override
    public final int hashCode() {
        // The hash folds group, index and label with multiplier 31 in field order, then adds the
        // selection flag's hash. It uses the same four fields as equals, so equal instances hash
        // alike.
        return Boolean.hashCode(this.selected) + q.w_2.c(a1.j_2.b(this.trackIndex, this.group.hashCode() * 31, 31), this.label, 31);
    }

    @Override
    public final String toString() {
        return "MediaSubtitleTrack(group=" + this.group + ", trackIndex=" + this.trackIndex + ", label=" + this.label + ", selected=" + this.selected + ")";
    }
}
