/*
 * Holds five long values: a start and size for a photo, a photo timestamp in microseconds, and a
 * start and size for a video. It compares and hashes them as a value and prints them in a fixed
 * labelled form.
 */
package media.metadata;

import media.MetadataEntry;

import app.mapping.MediaUtils;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimeUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimeUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition  = photoStartPosition;
        this.photoSize           = photoSize;
        this.photoPresentationTimeUs = photoPresentationTimeUs;
        this.videoStartPosition  = videoStartPosition;
        this.videoSize           = videoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        boolean equal = false;
        // Requires the exact same class rather than an instanceof match, and then all five fields
        // must be equal.
        if (obj != null && MotionPhotoMetadata.class == obj.getClass()) {
            MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
            if (this.photoStartPosition == motionPhotoMetadata.photoStartPosition
                    && this.photoSize == motionPhotoMetadata.photoSize
                    && this.photoPresentationTimeUs == motionPhotoMetadata.photoPresentationTimeUs
                    && this.videoStartPosition == motionPhotoMetadata.videoStartPosition
                    && this.videoSize == motionPhotoMetadata.videoSize
            ) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out, this is a 31-multiplier chain seeded with 527, which is 17 *
        // 31. It computes h = 527 + photoStart, then h * 31 + photoSize, then the timestamp,
        // videoStart and videoSize in turn, each passed through MediaUtils.hashLong first.
        return MediaUtils.hashLong(this.videoSize)
                + ((MediaUtils.hashLong(this.videoStartPosition)
                + ((MediaUtils.hashLong(this.photoPresentationTimeUs)
                + ((MediaUtils.hashLong(this.photoSize)
                + ((527 + MediaUtils.hashLong(this.photoStartPosition)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Labels the timestamp as photoPresentationTimestampUs, so the printed name differs from
        // the field name.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition
                + ", photoSize="               + this.photoSize
                + ", photoPresentationTimestampUs=" + this.photoPresentationTimeUs
                + ", videoStartPosition="      + this.videoStartPosition
                + ", videoSize="               + this.videoSize;
    }
}
