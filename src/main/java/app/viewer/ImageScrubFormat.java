/*
 * Holds an image output format as an extension, a MIME type and a PNG-fallback flag, with value
 * equality, hashing and a readable toString over all three fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import text2.HashUtils;

public final class ImageScrubFormat {
    public final String extension;
    public final String mimeType;
    public final boolean usesPngFallback;

    public ImageScrubFormat(String extension, String mimeType, boolean usesPngFallback) {
        this.extension = extension;
        this.mimeType = mimeType;
        this.usesPngFallback = usesPngFallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageScrubFormat)) {
            return false;
        }
        ImageScrubFormat imageScrubFormat = (ImageScrubFormat) other;
        // Two formats are equal only when all three fields match.
        return Intrinsics.areEqual(this.extension, imageScrubFormat.extension) && Intrinsics.areEqual(this.mimeType, imageScrubFormat.mimeType) && this.usesPngFallback == imageScrubFormat.usesPngFallback;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields as equals, so equal formats hash alike;
        // extension is dereferenced directly, so a null extension throws here.
        return Boolean.hashCode(this.usesPngFallback) + HashUtils.combine(this.extension.hashCode() * 31, 31, this.mimeType);
    }

    @Override
    public final String toString() {
        // Produces text shaped like ImageScrubFormat(ext=..., mime=..., usesPngFallback=...).
        return ConcurrentHelpers.appendBooleanAndString(")", HashUtils.concatFields("ImageScrubFormat(ext=", this.extension, ", mime=", this.mimeType, ", usesPngFallback="), this.usesPngFallback);
    }
}
