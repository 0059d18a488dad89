/*
 * Value key made of a source URI string, a display name and a file identity. equals, hashCode and
 * toString each use all three fields, so two keys built from equal values match in maps and sets.
 */
package app.document2;

import app.data.FileIdentity;
import geom.Intrinsics;
import text2.HashUtils;

public final class ArchiveEntryHandoffKey {
    public final String sourceUri;
    public final String displayName;
    public final FileIdentity identity;

    public ArchiveEntryHandoffKey(FileIdentity identity, String uri, String label) {
        // Only the two strings are null-checked here. hashCode also calls identity.hashCode(), so
        // identity must be non-null for the key to be hashed.
        Intrinsics.checkNotNullParameter(uri, "sourceUri");
        Intrinsics.checkNotNullParameter(label, "displayName");
        this.sourceUri = uri;
        this.displayName = label;
        this.identity = identity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntryHandoffKey)) {
            return false;
        }
        ArchiveEntryHandoffKey archiveEntryHandoffKey = (ArchiveEntryHandoffKey) other;
        if (!Intrinsics.areEqual(this.sourceUri, archiveEntryHandoffKey.sourceUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayName, archiveEntryHandoffKey.displayName) && Intrinsics.areEqual(this.identity, archiveEntryHandoffKey.identity);
    }

    @Override
    public final int hashCode() {
        // Multiplies the URI hash by 31, mixes in the display name through mixString, then adds
        // the identity hash.
        return this.identity.hashCode() + HashUtils.mixString(this.sourceUri.hashCode() * 31, 31, this.displayName);
    }

    @Override
    public final String toString() {
        // Prints the fields in the order URI, display name, identity.
        StringBuilder m = HashUtils.startWithTwoStrings("ArchiveEntryHandoffKey(sourceUri=", this.sourceUri, ", displayName=", this.displayName, ", identity=");
        m.append(this.identity);
        m.append(")");
        return m.toString();
    }
}
