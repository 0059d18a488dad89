/*
 * Pairs a list tag with its nesting level as a value object whose equals and hashCode both use the
 * tag and the level.
 */
package pptx;

import geom.Intrinsics;

public final class PptxOpenList {
    public final int level;
    public final String tag;

    public PptxOpenList(String str, int i) {
        this.tag = str;
        this.level = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PptxOpenList)) {
            return false;
        }
        PptxOpenList pptxOpenList = (PptxOpenList) obj;
        if (!Intrinsics.areEqual(this.tag, pptxOpenList.tag)) {
            return false;
        }
        return this.level == pptxOpenList.level;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null tag, which is dereferenced here even though equals accepts null
        // tags.
        return Integer.hashCode(this.level) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PptxOpenList(tag=" + this.tag + ", level=" + this.level + ")";
    }
}
