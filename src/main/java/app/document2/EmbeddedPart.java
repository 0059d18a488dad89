/*
 * Value naming one embedded part by its path inside a container, together with a name to show for
 * it. It can be used wherever a PassportTarget is expected. Two parts are equal only when both the
 * path and the display name match, and hashing uses the same two fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;

public final class EmbeddedPart implements PassportTarget {
    public final String partPath;
    public final String displayName;

    /**
     * Only the display name is checked for null.
     */
    public EmbeddedPart(String partPath, String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.partPath = partPath;
        this.displayName = displayName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmbeddedPart)) {
            return false;
        }
        EmbeddedPart embeddedPart = (EmbeddedPart) other;
        if (!Intrinsics.areEqual(this.partPath, embeddedPart.partPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, embeddedPart.displayName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The part path hash is scaled by 31 and added to the display name hash.
        return this.displayName.hashCode() + (this.partPath.hashCode() * 31);
    }

    public final String toString() {
        return HashUtil.concatAll("EmbeddedPart(partPath=", this.partPath, ", displayName=", this.displayName, ")");
    }
}
