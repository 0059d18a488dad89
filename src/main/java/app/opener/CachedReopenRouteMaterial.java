/*
 * Immutable holder that bundles a local file with its source URI, display name, optional MIME
 * type, identity and a cached-snapshot flag; ReopenRouteContinuation keeps one across suspension
 * on the reopen path. All six fields are set once in the constructor and exposed both directly and
 * through getters. equals and hashCode cover the same six fields, so two instances built from
 * equal arguments compare equal and hash alike.
 */
package app.opener;

import java.io.File;

import database.Identity;

public final class CachedReopenRouteMaterial {
    public final File file;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final Identity identity;
    public final boolean cachedSnapshot;

    public CachedReopenRouteMaterial(
            File file,
            String sourceUri,
            String displayName,
            String mimeType,
            Identity identity,
            boolean cachedSnapshot) {
        // Four arguments pass through the same check with their parameter names; mimeType is
        // skipped, and hashCode below is written to accept it as null.
        ae.l_2.g(file, "file");
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(identity, "identity");
        this.file = file;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.identity = identity;
        this.cachedSnapshot = cachedSnapshot;
    }

    public final File getFile() {
        return file;
    }

    public final String getSourceUri() {
        return sourceUri;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final Identity getIdentity() {
        return identity;
    }

    public final boolean isCachedSnapshot() {
        return cachedSnapshot;
    }

    @Override
    public final String toString() {
        // Output follows the pattern CachedReopenRouteMaterial(file=…, sourceUri=…, …,
        // cachedSnapshot=…) with one entry per field.
        StringBuilder builder = new StringBuilder("CachedReopenRouteMaterial(file=");
        builder.append(file);
        builder.append(", sourceUri=");
        builder.append(sourceUri);
        builder.append(", displayName=");
        q.w_2.s(builder, displayName, ", mimeType=", mimeType, ", identity=");
        return builder.append(identity).append(", cachedSnapshot=").append(cachedSnapshot).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int result = q.w_2.c(q.w_2.c(file.hashCode() * 31, sourceUri, 31), displayName, 31);
        String str = mimeType;
        // A null mimeType contributes 0; e.g. with mimeType null the running value is just result
        // * 31 before identity is added.
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        int result3 = (identity.hashCode() + result2) * 31;
        return Boolean.hashCode(cachedSnapshot) + result3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedReopenRouteMaterial) {
                CachedReopenRouteMaterial cachedReopenRouteMaterial =
                        (CachedReopenRouteMaterial) other;
                // The same reference short-circuits to true; otherwise the other object must be
                // this class and every field must match, including the snapshot flag.
                return ae.l_2.c(file, cachedReopenRouteMaterial.file)
                        && ae.l_2.c(sourceUri, cachedReopenRouteMaterial.sourceUri)
                        && ae.l_2.c(displayName, cachedReopenRouteMaterial.displayName)
                        && ae.l_2.c(mimeType, cachedReopenRouteMaterial.mimeType)
                        && ae.l_2.c(identity, cachedReopenRouteMaterial.identity)
                        && cachedSnapshot == cachedReopenRouteMaterial.cachedSnapshot;
            }
            return false;
        }
        return true;
    }
}
