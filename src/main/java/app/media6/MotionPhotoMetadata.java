/*
 * Immutable f0_2 value holding five longs: a start position and size for a photo, the photo's
 * presentation timestamp in microseconds, and a start position and size for a video. Equality,
 * hashing and the text form all cover the same five fields. Two instances built from the same
 * numbers are therefore interchangeable as map or set keys.
 */
package app.media6;

import h5.f0_2;

import postscript.q0_2;

public final class MotionPhotoMetadata implements f0_2 {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Arguments come in the order photo start, photo size, timestamp, video start, video size,
     * which differs from the field declaration order, so positional calls must follow this
     * parameter list.
     */
    public MotionPhotoMetadata(long photoStartPosition2, long photoSize2, long photoPresentationTimestampUs2, long videoStartPosition2, long videoSize2) {
        this.photoStartPosition = photoStartPosition2;
        this.photoSize = photoSize2;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs2;
        this.videoStartPosition = videoStartPosition2;
        this.videoSize = videoSize2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        if (this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Seeds with 527 and folds each field's q0_2.r value as h * 31 + next, in the order photo
        // start, photo size, timestamp, video start, video size; swapping two field values changes
        // the hash.
        return q0_2.r(this.videoSize) + ((q0_2.r(this.videoStartPosition) + ((q0_2.r(this.photoPresentationTimestampUs) + ((q0_2.r(this.photoSize) + ((q0_2.r(this.photoStartPosition) + 527) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(this.photoStartPosition);
        sb.append(", photoSize=");
        sb.append(this.photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(this.photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(this.videoStartPosition);
        sb.append(", videoSize=");
        sb.append(this.videoSize);
        return sb.toString();
    }
}
