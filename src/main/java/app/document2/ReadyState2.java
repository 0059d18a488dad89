/*
 * Represents a ready state carrying a media descriptor and a staged file, printed as Ready.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState2 implements Tagged2 {

    public final MediaDescriptor descriptor;
    public final StagedFile staged;

    public ReadyState2(MediaDescriptor mediaDescriptor, StagedFile stagedFile) {
        // Only the staged file is null-checked; the descriptor is stored as given.
        Intrinsics.checkNotNullParameter(stagedFile, "staged");
        this.descriptor = mediaDescriptor;
        this.staged = stagedFile;
    }

    public final MediaDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final StagedFile getStaged() {
        return this.staged;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        return Intrinsics.areEqual(this.descriptor, readyState2.descriptor)
                && Intrinsics.areEqual(this.staged, readyState2.staged);
    }

    public final int hashCode() {
        // The hash is 31 times the descriptor hash plus the staged-file hash, following the
        // descriptor-then-staged order of equals.
        return this.staged.hashCode() + (this.descriptor.hashCode() * 31);
    }

    public final String toString() {
        return "Ready(descriptor=" + this.descriptor + ", staged=" + this.staged + ")";
    }
}
