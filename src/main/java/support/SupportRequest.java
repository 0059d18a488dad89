/*
 * A value type holding a subject, details and a diagnostics flag, with equality, hash and text
 * form over all three.
 */
package support;

import text2.HashUtils;

public final class SupportRequest {
    public final String subject;
    public final String details;
    public final boolean diagnostics;

    public SupportRequest(String subject, String details, boolean diagnostics) {
        le.k_2.g(subject, "subject");
        le.k_2.g(details, "details");
        this.subject = subject;
        this.details = details;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportRequest)) {
            return false;
        }
        SupportRequest request = (SupportRequest) other;
        if (!le.k_2.c(this.subject, request.subject)) {
            return false;
        }
        if (!le.k_2.c(this.details, request.details)) {
            return false;
        }
        // Two requests are equal only when the subject, the details and the flag all match.
        return this.diagnostics == request.diagnostics;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.subject.hashCode() * 31;
        // The subject hash times 31 is mixed with the details through HashUtils.mixHash, then
        // Boolean.hashCode(diagnostics) is added, which is 1231 for true and 1237 for false.
        int combined = HashUtils.mixHash(hashCode, 31, this.details);
        return Boolean.hashCode(this.diagnostics) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("SupportRequest(subject=", this.subject, ", details=", this.details, ", diagnostics=");
        builder.append(this.diagnostics);
        builder.append(")");
        return builder.toString();
    }
}
