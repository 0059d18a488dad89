/*
 * Value key made of a hash string and a byte size. Two keys are equal when both the hashes and the
 * sizes match.
 */
package app.viewer3;

import app.document2.FileKind2;
import shared.reader.HashCombiner;
import text2.HashUtils;

/**
 * Identity of a generated image copy in the viewer, keyed by hash and size.
 */
public final class GeneratedCopyIdentity {

    public final String hash;

    public final long size;

    public GeneratedCopyIdentity(long size, String hash) {
        this.hash = hash;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof GeneratedCopyIdentity) {
            GeneratedCopyIdentity that = (GeneratedCopyIdentity) other;
            // hash is dereferenced directly, so equals requires a non-null hash on this instance.
            return this.hash.equals(that.hash) && this.size == that.size;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The kind is always FileKind2.Image, so its hash adds the same amount to every instance
        // and does not change which keys collide.
        return FileKind2.Image.hashCode() + HashCombiner.f(this.hash.hashCode() * 31, 31, this.size);
    }

    @Override
    public final String toString() {
        // The kind printed is the constant FileKind2.Image, not a stored field.
        StringBuilder sb = HashUtils.l(this.size, "ViewerGeneratedCopyIdentity(hash=", this.hash, ", size=");
        sb.append(", kind=");
        sb.append(FileKind2.Image);
        sb.append(")");
        return sb.toString();
    }
}
