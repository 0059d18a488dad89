/*
 * Holds a single presentation time in microseconds as a value, with exact-class equality, a hash
 * and a labelled string.
 */
package media.metadata;

import media.MetadataEntry;

import app.mapping.MediaUtils;

public final class ThumbnailMetadata implements MetadataEntry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        boolean equal = false;
        if (obj != null && ThumbnailMetadata.class == obj.getClass()) {
            if (this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Matches the first step of a 527-seeded chain: 527 plus MediaUtils.hashLong of the time.
        return MediaUtils.hashLong(this.presentationTimeUs) + 527;
    }

    @Override
    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
