/*
 * Immutable pair of a source name and a local name. Equality compares both through Objects.equals,
 * which tolerates null.
 */
package app.document3;

import java.util.Objects;

public final class PlannedPart {
    public final String sourceName;

    public final String localName;

    public PlannedPart(String sourceName, String localName) {
        this.sourceName = sourceName;
        this.localName = localName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlannedPart)) {
            return false;
        }
        PlannedPart plannedPart = (PlannedPart) other;
        if (!Objects.equals(this.sourceName, plannedPart.sourceName)) {
            return false;
        }
        if (!Objects.equals(this.localName, plannedPart.localName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences both names, so hashing needs them non-null. The hash is 31 times the
        // source name's hash plus the local name's hash.
        return this.localName.hashCode() + (this.sourceName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlannedPart(sourceName=");
        sb.append(this.sourceName);
        sb.append(", localName=");
        sb.append(this.localName);
        sb.append(")");
        return sb.toString();
    }
}
