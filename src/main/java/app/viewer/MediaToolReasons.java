/*
 * Value holder for four strings, with equals, hashCode and toString built over all four fields in
 * declaration order. equals compares field by field with Intrinsics.areEqual, so two instances
 * that hold nulls in the same places still compare equal.
 */
package app.viewer;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringConcat;

public final class MediaToolReasons {
    public final String cannotTrim;
    public final String noAudioTrack;
    public final String noGifTrack;
    public final String cannotRotate;

    public MediaToolReasons(String cannotTrim, String noAudioTrack, String noGifTrack, String cannotRotate) {
        this.cannotTrim = cannotTrim;
        this.noAudioTrack = noAudioTrack;
        this.noGifTrack = noGifTrack;
        this.cannotRotate = cannotRotate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaToolReasons)) {
            return false;
        }
        MediaToolReasons mediaToolReasons = (MediaToolReasons) o;
        if (!Intrinsics.areEqual(this.cannotTrim, mediaToolReasons.cannotTrim)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noAudioTrack, mediaToolReasons.noAudioTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noGifTrack, mediaToolReasons.noGifTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cannotRotate, mediaToolReasons.cannotRotate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cannotTrim and cannotRotate are dereferenced directly, so both must be non-null before
        // hashCode is called; the middle two fields go through HashUtils.mix with multiplier 31,
        // and the hash of cannotRotate is added last.
        int hash = HashUtils.mix(HashUtils.mix(this.cannotTrim.hashCode() * 31, 31, this.noAudioTrack), 31, this.noGifTrack);
        return this.cannotRotate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form MediaToolReasons(cannotTrim=…, noAudioTrack=…, noGifTrack=…,
        // cannotRotate=…).
        return StringConcat.finish(HashUtils.start("MediaToolReasons(cannotTrim=", this.cannotTrim, ", noAudioTrack=", this.noAudioTrack, ", noGifTrack="), this.noGifTrack, ", cannotRotate=", this.cannotRotate, ")");
    }
}
