/*
 * Immutable reading position in an EPUB, made of a chapter number, a percent and an optional
 * EpubContentAnchor. Equality, hashing and text form all use these three values.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class EpubReadingPosition {
    public final EpubContentAnchor anchor;
    public final int chapter;
    public final int percent;

    public EpubReadingPosition(int i, int i2, EpubContentAnchor epubContentAnchor) {
        this.chapter = i;
        this.percent = i2;
        this.anchor = epubContentAnchor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpubReadingPosition)) {
            return false;
        }
        EpubReadingPosition epubReadingPosition = (EpubReadingPosition) obj;
        // Positions are equal only when both ints match and le.k_2.c holds for the two anchors.
        if (this.chapter != epubReadingPosition.chapter || this.percent != epubReadingPosition.percent || !le.k_2.c(this.anchor, epubReadingPosition.anchor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chapter hash times 31 seeds the combination with percent; for chapter 2 the seed is
        // 62.
        int combine = HashUtil.combine(this.percent, Integer.hashCode(this.chapter) * 31, 31);
        EpubContentAnchor epubContentAnchor = this.anchor;
        // A null anchor adds 0, so positions without an anchor hash from chapter and percent
        // alone.
        return combine + (epubContentAnchor == null ? 0 : epubContentAnchor.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpubReadingPosition(chapter=");
        sb.append(this.chapter);
        sb.append(", percent=");
        sb.append(this.percent);
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(")");
        return sb.toString();
    }
}
