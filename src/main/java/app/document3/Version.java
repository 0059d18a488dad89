/*
 * Immutable record of one saved version: a source key, save time in milliseconds, size in bytes,
 * an optional content hash and a manifest file. sourceKey and manifest are null-checked and
 * required. All five fields take part in equals and hashCode. Two versions with the same content
 * hash but a different save time or size therefore never compare equal.
 */
package app.document3;

import app.util.Intrinsics;
import java.io.File;
import hashing.HashMix;
import text.StringConcat;

public final class Version {
    public final String sourceKey;
    public final long savedAtMillis;
    public final long sizeBytes;
    public final String contentHash;
    public final File manifest;

    public Version(String sourceKey, long savedAtMillis, long sizeBytes, String contentHash, File manifest) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.sourceKey = sourceKey;
        this.savedAtMillis = savedAtMillis;
        this.sizeBytes = sizeBytes;
        this.contentHash = contentHash;
        this.manifest = manifest;
    }

    public final String getContentHash() {
        return this.contentHash;
    }

    public final File getManifest() {
        return this.manifest;
    }

    public final long getSavedAtMillis() {
        return this.savedAtMillis;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getSourceKey() {
        return this.sourceKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Version)) return false;
        Version version = (Version) other;
        if (!Intrinsics.areEqual(this.sourceKey, version.sourceKey)) return false;
        if (this.savedAtMillis != version.savedAtMillis) return false;
        if (this.sizeBytes != version.sizeBytes) return false;
        if (!Intrinsics.areEqual(this.contentHash, version.contentHash)) return false;
        if (!Intrinsics.areEqual(this.manifest, version.manifest)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds sourceKey, savedAtMillis, sizeBytes and contentHash with multiplier 31, then adds
        // the manifest's hash last without a further multiply.
        return this.manifest.hashCode() + StringConcat.hashString(HashMix.hashLong(HashMix.hashLong(this.sourceKey.hashCode() * 31, 31, this.savedAtMillis), 31, this.sizeBytes), this.contentHash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Version(sourceKey=");
        sb.append(this.sourceKey);
        sb.append(", savedAtMillis=");
        sb.append(this.savedAtMillis);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", contentHash=");
        sb.append(this.contentHash);
        sb.append(", manifest=");
        sb.append(this.manifest);
        sb.append(")");
        return sb.toString();
    }
}
