/*
 * Holds a non-blank reason for an unavailable state, compared and hashed by that reason only.
 */
package app.viewer3;

import geom.Intrinsics;
import text2.HashUtils;
import text3.StringUtils;

public final class UnavailableState implements ViewerMarker3 {
    public final String reason;

    public UnavailableState(String reason) {
        Intrinsics.checkNotNullParameter((Object) reason, "reason");
        this.reason = reason;
        // An empty or blank reason throws IllegalArgumentException, so no instance exists without
        // reason text.
        if (StringUtils.isBlank(reason)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public String getReason() {
        return this.reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnavailableState)) return false;
        UnavailableState that = (UnavailableState) other;
        if (!Intrinsics.areEqual(this.reason, that.reason)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only reason.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return HashUtils.concat("Unavailable(reason=", this.reason, ")");
    }
}
