/*
 * Value object naming a video file to edit together with an optional SourceId it is expected to
 * match. Equality covers both fields, and hashCode is the file hash times 31 plus the identity
 * hash.
 */
package app.document2;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEditSource {
    public final File file;
    /**
     * expectedIdentity may be null, which hashes as 0; file must be non-null because its hashCode
     * is called directly.
     */
    public final SourceId expectedIdentity;

    public VideoEditSource(File file, SourceId expectedIdentity) {
        this.file = file;
        this.expectedIdentity = expectedIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEditSource)) {
            return false;
        }
        VideoEditSource o = (VideoEditSource) other;
        if (!Intrinsics.areEqual(this.file, o.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expectedIdentity, o.expectedIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.file.hashCode() * 31;
        SourceId sourceId = this.expectedIdentity;
        return hash + (sourceId == null ? 0 : sourceId.hashCode());
    }

    @Override
    public final String toString() {
        return "VideoEditSource(file=" + this.file + ", expectedIdentity=" + this.expectedIdentity + ")";
    }
}
