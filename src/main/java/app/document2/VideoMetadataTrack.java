/*
 * Value object for one metadata track: an id, an optional kind and its MetadataDocument, compared
 * field by field.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import strings.Hash;

public final class VideoMetadataTrack {
    public final String id;
    public final String kind;
    public final MetadataDocument metadata;

    /**
     * Arguments come in the order metadata, id, kind, which differs from the field order.
     */
    public VideoMetadataTrack(MetadataDocument metadata, String id, String kind) {
        this.id = id;
        this.kind = kind;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoMetadataTrack)) {
            return false;
        }
        VideoMetadataTrack o = (VideoMetadataTrack) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, o.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, o.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind may be null and then contributes 0, while id and metadata must be non-null because
        // their hashCode is called directly. The result is (id * 31 + kind) * 31 + metadata.
        int hash = this.id.hashCode() * 31;
        String str = this.kind;
        return ((hash + (str == null ? 0 : str.hashCode())) * 31) + this.metadata.hashCode();
    }

    @Override
    public final String toString() {
        return Hash.concatStringsBuilder("VideoMetadataTrack(id=", this.id, ", kind=", this.kind, ", metadata=").append(this.metadata).append(")").toString();
    }
}
