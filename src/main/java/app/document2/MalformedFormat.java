/*
 * Reports a validation failure reason together with an image format that may be null.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class MalformedFormat implements Tagged3 {
    public final ValidationFailure reason;
    public final ImageFormat format;

    public MalformedFormat(ValidationFailure reason, ImageFormat imageFormat) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.format = imageFormat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MalformedFormat)) {
            return false;
        }
        MalformedFormat malformedFormat = (MalformedFormat) obj;
        // Both fields are compared with ==, by identity, so a null format matches only another
        // null format.
        return this.reason == malformedFormat.reason && this.format == malformedFormat.format;
    }

    public final int hashCode() {
        int hashCode = reason.hashCode() * 31;
        ImageFormat imageFormat = this.format;
        // A null format contributes 0, leaving the hash at 31 times the reason hash.
        return hashCode + (imageFormat == null ? 0 : imageFormat.hashCode());
    }

    public final String toString() {
        return "Malformed(reason=" + this.reason + ", format=" + this.format + ")";
    }
}
