/*
 * An immutable pair of byte limits, one for package reads and one for decoded images, compared and
 * hashed by value. The constructor rejects a negative value for either limit, and zero is
 * accepted.
 */
package app.viewer4;

public final class NativeCanvasLoadLimits {
    public final long maxDecodedImageBytes;
    public final long maxPackageReadBytes;

    public NativeCanvasLoadLimits(long maxPackageReadBytes, long maxDecodedImageBytes) {
        this.maxPackageReadBytes = maxPackageReadBytes;
        this.maxDecodedImageBytes = maxDecodedImageBytes;
        // The fields are assigned before the checks. A failing check throws
        // IllegalArgumentException with the text "Failed requirement.", so no instance is
        // returned.
        if (maxPackageReadBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (maxDecodedImageBytes < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeCanvasLoadLimits)) {
            return false;
        }
        NativeCanvasLoadLimits nativeCanvasLoadLimits = (NativeCanvasLoadLimits) obj;
        if (this.maxPackageReadBytes != nativeCanvasLoadLimits.maxPackageReadBytes) {
            return false;
        }
        return this.maxDecodedImageBytes == nativeCanvasLoadLimits.maxDecodedImageBytes;
    }

    public final int hashCode() {
        // Example: limits of 1 package byte and 2 image bytes hash to 1 * 31 + 2 = 33, because
        // Long.hashCode of a small non-negative long is the value itself.
        return Long.hashCode(this.maxDecodedImageBytes) + Long.hashCode(this.maxPackageReadBytes) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeCanvasLoadLimits(maxPackageReadBytes=");
        sb.append(this.maxPackageReadBytes);
        sb.append(", maxDecodedImageBytes=");
        // a0.t_2.p receives the image limit, the closing parenthesis and the builder, and its
        // result is returned as the string.
        return a0.t_2.p(this.maxDecodedImageBytes, ")", sb);
    }
}
