/*
 * Describes one saved version of a source: its key, a savedAtMillis timestamp, a size in bytes, a
 * content hash and a manifest file, as an immutable value. Equality, hashing and printing all
 * cover the five fields in the same order. sourceKey and contentHash are null-checked at
 * construction; the manifest is stored as given.
 */
package app.document2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Version {
    public final String sourceKey;
    public final long savedAtMillis;
    public final long sizeBytes;
    public final String contentHash;
    public final File manifest;

    public Version(String sourceKey, long savedAtMillis, long sizeBytes, String contentHash, File manifest) {
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(contentHash, "contentHash");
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

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        Version version = (Version) other;
        if (!Intrinsics.areEqual(this.sourceKey, version.sourceKey)) {
            return false;
        }
        // Timestamps and sizes compare as exact longs, so two saves of identical content at
        // different times are distinct versions.
        if (this.savedAtMillis != version.savedAtMillis) {
            return false;
        }
        if (this.sizeBytes != version.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentHash, version.contentHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifest, version.manifest)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts with 31 times the source-key hash, then folds in savedAtMillis and sizeBytes
        // through HashCombiner.combineLong and contentHash through HashUtils.combineString, each
        // with multiplier 31. The manifest hash is added last.
        return this.manifest.hashCode() + HashUtils.combineString(
                HashCombiner.combineLong(
                        HashCombiner.combineLong(
                                this.sourceKey.hashCode() * 31, 31, this.savedAtMillis), 31,
                        this.sizeBytes), 31, this.contentHash);
    }

    public final String toString() {
        // HashUtils.startBuilder is given the key, savedAtMillis and their labels, and
        // appendLongFields is given sizeBytes with the next two labels. The remaining values are
        // appended here.
        StringBuilder sb = HashUtils.startBuilder(this.savedAtMillis,
                "Version(sourceKey=", this.sourceKey, ", savedAtMillis=");
        HashUtils.appendLongFields(this.sizeBytes, ", sizeBytes=", ", contentHash=", sb);
        sb.append(this.contentHash);
        sb.append(", manifest=");
        sb.append(this.manifest);
        sb.append(")");
        return sb.toString();
    }
}
