/*
 * Immutable value key that bundles a source URI, a display name and an Identity. It gives
 * field-wise equality, a matching hash and a readable string, so it can be used as a map or set
 * key.
 */
package app.document3;

import database.Identity;
import java.util.Objects;
import app.util.Intrinsics;
import text.StringConcat;

public final class ArchiveEntryHandoffKey {

    public final String sourceUri;
    public final String displayName;
    public final Identity identity;

    /**
     * sourceUri and displayName are rejected when null, while identity is stored without a check.
     */
    public ArchiveEntryHandoffKey(Identity identity, String sourceUri, String displayName) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArchiveEntryHandoffKey)) {
            return false;
        }
        ArchiveEntryHandoffKey other = (ArchiveEntryHandoffKey) o;
        if (!Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identity, other.identity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from sourceUri's hash times 31, folds in displayName through
        // StringConcat.addStringHash, then adds identity's hash. Keys that are equal compare the
        // same three fields, so they hash alike.
        int code = StringConcat.addStringHash(sourceUri.hashCode() * 31, displayName, 31);
        return identity.hashCode() + code;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArchiveEntryHandoffKey(sourceUri=");
        sb.append(sourceUri);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", identity=");
        // A null identity reaches append as a null String, which StringBuilder prints as "null".
        String obj1 = Objects.toString(identity, null);
        sb.append(obj1);
        sb.append(")");
        return sb.toString();
    }

}
