/*
 * Value type for a checking state that carries a non-blank reason. Equality and hash depend on
 * that reason alone, and it prints as Checking(reason=...).
 */
package app.viewer3;

import geom.Intrinsics;
import text.StringUtils;
import text.Strings;

public final class CheckingStatus implements ViewerMarker3 {
    public final String reason;

    public CheckingStatus(String str) {
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
        // A blank reason, such as an empty or all-space string, aborts construction with
        // IllegalArgumentException. The field is set first, but the instance never escapes.
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckingStatus)) {
            return false;
        }
        CheckingStatus checkingStatus = (CheckingStatus) obj;
        if (!Intrinsics.areEqual(this.reason, checkingStatus.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Checking(reason=", this.reason, ")");
    }
}
