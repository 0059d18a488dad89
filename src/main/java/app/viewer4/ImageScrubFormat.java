/*
 * Immutable value describing an image output format by file extension, MIME type and a
 * PNG-fallback flag, with equals, hashCode and toString over exactly those three fields.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.text.StringConcat;
import app.util.Intrinsics;

public final class ImageScrubFormat {
    public final String extension;
    public final String mimeType;
    public final boolean usesPngFallback;

    public ImageScrubFormat(String extension, String mimeType, boolean usesPngFallback) {
        super();
        this.extension = extension;
        this.mimeType = mimeType;
        this.usesPngFallback = usesPngFallback;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance short-circuits to true before any field comparison.
        if (this != other) {
            if (other instanceof ImageScrubFormat) {
                ImageScrubFormat format = (ImageScrubFormat) other;
                if (Intrinsics.areEqual(this.extension, format.extension) && Intrinsics.areEqual(this.mimeType, format.mimeType) && this.usesPngFallback == format.usesPngFallback) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds extension, then mimeType, through mixHash with multiplier 31 and adds the flag's
        // hash, so equal formats hash alike. A null extension throws here.
        int hash = StringConcat.mixHash(this.extension.hashCode() * 31, this.mimeType, 31);
        return Boolean.hashCode(this.usesPngFallback) + hash;
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", StringConcat.startBuilder("ImageScrubFormat(ext=", this.extension, ", mime=", this.mimeType, ", usesPngFallback="), this.usesPngFallback);
    }
}
