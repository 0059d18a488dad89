/*
 * Holds the values for reopening a file from a cached route: the local file, its source URI,
 * display name, optional mime type, identity and a cached-snapshot flag. Construction rejects null
 * for every reference field except mimeType. One getter exposes each of the six fields, and
 * equals, hashCode and toString each cover all six.
 */
package app.strings;

import app.data.FileIdentity;
import geom.Intrinsics;
import java.io.File;
import text2.HashUtils;

public final class CachedReopenRouteMaterial {
    public final String displayName;
    public final File file;
    public final FileIdentity identity;
    /**
     * Set from the constructor's cachedSnapshot parameter and read back through getCachedSnapshot;
     * there is no method named after the field itself.
     */
    public final boolean isCachedSnapshot;
    public final String mimeType;
    public final String sourceUri;

    public CachedReopenRouteMaterial(File file, String sourceUri, String displayName, String mimeType, FileIdentity identity, boolean cachedSnapshot) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(identity, "identity");
        this.file = file;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        // mimeType is the only reference field not checked above, so it may be null. hashCode maps
        // a null mimeType to 0.
        this.mimeType = mimeType;
        this.identity = identity;
        this.isCachedSnapshot = cachedSnapshot;
    }

    public final boolean getCachedSnapshot() {
        return this.isCachedSnapshot;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final File getFile() {
        return this.file;
    }

    public final FileIdentity getIdentity() {
        return this.identity;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedReopenRouteMaterial) {
                CachedReopenRouteMaterial cachedReopenRouteMaterial = (CachedReopenRouteMaterial) other;
                // All six fields must agree: the boolean is compared with ==, and the rest go
                // through Intrinsics.areEqual. Two records that differ only in isCachedSnapshot
                // are unequal.
                if (Intrinsics.areEqual(this.file, cachedReopenRouteMaterial.file) && Intrinsics.areEqual(this.sourceUri, cachedReopenRouteMaterial.sourceUri) && Intrinsics.areEqual(this.displayName, cachedReopenRouteMaterial.displayName) && Intrinsics.areEqual(this.mimeType, cachedReopenRouteMaterial.mimeType) && Intrinsics.areEqual(this.identity, cachedReopenRouteMaterial.identity) && this.isCachedSnapshot == cachedReopenRouteMaterial.isCachedSnapshot) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public final int hashCode() {
        // The file's hash times 31 goes through HashUtils.combineHash with sourceUri, and that
        // result goes through it again with displayName.
        int hashCode = HashUtils.combineHash(HashUtils.combineHash(this.file.hashCode() * 31, 31, this.sourceUri), 31, this.displayName);
        String str = this.mimeType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = (this.identity.hashCode() + hashCode2) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two records that differ only in
        // the snapshot flag therefore have hashes exactly 6 apart.
        return Boolean.hashCode(this.isCachedSnapshot) + hashCode3;
    }

    @Override
    public final String toString() {
        File file = this.file;
        String str = this.sourceUri;
        String str2 = this.displayName;
        String str3 = this.mimeType;
        FileIdentity fileIdentity = this.identity;
        boolean z = this.isCachedSnapshot;
        StringBuilder sb = new StringBuilder("CachedReopenRouteMaterial(file=");
        sb.append(file);
        sb.append(", sourceUri=");
        sb.append(str);
        sb.append(", displayName=");
        HashUtils.appendAll(sb, str2, ", mimeType=", str3, ", identity=");
        sb.append(fileIdentity);
        sb.append(", cachedSnapshot=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
