/*
 * Holds two byte ceilings, one for reading a package and one for decoded image data, as an
 * immutable value whose equality, hash and text form all depend on both fields.
 */
package app.viewer;

import geom.StringBuilders;
import text.Appender;

public final class NativeCanvasLimits {
    public final long maxPackageReadBytes;
    public final long maxDecodedImageBytes;

    public NativeCanvasLimits(long maxPackageReadBytes, long maxDecodedImageBytes) {
        this.maxPackageReadBytes = maxPackageReadBytes;
        this.maxDecodedImageBytes = maxDecodedImageBytes;
        // Fields are assigned before the checks, but a negative value in either argument throws
        // IllegalArgumentException, so no instance is returned with a negative limit; zero passes
        // both checks.
        if (maxPackageReadBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxDecodedImageBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeCanvasLimits)) {
            return false;
        }
        NativeCanvasLimits nativeCanvasLimits = (NativeCanvasLimits) obj;
        if (this.maxPackageReadBytes != nativeCanvasLimits.maxPackageReadBytes) {
            return false;
        }
        return this.maxDecodedImageBytes == nativeCanvasLimits.maxDecodedImageBytes;
    }

    @Override
    public final int hashCode() {
        // Combines the read limit times 31 with the image limit; for example, read limit 1 and
        // image limit 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.maxDecodedImageBytes) + (Long.hashCode(this.maxPackageReadBytes) * 31);
    }

    @Override
    public final String toString() {
        // The text form wraps both values, the read limit first and then the image limit, closed
        // with a parenthesis.
        StringBuilder builder = StringBuilders.begin(this.maxPackageReadBytes, "NativeCanvasLoadLimits(maxPackageReadBytes=", ", maxDecodedImageBytes=");
        return Appender.finish(this.maxDecodedImageBytes, ")", builder);
    }
}
