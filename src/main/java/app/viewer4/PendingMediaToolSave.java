/*
 * Records one media tool save request: the owning key, the source file and its URI string, the
 * media identity and a FormatMarker operation. equals compares all five fields and hashCode mixes
 * the same five. Two requests built from equal parts therefore act as the same key in maps and
 * sets.
 */
package app.viewer4;

import app.document3.MediaIdentity;
import util.StringConcat;

import java.io.File;

public final class PendingMediaToolSave {
    public final String ownerKey;
    public final File source;
    public final String sourceUri;
    public final MediaIdentity identity;
    public final FormatMarker op;

    public PendingMediaToolSave(String ownerKey, File source, String sourceUri, MediaIdentity identity, FormatMarker op) {
        ae.l_2.g(ownerKey, "ownerKey");
        ae.l_2.g(source, "source");
        ae.l_2.g(sourceUri, "sourceUri");
        this.ownerKey = ownerKey;
        this.source = source;
        this.sourceUri = sourceUri;
        this.identity = identity;
        this.op = op;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMediaToolSave)) {
            return false;
        }
        PendingMediaToolSave pendingMediaToolSave = (PendingMediaToolSave) obj;
        return ae.l_2.c(this.ownerKey, pendingMediaToolSave.ownerKey) && ae.l_2.c(this.source, pendingMediaToolSave.source) && ae.l_2.c(this.sourceUri, pendingMediaToolSave.sourceUri) && ae.l_2.c(this.identity, pendingMediaToolSave.identity) && ae.l_2.c(this.op, pendingMediaToolSave.op);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31, starting with ownerKey, passing
        // sourceUri through StringConcat.hashWith and ending with op. identity and op are
        // dereferenced here, so hashing needs both to be non-null. The constructor passes only the
        // first three arguments to ae.l_2.g.
        return this.op.hashCode() + ((this.identity.hashCode() + StringConcat.hashWith((this.source.hashCode() + (this.ownerKey.hashCode() * 31)) * 31, this.sourceUri, 31)) * 31);
    }

    public final String toString() {
        return "PendingMediaToolSave(ownerKey=" + this.ownerKey + ", source=" + this.source + ", sourceUri=" + this.sourceUri + ", identity=" + this.identity + ", op=" + this.op + ")";
    }
}
