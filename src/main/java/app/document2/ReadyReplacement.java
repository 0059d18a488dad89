/*
 * Pairs a session descriptor that is already available with its data bundle, acting as a stream
 * source whose open() returns the stored descriptor.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import odf.DataBundle;

public final class ReadyReplacement implements StreamSource {
    public final SessionInfo descriptor;
    public final DataBundle artifact;

    public ReadyReplacement(SessionInfo descriptor, DataBundle artifact) {
        this.descriptor = descriptor;
        this.artifact = artifact;
    }

    @Override
    public final SessionInfo open() {
        // Does no work; every call returns the same descriptor object.
        return this.descriptor;
    }

    public final DataBundle artifact() {
        return this.artifact;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyReplacement)) {
            return false;
        }
        ReadyReplacement readyReplacement = (ReadyReplacement) obj;
        return Intrinsics.areEqual(this.descriptor, readyReplacement.descriptor) && Intrinsics.areEqual(this.artifact, readyReplacement.artifact);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs them non-null even though equals
        // tolerates null.
        return this.artifact.hashCode() + (this.descriptor.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReadyReplacement(descriptor=" + this.descriptor + ", artifact=" + this.artifact + ")";
    }
}
