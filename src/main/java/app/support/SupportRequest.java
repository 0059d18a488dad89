/*
 * An immutable value holding a support request's subject, its details and a flag for including
 * diagnostics. It is compared, hashed and printed by all three fields.
 */
package app.support;

import app.layout.LayoutMath;
import app.util.Intrinsics;

import q.StringConcat;

public final class SupportRequest {
    public final boolean diagnostics;
    public final String details;
    public final String subject;

    /**
     * Subject and details are null-checked; the flag has no constraint.
     */
    public SupportRequest(String subject, String details, boolean diagnostics) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(details, "details");
        this.subject = subject;
        this.details = details;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportRequest)) {
            return false;
        }
        SupportRequest supportRequest = (SupportRequest) obj;
        if (!Intrinsics.areEqual(this.subject, supportRequest.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, supportRequest.details)) {
            return false;
        }
        return this.diagnostics == supportRequest.diagnostics;
    }

    /**
     * Folds in subject, then details, with multiplier 31, and adds the flag's hash last, so equal
     * requests hash equally as equals requires.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.diagnostics) + StringConcat.hashStep(this.subject.hashCode() * 31, this.details, 31);
    }

    /**
     * Produces text of the form SupportRequest(subject=..., details=..., diagnostics=...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.builderOf("SupportRequest(subject=", this.subject, ", details=", this.details, ", diagnostics=");
        return LayoutMath.appendBoolAndTrim(")", sb, this.diagnostics);
    }
}
