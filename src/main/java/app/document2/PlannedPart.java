/*
 * Immutable pair of a source name and a local name, compared and hashed by both fields, source
 * first.
 */
package app.document2;

import le.k_2;

public final class PlannedPart {

    public final String localName;
    public final String sourceName;

    /**
     * Arguments come source first, which is the reverse of the field order; only localName is
     * passed to the check call.
     */
    public PlannedPart(String sourceName, String localName) {
        k_2.g(localName, "localName");
        this.sourceName = sourceName;
        this.localName = localName;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlannedPart)) {
            return false;
        }
        PlannedPart plannedPart = (PlannedPart) object;
        if (!k_2.c(this.sourceName, plannedPart.sourceName)) {
            return false;
        }
        return k_2.c(this.localName, plannedPart.localName);
    }

    public final int hashCode() {
        // sourceName must be non-null here, since its hashCode is called directly.
        int n = this.sourceName.hashCode();
        int n2 = this.localName.hashCode();
        // Uses the usual 31-multiplier combination, so swapping the two names generally changes
        // the hash.
        return n * 31 + n2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlannedPart(sourceName=");
        sb.append(this.sourceName);
        sb.append(", localName=");
        sb.append(this.localName);
        sb.append(")");
        return sb.toString();
    }
}
