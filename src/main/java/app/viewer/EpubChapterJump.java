/*
 * Immutable value describing a jump to a chapter position in an EPUB reader. It holds the target
 * chapter and percent, an optional fragment, and optional origin, return and anchor data. A second
 * constructor fills defaults from a bit mask, and copy rebuilds an instance, replacing only id,
 * origin and anchor. equals, hashCode and toString all cover the same nine fields.
 */
package app.viewer;

public final class EpubChapterJump {
    public final long id;
    public final int chapter;
    public final int percent;
    public final String fragment;
    public final boolean rememberReturn;
    public final EpubReadingPosition origin;
    public final EpubReadingPosition returning;
    public final we.c0_2 originAnchor;
    public final boolean initial;

    public EpubChapterJump(long id, int chapter, int percent, String fragment, boolean rememberReturn, EpubReadingPosition origin, EpubReadingPosition returning, we.c0_2 originAnchor, boolean initial) {
        this.id = id;
        this.chapter = chapter;
        this.percent = percent;
        this.fragment = fragment;
        this.rememberReturn = rememberReturn;
        this.origin = origin;
        this.returning = returning;
        this.originAnchor = originAnchor;
        this.initial = initial;
    }

    // Bits of defaults select which arguments fall back to their default values
    public EpubChapterJump(long id, int chapter, int percent, String fragment, boolean rememberReturn, EpubReadingPosition origin, EpubReadingPosition returning, we.d0_2 originAnchor, int defaults) {
        // Bits 8, 16, 32, 64 and 128 reset fragment, rememberReturn, origin, returning and
        // originAnchor to null or false. initial takes no argument and is true only when bit 256
        // is clear. Example: defaults = 264 (8 | 256) gives a null fragment, keeps the other
        // passed values and sets initial to false. id, chapter and percent are always taken as
        // given.
        this(id, chapter, percent, (defaults & 8) != 0 ? null : fragment, (defaults & 16) != 0 ? false : rememberReturn, (defaults & 32) != 0 ? null : origin, (defaults & 64) != 0 ? null : returning, (defaults & 128) != 0 ? null : originAnchor, (defaults & 256) == 0);
    }

    /**
     * Mask bits choose between the old and the new value for three fields. Bit 1 keeps jump.id,
     * otherwise id is used; bit 32 keeps jump.origin, otherwise origin is used; bit 128 keeps
     * jump.originAnchor, otherwise the anchor becomes null. Example: mask 129 keeps id and anchor
     * and takes the new origin. All other fields are copied from jump.
     */
    public static EpubChapterJump copy(EpubChapterJump jump, long id, EpubReadingPosition origin, int mask) {
        long newId = (mask & 1) != 0 ? jump.id : id;
        int chapter = jump.chapter;
        int percent = jump.percent;
        String fragment = jump.fragment;
        boolean rememberReturn = jump.rememberReturn;
        EpubReadingPosition newOrigin = (mask & 32) != 0 ? jump.origin : origin;
        EpubReadingPosition returning = jump.returning;
        we.c0_2 originAnchor = (mask & 128) != 0 ? jump.originAnchor : null;
        boolean initial = jump.initial;
        return new EpubChapterJump(newId, chapter, percent, fragment, rememberReturn, newOrigin, returning, originAnchor, initial);
    }

    public final boolean isInitial() {
        return this.initial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubChapterJump)) {
            return false;
        }
        EpubChapterJump other = (EpubChapterJump) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.chapter != other.chapter) {
            return false;
        }
        if (this.percent != other.percent) {
            return false;
        }
        if (!le.k_2.c(this.fragment, other.fragment)) {
            return false;
        }
        if (this.rememberReturn != other.rememberReturn) {
            return false;
        }
        if (!le.k_2.c(this.origin, other.origin)) {
            return false;
        }
        if (!le.k_2.c(this.returning, other.returning)) {
            return false;
        }
        if (!le.k_2.c(this.originAnchor, other.originAnchor)) {
            return false;
        }
        if (this.initial != other.initial) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with a multiply by 31 between steps. Each
        // null reference field adds 0 instead of its hash, and initial is added last without a
        // further multiply.
        int result = a1.j_2.b(this.percent, a1.j_2.b(this.chapter, Long.hashCode(this.id) * 31, 31), 31);
        String fragment = this.fragment;
        result = k5.e_2.i((result + (fragment == null ? 0 : fragment.hashCode())) * 31, 31, this.rememberReturn);
        EpubReadingPosition origin = this.origin;
        result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
        EpubReadingPosition returning = this.returning;
        result = (result + (returning == null ? 0 : returning.hashCode())) * 31;
        we.c0_2 originAnchor = this.originAnchor;
        result = (result + (originAnchor != null ? originAnchor.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.initial) + result;
    }

    @Override
    public final String toString() {
        long id = this.id;
        int chapter = this.chapter;
        int percent = this.percent;
        String fragment = this.fragment;
        boolean rememberReturn = this.rememberReturn;
        EpubReadingPosition origin = this.origin;
        EpubReadingPosition returning = this.returning;
        we.c0_2 originAnchor = this.originAnchor;
        boolean initial = this.initial;
        // Produces EpubChapterJump(id=..., chapter=..., ...) with the fields in declaration order;
        // null fields print as null.
        StringBuilder builder = new StringBuilder("EpubChapterJump(id=");
        builder.append(id);
        builder.append(", chapter=");
        builder.append(chapter);
        builder.append(", percent=");
        builder.append(percent);
        builder.append(", fragment=");
        builder.append(fragment);
        builder.append(", rememberReturn=");
        builder.append(rememberReturn);
        builder.append(", origin=");
        builder.append(origin);
        builder.append(", returning=");
        builder.append(returning);
        builder.append(", originAnchor=");
        builder.append(originAnchor);
        builder.append(", initial=");
        builder.append(initial);
        builder.append(")");
        return builder.toString();
    }
}
