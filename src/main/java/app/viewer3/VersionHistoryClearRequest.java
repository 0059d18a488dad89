/*
 * Value pairing a VersionHistoryOwner with a display name, with equality, hashing and text form
 * over both.
 */
package app.viewer3;

public final class VersionHistoryClearRequest {
    public final VersionHistoryOwner owner;
    public final String displayName;

    /**
     * owner is stored as given. equals tolerates a null owner, but hashCode calls owner.hashCode()
     * directly and needs it non-null.
     */
    public VersionHistoryClearRequest(VersionHistoryOwner versionHistoryOwner, String string2) {
        le.k_2.g(string2, "displayName");
        this.owner = versionHistoryOwner;
        this.displayName = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VersionHistoryClearRequest)) {
            return false;
        }
        VersionHistoryClearRequest other = (VersionHistoryClearRequest) object;
        if (!le.k_2.c(this.owner, other.owner)) {
            return false;
        }
        return le.k_2.c(this.displayName, other.displayName);
    }

    @Override
    public final int hashCode() {
        // Example: an owner hash of 7 and a name hash of 2 give 7 * 31 + 2 = 219.
        return this.owner.hashCode() * 31 + this.displayName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VersionHistoryClearRequest(owner=");
        stringBuilder.append(this.owner);
        stringBuilder.append(", displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
