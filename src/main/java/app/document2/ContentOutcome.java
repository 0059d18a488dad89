/*
 * Pairs a required integrity status with optional verified content; both are compared, hashed and
 * printed.
 */
package app.document2;

import le.k_2;

public final class ContentOutcome {
    public final IntegrityStatus status;
    public final VerifiedContent content;

    public ContentOutcome(IntegrityStatus status, VerifiedContent content) {
        // status must be non-null. content may be null, and then it hashes as 0.
        k_2.g(status, "status");
        this.status = status;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentOutcome)) {
            return false;
        }
        ContentOutcome contentOutcome = (ContentOutcome) obj;
        // The status matches only when both sides hold the same instance.
        return this.status == contentOutcome.status && k_2.c(this.content, contentOutcome.content);
    }

    @Override
    public final int hashCode() {
        // The status hash is multiplied by 31 before the content's hash is added.
        int hash = this.status.hashCode() * 31;
        VerifiedContent verifiedContent = this.content;
        return hash + (verifiedContent == null ? 0 : verifiedContent.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentOutcome(status=" + this.status + ", content=" + this.content + ")";
    }
}
