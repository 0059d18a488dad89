/*
 * Immutable value recording a file ready for I/O: its source uri, hash, size in bytes, local path,
 * rebind generation and save tick. Equality, hashing and text all cover these six fields. Changing
 * any of them, such as a higher save tick for the same file, therefore gives a value that no
 * longer equals the old one.
 */
package app.viewer3;

import billing2.Helpers;
import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ViewerReadyIoOwner {
    public final String sourceUri;
    public final String hash;
    public final long sizeBytes;
    public final String filePath;
    public final int rebindGeneration;
    public final int saveTick;

    /**
     * Parameter order differs from field order: the two counters and the size come first, then the
     * three strings.
     */
    public ViewerReadyIoOwner(int rebindGeneration, int saveTick, long sizeBytes, String sourceUri,
                              String hash, String filePath) {
        // Only sourceUri and hash are checked for null; filePath goes unchecked, and equals
        // compares it with a null-tolerant check.
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.sourceUri = sourceUri;
        this.hash = hash;
        this.sizeBytes = sizeBytes;
        this.filePath = filePath;
        this.rebindGeneration = rebindGeneration;
        this.saveTick = saveTick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerReadyIoOwner)) {
            return false;
        }
        ViewerReadyIoOwner viewerReadyIoOwner = (ViewerReadyIoOwner) obj;
        return Intrinsics.areEqual(this.sourceUri, viewerReadyIoOwner.sourceUri) && Intrinsics.areEqual(this.hash, viewerReadyIoOwner.hash) && this.sizeBytes == viewerReadyIoOwner.sizeBytes && Intrinsics.areEqual(this.filePath, viewerReadyIoOwner.filePath) && this.rebindGeneration == viewerReadyIoOwner.rebindGeneration && this.saveTick == viewerReadyIoOwner.saveTick;
    }

    public final int hashCode() {
        // Folds sourceUri, hash, sizeBytes and filePath, then rebindGeneration and saveTick, in
        // the same order as equals.
        int result = HashUtils.combine(HashCombiner.combine(HashUtils.combine(this.sourceUri.hashCode() * 31, 31, this.hash), 31, this.sizeBytes), 31, this.filePath);
        int combined = HashUtil.combine(this.rebindGeneration, result, 31);
        return Integer.hashCode(this.saveTick) + combined;
    }

    public final String toString() {
        StringBuilder sb = HashUtils.builderOf("ViewerReadyIoOwner(sourceUri=", this.sourceUri, ", hash=", this.hash, ", sizeBytes=");
        Helpers.appendLong(this.sizeBytes, ", filePath=", this.filePath, sb);
        BuilderAppender.appendInts2(sb, ", rebindGeneration=", this.rebindGeneration, ", saveTick=", this.saveTick);
        return sb.append(")").toString();
    }
}
