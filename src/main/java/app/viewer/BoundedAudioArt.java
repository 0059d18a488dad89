/*
 * Immutable value that pairs an optional byte array with a flag, and gives it value-style
 * equality, hashing and a readable string form.
 */
package app.viewer;

import docx.model.ShapeHelpers;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class BoundedAudioArt {
    /**
     * May be null. equals compares it through Intrinsics.areEqual, which for arrays compares
     * references, so two distinct arrays with the same bytes are not equal. hashCode hashes the
     * contents instead, which still agrees for equal references.
     */
    public final byte[] bytes;
    public final boolean skipped;

    public BoundedAudioArt(byte[] bArr, boolean z12) {
        this.bytes = bArr;
        this.skipped = z12;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BoundedAudioArt)) {
            return false;
        }
        BoundedAudioArt other = (BoundedAudioArt) object;
        if (!Intrinsics.areEqual(this.bytes, other.bytes)) {
            return false;
        }
        return this.skipped == other.skipped;
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.bytes;
        // Example: with null bytes and skipped true, the result is 0 * 31 + Boolean.hashCode(true)
        // = 1231.
        int i = (bArr == null ? 0 : Arrays.hashCode(bArr)) * 31;
        return Boolean.hashCode(this.skipped) + i;
    }

    @Override
    public final String toString() {
        return ShapeHelpers.concatWithBoolean("BoundedAudioArt(bytes=", Arrays.toString(this.bytes), ", skipped=", ")", this.skipped);
    }
}
