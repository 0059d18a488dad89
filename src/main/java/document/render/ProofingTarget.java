/*
 * Value type pairing a proofing issue with the text segment and the edit state it applies to.
 * Equality, hashing and toString all cover the three fields in the same order, so two targets
 * match only when issue, segment and state are all equal.
 */
package document.render;

import kotlin.jvm.internal.Intrinsics;

public final class ProofingTarget {
    public final LazyCacheKey issue;
    public final TextLayoutInfo segment;
    public final TextEditBuffer state;

    /**
     * Only issue and state are null-checked here.
     */
    public ProofingTarget(LazyCacheKey lazyCacheKey, TextLayoutInfo textLayoutInfo, TextEditBuffer textEditBuffer) {
        Intrinsics.checkNotNullParameter(lazyCacheKey, "issue");
        Intrinsics.checkNotNullParameter(textEditBuffer, "state");
        this.issue = lazyCacheKey;
        this.segment = textLayoutInfo;
        this.state = textEditBuffer;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProofingTarget)) {
            return false;
        }
        ProofingTarget proofingTarget = (ProofingTarget) other;
        if (Intrinsics.areEqual(this.issue, proofingTarget.issue) && Intrinsics.areEqual(this.segment, proofingTarget.segment) && Intrinsics.areEqual(this.state, proofingTarget.state)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in field order, (issue × 31 + segment) × 31 +
        // state, which matches the fields that equals compares.
        return this.state.hashCode() + ((this.segment.hashCode() + (this.issue.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ProofingTarget(issue=" + this.issue + ", segment=" + this.segment + ", state=" + this.state + ")";
    }
}
