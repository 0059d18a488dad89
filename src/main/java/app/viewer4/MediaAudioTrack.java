/*
 * Immutable value that describes one entry of a Media3 Tracks.Group: the group itself, an int
 * index, a label, and the boolean passed as selected. equals, hashCode and toString all cover the
 * same four fields. As a result, two instances built from equal values compare equal and hash
 * alike, which makes them usable as elements of sets or snapshot lists.
 */
package app.viewer4;

public final class MediaAudioTrack {
    public final androidx.media3.common.Tracks.Group group;
    public final int trackIndex;
    public final String label;
    public final boolean selected;

    public MediaAudioTrack(androidx.media3.common.Tracks.Group group, int i, String label, boolean z) {
        ae.l_2.g(group, "group");
        ae.l_2.g(label, "label");
        this.group = group;
        this.trackIndex = i;
        this.label = label;
        this.selected = z;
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
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise any object that is not a MediaAudioTrack is
        // unequal, and the fields are compared in the order group, trackIndex, label, selected,
        // stopping at the first difference.
        if (this != other) {
            if (!(other instanceof MediaAudioTrack)) {
                return false;
            }
            MediaAudioTrack mediaAudioTrack = (MediaAudioTrack) other;
            if (!ae.l_2.c(this.group, mediaAudioTrack.group) || this.trackIndex != mediaAudioTrack.trackIndex || !ae.l_2.c(this.label, mediaAudioTrack.label) || this.selected != mediaAudioTrack.selected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 fold over the same four fields that equals compares, so equal tracks get
        // equal hashes; Boolean.hashCode contributes 1231 for true and 1237 for false.
        return (((((this.group.hashCode() * 31) + this.trackIndex) * 31) + this.label.hashCode()) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        androidx.media3.common.Tracks.Group group = this.group;
        int i = this.trackIndex;
        String str = this.label;
        boolean z = this.selected;
        return "MediaAudioTrack(group=" + group + ", trackIndex=" + i + ", label=" + str + ", selected=" + z + ")";
    }
}
