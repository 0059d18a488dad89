/*
 * Immutable value grouping a save's owner, its original and new destination keys, the display name
 * and the file kind. Equality, hashing and the text form are built from all five fields.
 */
package app.viewer3;

import app.document2.FileKind2;
import text2.HashUtils;

public final class PreparedSaveReceiptRoute {

    public final SaveFinalizationOwner owner;

    public final String originalDestinationKey;

    public final String destinationDestinationKey;

    public final String displayName;

    public final FileKind2 kind;

    /**
     * Only originalDestinationKey, displayName and kind are passed to le.k_2.g. owner and
     * destinationDestinationKey are stored without that call.
     */
    public PreparedSaveReceiptRoute(SaveFinalizationOwner owner, String originalDestinationKey, String destinationDestinationKey, String displayName, FileKind2 kind) {

        le.k_2.g(originalDestinationKey, "originalDestinationKey");

        le.k_2.g(displayName, "displayName");

        le.k_2.g(kind, "kind");

        this.owner = owner;

        this.originalDestinationKey = originalDestinationKey;

        this.destinationDestinationKey = destinationDestinationKey;

        this.displayName = displayName;

        this.kind = kind;

    }

    public final String getDestinationDestinationKey() {

        return this.destinationDestinationKey;

    }

    public final String getDisplayName() {

        return this.displayName;

    }

    public final FileKind2 getKind() {

        return this.kind;

    }

    public final String getOriginalDestinationKey() {

        return this.originalDestinationKey;

    }

    @Override
    public final boolean equals(Object object) {

        if (this == object) {

            return true;

        } else if (!(object instanceof PreparedSaveReceiptRoute)) {

            return false;

        }

        PreparedSaveReceiptRoute other = (PreparedSaveReceiptRoute) object;

        // Fields are compared one by one in declaration order, and the first difference returns
        // false. kind is then compared by reference with ==.
        if (!le.k_2.c(this.owner, other.owner) || !le.k_2.c(this.originalDestinationKey, other.originalDestinationKey) || !le.k_2.c(this.destinationDestinationKey, other.destinationDestinationKey) || !le.k_2.c(this.displayName, other.displayName))

            return false;

        return this.kind == other.kind;

    }

    @Override
    public final int hashCode() {

        // owner.hashCode() is called directly, so hashing needs a non-null owner. Each following
        // string is folded in by HashUtils.hashStep, passing 31 each time, and kind's hash is
        // added last.
        int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.owner.hashCode() * 31, 31, this.originalDestinationKey), 31, this.destinationDestinationKey), 31, this.displayName);

        return this.kind.hashCode() + hash;

    }

    @Override
    public final String toString() {

        SaveFinalizationOwner saveFinalizationOwner = this.owner;

        String str = this.originalDestinationKey;

        String str2 = this.destinationDestinationKey;

        String str3 = this.displayName;

        FileKind2 fileKind2 = this.kind;

        StringBuilder sb = new StringBuilder("PreparedSaveReceiptRoute(owner=");

        sb.append(saveFinalizationOwner);

        sb.append(", originalDestinationKey=");

        sb.append(str);

        sb.append(", destinationDestinationKey=");

        // The destination key, the displayName label and value, and the kind label are written
        // through HashUtils.appendParts in the order given, between the owner part and the kind
        // value.
        HashUtils.appendParts(sb, str2, ", displayName=", str3, ", kind=");

        sb.append(fileKind2);

        sb.append(")");

        return sb.toString();

    }

}
