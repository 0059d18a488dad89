/*
 * Pairs a FileIdentity with a FileSnapshot as a value whose equality and hash use both fields.
 */
package app.document2;

import app.data.FileIdentity;
import java.util.Objects;

public final class StableFileHash {
    public final FileIdentity identity;
    public final FileSnapshot snapshot;

    public StableFileHash(final FileIdentity identity, final FileSnapshot snapshot) {
        super();
        this.identity = identity;
        this.snapshot = snapshot;
    }

    @Override
    public final String toString() {
        return (("StableFileHash(identity=" + this.identity) + ", snapshot=" + this.snapshot) + ")";
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields directly, so a null field throws here, while equals,
        // using Objects.equals, accepts nulls.
        int result = this.identity.hashCode();
        result = result * 31 + this.snapshot.hashCode();
        return result;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StableFileHash)) {
            return false;
        } else {
            StableFileHash otherHash = (StableFileHash) other;
            // Identity is compared first and the snapshot only when identities match.
            if (!Objects.equals(this.identity, otherHash.identity)) {
                return false;
            } else {
                return Objects.equals(this.snapshot, otherHash.snapshot);
            }
        }
    }
}
