/*
 * Immutable f0_2 value holding a single presentation time in microseconds, with equality, hash and
 * text form based on that one number.
 */
package app.media6;

import h5.f0_2;

import postscript.q0_2;

public final class ThumbnailMetadata implements f0_2 {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs2) {
        this.presentationTimeUs = presentationTimeUs2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        if (this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This is the same 527 seed as the five-field metadata class, folded over one field, so
        // the hash is just 527 plus q0_2.r of the time.
        return q0_2.r(this.presentationTimeUs) + 527;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ThumbnailMetadata: presentationTimeUs=");
        sb.append(this.presentationTimeUs);
        return sb.toString();
    }
}
