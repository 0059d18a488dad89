/*
 * Records one saved version: a source key, the save time in milliseconds, the size in bytes, a
 * content hash string and a manifest string. The constructor rejects a null for any of the three
 * strings, so equals can compare them and hashCode can call their hashCode without null checks.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;
import shared.reader.HashCombiner;

public final class Version2 {

    public final String sourceKey;
    public final long savedAtMillis;
    public final long sizeBytes;

    public final String contentHash;

    public final String manifest;

    public Version2(String sourceKey, long savedAtMillis, long sizeBytes, String contentHash, String manifest) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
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

    public final String getManifest() {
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Version2)) {
            return false;
        }
        Version2 other = (Version2) obj;
        // The key and the two longs are checked before the two strings, so a mismatch there
        // returns early.
        if (!Intrinsics.areEqual(this.sourceKey, other.sourceKey) || this.savedAtMillis != other.savedAtMillis || this.sizeBytes != other.sizeBytes) {
            return false;
        }
        // Both contentHash and manifest must match for the versions to be equal.
        if (Intrinsics.areEqual(this.contentHash, other.contentHash) && Intrinsics.areEqual(this.manifest, other.manifest)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds sourceKey's hash times 31 with savedAtMillis, then sizeBytes, then contentHash,
        // each with multiplier 31; the manifest hash is added last.
        int hash = HashUtils.combineString(HashCombiner.combineLong(HashCombiner.combineLong(this.sourceKey.hashCode() * 31, 31, this.savedAtMillis), 31, this.sizeBytes), 31, this.contentHash);
        return this.manifest.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints every field in the order that equals compares them.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Version(sourceKey=");
        stringBuilder.append(this.sourceKey);
        stringBuilder.append(", savedAtMillis=");
        stringBuilder.append(this.savedAtMillis);
        stringBuilder.append(", sizeBytes=");
        stringBuilder.append(this.sizeBytes);
        stringBuilder.append(", contentHash=");
        stringBuilder.append(this.contentHash);
        stringBuilder.append(", manifest=");
        stringBuilder.append(this.manifest);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
