/*
 * Immutable pairing of a MetadataTag with a string value. Equality needs the same tag instance and
 * equal values. hashCode mixes the same two fields, as the value hash plus the tag hash times 31.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPrivacyEntry {
    public final MetadataTag kind;
    public final String value;

    public MediaPrivacyEntry(MetadataTag metadataTag, String str) {
        this.kind = metadataTag;
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPrivacyEntry)) {
            return false;
        }
        MediaPrivacyEntry mediaPrivacyEntry = (MediaPrivacyEntry) obj;
        // Tags are compared by reference, not with equals.
        if (this.kind != mediaPrivacyEntry.kind) {
            return false;
        }
        return Intrinsics.areEqual(this.value, mediaPrivacyEntry.value);
    }

    public final int hashCode() {
        return this.value.hashCode() + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "MediaPrivacyEntry(kind=" + this.kind + ", value=" + this.value + ")";
    }
}
