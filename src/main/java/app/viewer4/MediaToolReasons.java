/*
 * Immutable holder for four reason strings, one per media tool. Equality, hashing and printing go
 * field by field.
 */
package app.viewer4;

import kotlin.jvm.internal.Intrinsics;

public final class MediaToolReasons {
    public final String cannotRotate;
    public final String cannotTrim;
    public final String noAudioTrack;
    public final String noGifTrack;

    /**
     * The constructor order is cannotTrim, noAudioTrack, noGifTrack, cannotRotate, which differs
     * from the field declaration order. equals, hashCode and toString all follow the constructor
     * order.
     */
    public MediaToolReasons(String cannotTrim, String noAudioTrack, String noGifTrack, String cannotRotate) {
        this.cannotTrim = cannotTrim;
        this.noAudioTrack = noAudioTrack;
        this.noGifTrack = noGifTrack;
        this.cannotRotate = cannotRotate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaToolReasons)) {
            return false;
        }
        MediaToolReasons mediaToolReasons = (MediaToolReasons) obj;
        return Intrinsics.areEqual(this.cannotTrim, mediaToolReasons.cannotTrim) && Intrinsics.areEqual(this.noAudioTrack, mediaToolReasons.noAudioTrack) && Intrinsics.areEqual(this.noGifTrack, mediaToolReasons.noGifTrack) && Intrinsics.areEqual(this.cannotRotate, mediaToolReasons.cannotRotate);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so all four must be non-null when it runs. equals, by
        // contrast, compares with the null-safe Intrinsics.areEqual.
        return ((this.cannotTrim.hashCode() * 31 + this.noAudioTrack.hashCode()) * 31 + this.noGifTrack.hashCode()) * 31 + this.cannotRotate.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.cannotTrim;
        String str2 = this.noAudioTrack;
        String str3 = this.noGifTrack;
        return "MediaToolReasons(cannotTrim=" + str + ", noAudioTrack=" + str2 + ", noGifTrack=" + str3 + ", cannotRotate=" + this.cannotRotate + ")";
    }
}
