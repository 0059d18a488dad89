/*
 * Value key pairing video encode options with a conversion purpose. Both are checked as non-null
 * at construction. Equality and hashing use both fields, so keys with equal options but different
 * purposes are not equal.
 */
package app.viewer;

import app.document2.VideoEncodeOptions;
import geom.Intrinsics;

public final class ReencodeKey implements EmptyMarker2 {
    public final VideoEncodeOptions options;
    public final ConversionMode purpose;

    public ReencodeKey(VideoEncodeOptions videoEncodeOptions, ConversionMode conversionMode) {
        Intrinsics.checkNotNullParameter(videoEncodeOptions, "options");
        Intrinsics.checkNotNullParameter(conversionMode, "purpose");
        this.options = videoEncodeOptions;
        this.purpose = conversionMode;
    }

    public final VideoEncodeOptions getOptions() {
        return this.options;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReencodeKey)) {
            return false;
        }
        ReencodeKey that = (ReencodeKey) object;
        if (!Intrinsics.areEqual(this.options, that.options)) {
            return false;
        }
        // The purpose is compared by identity with ==, while the options are compared with
        // Intrinsics.areEqual.
        return this.purpose == that.purpose;
    }

    @Override
    public final int hashCode() {
        // Hash is purpose.hashCode() + 31 * options.hashCode(). It uses the same two fields as
        // equals, so equal keys always hash alike.
        return this.purpose.hashCode() + (this.options.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Reencode(options=" + this.options + ", purpose=" + this.purpose + ")";
    }
}
