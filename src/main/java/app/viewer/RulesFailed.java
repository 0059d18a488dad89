/*
 * Represents a failed rules check that carries a non-null reason. Equality, hashing and text form
 * depend only on that reason.
 */
package app.viewer;

import geom.Intrinsics;
import text2.HashUtils;

public final class RulesFailed implements RulesResult {
    public final String reason;

    public RulesFailed(String str) {
        // Rejecting null at construction keeps hashCode free of a null dereference.
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesFailed)) {
            return false;
        }
        RulesFailed rulesFailed = (RulesFailed) obj;
        // Two failures are equal whenever their reason strings are equal.
        return Intrinsics.areEqual(this.reason, rulesFailed.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("RulesFailed(reason=", this.reason, ")");
    }
}
