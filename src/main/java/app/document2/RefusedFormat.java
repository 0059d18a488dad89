/*
 * Records a refusal as a required ValidationFailure and an optional ImageFormat, combining both in
 * equality, hashing and text.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class RefusedFormat implements Tagged3 {
    public final ValidationFailure reason;
    public final ImageFormat format;

    public RefusedFormat(ValidationFailure validationFailure, ImageFormat imageFormat) {
        // Throws on a null reason, so hashCode can dereference it unchecked; format may be null.
        Intrinsics.checkNotNullParameter(validationFailure, "reason");
        this.reason = validationFailure;
        this.format = imageFormat;
    }

    public final ValidationFailure getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedFormat)) {
            return false;
        }
        RefusedFormat refusedFormat = (RefusedFormat) obj;
        // Fields are compared by reference, so equal instances share the same reason and format
        // objects.
        if (this.reason != refusedFormat.reason || this.format != refusedFormat.format) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.reason.hashCode() * 31;
        ImageFormat imageFormat = this.format;
        // A null format adds 0: a reason hashing to 2 with no format gives 2 * 31 = 62.
        return hashCode + (imageFormat == null ? 0 : imageFormat.hashCode());
    }

    @Override
    public final String toString() {
        ValidationFailure validationFailure = this.reason;
        ImageFormat imageFormat = this.format;
        return "Refused(reason=" + validationFailure + ", format=" + imageFormat + ")";
    }
}
