/*
 * Immutable description of one EPUB chapter jump: an id, chapter, percent, optional fragment,
 * whether to remember a return point, origin and returning positions, an origin anchor and an
 * initial flag. A second constructor fills defaults from a bitmask, and copy derives a jump with a
 * new id, origin or anchor. equals, hashCode and toString cover all nine fields.
 */
package app.viewer4;

import async.OriginAnchor;
import async.OriginAnchorMarker;
import hash.HashCombine;
import app.util.Intrinsics;
import mixing.HashMix;

public final class EpubChapterJump {
    /**
     * Part of equals, so two jumps to the same place with different ids are unequal.
     */
    public final long jumpId;
    public final int chapter;
    public final int percent;
    public final String fragment;
    public final boolean rememberReturn;
    public final EpubReadingPosition origin;
    public final OriginAnchor originAnchor;
    public final boolean initial;
    public final EpubReadingPosition returning;

    public EpubChapterJump(long jumpId, int chapter, int percent, String fragment, boolean rememberReturn, EpubReadingPosition origin, EpubReadingPosition returning, OriginAnchor originAnchor, boolean initial) {
        this.jumpId = jumpId;
        this.chapter = chapter;
        this.percent = percent;
        this.fragment = fragment;
        this.rememberReturn = rememberReturn;
        this.origin = origin;
        this.returning = returning;
        this.originAnchor = originAnchor;
        this.initial = initial;
    }

    // Bits of defaultMask select default values for the trailing parameters
    public EpubChapterJump(long jumpId, int chapter, int percent, String fragment, boolean rememberReturn, EpubReadingPosition origin, EpubReadingPosition returning, OriginAnchorMarker originAnchorMarker, int defaultMask) {
        // Bit 8 nulls fragment, 16 forces rememberReturn false, 32 and 64 null origin and
        // returning, and 128 nulls the marker. initial is true unless bit 256 is set, because this
        // constructor has no initial parameter. Bits 1, 2 and 4 are not read, so jumpId, chapter
        // and percent are always kept. Example: mask 40 (8 + 32) drops fragment and origin and
        // keeps the rest.
        this(jumpId, chapter, percent, (defaultMask & 8) != 0 ? null : fragment, (defaultMask & 16) != 0 ? false : rememberReturn, (defaultMask & 32) != 0 ? null : origin, (defaultMask & 64) != 0 ? null : returning, (defaultMask & 128) != 0 ? null : originAnchorMarker, (defaultMask & 256) == 0);
    }

    /**
     * Bit 1 keeps the source id, bit 32 the source origin and bit 128 the source anchor. Without
     * bit 128 the anchor becomes null, because there is no anchor parameter. Example: mask 128
     * takes the new jumpId and origin and keeps the old anchor; every other field comes from
     * source.
     */
    public static EpubChapterJump copy(EpubChapterJump source, long jumpId, EpubReadingPosition origin, int defaultMask) {
        long newJumpId = (defaultMask & 1) != 0 ? source.jumpId : jumpId;
        int chapter = source.chapter;
        int percent = source.percent;
        String fragment = source.fragment;
        boolean rememberReturn = source.rememberReturn;
        EpubReadingPosition newOrigin = (defaultMask & 32) != 0 ? source.origin : origin;
        EpubReadingPosition returning = source.returning;
        OriginAnchor originAnchor = (defaultMask & 128) != 0 ? source.originAnchor : null;
        boolean initial = source.initial;
        return new EpubChapterJump(newJumpId, chapter, percent, fragment, rememberReturn, newOrigin, returning, originAnchor, initial);
    }

    public final boolean isInitial() {
        return this.initial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpubChapterJump)) {
            return false;
        }
        EpubChapterJump that = (EpubChapterJump) other;
        return this.jumpId == that.jumpId
            && this.chapter == that.chapter
            && this.percent == that.percent
            && Intrinsics.areEqual(this.fragment, that.fragment)
            && this.rememberReturn == that.rememberReturn
            && Intrinsics.areEqual(this.origin, that.origin)
            && Intrinsics.areEqual(this.returning, that.returning)
            && Intrinsics.areEqual(this.originAnchor, that.originAnchor)
            && this.initial == that.initial;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals compares them, with null references adding 0 and
        // initial added last, so equal jumps hash alike.
        int chapterHash = HashCombine.mixInt(this.chapter, Long.hashCode(this.jumpId) * 31, 31);
        int percentHash = HashCombine.mixInt(this.percent, chapterHash, 31);
        String fragment = this.fragment;
        int rememberHash = HashMix.mixBoolean((percentHash + (fragment == null ? 0 : fragment.hashCode())) * 31, 31, this.rememberReturn);
        EpubReadingPosition origin = this.origin;
        int originHash = (rememberHash + (origin == null ? 0 : origin.hashCode())) * 31;
        EpubReadingPosition returning = this.returning;
        int returningHash = (originHash + (returning == null ? 0 : returning.hashCode())) * 31;
        OriginAnchor originAnchor = this.originAnchor;
        return Boolean.hashCode(this.initial) + ((returningHash + (originAnchor != null ? originAnchor.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "EpubChapterJump(id=" + this.jumpId + ", chapter=" + this.chapter + ", percent=" + this.percent + ", fragment=" + this.fragment + ", rememberReturn=" + this.rememberReturn + ", origin=" + this.origin + ", returning=" + this.returning + ", originAnchor=" + this.originAnchor + ", initial=" + this.initial + ")";
    }
}
