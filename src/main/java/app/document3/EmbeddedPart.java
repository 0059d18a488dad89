/*
 * Recovery outcome naming an embedded part by its path and the name to display for it; it is
 * compared and hashed by both fields.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class EmbeddedPart implements RecoveryOutcome {
    public final String partPath;

    public final String displayName;

    public EmbeddedPart(String partPath, String displayName) {
        // Only displayName is checked for null.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.partPath = partPath;
        this.displayName = displayName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedPart)) {
            return false;
        }
        EmbeddedPart embeddedPart = (EmbeddedPart) obj;
        return Intrinsics.areEqual(this.partPath, embeddedPart.partPath) && Intrinsics.areEqual(this.displayName, embeddedPart.displayName);
    }

    public int hashCode() {
        // Computed as displayName's hash plus 31 times partPath's hash, covering the same two
        // fields equals compares.
        return this.displayName.hashCode() + (this.partPath.hashCode() * 31);
    }

    public String toString() {
        return StringUtils.join("EmbeddedPart(partPath=", this.partPath, ", displayName=", this.displayName, ")");
    }
}
