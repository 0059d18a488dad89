/*
 * Pairs an integrity status with the verified content it produced, if any; value equality and
 * hashing cover both fields.
 */
package app.document3;

import app.util.Intrinsics;

public final class ContentOutcome {
    public final IntegrityStatus status;
    public final VerifiedContent content;

    /**
     * Content stays null, for outcomes that carry only a status.
     */
    public ContentOutcome(IntegrityStatus status) {
        this(status, null);
    }

    public ContentOutcome(IntegrityStatus status, VerifiedContent content) {
        // Status must be non-null while content may be null; hashCode relies on this, hashing a
        // missing content as 0.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.content = content;
    }

    public final VerifiedContent getContent() {
        return content;
    }

    public final IntegrityStatus getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentOutcome)) {
            return false;
        }
        ContentOutcome other = (ContentOutcome) o;
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Status hash times 31 plus the content hash, the usual 31-multiplier combination.
        int result = status.hashCode() * 31;
        VerifiedContent verified = this.content;
        return result + (verified == null ? 0 : verified.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentOutcome(status=" + status + ", content=" + content + ")";
    }
}
