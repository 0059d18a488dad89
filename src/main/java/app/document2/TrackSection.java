/*
 * Describes one media track: its kind, an optional track id and its metadata document, compared
 * and hashed over all three, with toString rendering Section(kind=.., trackId=.., metadata=..).
 */
package app.document2;

public final class TrackSection {

    public final MediaKind kind;

    public final MetadataDocument metadata;
    /**
     * trackId may be null and hashes as 0; metadata is hashed with no null check, so hashCode
     * needs it non-null.
     */
    public final String trackId;

    public TrackSection(MediaKind mediaKind, String str, MetadataDocument metadataDocument) {
        le.k_2.g(mediaKind, "kind");
        this.kind = mediaKind;
        this.trackId = str;
        this.metadata = metadataDocument;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSection)) {
            return false;
        }
        TrackSection trackSection = (TrackSection) obj;
        if (this.kind != trackSection.kind) {
            return false;
        }
        if (!le.k_2.c(this.trackId, trackSection.trackId)) {
            return false;
        }
        return le.k_2.c(this.metadata, trackSection.metadata);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.kind.hashCode() * 31;
        String str = this.trackId;
        // For example, a null trackId gives kind.hashCode()*31*31 + metadata.hashCode().
        return this.metadata.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Section(kind=" + this.kind + ", trackId=" + this.trackId + ", metadata=" + this.metadata + ")";
    }
}
